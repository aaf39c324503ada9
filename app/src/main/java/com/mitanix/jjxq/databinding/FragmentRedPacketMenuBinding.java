/*
 * Gives typed access to the fragment_red_packet_menu layout, a RecyclerView, a SmartRefreshLayout
 * and a TextView, and to one bindable RedPacketMenuFragmentViewModel reference. An instance is
 * obtained by inflating through a static inflate overload or by calling bind on an existing root.
 * ViewDataBinding then builds FragmentRedPacketMenuBindingImpl, whose private constructor casts
 * array slots 1 to 3 and passes them here in parameter order. The view model is set afterwards.
 * That subclass only stores it and never rebinds any view from it.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.personalcenter.RedPacketMenuFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for fragment_red_packet_menu. It exposes the 3 views that have ids and holds the
 * RedPacketMenuFragmentViewModel variable.
 */
public abstract class FragmentRedPacketMenuBinding extends ViewDataBinding {
  /**
   * The view fields are final, assigned once in the constructor, and carry no layout expressions,
   * so code that uses them must set their content directly.
   */
  @NonNull
  public final RecyclerView rvRedPacket;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTextHaveNoRedPacket;

  /**
   * Null until setRedPacketMenuViewModel runs. The subclass's setVariable calls that setter only
   * for variable id 51 and returns false for any other id.
   */
  @Bindable
  protected RedPacketMenuFragmentViewModel mRedPacketMenuViewModel;

  /**
   * Parameter order must match the subclass's slot order (1 RecyclerView, 2 SmartRefreshLayout, 3
   * TextView), or a cast fails at construction.
   */
  protected FragmentRedPacketMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRedPacket, SmartRefreshLayout smartRefreshLayout,
      TextView tvTextHaveNoRedPacket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRedPacket = rvRedPacket;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTextHaveNoRedPacket = tvTextHaveNoRedPacket;
  }

  public abstract void setRedPacketMenuViewModel(@Nullable RedPacketMenuFragmentViewModel redPacketMenuViewModel);

  @Nullable
  public RedPacketMenuFragmentViewModel getRedPacketMenuViewModel() {
    // Returns the last stored reference, or null before any setter call.
    return mRedPacketMenuViewModel;
  }

  @NonNull
  public static FragmentRedPacketMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedPacketMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and creates the matching binding.
    return ViewDataBinding.<FragmentRedPacketMenuBinding>inflateInternal(inflater, R.layout.fragment_red_packet_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedPacketMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, equivalent to passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedPacketMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRedPacketMenuBinding>inflateInternal(inflater, R.layout.fragment_red_packet_menu, null, false, component);
  }

  public static FragmentRedPacketMenuBinding bind(@NonNull View view) {
    // The view must be the root of this layout, which was already inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedPacketMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_red_packet_menu layout.
    return (FragmentRedPacketMenuBinding)bind(component, view, R.layout.fragment_red_packet_menu);
  }
}
