/*
 * Runs a bottom-sheet dialog where the user picks one product SKU and a quantity; the choice goes
 * back through Callback with an integer type code. setData must run before the dialog is used,
 * because it stores the product, SKU list, callback and stock-label format, then preselects a SKU.
 * setAction then chooses which button row is shown and refreshes the price area. The SKU list view
 * reports changes through OnSkuListener, and each handler updates the shared selectedSku field,
 * the image, attribute text, stock label, prices and quantity controls. Quantity edits are kept
 * between 1 and the selected SKU's inventory, and updateQuantityOperator keeps the minus and plus
 * buttons in step.
 */
package com.mitanix.jjxq.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.mitanix.jjxq.R;
import com.mitanix.jjxq.app.AppApplication;
import com.mitanix.jjxq.custormview.skuview.OnSkuListener;
import com.mitanix.jjxq.databinding.DialogProductSkuBinding;
import com.mitanix.jjxq.network.bean.UserBean;
import com.mitanix.jjxq.network.response.ActivityInfo;
import com.mitanix.jjxq.network.response.GoodsSupInfoResponse;
import com.mitanix.jjxq.network.response.Sku;
import com.mitanix.jjxq.network.response.SkuAttribute;
import com.mitanix.jjxq.utils.ImgPathSplitUtils;
import com.mitanix.jjxq.utils.TitleBarUtils;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class ProductSkuDialog extends Dialog {

    /**
     * Kept for inflating the layout, reading string resources and giving Glide a context.
     */
    private Context context;
    private DialogProductSkuBinding binding;

    /**
     * 商品信息
     */
    private GoodsSupInfoResponse product;
    /**
     * 规格列表
     */
    private List<Sku> skuList;

    /**
     * 已选的规格
     */
    private Sku selectedSku;

    private Callback callback;

    /**
     * Loaded from resources in setData and setNewData, and used as the format for every stock
     * label, so it is null until one of those has run.
     */
    private String stockQuantityFormat;

    /**
     * Id of the SKU to preselect, compared with the string form of Sku.get_id(); an empty value
     * means the SKU whose isDefault is 1 is picked instead.
     */
    private String tempSkuId = "";
    /**
     * Mode set through setAction: 0 shows the normal two-button row, and any other value shows the
     * special row, whose confirm button sends this value as the callback type.
     */
    private int action = 0;

    /**
     * Views and listeners are built at once, but product, callback and the stock format stay null
     * until setData, so the button handlers rely on setData having been called first.
     */
    public ProductSkuDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    public ProductSkuDialog(@NonNull Context context) {
        this(context, R.style.CommonBottomDialogStyle);
    }

    private void initView(){
        // Inflated with a null parent, so the dialog window's own layout settings in
        // onAttachedToWindow decide the size.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_product_sku, null, false);
        setContentView(binding.getRoot());

        binding.ibSkuClose.setOnClickListener(v -> {
            dismiss();
        });

        // Decrements only while the quantity is above 1, so the minus button never goes below 1;
        // for example 3 becomes 2 and 1 stays 1.
        binding.btnSkuQuantityMinus.setOnClickListener(v -> {
            String value = binding.etSkuQuantityInput.getText().toString();
            if(TextUtils.isEmpty(value)){
                return;
            }
            // Integer.parseInt throws NumberFormatException if the field holds anything other than
            // an integer.
            int quantity = Integer.parseInt(value);
            if(quantity > 1){
                quantity--;
                value = String.valueOf(quantity);
                binding.etSkuQuantityInput.setText(value);
                // setText puts the caret at the start, so it is moved back to the end of the new
                // value.
                binding.etSkuQuantityInput.setSelection(value.length());
                updateQuantityOperator(quantity);
            }
        });

        // Needs a selected SKU because its inventory is the ceiling; with inventory 5, a field
        // showing 5 is left as it is.
        binding.btnSkuQuantityPlus.setOnClickListener(v -> {
            String value = binding.etSkuQuantityInput.getText().toString();
            if(TextUtils.isEmpty(value) || selectedSku == null){
                return;
            }
            int quantity = Integer.parseInt(value);

            if(quantity < selectedSku.getInventory()){
                quantity++;
                value = String.valueOf(quantity);
                binding.etSkuQuantityInput.setText(value);
                binding.etSkuQuantityInput.setSelection(value.length());
                updateQuantityOperator(quantity);
            }
        });

        // 键盘确认监听
        binding.etSkuQuantityInput.setOnEditorActionListener((v, actionId, event) -> {
            // On the keyboard Done action, the typed value is clamped: 0 becomes 1, and 8 with
            // inventory 5 becomes 5. Returning false leaves the event unconsumed, so the default
            // Done handling still runs.
            if(actionId == EditorInfo.IME_ACTION_DONE){
                if(selectedSku == null){
                    return false;
                }

                String quantityText = binding.etSkuQuantityInput.getText().toString();
                if(TextUtils.isEmpty(quantityText)){
                    return false;
                }

                int quantity = Integer.parseInt(quantityText);
                if(quantity < 1) {
                    binding.etSkuQuantityInput.setText("1");
                    binding.etSkuQuantityInput.setSelection(1);

                    updateQuantityOperator(1);

                } else if(quantity >= selectedSku.getInventory()){
                    quantityText = String.valueOf(selectedSku.getInventory());
                    binding.etSkuQuantityInput.setText(quantityText);
                    binding.etSkuQuantityInput.setSelection(quantityText.length());

                    updateQuantityOperator(selectedSku.getInventory());

                } else {
                    binding.etSkuQuantityInput.setSelection(quantityText.length());
                    updateQuantityOperator(quantity);
                }
            }
            return false;
        });

        // sku规格列表监听
        binding.scrollSkuList.setListener(new OnSkuListener() {

            @Override
            public void onSkuSelected(final Sku sku) {
                // Assigned first because updateSelectSkuPrice and updateQuantityOperator both read
                // selectedSku.
                selectedSku = sku;
                updateSelectSkuPrice();

                // 更新sku显示
                Glide.with(context)
                        .load(ImgPathSplitUtils.Companion.getCompressImgPath(selectedSku.getImgUrl()))
                        .centerInside()
                        .into(binding.ivSkuLogo);

                List<SkuAttribute> attributes = selectedSku.getSalesAttrs();
                StringBuilder builder = new StringBuilder();
                for(int i=0; i<attributes.size(); i++){
                    if (i != 0) {
                        builder.append("　");
                    }
                    builder.append("\"" + attributes.get(i).getRealValue() + "\"");
                }
                binding.tvSkuInfo.setText("已选：" + builder.toString());
                binding.tvNumber.setText(selectedSku.getCode());

                // 库存显示，处理限时秒杀的问题
                if (selectedSku.getActivityInfo() != null) {
                    ActivityInfo activityInfo = selectedSku.getActivityInfo();
                    // dif is the flash-sale quota still left; with limit 10 and 4 sold, dif is 6
                    // and the label shows the limit 10, while with 10 sold it shows the SKU's own
                    // inventory. With no activity info the label is left unchanged.
                    int dif = activityInfo.getSalesLimit() - activityInfo.getInventoryActivitySales();

                    if (dif > 0) {
                        binding.tvSkuQuantity.setText(String.format(stockQuantityFormat, activityInfo.getSalesLimit()));
                    } else {
                        binding.tvSkuQuantity.setText(String.format(stockQuantityFormat, selectedSku.getInventory()));
                    }
                }

                // The quantity resets to 1, or to 0 when the SKU is out of stock. A caret position
                // of 1 fits both because each value is one character long.
                binding.llLeftButton.setEnabled(true);
                binding.llRightButton.setEnabled(true);
                if (selectedSku.getInventory() > 0) {
                    updateQuantityOperator(1);
                    binding.etSkuQuantityInput.setText("1");
                } else {
                    updateQuantityOperator(0);
                    binding.etSkuQuantityInput.setText("0");
                }
                binding.etSkuQuantityInput.setSelection(1);
            }

            @Override
            public void onSelect(final SkuAttribute attribute) {
                // Called while the selection is still partial; the prompt names the next attribute
                // the user has not chosen yet.
                String firstAttribute = binding.scrollSkuList.getFirstUnelectedAttributeName();
                binding.tvSkuInfo.setText("请选择：" + firstAttribute);

            }

            @Override
            public void onUnselected(final SkuAttribute attribute) {
                // Clearing selectedSku makes updateQuantityOperator disable all quantity controls
                // whatever number it is given, and the stock label falls back to the product's
                // total inventory.
                selectedSku = null;

                binding.tvSkuQuantity.setText(String.format(stockQuantityFormat, product.getTotalInventory()));

                String firstAttribute = binding.scrollSkuList.getFirstUnelectedAttributeName();
                binding.tvSkuInfo.setText("请选择：" + firstAttribute);

                binding.llLeftButton.setEnabled(false);
                binding.llRightButton.setEnabled(false);

                String text = binding.etSkuQuantityInput.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    int quantity = Integer.valueOf(text);
                    updateQuantityOperator(quantity);
                } else {
                    updateQuantityOperator(0);
                }
            }

        });

        // The left button sends 3 for activity type 6 and 2 otherwise, so the same code 3 comes
        // from different buttons depending on the product.
        binding.llLeftButton.setOnClickListener(v -> {
            if (product.getActivityType() == 6) {
                dispatchCallBack(3);
            } else {
                dispatchCallBack(2);
            }
        });

        binding.llRightButton.setOnClickListener(v -> {
            if (product.getActivityType() == 6) {
                //拼团
                dispatchCallBack(4);
            } else {
                dispatchCallBack(3);
            }
        });

        // Sends the current action value as the type, so the mode from setAction is what the
        // caller receives.
        binding.tvConfirm.setOnClickListener(v -> {
            dispatchCallBack(action);
        });
    }

    /**
     * Does nothing when the field is empty or no SKU is selected. A quantity outside 1..inventory
     * shows a toast instead of calling back. Only type 1 closes the dialog here, and the callback
     * must already be set by setData.
     */
    private void dispatchCallBack(int type){
        String text = binding.etSkuQuantityInput.getText().toString();
        if(TextUtils.isEmpty(text)){
            return;
        }
        int quantity = Integer.parseInt(text);
        if (selectedSku != null) {
            if (quantity <= 0 || quantity > selectedSku.getInventory()) {
                ToastUtils.showShort("没有足够的库存哦~");
                return;
            }
            callback.onCallBack(selectedSku, quantity, type);

            if(type == 1) {
                dismiss();
            }
        }

    }

    /**
     * 设置弹窗的数据
     */
    public void setData(GoodsSupInfoResponse product, String skuId, Callback callback){
        // The stock format is loaded before updateSkuData because setDefalutSkuData formats the
        // stock label with it. Afterwards, updateQuantityOperator(1) refreshes the controls; if no
        // SKU matched, selectedSku is still null and they are disabled.
        this.product = product;
        this.tempSkuId = skuId;
        this.skuList = product.getSkus();
        this.callback = callback;

        stockQuantityFormat = context.getString(R.string.product_detail_sku_stock);

        updateSkuData();
        updateQuantityOperator(1);
    }

    /**
     * 设置新的数据
     */
    public void setNewData(GoodsSupInfoResponse product, String skuId){
        // A null product is ignored, and the callback given to setData is kept.
        if(product != null){
            this.product = product;
            this.tempSkuId = skuId;
            this.skuList = product.getSkus();
            stockQuantityFormat = context.getString(R.string.product_detail_sku_stock);

            updateSkuData();
            updateQuantityOperator(1);
        }
    }

    /**
     * Must follow setData, since setButtonUi reads product and updateSelectSkuPrice reads both
     * product and selectedSku.
     */
    public void setAction(int action) {
        this.action = action;
        setButtonUi();
        updateSelectSkuPrice();
    }

    private void setButtonUi() {
        if (action == 0) {
            //正常买
            binding.llNormalOpen.setVisibility(View.VISIBLE);
            binding.rlSpecialOpen.setVisibility(View.GONE);

            // Activity type 6 relabels the two buttons for buying alone versus starting a group,
            // and shows the price lines under them.
            if (product.getActivityType() == 6) {
                binding.tvLeftButton.setText("单独购买");
                binding.tvRightButton.setText("我要开团");
                binding.tvGroupBuyBottomLeftPrice.setVisibility(View.VISIBLE);
                binding.tvGroupBuyBottomRightPrice.setVisibility(View.VISIBLE);

            } else {
                binding.tvLeftButton.setText(context.getString(R.string.text_add_cart));
                binding.tvRightButton.setText(context.getString(R.string.text_buy_now));
                binding.tvGroupBuyBottomLeftPrice.setVisibility(View.GONE);
                binding.tvGroupBuyBottomRightPrice.setVisibility(View.GONE);
            }


        } else {
            //买 当前活动商品
            binding.llNormalOpen.setVisibility(View.GONE);
            binding.rlSpecialOpen.setVisibility(View.VISIBLE);
        }


    }

    /**
     * The list view receives all SKUs first, then the loop picks the first SKU matching tempSkuId,
     * or the first with isDefault 1 when tempSkuId is empty. If none matches, no SKU is
     * preselected.
     */
    private void updateSkuData(){
        binding.scrollSkuList.setSkuList(product.getSkus());

        for (int i = 0; i < product.getSkus().size(); i++) {
            Sku sku = product.getSkus().get(i);
            if (tempSkuId.isEmpty()) {
                if (sku.getIsDefault() == 1) {
                    //默认sku
                    setDefalutSkuData(sku);
                    break;
                }
            } else {
                //选择sku
                if (tempSkuId.equals(String.valueOf(sku.get_id()))) {
                    setDefalutSkuData(sku);
                    break;
                }
            }
        }
    }

    /**
     * Works like onSkuSelected, with three differences: it also tells the list view which SKU to
     * mark, it enables the action buttons only when inventory is above 0, and it always writes 1
     * as the quantity.
     */
    private void setDefalutSkuData(Sku sku) {
        selectedSku = sku;


        updateQuantityOperator(1);

        binding.scrollSkuList.setSelectedSku(selectedSku);

        Glide.with(context)
                .load(ImgPathSplitUtils.Companion.getCompressImgPath(selectedSku.getImgUrl()))
                .centerInside()
                .into(binding.ivSkuLogo);

        updateSelectSkuPrice();

            // 库存显示，处理限时秒杀的问题
            if (selectedSku.getActivityInfo() != null) {
                ActivityInfo activityInfo = selectedSku.getActivityInfo();
                int dif = activityInfo.getSalesLimit() - activityInfo.getInventoryActivitySales();

                if (dif > 0) {
                    binding.tvSkuQuantity.setText(String.format(stockQuantityFormat, activityInfo.getSalesLimit()));
                } else {
                    binding.tvSkuQuantity.setText(String.format(stockQuantityFormat, selectedSku.getInventory()));
                }
            }

            // An out-of-stock preselected SKU leaves both action buttons disabled.
            binding.llLeftButton.setEnabled(selectedSku.getInventory() > 0);
            binding.llRightButton.setEnabled(selectedSku.getInventory() > 0);
            // 显示已选规格
            List<SkuAttribute> attributes = selectedSku.getSalesAttrs();
            StringBuilder builder = new StringBuilder();
            for(int i=0; i<attributes.size(); i++){
                if (i != 0) {
                    builder.append("　");
                }
                // Uses getMyValue for the label, whereas the selection handler uses getRealValue.
                builder.append("\"" + attributes.get(i).getMyValue() + "\"");
            }
            binding.tvSkuInfo.setText("已选：" + builder.toString());
            binding.tvNumber.setText(selectedSku.getCode());

            binding.etSkuQuantityInput.setText("1");
            binding.etSkuQuantityInput.setSelection(1);

    }

    private void updateSelectSkuPrice() {
        // Chooses the price display from the product's activity type: 5 is the flash sale, 6 is
        // group buying, and any other value uses the member or regular price rows.
        switch (product.getActivityType()) {
            case 5:

                // For type 5 with no activity info on the SKU, the price area is left as it was.
                if (selectedSku.getActivityInfo() != null) {
                    ActivityInfo activityInfo = selectedSku.getActivityInfo();
                    int dif = activityInfo.getSalesLimit() - activityInfo.getInventoryActivitySales();

                    if (dif > 0) {
                        //显示活动价格
                        binding.llSpecialPrice.setVisibility(View.VISIBLE);
                        binding.llOnePrice.setVisibility(View.GONE);
                        binding.llTwoPrice.setVisibility(View.GONE);
                        binding.tvActivityPrice.setText("¥" +activityInfo.getDiscountPrice());
                        binding.ivActivityType.setImageResource(R.mipmap.icon_jiangjiumiaosha);
                    } else {
                        //原价
                        binding.tvActivityPrice.setText("¥" +selectedSku.getSalesPrice());
                        binding.llSpecialPrice.setVisibility(View.GONE);
                        binding.llOnePrice.setVisibility(View.VISIBLE);
                        binding.llTwoPrice.setVisibility(View.VISIBLE);
                        setUserSkuData();
                    }
                }

                break;
            case 6:
                //拼团
                binding.llOnePrice.setVisibility(View.GONE);
                binding.llTwoPrice.setVisibility(View.GONE);

                // In group-buy mode, action 3 shows the user price rows; any other action shows
                // the activity banner with the sales price.
                if (action == 3) {
                    binding.llSpecialPrice.setVisibility(View.GONE);
                    setUserSkuData();
                } else {
                    binding.llSpecialPrice.setVisibility(View.VISIBLE);
                    binding.tvActivityPrice.setText("¥" + selectedSku.getSalesPrice());
                    binding.ivActivityType.setVisibility(View.VISIBLE);
                    binding.ivActivityType.setImageResource(R.mipmap.icon_jingpingtuangou);
                }
                binding.tvGroupBuyBottomRightPrice.setText("¥" + selectedSku.getSalesPrice());
                // The signed-in user is read from MMKV under the "login_user" key; vipType 0 gets
                // the original price on the left button, and any other vipType gets the VIP price.
                UserBean userBean = AppApplication.mmkv.decodeParcelable("login_user", UserBean.class);
                if (userBean.getVipType() == 0) {
                    binding.tvGroupBuyBottomLeftPrice.setText("¥" + selectedSku.getOriginalPrice());
                } else {
                    binding.tvGroupBuyBottomLeftPrice.setText("¥" + selectedSku.getVipPrice());
                }




                break;
            default:
                setUserSkuData();
        }

    }

    /**
     * A user with vipType 0 sees the sales price, plus the VIP price with an icon only when it is
     * lower. Any other user sees the VIP price, plus the struck-through sales price when that is
     * higher. Both rows are hidden when the lead price is 0 or less.
     */
    private void setUserSkuData() {
        if (selectedSku != null) {
            UserBean userBean = AppApplication.mmkv.decodeParcelable("login_user", UserBean.class);
            if (userBean.getVipType() == 0) {
                //普通用户
                if (selectedSku.getSalesPrice() <= 0) {
                        binding.llOnePrice.setVisibility(View.GONE);
                        binding.llTwoPrice.setVisibility(View.GONE);
                } else {
                    binding.llOnePrice.setVisibility(View.VISIBLE);
                    binding.llTwoPrice.setVisibility(View.VISIBLE);
                    binding.ivOnePrice.setVisibility(View.GONE);
                    binding.ivTwoPrice.setVisibility(View.VISIBLE);

                    // The string is the yuan sign, a space, then the price. Two spans shrink the
                    // sign at index 0 and the last two characters to 70%; for "¥ 12.50" those are
                    // "¥" and "50".
                    SpannableString spannableStringOnePrice = new SpannableString("\u00A5 " + selectedSku.getSalesPrice());
                    spannableStringOnePrice.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringOnePrice.setSpan(new RelativeSizeSpan(0.7f), spannableStringOnePrice.length() - 2, spannableStringOnePrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvOnePrice.setText(spannableStringOnePrice);

                    if (selectedSku.getSalesPrice() <= selectedSku.getVipPrice()) {
                        binding.llTwoPrice.setVisibility(View.GONE);
                    } else {
                        SpannableString spannableStringTwoPrice = new SpannableString("\u00A5 " + selectedSku.getVipPrice());
                        spannableStringTwoPrice.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringTwoPrice.setSpan(new RelativeSizeSpan(0.7f), spannableStringTwoPrice.length() - 2, spannableStringTwoPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.tvTwoPrice.setText(spannableStringTwoPrice);
                        binding.ivTwoPrice.setImageResource(R.mipmap.icon_vip_red);
                    }
                }

            }else {
                //VIP用户

                if (selectedSku.getVipPrice() <= 0) {
                    binding.llOnePrice.setVisibility(View.GONE);
                    binding.llTwoPrice.setVisibility(View.GONE);
                } else {
                    binding.llOnePrice.setVisibility(View.VISIBLE);
                    binding.llTwoPrice.setVisibility(View.VISIBLE);
                    binding.ivOnePrice.setVisibility(View.VISIBLE);
                    binding.ivTwoPrice.setVisibility(View.GONE);

                    //销售价为0 或 会员价不小于销售价 显示一个会员价
                    if (selectedSku.getSalesPrice() <= 0 || selectedSku.getVipPrice() >= selectedSku.getSalesPrice()) {
                        binding.llTwoPrice.setVisibility(View.GONE);
                        SpannableString spannableStringVip = new SpannableString("\u00A5 " + selectedSku.getVipPrice());
                        spannableStringVip.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringVip.setSpan(new RelativeSizeSpan(0.7f), spannableStringVip.length() - 2, spannableStringVip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.tvOnePrice.setText(spannableStringVip);
                        binding.ivOnePrice.setImageResource(R.mipmap.icon_vip_red);
                    } else {
                        //VIP价格
                        SpannableString spannableStringVip = new SpannableString("\u00A5 " + selectedSku.getVipPrice());
                        spannableStringVip.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringVip.setSpan(new RelativeSizeSpan(0.7f), spannableStringVip.length() - 2, spannableStringVip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.tvOnePrice.setText(spannableStringVip);
                        binding.ivOnePrice.setImageResource(R.mipmap.icon_vip_red);

                        //销售价格
                        SpannableString spannableStringSalesPrice = new SpannableString("\u00A5 " + selectedSku.getSalesPrice());
                        spannableStringSalesPrice.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringSalesPrice.setSpan(new RelativeSizeSpan(0.7f), spannableStringSalesPrice.length() - 2, spannableStringSalesPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The strikethrough starts at index 1, so it covers the space and digits
                        // but not the currency sign.
                        spannableStringSalesPrice.setSpan(new StrikethroughSpan(), 1, spannableStringSalesPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.tvTwoPrice.setText(spannableStringSalesPrice);
                        binding.tvTwoPrice.setTextColor(getContext().getColor(R.color.gray));
                    }
                }




            }
        }

    }


    /**
     * 更新加减按钮状态
     */
    private void updateQuantityOperator(int quantity){

        // With no selected SKU, every quantity control is disabled and the quantity argument is
        // ignored.
        if(selectedSku == null){
            binding.btnSkuQuantityMinus.setEnabled(false);
            binding.btnSkuQuantityPlus.setEnabled(false);
            binding.etSkuQuantityInput.setEnabled(false);
            return;
        }

        // With inventory 5, a quantity of 1 enables only plus, 5 enables only minus, and 3 enables
        // both. With inventory 1, the first branch still enables plus, but the plus handler then
        // makes no change.
        if(quantity <= 1){
            binding.btnSkuQuantityMinus.setEnabled(false);
            binding.btnSkuQuantityPlus.setEnabled(true);

        } else if(quantity >= selectedSku.getInventory()){
            binding.btnSkuQuantityMinus.setEnabled(true);
            binding.btnSkuQuantityPlus.setEnabled(false);

        } else {
            binding.btnSkuQuantityMinus.setEnabled(true);
            binding.btnSkuQuantityPlus.setEnabled(true);
        }
        binding.etSkuQuantityInput.setEnabled(true);
    }

    /**
     * The type is 1 when the dialog stops, 2, 3 or 4 from the two action buttons, or the action
     * value from the confirm button.
     */
    public interface Callback{
        void onCallBack(Sku sku, int quantity, int type);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Fills the screen anchored at the bottom, pans instead of resizing when the keyboard
        // opens, and drops the decor padding so the content reaches the edges.
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.getDecorView().setPadding(0, 0, 0, 0);

        //处理沉浸式状态栏
        TitleBarUtils.transparencyBar(getWindow());
    }

    @Override
    protected void onStop() {
        // Reports the current choice as type 1 every time the dialog stops, including after a
        // dismiss, so the dispatchCallBack checks and toast apply here too.
        dispatchCallBack(1);
        super.onStop();
    }

}
