/*
 * Gives typed access to the views of the fragment_home layout and to one view-model variable.
 * Every static factory ends in the data binding library. The inflate overloads call
 * inflateInternal with R.layout.fragment_home, and the bind overloads hand an already inflated
 * root to the library, which returns the concrete subclass. That subclass finds the views and
 * passes them to the constructor here, so the view fields stay fixed for the binding's life. The
 * view model is written only through the abstract setter and read back through the getter.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.home.HomeFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding for fragment_home. It exposes the 11 views that have ids and holds the
 * HomeFragmentViewModel variable.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so the binding keeps pointing
   * at the views of the tree it was built from.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSearchLogo;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until the subclass setter stores a value; the getter returns it unchanged.
   */
  @Bindable
  protected HomeFragmentViewModel mHomeViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * FragmentHomeBindingImpl passes 0.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivBg, ImageView ivLogo, ImageView ivSearchLogo,
      LinearLayout llHead, LinearLayout llSearch, MagicIndicator magicIndicator,
      SmartRefreshLayout smartRefreshLayout, TextView tvCity, TextView tvSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.ivSearchLogo = ivSearchLogo;
    this.llHead = llHead;
    this.llSearch = llSearch;
    this.magicIndicator = magicIndicator;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCity = tvCity;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  /**
   * FragmentHomeBindingImpl accepts null here and then stores null.
   */
  public abstract void setHomeViewModel(@Nullable HomeFragmentViewModel homeViewModel);

  @Nullable
  public HomeFragmentViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, which is null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters. The binding wraps the inflated layout either way.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the layout's root gets no layout parameters from a parent,
    // so the caller must place the view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Uses the same default component as the parameterless inflate paths.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_home layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
