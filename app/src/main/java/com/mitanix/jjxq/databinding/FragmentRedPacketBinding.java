/*
 * Gives typed access to the fragment_red_packet layout, a MagicIndicator and a ViewPager, and to
 * one bindable RedPacketFragmentViewModel reference. Instances come from the static inflate
 * overloads or from bind on an existing root, and ViewDataBinding produces the concrete binding in
 * both cases. In FragmentRedPacketBindingImpl the two ids map to array slots 1 and 2, which feed
 * this constructor in that order. Its executeBindings only clears the dirty flags, so setting the
 * view model changes nothing on screen.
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
import androidx.viewpager.widget.ViewPager;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.personalcenter.RedPacketFragmentViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding for fragment_red_packet. It exposes the 2 views that have ids and holds the
 * RedPacketFragmentViewModel variable.
 */
public abstract class FragmentRedPacketBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so a fragment can keep these references for as
   * long as it keeps the binding.
   */
  @NonNull
  public final MagicIndicator navigationRedPacket;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setRedPacketViewModel runs. The subclass's setVariable reaches that setter only for
   * variable id 52.
   */
  @Bindable
  protected RedPacketFragmentViewModel mRedPacketViewModel;

  protected FragmentRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator navigationRedPacket, ViewPager viewPager) {
    // The subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationRedPacket = navigationRedPacket;
    this.viewPager = viewPager;
  }

  public abstract void setRedPacketViewModel(@Nullable RedPacketFragmentViewModel redPacketViewModel);

  @Nullable
  public RedPacketFragmentViewModel getRedPacketViewModel() {
    // Returns the stored reference unchanged; no binding expression reads it.
    return mRedPacketViewModel;
  }

  @NonNull
  public static FragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. With attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_red_packet and returns the binding created for its root.
    return ViewDataBinding.<FragmentRedPacketBinding>inflateInternal(inflater, R.layout.fragment_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRedPacketBinding>inflateInternal(inflater, R.layout.fragment_red_packet, null, false, component);
  }

  public static FragmentRedPacketBinding bind(@NonNull View view) {
    // Use this when the view tree was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_red_packet layout.
    return (FragmentRedPacketBinding)bind(component, view, R.layout.fragment_red_packet);
  }
}
