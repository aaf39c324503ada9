/*
 * Binds the fragment_shop_all_goods layout to typed references for its id-bearing views and to one
 * nullable ShopHomeViewModel variable. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which creates the concrete binding. That binding fills every final field
 * through the protected constructor. Callers read views straight from the public fields and pass
 * the view model through the abstract setter, which the concrete binding implements.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.mainshop.ShopHomeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hedgehog.ratingbar.RatingBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentShopAllGoodsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout clRatingbar;

    @NonNull
    public final CardView cvPic;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivCollectStar;

    @NonNull
    public final ImageView ivShopBg;

    @NonNull
    public final ImageView ivShopPic;

    @NonNull
    public final LinearLayoutCompat lcCollect;

    @NonNull
    public final LinearLayout llEmptyNoproduct;

    /**
     * The type is the RatingBar from com.hedgehog.ratingbar, not android.widget.RatingBar, so code
     * using this field must go by that library's API.
     */
    @NonNull
    public final RatingBar ratingbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlDefault;

    @NonNull
    public final RelativeLayout rlPrice;

    @NonNull
    public final RelativeLayout rlSalesVolume;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvCollectNum;

    @NonNull
    public final TextView tvDefault;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSalesVolume;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    /**
     * Read back through getShopHomeViewModel; stays null until a view model is set.
     */
    @Bindable
    protected ShopHomeViewModel mShopHomeViewModel;

    /**
     * Assigns each located view to its public field by position. Several parameters share a type
     * (nine TextViews, four ImageViews, three RelativeLayouts, three Views), so a swapped argument
     * in the caller still compiles and silently points a field at the wrong view.
     */
    protected FragmentShopAllGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, ConstraintLayout clRatingbar, CardView cvPic, ImageView ivArrow,
        ImageView ivCollectStar, ImageView ivShopBg, ImageView ivShopPic,
        LinearLayoutCompat lcCollect, LinearLayout llEmptyNoproduct, RatingBar ratingbar,
        RecyclerView recyclerView, RelativeLayout rlDefault, RelativeLayout rlPrice,
        RelativeLayout rlSalesVolume, SmartRefreshLayout smartRefreshLayout,
        CollapsingToolbarLayout toolbarLayout, TextView tvCity, TextView tvCollect,
        TextView tvCollectNum, TextView tvDefault, TextView tvNoData, TextView tvPrice,
        TextView tvSalesVolume, TextView tvShopName, TextView tvTips, View viewLine1,
        View viewLine2, View viewLine3) {
        // _localFieldCount sizes the base class's table of observed fields; the concrete binding
        // passes 0 because it observes none.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.clRatingbar = clRatingbar;
        this.cvPic = cvPic;
        this.ivArrow = ivArrow;
        this.ivCollectStar = ivCollectStar;
        this.ivShopBg = ivShopBg;
        this.ivShopPic = ivShopPic;
        this.lcCollect = lcCollect;
        this.llEmptyNoproduct = llEmptyNoproduct;
        this.ratingbar = ratingbar;
        this.recyclerView = recyclerView;
        this.rlDefault = rlDefault;
        this.rlPrice = rlPrice;
        this.rlSalesVolume = rlSalesVolume;
        this.smartRefreshLayout = smartRefreshLayout;
        this.toolbarLayout = toolbarLayout;
        this.tvCity = tvCity;
        this.tvCollect = tvCollect;
        this.tvCollectNum = tvCollectNum;
        this.tvDefault = tvDefault;
        this.tvNoData = tvNoData;
        this.tvPrice = tvPrice;
        this.tvSalesVolume = tvSalesVolume;
        this.tvShopName = tvShopName;
        this.tvTips = tvTips;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
    }

    /**
     * The implementation accepts null, which leaves getShopHomeViewModel returning null.
     */
    public abstract void setShopHomeViewModel(@Nullable ShopHomeViewModel shopHomeViewModel);

    @Nullable
    public ShopHomeViewModel getShopHomeViewModel() {
        return mShopHomeViewModel;
    }

    /**
     * Uses the default binding component. With attachToRoot true the inflated tree is added to
     * root; otherwise root only supplies layout parameters for the layout's root element.
     */
    @NonNull
    public static FragmentShopAllGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates R.layout.fragment_shop_all_goods and returns the binding created
     * for that layout id, typed as this class.
     */
    @NonNull
    @Deprecated
    public static FragmentShopAllGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentShopAllGoodsBinding>inflateInternal(inflater, R.layout.fragment_shop_all_goods, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout_ attributes on the layout's root element are ignored
     * until the view is added to a container.
     */
    @NonNull
    public static FragmentShopAllGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the parentless overload but with an explicit component, which may be null.
     */
    @NonNull
    @Deprecated
    public static FragmentShopAllGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentShopAllGoodsBinding>inflateInternal(inflater, R.layout.fragment_shop_all_goods, null, false, component);
    }

    /**
     * Expects a view that is the root of a tree inflated from fragment_shop_all_goods, since the
     * lookup is keyed by that layout id.
     */
    public static FragmentShopAllGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShopAllGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding for the layout id, hence the cast back to
        // this type.
        return (FragmentShopAllGoodsBinding)bind(component, view, R.layout.fragment_shop_all_goods);
    }
}
