/*
 * Concrete binding for fragment_shop_all_goods. It locates the root and 28 id-bearing views in one
 * pass over the view tree and passes them to the parent constructor. It tracks pending rebinds in
 * a flag word guarded by the instance lock. No field is observed and executeBindings reads no
 * variable, so a rebind only clears the flags.
 */
package com.mitanix.jjxq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;

public class FragmentShopAllGoodsBindingImpl extends FragmentShopAllGoodsBinding  {

    /**
     * Null, so mapBindings treats no part of this layout as an included layout with its own
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * ids take slots 1 to 28 and the array needs 29 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_shop_bg, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.cv_pic, 4);
        sViewsWithIds.put(R.id.iv_shop_pic, 5);
        sViewsWithIds.put(R.id.tv_shop_name, 6);
        sViewsWithIds.put(R.id.cl_ratingbar, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
        sViewsWithIds.put(R.id.ratingbar, 9);
        sViewsWithIds.put(R.id.tv_city, 10);
        sViewsWithIds.put(R.id.lc_collect, 11);
        sViewsWithIds.put(R.id.iv_collect_star, 12);
        sViewsWithIds.put(R.id.tv_collect, 13);
        sViewsWithIds.put(R.id.tv_collect_num, 14);
        sViewsWithIds.put(R.id.rl_default, 15);
        sViewsWithIds.put(R.id.tv_default, 16);
        sViewsWithIds.put(R.id.view_line1, 17);
        sViewsWithIds.put(R.id.rl_sales_volume, 18);
        sViewsWithIds.put(R.id.tv_sales_volume, 19);
        sViewsWithIds.put(R.id.view_line2, 20);
        sViewsWithIds.put(R.id.rl_price, 21);
        sViewsWithIds.put(R.id.tv_price, 22);
        sViewsWithIds.put(R.id.iv_arrow, 23);
        sViewsWithIds.put(R.id.view_line3, 24);
        sViewsWithIds.put(R.id.smartRefreshLayout, 25);
        sViewsWithIds.put(R.id.recyclerView, 26);
        sViewsWithIds.put(R.id.ll_empty_noproduct, 27);
        sViewsWithIds.put(R.id.tv_no_data, 28);
    }
    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * runs. Any nonzero value means a rebind is due.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 29 is the 28 mapped slots plus the root slot; the count must exceed the highest slot number
     * in sViewsWithIds.
     */
    public FragmentShopAllGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the parameter type at the same position. For example, slot 2
     * (R.id.app_bar) becomes appBar and slot 26 becomes recyclerView. A slot paired with a
     * parameter of another type fails with ClassCastException at construction.
     */
    private FragmentShopAllGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            , (com.hedgehog.ratingbar.RatingBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[25]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            );
        // Slot 0 holds the layout's root element, which is a RelativeLayout here.
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view can
        // return it later.
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    /**
     * The flag write shares the instance lock with hasPendingBindings and executeBindings.
     * requestRebind is called only after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set a variable by numeric id. Any other id leaves state unchanged and
     * returns false. A non-null value that is not a ShopHomeViewModel throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the generated id of the shopHomeViewModel variable
        if (66 == variableId) {
            setShopHomeViewModel((com.mitanix.jjxq.view.mainshop.ShopHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopHomeViewModel(@Nullable com.mitanix.jjxq.view.mainshop.ShopHomeViewModel ShopHomeViewModel) {
        this.mShopHomeViewModel = ShopHomeViewModel;
    }

    /**
     * With zero local fields there is no observed object whose change could require a rebind, so
     * every id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Runs when a scheduled rebind fires. With nothing to evaluate it only clears the flags, after
     * which hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
