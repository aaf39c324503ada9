/*
 * Binds the fragment_shop_goods layout to typed references for fifteen of its views and to one
 * nullable ShopGoodsViewModel variable. Static inflate and bind entry points pass that layout id
 * to ViewDataBinding, which builds the concrete binding; its constructor assigns each located view
 * to a final field. The view model is stored by the abstract setter and returned unchanged by the
 * getter. The sort-style views here (rlDefault, rlPrice, rlSalesVolume, viewLine1 to 3, ivArrow)
 * match the ones in the all-goods binding, but the two classes share no type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.mainshop.ShopGoodsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentShopGoodsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout llEmptyNoproduct;

    /**
     * A LinearLayoutCompat, not a plain LinearLayout like llEmptyNoproduct, so code that casts or
     * configures it must use the AppCompat class.
     */
    @NonNull
    public final LinearLayoutCompat llHead;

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
    public final TextView tvDefault;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSalesVolume;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    /**
     * Null until setShopGoodsViewModel stores a value.
     */
    @Bindable
    protected ShopGoodsViewModel mShopGoodsViewModel;

    /**
     * Assignment is positional. The four TextViews, three RelativeLayouts and three Views each
     * share a type, so reordering arguments compiles but points fields at the wrong views.
     */
    protected FragmentShopGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivArrow, LinearLayout llEmptyNoproduct, LinearLayoutCompat llHead,
        RecyclerView recyclerView, RelativeLayout rlDefault, RelativeLayout rlPrice,
        RelativeLayout rlSalesVolume, SmartRefreshLayout smartRefreshLayout, TextView tvDefault,
        TextView tvNoData, TextView tvPrice, TextView tvSalesVolume, View viewLine1,
        View viewLine2, View viewLine3) {
        // Base class allocates one observer entry per local field; the concrete binding supplies
        // the count.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.llEmptyNoproduct = llEmptyNoproduct;
        this.llHead = llHead;
        this.recyclerView = recyclerView;
        this.rlDefault = rlDefault;
        this.rlPrice = rlPrice;
        this.rlSalesVolume = rlSalesVolume;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvDefault = tvDefault;
        this.tvNoData = tvNoData;
        this.tvPrice = tvPrice;
        this.tvSalesVolume = tvSalesVolume;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
    }

    /**
     * Accepts null; the getter then returns null.
     */
    public abstract void setShopGoodsViewModel(@Nullable ShopGoodsViewModel shopGoodsViewModel);

    @Nullable
    public ShopGoodsViewModel getShopGoodsViewModel() {
        return mShopGoodsViewModel;
    }

    /**
     * The default binding component is used. attachToRoot decides whether root becomes the parent
     * or only provides layout parameters.
     */
    @NonNull
    public static FragmentShopGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates R.layout.fragment_shop_goods and returns the binding created for
     * it, typed as this class.
     */
    @NonNull
    @Deprecated
    public static FragmentShopGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentShopGoodsBinding>inflateInternal(inflater, R.layout.fragment_shop_goods, root, attachToRoot, component);
    }

    /**
     * Parentless inflation, so the root element's layout_ attributes are not applied until it is
     * added to a container.
     */
    @NonNull
    public static FragmentShopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component variant of the parentless inflate; it never attaches.
     */
    @NonNull
    @Deprecated
    public static FragmentShopGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentShopGoodsBinding>inflateInternal(inflater, R.layout.fragment_shop_goods, null, false, component);
    }

    /**
     * The view should be the root of a tree inflated from fragment_shop_goods, since the lookup
     * uses that layout id.
     */
    public static FragmentShopGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShopGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, so the result is cast to this type.
        return (FragmentShopGoodsBinding)bind(component, view, R.layout.fragment_shop_goods);
    }
}
