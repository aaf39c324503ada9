/*
 * Gives typed access to the activity_repacket_main layout. The static inflate and bind methods
 * resolve that layout through ViewDataBinding and return it cast to this type.
 * ActivityRepacketMainBindingImpl extends this class and passes the id'd views into the protected
 * constructor, which stores them in final fields. Each overload without a component argument
 * supplies DataBindingUtil's default component and forwards to the overload that takes one. The
 * view model field is declared here, but the subclass setter is what writes to it.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.personalcenter.RedPacketMainViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding for activity_repacket_main. It exposes the 4 views that have ids and holds the
 * RedPacketMainViewModel variable.
 */
public abstract class ActivityRepacketMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator navigationRedPacket;

  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stays null until setRedPacketMainViewModel or setVariable with id 50 runs. The Impl setter
   * only stores the reference and requests no rebind, because no layout expression reads it.
   */
  @Bindable
  protected RedPacketMainViewModel mRedPacketMainViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the Impl passes 0.
   * The views arrive in the order the Impl reads them from slots 1 to 4 of its mapped array, so
   * the parameter order must match those slots.
   */
  protected ActivityRepacketMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, MagicIndicator navigationRedPacket, View topView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.navigationRedPacket = navigationRedPacket;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  public abstract void setRedPacketMainViewModel(@Nullable RedPacketMainViewModel redPacketMainViewModel);

  @Nullable
  public RedPacketMainViewModel getRedPacketMainViewModel() {
    return mRedPacketMainViewModel;
  }

  @NonNull
  public static ActivityRepacketMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. The binding is returned either
   * way and is tied to R.layout.activity_repacket_main.
   */
  @NonNull
  @Deprecated
  public static ActivityRepacketMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepacketMainBinding>inflateInternal(inflater, R.layout.activity_repacket_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepacketMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root element's layout attributes are not turned into layout
   * params until the caller adds the view to a container.
   */
  @NonNull
  @Deprecated
  public static ActivityRepacketMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRepacketMainBinding>inflateInternal(inflater, R.layout.activity_repacket_main, null, false, component);
  }

  public static ActivityRepacketMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepacketMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_repacket_main layout.
    return (ActivityRepacketMainBinding)bind(component, view, R.layout.activity_repacket_main);
  }
}
