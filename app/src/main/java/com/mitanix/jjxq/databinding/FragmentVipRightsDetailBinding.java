/*
 * Declares the binding for the fragment_vip_rights_detail layout. It keeps final references to a
 * MagicIndicator and a ViewPager2, plus a nullable view-model slot that a concrete subclass fills
 * through the abstract setter. Instances come from the static inflate and bind factories. The
 * overloads without a component pass DataBindingUtil's default component, and each path ends in a
 * ViewDataBinding helper called with this layout id.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.personalcenter.VipRightsDetailFragmentViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentVipRightsDetailBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setter through protected access; the getter returns it as stored,
     * which is null until a setter has been called.
     */
    @Bindable
    protected VipRightsDetailFragmentViewModel mVipRightsDetailViewModel;

    public final MagicIndicator navigationVipRightsDetail;

    public final ViewPager2 viewPager2;

    /**
     * Assigns the two view references once; the order of these parameters must match the order of
     * the arguments in the subclass's super call.
     */
    protected FragmentVipRightsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MagicIndicator navigationVipRightsDetail, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationVipRightsDetail = navigationVipRightsDetail;
        this.viewPager2 = viewPager2;
    }

    public abstract void setVipRightsDetailViewModel(@Nullable VipRightsDetailFragmentViewModel vipRightsDetailViewModel);

    @Nullable
    public VipRightsDetailFragmentViewModel getVipRightsDetailViewModel() {
        return mVipRightsDetailViewModel;
    }

    /**
     * Delegates to the four-argument form with the default component; attachToRoot decides whether
     * the inflated view is added to root or root only supplies layout parameters.
     */
    @NonNull
    public static FragmentVipRightsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVipRightsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVipRightsDetailBinding>inflateInternal(inflater, R.layout.fragment_vip_rights_detail, root, attachToRoot, component);
    }

    /**
     * Uses no parent and attachToRoot false, so the returned root view is detached until the
     * caller adds it somewhere.
     */
    @NonNull
    public static FragmentVipRightsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVipRightsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentVipRightsDetailBinding>inflateInternal(inflater, R.layout.fragment_vip_rights_detail, null, false, component);
    }

    /**
     * Binds an existing view; the cast in the overload below assumes that view was inflated from
     * fragment_vip_rights_detail.
     */
    public static FragmentVipRightsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVipRightsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVipRightsDetailBinding)bind(component, view, R.layout.fragment_vip_rights_detail);
    }
}
