/*
 * Gives typed access to the views of the activity_new_user_welfare layout. The static inflate and
 * bind factories pass that layout id to the ViewDataBinding base, which builds a concrete subclass
 * whose constructor fills these final fields with the matching views. Callers then reach the back
 * icon, header, product list, refresh layout, two text views and web view through fields instead
 * of findViewById calls. A NewUserWelfareViewModel is attached through the abstract setter, which
 * each subclass implements by filling the protected field that the getter reads.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.other.NewUserWelfareViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityNewUserWelfareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvNewUserProduct;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final WebView webDetail;

  /**
   * Holds whatever model the setter was given. It stays null until a subclass's setter assigns it,
   * and getNewUserWelfareViewModel returns it unchanged.
   */
  @Bindable
  protected NewUserWelfareViewModel mNewUserWelfareViewModel;

  /**
   * Arguments are positional. tvContent and tvNoData are both TextView, so swapping them still
   * compiles but leaves each field pointing at the other view.
   */
  protected ActivityNewUserWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlHead, RecyclerView rvNewUserProduct,
      SmartRefreshLayout smartRefreshLayout, TextView tvContent, TextView tvNoData,
      WebView webDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlHead = rlHead;
    this.rvNewUserProduct = rvNewUserProduct;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvContent = tvContent;
    this.tvNoData = tvNoData;
    this.webDetail = webDetail;
  }

  public abstract void setNewUserWelfareViewModel(@Nullable NewUserWelfareViewModel newUserWelfareViewModel);

  @Nullable
  public NewUserWelfareViewModel getNewUserWelfareViewModel() {
    return mNewUserWelfareViewModel;
  }

  @NonNull
  public static ActivityNewUserWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the shared default binding component, so most callers only decide the parent and
    // whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewUserWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    // The result type is inferred from the return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_user_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewUserWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewUserWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and the
    // caller must add it, for example through setContentView.
    return ViewDataBinding.<ActivityNewUserWelfareBinding>inflateInternal(inflater, R.layout.activity_new_user_welfare, null, false, component);
  }

  public static ActivityNewUserWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewUserWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using this layout id. The cast is needed because the
    // base method returns a plain ViewDataBinding.
    return (ActivityNewUserWelfareBinding)bind(component, view, R.layout.activity_new_user_welfare);
  }
}
