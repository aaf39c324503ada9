/*
 * Holds typed references to the seventeen views of the fragment_shop_home layout, including an
 * AppBarLayout, a CollapsingToolbarLayout, a MagicIndicator and a ViewPager, together with a
 * ShopHomeViewModel variable. Static inflate and bind methods create or recover an instance for
 * that layout, and a concrete subclass supplies the casted views through the protected
 * constructor. Callers reach views through the public final fields, and the model through
 * getShopHomeViewModel after a subclass setter has stored it.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.mainshop.ShopHomeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hedgehog.ratingbar.RatingBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Subclasses must implement setShopHomeViewModel. Everything else, including the layout id used by
 * the factories, is fixed here.
 */
public abstract class FragmentShopHomeBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout clRatingbar;
    @NonNull
    public final CardView cvPic;
    @NonNull
    public final ImageView ivCollectStar;
    @NonNull
    public final ImageView ivShopBg;
    @NonNull
    public final ImageView ivShopPic;
    @NonNull
    public final LinearLayoutCompat lcCollect;
    @NonNull
    public final LinearLayoutCompat llSearch;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final RatingBar ratingbar;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvCollectNum;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final ViewPager viewpager;
    @Bindable
    protected ShopHomeViewModel mShopHomeViewModel;

    /**
     * Arguments arrive in this exact order from the subclass. Several share a type (two
     * LinearLayoutCompat, three ImageView, five TextView), so an ordering slip would still compile
     * but assign the wrong view.
     */
    protected FragmentShopHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , ConstraintLayout clRatingbar
        , CardView cvPic
        , ImageView ivCollectStar
        , ImageView ivShopBg
        , ImageView ivShopPic
        , LinearLayoutCompat lcCollect
        , LinearLayoutCompat llSearch
        , MagicIndicator magicIndicator
        , RatingBar ratingbar
        , CollapsingToolbarLayout toolbarLayout
        , TextView tvCity
        , TextView tvCollect
        , TextView tvCollectNum
        , TextView tvShopName
        , TextView tvTips
        , ViewPager viewpager
    ) {
        // The base class is initialised first with the component, root and tracked field count.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and set once, so the view references never change after
        // construction.
        this.appBar = appBar;
        this.clRatingbar = clRatingbar;
        this.cvPic = cvPic;
        this.ivCollectStar = ivCollectStar;
        this.ivShopBg = ivShopBg;
        this.ivShopPic = ivShopPic;
        this.lcCollect = lcCollect;
        this.llSearch = llSearch;
        this.magicIndicator = magicIndicator;
        this.ratingbar = ratingbar;
        this.toolbarLayout = toolbarLayout;
        this.tvCity = tvCity;
        this.tvCollect = tvCollect;
        this.tvCollectNum = tvCollectNum;
        this.tvShopName = tvShopName;
        this.tvTips = tvTips;
        this.viewpager = viewpager;
    }

    /**
     * The implementation chooses what, if anything, setting the model does beyond storing it.
     */
    public abstract void setShopHomeViewModel(@Nullable ShopHomeViewModel ShopHomeViewModel);

    @Nullable
    public ShopHomeViewModel getShopHomeViewModel() {
        return mShopHomeViewModel;
    }

    @NonNull
    public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_shop_home with the given parent. The parent supplies layout
        // parameters, and attachToRoot controls whether the tree is added to it.
        return ViewDataBinding.<FragmentShopHomeBinding>inflateInternal(inflater, R.layout.fragment_shop_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must place the returned root into a
        // container.
        return ViewDataBinding.<FragmentShopHomeBinding>inflateInternal(inflater, R.layout.fragment_shop_home, null, false, component);
    }
    public static FragmentShopHomeBinding bind(@NonNull View view) {
        // Recovers or creates the binding for an existing view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShopHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding against the fragment_shop_home id and casts the result to this
        // type.
        return (FragmentShopHomeBinding)bind(component, view, R.layout.fragment_shop_home);
    }
}
