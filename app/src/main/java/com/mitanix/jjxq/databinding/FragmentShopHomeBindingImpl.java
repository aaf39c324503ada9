/*
 * Fills FragmentShopHomeBinding's fields from an inflated fragment_shop_home tree, keeping the
 * root RelativeLayout separately. The public constructor maps eighteen slots through
 * sViewsWithIds, and the private one casts each slot and passes it to the parent in order.
 * mDirtyFlags is guarded by this and shared by invalidateAll, hasPendingBindings and
 * executeBindings. executeBindings only resets those flags, so the stored ShopHomeViewModel never
 * reaches the views here.
 */
package com.mitanix.jjxq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.mainshop.ShopHomeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hedgehog.ratingbar.RatingBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentShopHomeBindingImpl extends FragmentShopHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are present, so there is nothing nested to map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 17, leaving slot 0 for the root. For example, R.id.viewpager maps to
        // slot 17, which is cast to ViewPager and passed as the last argument.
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
        sViewsWithIds.put(R.id.ll_search, 15);
        sViewsWithIds.put(R.id.magic_indicator, 16);
        sViewsWithIds.put(R.id.viewpager, 17);
    }
    /**
     * Every bit is set initially, so the binding reports pending work from creation.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root RelativeLayout from slot 0, kept here because the parent declares no field for it.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentShopHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0 plus seventeen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentShopHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are watched. Each cast must match the
        // layout's actual view type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (CardView) bindings[4]
            , (ImageView) bindings[12]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (LinearLayoutCompat) bindings[11]
            , (LinearLayoutCompat) bindings[15]
            , (MagicIndicator) bindings[16]
            , (RatingBar) bindings[9]
            , (CollapsingToolbarLayout) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (ViewPager) bindings[17]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces -1 with 0x2 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Runs outside the lock, so the rebind request is not made while this monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining flag value means a bind pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // generated variable id of shopHomeViewModel
        if (66 == variableId) {
            setShopHomeViewModel((ShopHomeViewModel) variable);
        }
        else {
            // Only id 66 is accepted. Other ids return false so the caller can tell this layout
            // lacks that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopHomeViewModel(@Nullable ShopHomeViewModel ShopHomeViewModel) {
        // Only the field is updated. No dirty bit is set and no rebind is requested.
        this.mShopHomeViewModel = ShopHomeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No tracked observables exist, so nothing ever reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags and touches no view, so hasPendingBindings returns false after each
            // pass.
            mDirtyFlags = 0;
        }
    }
}
