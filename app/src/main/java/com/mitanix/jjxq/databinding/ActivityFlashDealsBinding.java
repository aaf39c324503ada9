/*
 * Gives the flash-deals screen typed handles to the five views of the activity_flash_deals layout,
 * plus a slot for its FlashDealsViewModel. The static inflate and bind methods pass that layout id
 * to the ViewDataBinding helpers, which build the concrete subclass; the result is then cast back
 * to this type. The overloads without a component forward DataBindingUtil.getDefaultComponent().
 * The view fields are set once in the constructor, while the view model changes only through the
 * abstract setter.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.other.FlashDealsViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityFlashDealsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator navigationFlashDeals;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stays null until a subclass setter assigns it, and the getter below returns it as is.
   */
  @Bindable
  protected FlashDealsViewModel mFlashDealsViewModel;

  protected ActivityFlashDealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, MagicIndicator navigationFlashDeals, RelativeLayout rlHead, View topView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.navigationFlashDeals = navigationFlashDeals;
    this.rlHead = rlHead;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  /**
   * The subclass decides what assigning the model triggers; callers see only the getter result.
   */
  public abstract void setFlashDealsViewModel(@Nullable FlashDealsViewModel flashDealsViewModel);

  @Nullable
  public FlashDealsViewModel getFlashDealsViewModel() {
    return mFlashDealsViewModel;
  }

  @NonNull
  public static ActivityFlashDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlashDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent gives layout parameters, and the new view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityFlashDealsBinding>inflateInternal(inflater, R.layout.activity_flash_deals, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlashDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlashDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityFlashDealsBinding>inflateInternal(inflater, R.layout.activity_flash_deals, null, false, component);
  }

  public static ActivityFlashDealsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlashDealsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_flash_deals layout for the helper to
    // return this binding type.
    return (ActivityFlashDealsBinding)bind(component, view, R.layout.activity_flash_deals);
  }
}
