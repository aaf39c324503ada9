/*
 * Abstract binding for the VIP points layout. It exposes eight views as public fields, among them
 * a NestedScrollView, a ViewPager and a MagicIndicator, plus a @Bindable view-model reference with
 * an abstract setter. The static inflate and bind factories resolve fragment_vip_integral, using
 * the default DataBindingComponent when none is given. The protected constructor only stores the
 * views its subclass has already located and cast.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.personalcenter.VipIntegralFragmentViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentVipIntegralBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTopBox;
    @NonNull
    public final AppCompatTextView isHaveSoonExpireIntegral;
    @NonNull
    public final View line;
    @NonNull
    public final NestedScrollView nScrollView;
    @NonNull
    public final AppCompatTextView tvTips;
    @NonNull
    public final AppCompatTextView userUsableIntegral;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final MagicIndicator vipIntegralNavigator;
    /**
     * Written by the subclass setter and returned unchanged by getVipIntegralViewModel; it is null
     * until a setter runs.
     */
    @Bindable
    protected VipIntegralFragmentViewModel mVipIntegralViewModel;

    /**
     * Each view argument is assigned to the field of the same name, so the subclass must supply
     * the views in exactly this sequence.
     */
    protected FragmentVipIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clTopBox
            , AppCompatTextView isHaveSoonExpireIntegral
            , View line
            , NestedScrollView nScrollView
            , AppCompatTextView tvTips
            , AppCompatTextView userUsableIntegral
            , ViewPager viewPager
            , MagicIndicator vipIntegralNavigator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTopBox = clTopBox;
        this.isHaveSoonExpireIntegral = isHaveSoonExpireIntegral;
        this.line = line;
        this.nScrollView = nScrollView;
        this.tvTips = tvTips;
        this.userUsableIntegral = userUsableIntegral;
        this.viewPager = viewPager;
        this.vipIntegralNavigator = vipIntegralNavigator;
    }

    public abstract void setVipIntegralViewModel(@Nullable VipIntegralFragmentViewModel vipIntegralViewModel);

    @Nullable
    public VipIntegralFragmentViewModel getVipIntegralViewModel() {
        return mVipIntegralViewModel;
    }

    @NonNull
    public static FragmentVipIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVipIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is forwarded unchanged to inflateInternal together with the
        // fragment_vip_integral layout id.
        return inflateInternal(inflater, R.layout.fragment_vip_integral, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVipIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVipIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_vip_integral, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_vip_integral, using the default component.
     */
    public static FragmentVipIntegralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVipIntegralBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding is built for view; the cast assumes it is this
        // class.
        return (FragmentVipIntegralBinding) bind(component, view, R.layout.fragment_vip_integral);
    }

}
