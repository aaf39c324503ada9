/*
 * Exposes the views of the fragment_receive_coupon_center layout, which are a coupon list, the
 * SmartRefreshLayout around it and a no-data text, together with an optional
 * ReceiveCouponCenterViewModel. Instances come only from the static inflate and bind factories.
 * Each factory resolves through ViewDataBinding with this layout id, so the subclass chosen by the
 * library fills the final view fields during construction. The view model is held in a protected
 * field that the abstract setter writes and the getter returns.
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
import com.mitanix.jjxq.view.coupon.ReceiveCouponCenterViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentReceiveCouponCenterBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvCoupon;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final AppCompatTextView tvTextHaveNoData;
    @Bindable
    protected ReceiveCouponCenterViewModel mReceiveCouponCenterViewModel;

    /**
     * The view arguments come from the subclass's slot array, already cast to their types.
     * _localFieldCount is how many observable fields the base class should track.
     */
    protected FragmentReceiveCouponCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCoupon, SmartRefreshLayout smartRefreshLayout, AppCompatTextView tvTextHaveNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCoupon = rvCoupon;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvTextHaveNoData = tvTextHaveNoData;
    }

    public abstract void setReceiveCouponCenterViewModel(@Nullable ReceiveCouponCenterViewModel receiveCouponCenterViewModel);

    @Nullable
    public ReceiveCouponCenterViewModel getReceiveCouponCenterViewModel() {
        return mReceiveCouponCenterViewModel;
    }

    @NonNull
    public static FragmentReceiveCouponCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReceiveCouponCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate overload ends in this call or the one below, and both use
        // R.layout.fragment_receive_coupon_center.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_receive_coupon_center, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReceiveCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReceiveCouponCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_receive_coupon_center, null, false, component);
    }

    public static FragmentReceiveCouponCenterBinding bind(@NonNull View view) {
        // Use this for a view tree that is already inflated. It looks up or creates the binding
        // instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReceiveCouponCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view was inflated from fragment_receive_coupon_center.
        return (FragmentReceiveCouponCenterBinding)bind(component, view, R.layout.fragment_receive_coupon_center);
    }
}
