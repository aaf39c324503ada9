/*
 * Connects the fragment_shop_goods_classfiy layout to the typed fields of its abstract parent. The
 * public constructor maps seventeen slots from the view tree through sViewsWithIds, and the
 * private constructor casts them in the parent's parameter order. mDirtyFlags, locked on this, is
 * the state that invalidateAll, hasPendingBindings and executeBindings share. Setting the model
 * only stores it, since executeBindings just resets the flags.
 */
package com.mitanix.jjxq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.mainshop.ShopGoodsClassfiyViewModel;
import com.hedgehog.ratingbar.RatingBar;

public class FragmentShopGoodsClassfiyBindingImpl extends FragmentShopGoodsClassfiyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 16. Slot 0 is the root, which here is the NestedScrollView stored in
        // nScrollView rather than a separate field.
        sViewsWithIds.put(R.id.iv_shop_bg, 1);
        sViewsWithIds.put(R.id.cl_head, 2);
        sViewsWithIds.put(R.id.cv_pic, 3);
        sViewsWithIds.put(R.id.iv_shop_pic, 4);
        sViewsWithIds.put(R.id.tv_shop_name, 5);
        sViewsWithIds.put(R.id.cl_ratingbar, 6);
        sViewsWithIds.put(R.id.tv_tips, 7);
        sViewsWithIds.put(R.id.ratingbar, 8);
        sViewsWithIds.put(R.id.tv_city, 9);
        sViewsWithIds.put(R.id.lc_collect, 10);
        sViewsWithIds.put(R.id.iv_collect_star, 11);
        sViewsWithIds.put(R.id.tv_collect, 12);
        sViewsWithIds.put(R.id.tv_collect_num, 13);
        sViewsWithIds.put(R.id.recyclerView_classfiy, 14);
        sViewsWithIds.put(R.id.ll_like, 15);
        sViewsWithIds.put(R.id.recyclerView_default, 16);
    }
    /**
     * All bits set at first, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentShopGoodsClassfiyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus sixteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentShopGoodsClassfiyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked. Each slot is cast to the
        // type its parameter declares, for example slot 0 to NestedScrollView for nScrollView.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (CardView) bindings[3]
            , (ImageView) bindings[11]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayoutCompat) bindings[10]
            , (LinearLayout) bindings[15]
            , (NestedScrollView) bindings[0]
            , (RatingBar) bindings[8]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // The root is already held as nScrollView, so its tag is cleared through that field before
        // setRootTag tags the root with this binding.
        this.nScrollView.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Requested after the synchronized block ends, keeping the lock short.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any flag value is left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // generated variable id of shopGoodsClassfiyViewModel
        if (63 == variableId) {
            setShopGoodsClassfiyViewModel((ShopGoodsClassfiyViewModel) variable);
        }
        else {
            // Ids other than 63 are rejected with false and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopGoodsClassfiyViewModel(@Nullable ShopGoodsClassfiyViewModel ShopGoodsClassfiyViewModel) {
        // Stores the reference only, with no flag change and no rebind request.
        this.mShopGoodsClassfiyViewModel = ShopGoodsClassfiyViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No tracked fields exist, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags and writes nothing to the views, so hasPendingBindings becomes
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
