/*
 * Declares the culture-introduce layout's ImageView and WebView fields and a CultureIntroduceVM
 * slot, plus static factories that inflate the layout or wrap an existing view and return the
 * binding. A subclass implements the view-model setter and the binding work.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.other.CultureIntroduceVM;

public abstract class FragmentCultureIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final WebView webView;

  @Bindable
  protected CultureIntroduceVM mCultureIntroduceVM;

  protected FragmentCultureIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, WebView webView) {
    // _localFieldCount is the number of observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.webView = webView;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setCultureIntroduceVM(@Nullable CultureIntroduceVM cultureIntroduceVM);

  @Nullable
  public CultureIntroduceVM getCultureIntroduceVM() {
    return mCultureIntroduceVM;
  }

  @NonNull
  public static FragmentCultureIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCultureIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new views to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentCultureIntroduceBinding>inflateInternal(inflater, R.layout.fragment_culture_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCultureIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCultureIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentCultureIntroduceBinding>inflateInternal(inflater, R.layout.fragment_culture_introduce, null, false, component);
  }

  public static FragmentCultureIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCultureIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_culture_introduce.
    return (FragmentCultureIntroduceBinding)bind(component, view, R.layout.fragment_culture_introduce);
  }
}
