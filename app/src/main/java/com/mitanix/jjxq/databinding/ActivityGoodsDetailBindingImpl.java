/*
 * Connects the goods detail layout to a GoodsDetailViewModel. The constructor maps 125 views into
 * an array, and three LiveData values from the view model drive two collect icons and one count
 * text. A change to the view model, or an emit from one of its three LiveData, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, reads only
 * the values whose bits are set, re-registers observers and updates only the views those values
 * feed. The flags are read and written inside synchronized blocks on the binding itself, because
 * changes can arrive on other threads. Until setGoodsDetailViewModel is called, each pass shows
 * the default values: both icons show ic_uncollect and the count shows 0.
 */
package com.mitanix.jjxq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;

/**
 * Most view references live in the superclass fields that the private constructor fills. This
 * class keeps three more views privately and adds the dirty-flag bookkeeping and the binding pass.
 */
public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and no child bindings have to
     * be created or checked for pending work.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array, using slots 4 to 124. Slots
        // 0 to 3 are not in this table; they hold the root and the bound views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(R.id.nsv_goods_detail, 5);
        sViewsWithIds.put(R.id.linear_scroll, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.fl_price, 8);
        sViewsWithIds.put(R.id.cl_normal, 9);
        sViewsWithIds.put(R.id.ll_one_price, 10);
        sViewsWithIds.put(R.id.tv_one_price, 11);
        sViewsWithIds.put(R.id.iv_one_price, 12);
        sViewsWithIds.put(R.id.ll_market_price, 13);
        sViewsWithIds.put(R.id.tv_market_price, 14);
        sViewsWithIds.put(R.id.ll_group_buy, 15);
        sViewsWithIds.put(R.id.cl_one_group_buy, 16);
        sViewsWithIds.put(R.id.tv_group_buy_price, 17);
        sViewsWithIds.put(R.id.tv_group_buy_single_price, 18);
        sViewsWithIds.put(R.id.tv_group_market_price, 19);
        sViewsWithIds.put(R.id.tv_group_buy_num, 20);
        sViewsWithIds.put(R.id.tv_group_buy_tv2, 21);
        sViewsWithIds.put(R.id.ll_group_buy_time, 22);
        sViewsWithIds.put(R.id.tv_group_buy_day, 23);
        sViewsWithIds.put(R.id.tv_group_buy_hour, 24);
        sViewsWithIds.put(R.id.tv_group_buy_minute, 25);
        sViewsWithIds.put(R.id.tv_group_buy_second, 26);
        sViewsWithIds.put(R.id.ll_flash_buy, 27);
        sViewsWithIds.put(R.id.cl_one_lash_buy, 28);
        sViewsWithIds.put(R.id.iv_flash_logo, 29);
        sViewsWithIds.put(R.id.tv_flash_buy_price, 30);
        sViewsWithIds.put(R.id.tv_flash_buy_market_price, 31);
        sViewsWithIds.put(R.id.tv_flash_buy_tv2, 32);
        sViewsWithIds.put(R.id.ll_flash_buy_time, 33);
        sViewsWithIds.put(R.id.tv_flash_buy_day, 34);
        sViewsWithIds.put(R.id.tv_flash_buy_hour, 35);
        sViewsWithIds.put(R.id.tv_flash_buy_minute, 36);
        sViewsWithIds.put(R.id.tv_flash_buy_second, 37);
        sViewsWithIds.put(R.id.tv_lose_tips, 38);
        sViewsWithIds.put(R.id.ll_title, 39);
        sViewsWithIds.put(R.id.tv_goods_title, 40);
        sViewsWithIds.put(R.id.ll_collect, 41);
        sViewsWithIds.put(R.id.rl_vip, 42);
        sViewsWithIds.put(R.id.tv_vip_can_save_amount, 43);
        sViewsWithIds.put(R.id.iv_vip_go, 44);
        sViewsWithIds.put(R.id.tv_vip_go, 45);
        sViewsWithIds.put(R.id.tv_keyword, 46);
        sViewsWithIds.put(R.id.tv_subtitle, 47);
        sViewsWithIds.put(R.id.cl_group_buy_menu, 48);
        sViewsWithIds.put(R.id.group_buy_menu_view1, 49);
        sViewsWithIds.put(R.id.tv_group_buy_menu_title, 50);
        sViewsWithIds.put(R.id.tv_all_group_list, 51);
        sViewsWithIds.put(R.id.rv_group_buy, 52);
        sViewsWithIds.put(R.id.cl_group_buy_no_data, 53);
        sViewsWithIds.put(R.id.iv_avatar, 54);
        sViewsWithIds.put(R.id.iv_avatar_two, 55);
        sViewsWithIds.put(R.id.tv_group_buy_person_num, 56);
        sViewsWithIds.put(R.id.tv_group_buy_time, 57);
        sViewsWithIds.put(R.id.ll_join_group, 58);
        sViewsWithIds.put(R.id.tv_join_group_price, 59);
        sViewsWithIds.put(R.id.tv_join_group, 60);
        sViewsWithIds.put(R.id.group_buy_layout_bottom_view, 61);
        sViewsWithIds.put(R.id.cl_coupon, 62);
        sViewsWithIds.put(R.id.tv_coupon_static1, 63);
        sViewsWithIds.put(R.id.tv_coupon_static2, 64);
        sViewsWithIds.put(R.id.tv_coupon_estimate_price, 65);
        sViewsWithIds.put(R.id.recyclerView_coupon, 66);
        sViewsWithIds.put(R.id.iv_open_coupon_dialog, 67);
        sViewsWithIds.put(R.id.coupon_layout_bottom_view, 68);
        sViewsWithIds.put(R.id.rl_select_sku, 69);
        sViewsWithIds.put(R.id.tv_select, 70);
        sViewsWithIds.put(R.id.tv_select_sku, 71);
        sViewsWithIds.put(R.id.iv_select_more, 72);
        sViewsWithIds.put(R.id.tv_distribution_type, 73);
        sViewsWithIds.put(R.id.rl_assure_menu, 74);
        sViewsWithIds.put(R.id.iv_assure_menu, 75);
        sViewsWithIds.put(R.id.rv_assure_menu, 76);
        sViewsWithIds.put(R.id.view_evaluation_top, 77);
        sViewsWithIds.put(R.id.cl_evaluation, 78);
        sViewsWithIds.put(R.id.view1, 79);
        sViewsWithIds.put(R.id.tv_evaluation, 80);
        sViewsWithIds.put(R.id.tv_evaluation_num, 81);
        sViewsWithIds.put(R.id.tv_praise_percent, 82);
        sViewsWithIds.put(R.id.tv_no_evaluation, 83);
        sViewsWithIds.put(R.id.rv_evaluation, 84);
        sViewsWithIds.put(R.id.tv_all_praise, 85);
        sViewsWithIds.put(R.id.cl_shop, 86);
        sViewsWithIds.put(R.id.iv_shop_pic, 87);
        sViewsWithIds.put(R.id.tv_shop_name, 88);
        sViewsWithIds.put(R.id.tv_tips, 89);
        sViewsWithIds.put(R.id.ratingbar, 90);
        sViewsWithIds.put(R.id.view_shop, 91);
        sViewsWithIds.put(R.id.tv_follow_num, 92);
        sViewsWithIds.put(R.id.text_follow_num, 93);
        sViewsWithIds.put(R.id.text_all_goods, 94);
        sViewsWithIds.put(R.id.rv_shop_goods, 95);
        sViewsWithIds.put(R.id.ll_collect_shop, 96);
        sViewsWithIds.put(R.id.ll_enter_shop, 97);
        sViewsWithIds.put(R.id.cl_detail, 98);
        sViewsWithIds.put(R.id.details_view1, 99);
        sViewsWithIds.put(R.id.tv_detail, 100);
        sViewsWithIds.put(R.id.web_detail, 101);
        sViewsWithIds.put(R.id.view_recommend_top, 102);
        sViewsWithIds.put(R.id.cl_recommend, 103);
        sViewsWithIds.put(R.id.recommend_view1, 104);
        sViewsWithIds.put(R.id.tv_recommend, 105);
        sViewsWithIds.put(R.id.rv_recommend, 106);
        sViewsWithIds.put(R.id.fake_top_view, 107);
        sViewsWithIds.put(R.id.relative_title, 108);
        sViewsWithIds.put(R.id.magic_indicator, 109);
        sViewsWithIds.put(R.id.iv_back, 110);
        sViewsWithIds.put(R.id.iv_share, 111);
        sViewsWithIds.put(R.id.linear_bottom, 112);
        sViewsWithIds.put(R.id.rl_home, 113);
        sViewsWithIds.put(R.id.iv_home, 114);
        sViewsWithIds.put(R.id.rl_shopping_cart, 115);
        sViewsWithIds.put(R.id.iv_shop_cart, 116);
        sViewsWithIds.put(R.id.rl_service, 117);
        sViewsWithIds.put(R.id.iv_service, 118);
        sViewsWithIds.put(R.id.ll_left_button, 119);
        sViewsWithIds.put(R.id.tv_group_buy_bottom_left_price, 120);
        sViewsWithIds.put(R.id.tv_left_button, 121);
        sViewsWithIds.put(R.id.ll_right_button, 122);
        sViewsWithIds.put(R.id.tv_group_buy_bottom_right_price, 123);
        sViewsWithIds.put(R.id.tv_right_button, 124);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This icon is bound to isCollected, and its drawable switches between ic_collect and
     * ic_uncollect.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * This icon is bound to isShopCollected and uses the same pair of drawables as mboundView1.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * mapBindings walks the view tree under root and fills an array of 125 entries, one for each
     * slot from 0 to 124. That array is handed to the private constructor, which picks views out
     * of it by slot.
     */
    public ActivityGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 125, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields. It matches the registration ids 0, 1 and
        // 2 that executeBindings passes to updateLiveDataRegistration and that onFieldChange
        // switches on. The views follow the superclass parameter order, so changing the order on
        // either side assigns views to the wrong fields.
        super(bindingComponent, root, 3
            , (com.youth.banner.Banner) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[103]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[99]
            , (android.view.View) bindings[107]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[49]
            , (android.widget.ImageView) bindings[75]
            , (com.mitanix.jjxq.custormview.CircleImageView) bindings[54]
            , (com.mitanix.jjxq.custormview.CircleImageView) bindings[55]
            , (android.widget.ImageView) bindings[110]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[114]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[118]
            , (android.widget.ImageView) bindings[111]
            , (android.widget.ImageView) bindings[116]
            , (com.mitanix.jjxq.custormview.RoundCornerImageView) bindings[87]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[112]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.LinearLayout) bindings[97]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[119]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[122]
            , (android.widget.LinearLayout) bindings[39]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[109]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.hedgehog.ratingbar.RatingBar) bindings[90]
            , (android.view.View) bindings[104]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (android.widget.RelativeLayout) bindings[108]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[113]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[117]
            , (android.widget.RelativeLayout) bindings[115]
            , (android.widget.RelativeLayout) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[84]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[106]
            , (androidx.recyclerview.widget.RecyclerView) bindings[95]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[79]
            , (android.view.View) bindings[77]
            , (android.view.View) bindings[102]
            , (android.view.View) bindings[91]
            , (android.webkit.WebView) bindings[101]
            );
        // Slots 0, 1 and 3 are kept here because they are not passed to the superclass. Once
        // mapping is done, their tags and tvGoodsNum's tag are cleared, so the binding tags do not
        // stay on the views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvGoodsNum.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // Requests the first full pass; the views keep their layout values until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so any pending bits are replaced by 0x10. Because 0x10
        // lies inside every mask that executeBindings tests (0x19, 0x1a and 0x1c), all three
        // values are still re-read and no pending update is lost.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Schedules a later binding pass instead of running executeBindings now, so several
        // invalidations made before that pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any dirty bit is set. There are no included bindings, so nothing
        // else needs checking. The read happens under the same lock that writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted, and it is the same id the setter passes to
        // notifyPropertyChanged. Any other id returns false and the object is ignored, which tells
        // the caller this layout has no such variable. A value of the wrong type for id 19 fails
        // at the cast with ClassCastException.
        if (19 == variableId) {
            setGoodsDetailViewModel((com.mitanix.jjxq.view.goodsdetail.GoodsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsDetailViewModel(@Nullable com.mitanix.jjxq.view.goodsdetail.GoodsDetailViewModel GoodsDetailViewModel) {
        // The field is stored before bit 0x8 is flagged, so the next pass reads the new model. Bit
        // 0x8 lies in all three masks, so every LiveData is fetched again from the new model and
        // each observer moves off the old model's LiveData. Passing null resets the display to
        // ic_uncollect on both icons and a count of 0.
        this.mGoodsDetailViewModel = GoodsDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies callbacks registered on this binding that the variable changed, then schedules
        // the pass that applies it.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when an observed LiveData emits. localFieldId is the registration slot: 0 is
        // isShopCollected, 1 is shopProductCount and 2 is isCollected. Returning true makes the
        // binding request a rebind; any other slot returns false and nothing is redrawn.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsDetailViewModelIsShopCollected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeGoodsDetailViewModelShopProductCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGoodsDetailViewModelIsCollected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, and of the three masks only 0x19 contains it, so the next pass redraws only
     * mboundView3. Only fieldId 0 counts; any other fieldId leaves the flags unchanged and returns
     * false.
     */
    private boolean onChangeGoodsDetailViewModelIsShopCollected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> GoodsDetailViewModelIsShopCollected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, and only mask 0x1a contains it, so the next pass recomputes and sets only the
     * count text.
     */
    private boolean onChangeGoodsDetailViewModelShopProductCount(androidx.lifecycle.MutableLiveData<java.lang.String> GoodsDetailViewModelShopProductCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, and only mask 0x1c contains it, so the next pass changes only mboundView1's
     * icon.
     */
    private boolean onChangeGoodsDetailViewModelIsCollected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> GoodsDetailViewModelIsCollected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs one binding pass. Example: isCollected emits while nothing else is pending, so
        // dirtyFlags is 0x4. Since 0x4 & 0x1f is nonzero the pass goes on; masks 0x19 and 0x1a
        // miss and 0x1c hits, so only isCollected is read and only mboundView1 gets a new
        // drawable.
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while this
        // pass runs therefore sets a new bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in effect when the model or a LiveData is null. Both booleans end up
        // false, which picks ic_uncollect, and the count text becomes 0.
        java.lang.Boolean goodsDetailViewModelIsShopCollectedGetValue = false;
        boolean goodsDetailViewModelIsShopCollectedGetValueBoolean = false;
        android.graphics.drawable.Drawable mboundView3ViewAndroidGraphicsDrawableDrawable = null;
        com.mitanix.jjxq.view.goodsdetail.GoodsDetailViewModel goodsDetailViewModel = mGoodsDetailViewModel;
        android.graphics.drawable.Drawable mboundView1ViewAndroidGraphicsDrawableDrawable = null;
        java.lang.Boolean goodsDetailViewModelIsCollectedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> goodsDetailViewModelIsShopCollected = null;
        android.content.Context mboundView3Context = null;
        boolean goodsDetailViewModelIsCollectedGetValueBoolean = false;
        java.lang.String goodsDetailViewModelShopProductCountGetValue = null;
        java.lang.String stringValueOfGoodsDetailViewModelShopProductCountGetValueIfIncludeParseIntGoodsDetailViewModelShopProductCountGetValueInt0 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> goodsDetailViewModelShopProductCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> goodsDetailViewModelIsCollected = null;
        android.content.Context mboundView1Context = null;

        // 0x1f covers the three LiveData bits, the model bit and the full-invalidate bit. If none
        // of them is set, all reads are skipped, and so are the setters below, because their masks
        // lie inside 0x1f.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null model the LiveData reference stays null, and the registration
                    // below then removes any observer held in slot 0.
                    if (goodsDetailViewModel != null) {
                        // read goodsDetailViewModel.isShopCollected
                        goodsDetailViewModelIsShopCollected = goodsDetailViewModel.isShopCollected();
                    }
                    // Registers this binding in slot 0 as observer of the current isShopCollected
                    // LiveData, replacing any earlier registration, so later emits reach
                    // onFieldChange. The LiveData is only observed once the binding has a
                    // lifecycle owner.
                    updateLiveDataRegistration(0, goodsDetailViewModelIsShopCollected);


                    if (goodsDetailViewModelIsShopCollected != null) {
                        // read goodsDetailViewModel.isShopCollected.getValue()
                        goodsDetailViewModelIsShopCollectedGetValue = goodsDetailViewModelIsShopCollected.getValue();
                    }


                    // read safeUnbox(goodsDetailViewModel.isShopCollected.getValue())
                    goodsDetailViewModelIsShopCollectedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(goodsDetailViewModelIsShopCollectedGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(goodsDetailViewModelIsShopCollectedGetValueBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // Each drawable is loaded through the context of the view that shows it, so it
                    // resolves against that view's theme. AppCompatResources also loads vector
                    // drawables on older platform versions.
                    mboundView3Context = mboundView3.getContext();
                    // read safeUnbox(goodsDetailViewModel.isShopCollected.getValue()) ? @drawable/ic_collect : @drawable/ic_uncollect
                    mboundView3ViewAndroidGraphicsDrawableDrawable = ((goodsDetailViewModelIsShopCollectedGetValueBoolean) ? (AppCompatResources.getDrawable(mboundView3Context, R.drawable.ic_collect)) : (AppCompatResources.getDrawable(mboundView3Context, R.drawable.ic_uncollect)));

            }
            // Mask 0x1a is hit by a count change, a model change or a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (goodsDetailViewModel != null) {
                        // read goodsDetailViewModel.shopProductCount
                        goodsDetailViewModelShopProductCount = goodsDetailViewModel.getShopProductCount();
                    }
                    // Slot 1 tracks shopProductCount, so a new string emitted by it sets bit 0x2
                    // through onFieldChange.
                    updateLiveDataRegistration(1, goodsDetailViewModelShopProductCount);


                    if (goodsDetailViewModelShopProductCount != null) {
                        // read goodsDetailViewModel.shopProductCount.getValue()
                        goodsDetailViewModelShopProductCountGetValue = goodsDetailViewModelShopProductCount.getValue();
                    }


                    // The string is parsed as an integer with a default of 0, so a null or
                    // unparsable value shows 0.
                    stringValueOfGoodsDetailViewModelShopProductCountGetValueIfIncludeParseIntGoodsDetailViewModelShopProductCountGetValueInt0 = java.lang.String.valueOf(parseCount(goodsDetailViewModelShopProductCountGetValue));
            }
            // Mask 0x1c is hit by an isCollected change, a model change or a full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (goodsDetailViewModel != null) {
                        // read goodsDetailViewModel.isCollected
                        goodsDetailViewModelIsCollected = goodsDetailViewModel.isCollected();
                    }
                    // Slot 2 tracks isCollected, whose emits set bit 0x4.
                    updateLiveDataRegistration(2, goodsDetailViewModelIsCollected);


                    if (goodsDetailViewModelIsCollected != null) {
                        // read goodsDetailViewModel.isCollected.getValue()
                        goodsDetailViewModelIsCollectedGetValue = goodsDetailViewModelIsCollected.getValue();
                    }


                    // read safeUnbox(goodsDetailViewModel.isCollected.getValue())
                    goodsDetailViewModelIsCollectedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(goodsDetailViewModelIsCollectedGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(goodsDetailViewModelIsCollectedGetValueBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    mboundView1Context = mboundView1.getContext();
                    // read safeUnbox(goodsDetailViewModel.isCollected.getValue()) ? @drawable/ic_collect : @drawable/ic_uncollect
                    mboundView1ViewAndroidGraphicsDrawableDrawable = ((goodsDetailViewModelIsCollectedGetValueBoolean) ? (AppCompatResources.getDrawable(mboundView1Context, R.drawable.ic_collect)) : (AppCompatResources.getDrawable(mboundView1Context, R.drawable.ic_uncollect)));

            }
        }
        // Each setter runs only when its own mask matches, so an unrelated change does not
        // reassign an unchanged drawable or text. When a mask does match, the value computed above
        // is set, including the default for a null model.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1ViewAndroidGraphicsDrawableDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3ViewAndroidGraphicsDrawableDrawable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // tvGoodsNum always gets a plain decimal number here, never the raw LiveData string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsNum, stringValueOfGoodsDetailViewModelShopProductCountGetValueIfIncludeParseIntGoodsDetailViewModelShopProductCountGetValueInt0);
        }
    }
    /**
     * Turns the count string into an int, returning 0 for null or for any text that
     * Integer.parseInt rejects. For example, "12" gives 12, "-3" gives -3 and "007" gives 7. " 12"
     * with a leading space, "1.5" and "3000000000" (beyond the int range) each give 0.
     */
    private static int parseCount(java.lang.String value) {
        if (value == null) {
            return 0;
        }
        try {
            return java.lang.Integer.parseInt(value);
        } catch (java.lang.NumberFormatException e) {
            return 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsDetailViewModel.isShopCollected
        flag 1 (0x2L): goodsDetailViewModel.shopProductCount
        flag 2 (0x4L): goodsDetailViewModel.isCollected
        flag 3 (0x8L): goodsDetailViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): goodsDetailViewModel.isShopCollected.getValue().booleanValue() ? @drawable/ic_collect : @drawable/ic_uncollect
        flag 6 (0x40L): goodsDetailViewModel.isShopCollected.getValue().booleanValue() ? @drawable/ic_collect : @drawable/ic_uncollect
        flag 7 (0x80L): goodsDetailViewModel.isCollected.getValue().booleanValue() ? @drawable/ic_collect : @drawable/ic_uncollect
        flag 8 (0x100L): goodsDetailViewModel.isCollected.getValue().booleanValue() ? @drawable/ic_collect : @drawable/ic_uncollect
    flag mapping end*/
}
