/*
 * Binds the fragment_shop_choice layout to typed references for ten of its views and to one
 * nullable ShopChoiceViewModel variable. The static inflate and bind methods pass that layout id
 * to ViewDataBinding, which creates the concrete binding; its constructor stores each located view
 * in a final field. The view model goes in through the abstract setter and comes back out through
 * the getter, and no method here reads it.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.mainshop.ShopChoiceViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentShopChoiceBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView cnsContainer;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llEmptyNoproduct;

    @NonNull
    public final LinearLayout llHome;

    @NonNull
    public final LinearLayout llRecommend;

    /**
     * Separate from recyclerViewRecommend; both are RecyclerViews, so the field name is the only
     * way to tell the two lists apart.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewRecommend;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final TextView tvNoData;

    /**
     * Stays null until a view model is set through setShopChoiceViewModel.
     */
    @Bindable
    protected ShopChoiceViewModel mShopChoiceViewModel;

    /**
     * Fields are filled by position. recyclerView and recyclerViewRecommend share a type, as do
     * the three LinearLayouts and the two TextViews, so a swapped argument compiles and binds the
     * wrong view.
     */
    protected FragmentShopChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NestedScrollView cnsContainer, View line, LinearLayout llEmptyNoproduct, LinearLayout llHome,
        LinearLayout llRecommend, RecyclerView recyclerView, RecyclerView recyclerViewRecommend,
        SmartRefreshLayout smartRefreshLayout, TextView tvGroupName, TextView tvNoData) {
        // The concrete binding passes 0 here because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cnsContainer = cnsContainer;
        this.line = line;
        this.llEmptyNoproduct = llEmptyNoproduct;
        this.llHome = llHome;
        this.llRecommend = llRecommend;
        this.recyclerView = recyclerView;
        this.recyclerViewRecommend = recyclerViewRecommend;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvGroupName = tvGroupName;
        this.tvNoData = tvNoData;
    }

    /**
     * Null is accepted and clears the stored view model.
     */
    public abstract void setShopChoiceViewModel(@Nullable ShopChoiceViewModel shopChoiceViewModel);

    @Nullable
    public ShopChoiceViewModel getShopChoiceViewModel() {
        return mShopChoiceViewModel;
    }

    /**
     * With attachToRoot false, root only lends layout parameters; with true, the inflated tree is
     * added to it.
     */
    @NonNull
    public static FragmentShopChoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding that inflateInternal creates for R.layout.fragment_shop_choice, typed as
     * this class.
     */
    @NonNull
    @Deprecated
    public static FragmentShopChoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentShopChoiceBinding>inflateInternal(inflater, R.layout.fragment_shop_choice, root, attachToRoot, component);
    }

    /**
     * No parent is given, so layout_ attributes on the root element have no effect until the view
     * joins a container.
     */
    @NonNull
    public static FragmentShopChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form of the parentless inflate, always with no parent and without
     * attaching.
     */
    @NonNull
    @Deprecated
    public static FragmentShopChoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentShopChoiceBinding>inflateInternal(inflater, R.layout.fragment_shop_choice, null, false, component);
    }

    /**
     * The view should be the root of a tree inflated from fragment_shop_choice; the lookup goes by
     * that layout id.
     */
    public static FragmentShopChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShopChoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Cast needed because the base bind is typed as ViewDataBinding.
        return (FragmentShopChoiceBinding)bind(component, view, R.layout.fragment_shop_choice);
    }
}
