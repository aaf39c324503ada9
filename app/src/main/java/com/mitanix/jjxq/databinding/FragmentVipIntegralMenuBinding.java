/*
 * Declares the binding for the fragment_vip_integral_menu layout. It keeps final references to a
 * RecyclerView, a SmartRefreshLayout and an AppCompatTextView, plus a nullable view-model slot
 * that a concrete subclass fills through the abstract setter. Callers get an instance from the
 * static inflate or bind factories. Each of them ends in a ViewDataBinding helper called with this
 * layout id, so the object returned is whichever binding class the library has registered for that
 * layout.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.personalcenter.VipIntegralMenuFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentVipIntegralMenuBinding extends ViewDataBinding {

    @Bindable
    protected VipIntegralMenuFragmentViewModel mVipIntegralMenuViewModel;

    public final RecyclerView rvVipIntegralList;

    public final SmartRefreshLayout smartRefreshLayout;

    public final AppCompatTextView tvUserHaveNoIntegralList;

    /**
     * Only stores the view references after the base constructor runs; which mapped view lands in
     * each parameter is decided by the subclass call, not here.
     */
    protected FragmentVipIntegralMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvVipIntegralList, SmartRefreshLayout smartRefreshLayout,
            AppCompatTextView tvUserHaveNoIntegralList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvVipIntegralList = rvVipIntegralList;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvUserHaveNoIntegralList = tvUserHaveNoIntegralList;
    }

    public abstract void setVipIntegralMenuViewModel(@Nullable VipIntegralMenuFragmentViewModel vipIntegralMenuViewModel);

    @Nullable
    public VipIntegralMenuFragmentViewModel getVipIntegralMenuViewModel() {
        return mVipIntegralMenuViewModel;
    }

    /**
     * Forwards to the four-argument form with DataBindingUtil's default component; with
     * attachToRoot true the inflated view is added to root, with false root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentVipIntegralMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVipIntegralMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVipIntegralMenuBinding>inflateInternal(inflater, R.layout.fragment_vip_integral_menu, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller has to add the returned
     * root view to a hierarchy itself.
     */
    @NonNull
    public static FragmentVipIntegralMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVipIntegralMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentVipIntegralMenuBinding>inflateInternal(inflater, R.layout.fragment_vip_integral_menu, null, false, component);
    }

    /**
     * Wraps a view that was already inflated; the cast in the overload below only succeeds if the
     * view was inflated from this same layout.
     */
    public static FragmentVipIntegralMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVipIntegralMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVipIntegralMenuBinding)bind(component, view, R.layout.fragment_vip_integral_menu);
    }
}
