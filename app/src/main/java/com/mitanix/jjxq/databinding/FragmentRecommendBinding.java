/*
 * Gives typed access to the 27 views of the fragment_recommend layout together with an optional
 * RecommendFragmentViewModel. The static inflate and bind factories all resolve through
 * ViewDataBinding with R.layout.fragment_recommend, and the library supplies the concrete
 * subclass. That subclass maps the view tree and calls the protected constructor, which assigns
 * each final view field exactly once. Code elsewhere then reaches lists, banners and text views
 * directly through these fields instead of looking them up by id. The view model is stored in a
 * protected field that only the abstract setter writes and the getter reads.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.custormview.AnimationNestedScrollView;
import com.mitanix.jjxq.custormview.RoundCornerImageView;
import com.mitanix.jjxq.view.home.RecommendFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentRecommendBinding extends ViewDataBinding {

    /**
     * AnimationNestedScrollView is an app-specific type that the subclass maps from the ans_view
     * id.
     */
    @NonNull
    public final AnimationNestedScrollView ansView;
    /**
     * Banner is the carousel view from the com.youth.banner library.
     */
    @NonNull
    public final Banner banner;
    @NonNull
    public final ConstraintLayout clNewProducts;
    @NonNull
    public final ImageView ivDiamond;
    @NonNull
    public final LinearLayout llFlashBuy;
    @NonNull
    public final LinearLayout llHead;
    /**
     * The four RoundCornerImageView fields share the app's custom view type, and each one is bound
     * to a distinct id in the subclass.
     */
    @NonNull
    public final RoundCornerImageView rcivCouponMarket;
    @NonNull
    public final RoundCornerImageView rcivNewUser;
    @NonNull
    public final RoundCornerImageView rcivPointsMall;
    @NonNull
    public final RoundCornerImageView rcivVip;
    @NonNull
    public final RelativeLayout rlAdvertise;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final RelativeLayout rlTip;
    /**
     * Four separate RecyclerView fields, each of which needs its own adapter and layout manager
     * set by the caller.
     */
    @NonNull
    public final RecyclerView rvBoutique;
    @NonNull
    public final RecyclerView rvFlashBuy;
    @NonNull
    public final RecyclerView rvNewProducts;
    @NonNull
    public final RecyclerView rvRecommend;
    /**
     * In this layout the SmartRefreshLayout is the root view, not a child found by id.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvFlashBuy;
    @NonNull
    public final TextView tvFlashBuyOclock;
    @NonNull
    public final TextView tvFlashBuyTime;
    @NonNull
    public final TextView tvFlashDealsMoreBtn;
    @NonNull
    public final TextView tvNewTip;
    @NonNull
    public final TextView tvPlace;
    @NonNull
    public final TextView tvRight;
    /**
     * These two are plain View instances with no specialised type.
     */
    @NonNull
    public final View viewCenterHorizontal;
    @NonNull
    public final View viewCenterVertical;
    @Bindable
    protected RecommendFragmentViewModel mRecommendViewModel;

    /**
     * Parameters come in alphabetical order of field name, not layout order, so the subclass must
     * pass each slot in the matching position. Swapping two parameters of the same type, such as
     * two RecyclerViews, would compile but wire the wrong views.
     */
    protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, AnimationNestedScrollView ansView, Banner banner, ConstraintLayout clNewProducts, ImageView ivDiamond, LinearLayout llFlashBuy, LinearLayout llHead, RoundCornerImageView rcivCouponMarket, RoundCornerImageView rcivNewUser, RoundCornerImageView rcivPointsMall, RoundCornerImageView rcivVip, RelativeLayout rlAdvertise, RelativeLayout rlHead, RelativeLayout rlTip, RecyclerView rvBoutique, RecyclerView rvFlashBuy, RecyclerView rvNewProducts, RecyclerView rvRecommend, SmartRefreshLayout smartRefreshLayout, TextView tvFlashBuy, TextView tvFlashBuyOclock, TextView tvFlashBuyTime, TextView tvFlashDealsMoreBtn, TextView tvNewTip, TextView tvPlace, TextView tvRight, View viewCenterHorizontal, View viewCenterVertical) {
        // _localFieldCount tells the base class how many observable fields to track, and the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ansView = ansView;
        this.banner = banner;
        this.clNewProducts = clNewProducts;
        this.ivDiamond = ivDiamond;
        this.llFlashBuy = llFlashBuy;
        this.llHead = llHead;
        this.rcivCouponMarket = rcivCouponMarket;
        this.rcivNewUser = rcivNewUser;
        this.rcivPointsMall = rcivPointsMall;
        this.rcivVip = rcivVip;
        this.rlAdvertise = rlAdvertise;
        this.rlHead = rlHead;
        this.rlTip = rlTip;
        this.rvBoutique = rvBoutique;
        this.rvFlashBuy = rvFlashBuy;
        this.rvNewProducts = rvNewProducts;
        this.rvRecommend = rvRecommend;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvFlashBuy = tvFlashBuy;
        this.tvFlashBuyOclock = tvFlashBuyOclock;
        this.tvFlashBuyTime = tvFlashBuyTime;
        this.tvFlashDealsMoreBtn = tvFlashDealsMoreBtn;
        this.tvNewTip = tvNewTip;
        this.tvPlace = tvPlace;
        this.tvRight = tvRight;
        this.viewCenterHorizontal = viewCenterHorizontal;
        this.viewCenterVertical = viewCenterVertical;
    }

    public abstract void setRecommendViewModel(@Nullable RecommendFragmentViewModel recommendViewModel);

    @Nullable
    public RecommendFragmentViewModel getRecommendViewModel() {
        return mRecommendViewModel;
    }

    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end in inflateInternal with R.layout.fragment_recommend.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommend, null, false, component);
    }

    public static FragmentRecommendBinding bind(@NonNull View view) {
        // Binds a view tree that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from fragment_recommend.
        return (FragmentRecommendBinding)bind(component, view, R.layout.fragment_recommend);
    }
}
