/*
 * Shows a bottom dialog where the user picks a product variant (sku) and a quantity, then reports
 * the choice to a caller. setData or setNewData takes a product response, gathers every sku's
 * sales attributes, and drops repeats by optionId. It builds an SKUSelector from these attributes
 * and renders one FlowLayout of tags per attribute name. Each tag click updates the selector, and
 * refreshSelectedSku then looks for the one sku whose attributes exactly match the selection. That
 * sku is kept in selectedSku, which drives the price display, stock text, quantity buttons and
 * dispatchCallBack; when nothing matches it is null and the action buttons are disabled. setAction
 * reads product and selectedSku, so one of the data calls must come first.
 */
package com.mitanix.jjxq.view.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.mitanix.jjxq.R
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.databinding.DialogNewProductSkuBinding
import com.mitanix.jjxq.network.bean.UserBean
import com.mitanix.jjxq.network.response.GoodsSupInfoResponse
import com.mitanix.jjxq.network.response.Sku
import com.mitanix.jjxq.network.response.SkuAttribute
import com.mitanix.jjxq.sku.model.SpecGroup
import com.mitanix.jjxq.sku.sku.EproSpec
import com.mitanix.jjxq.sku.sku.SKUSelector
import com.mitanix.jjxq.sku.widget.FlowLayout
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.SpannableHelper
import com.mitanix.jjxq.utils.TitleBarUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import me.goldze.mvvmhabit.utils.ToastUtils

class NewProductSkuDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.CommonBottomDialogStyle) : Dialog(context,
    themeResId
) {

    /**
     * Created in initView during construction, so it is non-null for every later call.
     */
    private var binding: DialogNewProductSkuBinding? = null
    /**
     * Set by setData or setNewData; the button listeners, setButtonUi and the price code all
     * dereference it, so they need one of those calls first.
     */
    private var product: GoodsSupInfoResponse? = null
    private var skuList: List<Sku>? = null
    /**
     * Cleared and refilled with the rendered groups on each updateSkuData run.
     */
    private var eproSpecList: MutableList<SpecGroup> = ArrayList<SpecGroup>()
    /**
     * Gains one FlowLayout per rendered group; a tag click refreshes every layout here so tag
     * states in all groups follow the selector.
     */
    private val specGroupLayouts: ArrayList<FlowLayout> by lazy { arrayListOf() }
    /**
     * Assigned by setData or setNewData before updateSkuData runs; tag clicks and clearData read
     * it afterwards.
     */
    private lateinit var skuSelector: SKUSelector
    /**
     * Only setData assigns this; dispatchCallBack dereferences it for every report.
     */
    private var callback: Callback? = null

    private var mSalesUnitType: String? = null
    /**
     * Null whenever the chosen tags match no sku; the quantity buttons, price code and
     * dispatchCallBack all check or dereference it.
     */
    private var selectedSku: Sku? = null // 选中的sku

    /**
     * Filled with a single count argument: the sku stock, the activity sales limit, or the
     * product's total inventory.
     */
    private var stockQuantityFormat: String? = null //库存的占位符
    /**
     * Always gives two decimals and a '.' separator, so the price code can split on "." into whole
     * part [0] and cents [1]; e.g. 12.5 formats as "12.50", giving "12" and "50".
     */
    private var df: DecimalFormat = DecimalFormat("#####0.00", DecimalFormatSymbols(Locale.US))

    /**
     * Holds each selected attribute value followed by "，", without the quantity, so the +/-
     * handlers can rebuild tvSkuInfo as this text + new quantity + unit; e.g. values A and B give
     * "A，B，", shown as "A，B，2" plus the unit.
     */
    private var mSalesAttrsStr: String = ""

    /**
     * A value of 1 makes setUserSkuData show the member price for a new user, whatever the stored
     * vip type.
     */
    private var mIsNewUserShow:Int = 0
    /**
     * A value of 0 shows the two-button row; any other value shows the single confirm button,
     * which passes this value to the callback. In group-buy products, 3 also switches the price to
     * the user price.
     */
    private var action: Int = 0

    /**
     * The sku id to preselect, compared with sku._id as a string; empty means preselect the first
     * sku with isDefault 1.
     */
    private var tempSkuId: String = ""

    /**
     * Runs during construction, so the binding and all listeners exist before setData is called.
     */
    init {
        initView()
    }

    /**
     * Inflates the layout and wires close, the quantity stepper, the keyboard Done clamp and the
     * action buttons. Left and right send codes 3 and 4 for activityType 6 and codes 2 and 3
     * otherwise; confirm sends the current action.
     */
    @SuppressLint("SetTextI18n")
    private fun initView() {
        // 标准的view的添加显示
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_new_product_sku,
            null,
            false
        )
        setContentView(binding!!.root)
        binding!!.ibSkuClose.setOnClickListener { dismiss() }
        // The minus handler ignores an empty field and only lowers a value above 1, so it never
        // goes below 1; e.g. 3 becomes 2.
        binding!!.btnSkuQuantityMinus.setOnClickListener {
            val quantity = binding!!.etSkuQuantityInput.text.toString()
            if (TextUtils.isEmpty(quantity)) {
                return@setOnClickListener
            }
            val q = quantity.toInt()
            if (q > 1) {
                val newQuantity = q - 1
                val newQuantityStr = newQuantity.toString()
                binding!!.etSkuQuantityInput.setText(newQuantityStr) // 设置数量内容
                binding!!.etSkuQuantityInput.setSelection(newQuantityStr.length) // 设置光标定位
                // 更新按钮
                updateQuantityOperator(newQuantity)

                // The summary line is rebuilt from the cached attribute text, so the quantity in
                // it follows the stepper.
                binding!!.tvSkuInfo.setText(mSalesAttrsStr + newQuantityStr + mSalesUnitType)
            }
        }
        binding!!.btnSkuQuantityPlus.setOnClickListener {
            val quantity = binding!!.etSkuQuantityInput.text.toString()
            // The plus handler needs a selected sku because that sku's inventory is the upper
            // bound.
            if (TextUtils.isEmpty(quantity) || selectedSku == null) {
                return@setOnClickListener
            }
            val q = quantity.toInt()
            // e.g. with inventory 5, a value of 4 becomes 5; at 5 further clicks do nothing.
            if (q < selectedSku!!.inventory) {
                val newQuantity = q + 1
                val newQuantityStr = newQuantity.toString()
                binding!!.etSkuQuantityInput.setText(newQuantityStr) // 设置数量内容
                binding!!.etSkuQuantityInput.setSelection(newQuantityStr.length) // 设置光标定位
                // 更新按钮
                updateQuantityOperator(newQuantity)
                binding!!.tvSkuInfo.setText(mSalesAttrsStr + newQuantityStr + mSalesUnitType)
            }
        }
        // When Done is pressed, the typed value is clamped to 1..inventory and the stepper state
        // is refreshed. Every path returns false, so the event is never consumed and the default
        // Done handling still runs.
        binding!!.etSkuQuantityInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId  == EditorInfo.IME_ACTION_DONE){
                if(selectedSku == null){
                    return@setOnEditorActionListener false
                }
                val quantity = binding!!.etSkuQuantityInput.text.toString()
                if (TextUtils.isEmpty(quantity)) {
                    return@setOnEditorActionListener false
                }
                val q = quantity.toInt()
                if (q < 1){

                    binding!!.etSkuQuantityInput.setText("1")
                    binding!!.etSkuQuantityInput.setSelection(1) // 设置光标定位
                    // 更新按钮
                    updateQuantityOperator(1)
                    return@setOnEditorActionListener false
                }
                // Equal counts also take this branch and rewrite the same value; e.g. with
                // inventory 8, a typed 20 becomes 8.
                if (q >= selectedSku!!.inventory ){
                    binding!!.etSkuQuantityInput.setText(selectedSku!!.inventory.toString())
                    binding!!.etSkuQuantityInput.setSelection(selectedSku!!.inventory.toString().length) // 设置光标定位
                    // 更新按钮
                    updateQuantityOperator(selectedSku!!.inventory)
                    return@setOnEditorActionListener false
                }

                binding!!.etSkuQuantityInput.setSelection(quantity.length) // 设置光标定位
                // 更新按钮
                updateQuantityOperator(q)

            }
            false
        }
        // Sends code 3 for activityType 6, otherwise 2.
        binding!!.llLeftButton.setOnClickListener(View.OnClickListener {
            if(product!!.activityType == 6){
                dispatchCallBack(3)
            }else{
                dispatchCallBack(2)
            }
        })
        // Sends code 4 for activityType 6, otherwise 3, so code 3 can come from either button
        // depending on the product type.
        binding!!.llRightButton.setOnClickListener(View.OnClickListener {
            if(product!!.activityType == 6){
                dispatchCallBack(4)
            }else{
                dispatchCallBack(3)
            }
        })

        binding!!.tvConfirm.setOnClickListener {
            dispatchCallBack(action)
        }
    }

    /**
     * 进行回调传递数据
     * */
    private fun dispatchCallBack(type: Int) {
        // Reports only when the field is non-empty, a sku is selected and the quantity is in
        // 1..inventory; a failed range check shows the stock toast instead.
        val quantity = binding!!.etSkuQuantityInput.text.toString()
        if (TextUtils.isEmpty(quantity)) {
            return
        }
        // Non-numeric text becomes 0, so it fails the range check below and shows the toast
        // instead of throwing.
        val q = quantity.toIntOrNull() ?: 0
        if (selectedSku == null) {
            return
        }
        // e.g. with inventory 3, a quantity of 4 or 0 is rejected here.
        if (q <= 0 || q > selectedSku!!.inventory) {
            ToastUtils.showShort("没有足够的库存哦~")
            return
        }
        callback!!.onCallBack(selectedSku, q, type)
        // Only code 1, which onStop sends, closes the dialog; the button codes leave it open.
        if (type == 1) {
            dismiss()
        }
    }

    /**
     * Stores the product and the callback, builds the selector from the deduplicated attributes,
     * renders the tags, then resets the stepper to quantity 1.
     */
    fun setData(product: GoodsSupInfoResponse, skuid: String, callback: Callback) {
        this.product = product
        mIsNewUserShow  = product.isNewUserShow
        this.tempSkuId = skuid
        skuList = product.skus
        this.callback = callback
        mSalesUnitType = product.salesUnitType
        stockQuantityFormat = context.getString(R.string.product_detail_sku_stock)
        // specs
        val specs: ArrayList<SkuAttribute> = ArrayList<SkuAttribute>()
        // Every sku's attributes are flattened into one list, so shared options appear once per
        // sku before deduplication.
        for (sku in skuList!!) {
            specs.addAll(sku.salesAttrs)
        }
        // 去除重复的
        val distinctSpecs: ArrayList<SkuAttribute> = ArrayList<SkuAttribute>()
        // Only the first attribute seen for each optionId is kept; e.g. two skus sharing one
        // colour option yield a single colour tag.
        val set: MutableSet<Any?> = HashSet()
        for (spec in specs) {
            if (set.add(spec.optionId)) {
                distinctSpecs.add(spec)
            }
        }
        // 使用 sku 列表和去重后的规格构造 selector
        skuSelector = SKUSelector(skuList!!, distinctSpecs)
        // 更新sku数据
        updateSkuData(distinctSpecs)

        // Sets the stepper state for quantity 1, or disables it if no sku was matched.
        updateQuantityOperator(1)

    }

    @SuppressLint("SetTextI18n")
    fun setNewData(product: GoodsSupInfoResponse?, skuid: String) {
        // Does the same as setData but ignores a null product and keeps the callback set earlier.
        if(product != null){

        this.product = product
            mIsNewUserShow  = product.isNewUserShow
            this.tempSkuId = skuid
        skuList = product.skus
        mSalesUnitType = product.salesUnitType
        stockQuantityFormat = context.getString(R.string.product_detail_sku_stock)
        // specs
        val specs: ArrayList<SkuAttribute> = ArrayList<SkuAttribute>()
        for (sku in skuList!!) {
            specs.addAll(sku.salesAttrs)
        }
        // 去除重复的
        val distinctSpecs: ArrayList<SkuAttribute> = ArrayList<SkuAttribute>()
        val set: MutableSet<Any?> = HashSet()
        for (spec in specs) {
            if (set.add(spec.optionId)) {
                distinctSpecs.add(spec)
            }
        }
        // 使用 sku 列表和去重后的规格构造 selector
        skuSelector = SKUSelector(skuList!!, distinctSpecs)
        // 更新sku数据
        updateSkuData(distinctSpecs)

        updateQuantityOperator(1)
        }
    }

    /**
     * Must follow setData or setNewData, because both steps below dereference product and the
     * price step also dereferences selectedSku.
     */
    fun setAction(action: Int) {
        this.action = action
        setButtonUi()
        // Reprices because, for group-buy products, the shown price depends on the action.
        updateSelectSkuPrice()
    }

    private fun setButtonUi(){
        // Action 0 shows the two-button row; group-buy products (activityType 6) get their own
        // labels and show the two bottom prices that updateSelectSkuPrice fills.
        when(action){
            0->{
                binding!!.llNormalOpen.visibility = View.VISIBLE
                binding!!.rlSpecialOpen.visibility = View.GONE
                if(product!!.activityType == 6){
                    binding!!.tvLeftButton.text = "单独购买"
                    binding!!.tvRightButton.text = "我要开团"
                    binding!!.tvGroupBuyBottomLeftPrice.visibility = View.VISIBLE
                    binding!!.tvGroupBuyBottomRightPrice.visibility = View.VISIBLE
                }else{
                    binding!!.tvLeftButton.text = context.getString(R.string.text_add_cart)
                    binding!!.tvRightButton.text = context.getString(R.string.text_buy_now)
                    binding!!.tvGroupBuyBottomLeftPrice.visibility = View.GONE
                    binding!!.tvGroupBuyBottomRightPrice.visibility = View.GONE
                }
            }
            else ->{
                // Any non-zero action shows the single confirm button instead.
                binding!!.llNormalOpen.visibility = View.GONE
                binding!!.rlSpecialOpen.visibility = View.VISIBLE

            }
        }
    }

    /**
     * Preselects one sku's attributes in the selector: the first with isDefault 1 when tempSkuId
     * is empty, otherwise the first whose id matches. If none matches, the selector starts empty.
     * It then renders one tag group per attribute name and matches the selection to a sku.
     */
    private fun updateSkuData(specs: List<SkuAttribute>) {
        // 优先进行再次选中
        for (i in 0 until product!!.skus.size) {
            val sku: Sku = product!!.skus[i]
            if (tempSkuId.isEmpty()){
                if (sku.isDefault == 1) {
                    for (attr in sku.salesAttrs) {
                        skuSelector.addSelected(attr)
                    }
                    break
                }
            }else{
                if (tempSkuId == sku._id.toString()) {
                    for (attr in sku.salesAttrs) {
                        skuSelector.addSelected(attr)
                    }
                    break
                }
            }
        }
        // 获取规格组
        val specGroups = getSpecGroups(specs)
        // 刷新 eproSpecList 列表
        eproSpecList.clear()
        eproSpecList.addAll(specGroups)
        // 显示UI
        val container = binding!!.llSpecsContainer
        // Old group views are dropped so repeated data calls do not stack groups.
        binding!!.llSpecsContainer.removeAllViews()
        for (specGroup in specGroups) {
            // 加载布局文件
            val view = LayoutInflater.from(container.context)
                .inflate(R.layout.layout_speces_group, container, false)
            view.findViewById<TextView>(R.id.tvSpecGroupName).setText(specGroup.name)
            val specLayout = view.findViewById<FlowLayout>(R.id.flSpecs)
            specGroupLayouts.add(specLayout)
            // On a tag click, every flag in this group is cleared first. The tag's current view
            // state then decides the change: an already selected tag is removed from the selector,
            // any other is added. All layouts are refreshed and the selection is matched again.
            specLayout.setOnTagClickListener(true) { parent, view, item, position ->
                // 遍历specGroup的specs，设置为false
                for (spec in specGroup.specs) {
                    spec.isSelected = false
                }
                // 根据当前选中情况更新 selector
                val selected = view.isSelected
                if (selected) {
                    skuSelector.removeSelected(item as EproSpec)
                } else {
                    skuSelector.addSelected(item as EproSpec)
                }
                // 刷新所有的 specGroupLayouts 上的标签选中情况
                for (layout in specGroupLayouts) {
                    layout.refresh()
                }
                refreshSelectedSku(skuSelector.selected)
            }

            // Marks the tag in this group whose specId equals a selected spec, so the preselected
            // sku shows as chosen when the tags are set below.
            if (skuSelector.getSelected().isNotEmpty()) {
                for (seleced in skuSelector.getSelected()) {
                    for (spec in specGroup.specs) {
                        if (seleced.isSelected && seleced.specId == spec.specId) {
                            spec.isSelected = true
                            break
                        }
                    }
                }
            }

            // Tags are set after the flags above so their initial states are drawn.
            specLayout.setTags(specGroup.specs)

            container.addView(view)
        }

        // Matches the preselected attributes to a sku, which fills the price, stock and buttons.
        refreshSelectedSku(skuSelector.selected)
    }

    /**
     * 刷新选中的 sku 信息
     */
    private fun refreshSelectedSku(selectedList: List<EproSpec>) {
        // 根据选中的 specList 过滤 sku
        val selected = skuList!!.find {
            // A sku matches only if its attribute count equals the selection size and it has every
            // selected spec; e.g. with colour and size groups, choosing only a colour gives size 1
            // against 2, so no sku matches.
            it.salesAttrs.size == selectedList.size && it.hasSpecs(selectedList)
        }
        // With no match the three action buttons are disabled and the sku-specific display is
        // cleared.
        if (selected == null) {
            // 全部为灰色
            binding!!.llLeftButton.isEnabled = false
            binding!!.llRightButton.isEnabled = false
            binding!!.tvConfirm.isEnabled = false
            clearData()
        } else {
            // 默认可点击按钮
            binding!!.llLeftButton.isEnabled = true
            binding!!.llRightButton.isEnabled = true
            binding!!.tvConfirm.isEnabled = true
            // Enables the buttons first; setDefalutSkuData may then disable left and right again
            // for zero stock.
            setDefalutSkuData(selected)
        }
    }

    /**
     * 清除数据，这里是在选中的规格总和没有匹配到sku时的处理
     */
    @SuppressLint("SetTextI18n")
    private fun clearData() {
        // 将选中的sku先清除
        selectedSku = null
        // clear sku info
        binding!!.tvSkuQuantity.text =
            java.lang.String.format(stockQuantityFormat!!, product!!.totalInventory)
        binding!!.tvSkuInfo.text = "请选择：" + skuSelector.tipsGroudName
        // clear quantity && quantity operator
        val quantityStr = binding!!.etSkuQuantityInput.text.toString()
        // The typed quantity is kept, but with selectedSku now null, updateQuantityOperator
        // disables the stepper and input whatever the number is.
        if (!TextUtils.isEmpty(quantityStr)) {
            val quantity = quantityStr.toInt()
            updateQuantityOperator(quantity)
        } else {
            updateQuantityOperator(0)
        }
    }

    /**
     * 根据规格列表按名称获得规格组，用于显示在UI上
     */
    private fun getSpecGroups(specs: List<SkuAttribute>): MutableList<SpecGroup> {
        // LinkedHashMap keeps the order in which names first appear, so groups render in the order
        // of the deduplicated attribute list.
        val specMap: MutableMap<String?, MutableList<SkuAttribute>> =
            LinkedHashMap<String?, MutableList<SkuAttribute>>()
        // 组装规格组的数据
        for (spec in specs) {
            val attr = spec.name
            var attrList = specMap[attr]
            if (attrList == null) {
                attrList = ArrayList<SkuAttribute>()
                specMap[attr] = attrList
            }
            attrList.add(spec)
        }
        // 构造返回的数据
        val specGroups: MutableList<SpecGroup> = ArrayList<SpecGroup>()
        for ((key, value) in specMap) {
            if (value.isNotEmpty()) {
                // A null attribute name becomes a group named with an empty string.
                specGroups.add(SpecGroup(key ?: "", value))
            }
        }

        return specGroups
    }

    /**
     * 选中时更新数据
     */
    @SuppressLint("SetTextI18n")
    private fun setDefalutSkuData(selected: Sku) {
        // Stores the match and resets the stepper to quantity 1 before the display is refreshed.
        selectedSku = selected
        updateQuantityOperator(1)
        // Loads the sku image through the compressed-path helper into the sku logo.
        Glide.with(context)
            .load(ImgPathSplitUtils.getCompressImgPath(selectedSku!!.imgUrl))
            .centerInside()
            .into(binding!!.ivSkuLogo)
        // update trade price
        updateSelectSkuPrice()
        // With activity info, the stock text shows the activity salesLimit while salesLimit minus
        // inventoryActivitySales is above 0, otherwise the sku inventory; e.g. limit 10 with 4
        // sold gives 6 > 0, so 10 is shown. Without activity info this text is left unchanged.
        if(selectedSku!!.activityInfo != null){
            if(selectedSku!!.activityInfo!!.salesLimit.minus( selectedSku!!.activityInfo!!.inventoryActivitySales ) > 0){
                binding!!.tvSkuQuantity.setText(
                    java.lang.String.format(
                        stockQuantityFormat!!,
                        selectedSku!!.activityInfo!!.salesLimit
                    )
                )
            }else{
                binding!!.tvSkuQuantity.setText(
                    java.lang.String.format(
                        stockQuantityFormat!!,
                        selectedSku!!.inventory
                    )
                )
            }
        }
        // 库存为0时按钮不可用
        binding!!.llLeftButton.setEnabled(selectedSku!!.inventory > 0)
        // Together with the line above, this overrides the enabling done in refreshSelectedSku;
        // tvConfirm stays enabled, and dispatchCallBack's inventory check then rejects a
        // zero-stock order with the toast.
        binding!!.llRightButton.setEnabled(selectedSku!!.inventory > 0)
        // 更新规格说明
        val stringBuilder  = StringBuilder()
        // Builds "value，" for each attribute; the text is cached before "1" and the unit are
        // appended for display.
        for (i in selected.salesAttrs.indices) {
            stringBuilder.append(  selected.salesAttrs[i].myValue+ "，")
        }
        mSalesAttrsStr = stringBuilder.toString()
        stringBuilder.append("1" + mSalesUnitType)
        binding!!.tvSkuInfo.setText( stringBuilder.toString() )
        binding!!.tvNumber.text = selectedSku!!.code
        // 重置数量
        binding!!.etSkuQuantityInput.setText("1")
        binding!!.etSkuQuantityInput.setSelection(1)
    }

    /**
     * Chooses the price display by activityType and needs a selected sku. For type 5 with activity
     * info, it shows the market price and the activity discount price while activity stock
     * remains, and the user price otherwise. For type 6 it depends on the action and fills the two
     * bottom prices. Other types get the user price.
     */
    private fun updateSelectSkuPrice(){
        when(product!!.activityType){
            5->{
                if(selectedSku!!.activityInfo != null){
                    binding!!.ivActivity.visibility = View.VISIBLE
                    binding!!.ivVip.visibility = View.GONE
                    binding!!.ivActivity.setImageResource(R.mipmap.icon_jiangjiumiaosha)
                    // Activity stock left is salesLimit minus inventoryActivitySales; e.g. 10 − 10
                    // = 0 falls back to the user price.
                    if(selectedSku!!.activityInfo!!.salesLimit.minus(selectedSku!!.activityInfo!!.inventoryActivitySales) > 0){
                        binding!!.tvMarketPrice.visibility = View.VISIBLE
                        binding!!.ivVip.visibility = View.GONE
                        // Each price is split into the whole part with its dot and the cents, so
                        // the helper can style the pieces differently; e.g. 128.5 gives "128." and
                        // "50".
                        binding!!.tvMarketPrice.text = SpannableHelper(context).start("市场价:", Color.parseColor("#666666"), 11)
                            .next(
                                "¥",
                                Color.parseColor("#666666"),
                                9
                            ).next(df.format(selectedSku!!.marketPrice).split(".")[0] + ".", Color.parseColor("#666666"), 13)
                            .next(df.format(selectedSku!!.marketPrice).split(".")[1], Color.parseColor("#666666"), 9).build()

                        binding!!.tvPrice.text = SpannableHelper(context).start("¥", Color.parseColor("#FF0000"), 11).next(
                            df.format(selectedSku!!.activityInfo!!.discountPrice ).split(".")[0] + ".",
                            Color.parseColor("#FF0000"), 18).next(df.format( selectedSku!!.activityInfo!!.discountPrice ).split(".")[1],
                            Color.parseColor("#FF0000"), 11).build()
                    }else{
                        setUserSkuData()
                    }
                }
            }
            6->{
                binding!!.ivVip.visibility = View.GONE
                // Action 3 is the separate-purchase code in group-buy mode, so it shows the user
                // price instead of the group price.
                if(action == 3){
                    binding!!.ivActivity.visibility = View.GONE
                    setUserSkuData()
                }else{
                    binding!!.ivActivity.visibility = View.VISIBLE
                    binding!!.ivActivity.setImageResource(R.mipmap.icon_jingpingtuangou)
                    binding!!.tvMarketPrice.visibility = View.VISIBLE
                    binding!!.tvMarketPrice.text = SpannableHelper(context).start("市场价:", Color.parseColor("#666666"), 11)
                        .next(
                            "¥",
                            Color.parseColor("#666666"),
                            9
                        ).next(df.format(selectedSku!!.marketPrice).split(".")[0] + ".", Color.parseColor("#666666"), 13)
                        .next(df.format(selectedSku!!.marketPrice).split(".")[1], Color.parseColor("#666666"), 9).build()
                    binding!!.tvPrice.text = SpannableHelper(context).start("¥", Color.parseColor("#FF0000"), 11).next(
                        df.format(selectedSku!!.salesPrice).split(".")[0] + ".",
                        Color.parseColor("#FF0000"), 18).next(df.format(selectedSku!!.salesPrice).split(".")[1],
                        Color.parseColor("#FF0000"), 11).build()
                }
                // The bottom prices are built from the raw values without df, unlike the main
                // price.
                binding!!.tvGroupBuyBottomRightPrice.text =  "¥" + selectedSku!!.salesPrice
                // Reads the logged-in user stored in MMKV under "login_user"; this branch needs it
                // to be present, since vipType is read through !!.
                val user = AppApplication.mmkv.decodeParcelable("login_user", UserBean::class.java)
                if(user!!.vipType == 0){  //普通用户
                    binding!!.tvGroupBuyBottomLeftPrice.text =  "¥" + selectedSku!!.originalPrice
                }else{
                    binding!!.tvGroupBuyBottomLeftPrice.text =  "¥" + selectedSku!!.vipPrice
                }
            }
            else->{
                setUserSkuData()
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setUserSkuData() {
        if(selectedSku == null){
            return
        }
        if(mIsNewUserShow == 1){  //新用户（与会员相同）
            binding!!.ivActivity.visibility = View.GONE
            binding!!.ivVip.visibility = View.GONE
            binding!!.tvMarketPrice.visibility = View.VISIBLE
            binding!!.tvMarketPrice.text = SpannableHelper(context).start("市场价:", Color.parseColor("#666666"), 11).next(
                "¥",
                Color.parseColor("#666666"),
                9
            ).next(df.format(selectedSku!!.marketPrice).split(".")[0] + ".", Color.parseColor("#666666"), 13)
                .next(df.format(selectedSku!!.marketPrice).split(".")[1], Color.parseColor("#666666"), 9).build()

            binding!!.tvPrice.text = SpannableHelper(context).start("¥", Color.parseColor("#FF0000"), 11).next(
                df.format(selectedSku!!.vipPrice).split(".")[0] + ".",
                Color.parseColor("#FF0000"), 20).next(df.format(selectedSku!!.vipPrice).split(".")[1],
                Color.parseColor("#FF0000"), 11).build()
        }else {
            val user = AppApplication.mmkv.decodeParcelable("login_user", UserBean::class.java)
            // This branch hides the market line and the vip badge but leaves ivActivity as it was.
            if(user!!.vipType == 0){  //普通用户
                binding!!.tvMarketPrice.visibility = View.GONE
                binding!!.ivVip.visibility = View.GONE
                binding!!.tvPrice.text = SpannableHelper(context).start("¥", Color.parseColor("#FF0000"), 11).next(
                    df.format(selectedSku!!.marketPrice).split(".")[0] + ".",
                    Color.parseColor("#FF0000"), 18).next(df.format(selectedSku!!.marketPrice).split(".")[1],
                    Color.parseColor("#FF0000"), 11).build()
            }else{  //vip
                binding!!.ivActivity.visibility = View.GONE
                binding!!.ivVip.visibility = View.VISIBLE
                binding!!.tvMarketPrice.visibility = View.VISIBLE
                binding!!.tvMarketPrice.text = SpannableHelper(context).start("市场价:", Color.parseColor("#666666"), 11).next(
                    "¥",
                    Color.parseColor("#666666"),
                    9
                ).next(df.format(selectedSku!!.marketPrice).split(".")[0] + ".", Color.parseColor("#666666"), 13)
                    .next(df.format(selectedSku!!.marketPrice).split(".")[1], Color.parseColor("#666666"), 9).build()

                binding!!.tvPrice.text = SpannableHelper(context).start("¥", Color.parseColor("#FF0000"), 11).next(
                    df.format(selectedSku!!.vipPrice).split(".")[0] + ".",
                    Color.parseColor("#FF0000"), 20).next(df.format(selectedSku!!.vipPrice).split(".")[1],
                    Color.parseColor("#FF0000"), 11).build()
            }
        }
    }

    /**
     * set operate quantity icon
     */
    private fun updateQuantityOperator(newQuantity: Int) {
        // With no sku, the stepper and input are disabled. Otherwise minus is off at 1 or below,
        // and plus is off at or above inventory. With inventory 5: 1 gives minus off and plus on,
        // 5 gives minus on and plus off, and 3 enables both. With inventory 1 the first branch
        // wins and plus stays enabled, but its handler still refuses to pass inventory.
        if (selectedSku == null) {
            binding!!.btnSkuQuantityMinus.setEnabled(false)
            binding!!.btnSkuQuantityPlus.setEnabled(false)
            binding!!.etSkuQuantityInput.setEnabled(false)
            return
        }
        if (newQuantity <= 1) {
            binding!!.btnSkuQuantityMinus.setEnabled(false)
            binding!!.btnSkuQuantityPlus.setEnabled(true)
        } else if (newQuantity >= selectedSku!!.inventory) {
            binding!!.btnSkuQuantityMinus.setEnabled(true)
            binding!!.btnSkuQuantityPlus.setEnabled(false)
        } else {
            binding!!.btnSkuQuantityMinus.setEnabled(true)
            binding!!.btnSkuQuantityPlus.setEnabled(true)
        }
        binding!!.etSkuQuantityInput.setEnabled(true)
    }

    /**
     * Sizing and the transparent bar are applied once the dialog's window is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setDialogHegiht()
        TitleBarUtils.transparencyBar(getWindow())
    }

    /**
     * Sizes the window from the content height. If the content is taller than half the screen, the
     * window takes 85% of the screen height and the scrollable container 45%; otherwise both wrap.
     * e.g. on a 2000px screen, 1200px of content exceeds 1000, giving a 1700px window and a 900px
     * container.
     */
    private fun setDialogHegiht() {
        val win = getWindow()
        // Panning keeps the quantity input visible above the keyboard without resizing the sized
        // window.
        win!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        win.setGravity(Gravity.BOTTOM)
        val screHeight = ScreenUtils.getScreenHeight()
        val lp: ViewGroup.LayoutParams = binding!!.cslContainer.layoutParams
        val wlp = win.attributes
        if (binding!!.home.height > 0 ){
            if (binding!!.home.height > screHeight / 2) {
                wlp.height = (screHeight * 0.85).toInt()
                lp.height = (screHeight * 0.45).toInt()
            } else {
                wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }else {
            // Before layout the home view's height is 0, so the decor view is measured
            // unconstrained to estimate the content height.
            val windowView = win.decorView
            windowView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            if (windowView.measuredHeight > screHeight / 2) {
                wlp.height = (screHeight * 0.85).toInt()
                lp.height = (screHeight * 0.45).toInt()
            } else {
                wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }


        // Both sets of layout params are written back so the new heights take effect.
        binding!!.cslContainer.setLayoutParams(lp)
        win.attributes = wlp
    }

    override fun onStop() {
        // Reports code 1 with the current sku and quantity when the dialog stops; this runs only
        // if dispatchCallBack's checks pass, and then dispatchCallBack also calls dismiss.
        dispatchCallBack(1)
        super.onStop()
    }

    /**
     * Receives the chosen sku, the quantity and a code: 1 from onStop, 2 or 3 from the left and
     * right buttons, 3 or 4 for those buttons in group-buy mode, or the current action from the
     * confirm button.
     */
    interface Callback {
        fun onCallBack(sku: Sku?, quantity: Int, action: Int)
    }
    }
