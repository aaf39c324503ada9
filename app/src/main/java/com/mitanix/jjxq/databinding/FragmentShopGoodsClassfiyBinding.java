/*
 * Declares the typed view references and the ShopGoodsClassfiyViewModel variable for the
 * fragment_shop_goods_classfiy layout, plus static factories that inflate that layout or wrap an
 * existing view. A concrete subclass passes the seventeen views into the constructor and
 * implements the variable setter. Callers obtain an instance through inflate or bind and then read
 * the public final fields directly. The getter exposes whatever model the subclass setter last
 * stored.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.mainshop.ShopGoodsClassfiyViewModel;
import com.hedgehog.ratingbar.RatingBar;

/**
 * Abstract because the setter for the model variable is left to a subclass. The layout id is fixed
 * in every factory method.
 */
public abstract class FragmentShopGoodsClassfiyBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clHead;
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
    public final LinearLayout llLike;
    @NonNull
    public final NestedScrollView nScrollView;
    @NonNull
    public final RatingBar ratingbar;
    @NonNull
    public final RecyclerView recyclerViewClassfiy;
    @NonNull
    public final RecyclerView recyclerViewDefault;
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
    /**
     * Written only through the subclass setter and read by the getter. It is null until a model is
     * set.
     */
    @Bindable
    protected ShopGoodsClassfiyViewModel mShopGoodsClassfiyViewModel;

    /**
     * The parameter order is a contract with the subclass, which passes cast views in exactly this
     * order. Swapping two parameters of the same type, such as the two RecyclerViews, would
     * silently cross the fields.
     */
    protected FragmentShopGoodsClassfiyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clHead
        , ConstraintLayout clRatingbar
        , CardView cvPic
        , ImageView ivCollectStar
        , ImageView ivShopBg
        , ImageView ivShopPic
        , LinearLayoutCompat lcCollect
        , LinearLayout llLike
        , NestedScrollView nScrollView
        , RatingBar ratingbar
        , RecyclerView recyclerViewClassfiy
        , RecyclerView recyclerViewDefault
        , TextView tvCity
        , TextView tvCollect
        , TextView tvCollectNum
        , TextView tvShopName
        , TextView tvTips
    ) {
        // The base class receives the component, the root view and the count of tracked observable
        // fields before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view field is final and assigned once here, so references stay fixed for the
        // binding's lifetime.
        this.clHead = clHead;
        this.clRatingbar = clRatingbar;
        this.cvPic = cvPic;
        this.ivCollectStar = ivCollectStar;
        this.ivShopBg = ivShopBg;
        this.ivShopPic = ivShopPic;
        this.lcCollect = lcCollect;
        this.llLike = llLike;
        this.nScrollView = nScrollView;
        this.ratingbar = ratingbar;
        this.recyclerViewClassfiy = recyclerViewClassfiy;
        this.recyclerViewDefault = recyclerViewDefault;
        this.tvCity = tvCity;
        this.tvCollect = tvCollect;
        this.tvCollectNum = tvCollectNum;
        this.tvShopName = tvShopName;
        this.tvTips = tvTips;
    }

    /**
     * Implementations decide whether setting the model marks anything dirty or requests a rebind.
     */
    public abstract void setShopGoodsClassfiyViewModel(@Nullable ShopGoodsClassfiyViewModel ShopGoodsClassfiyViewModel);

    @Nullable
    public ShopGoodsClassfiyViewModel getShopGoodsClassfiyViewModel() {
        return mShopGoodsClassfiyViewModel;
    }

    @NonNull
    public static FragmentShopGoodsClassfiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopGoodsClassfiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under the given parent. attachToRoot decides whether the inflated
        // tree is added to that parent, as with LayoutInflater.
        return ViewDataBinding.<FragmentShopGoodsClassfiyBinding>inflateInternal(inflater, R.layout.fragment_shop_goods_classfiy, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShopGoodsClassfiyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopGoodsClassfiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag give a standalone tree that the caller must add to
        // a container itself.
        return ViewDataBinding.<FragmentShopGoodsClassfiyBinding>inflateInternal(inflater, R.layout.fragment_shop_goods_classfiy, null, false, component);
    }
    public static FragmentShopGoodsClassfiyBinding bind(@NonNull View view) {
        // Wraps an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShopGoodsClassfiyBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the view against this layout id and casts it to this
        // type.
        return (FragmentShopGoodsClassfiyBinding)bind(component, view, R.layout.fragment_shop_goods_classfiy);
    }
}
