/*
 * Gives typed access to nineteen views of the activity_withdraw_manage layout, two of them
 * MyEditText fields and most of them TextViews, plus one bindable WithdrawManageViewModel
 * reference. The protected constructor receives the views from a concrete subclass and stores each
 * in a public final field. The static inflate and bind factories send the layout resource to
 * ViewDataBinding, and the view model is written through the abstract setter and read through the
 * getter.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.custormview.MyEditText;
import com.mitanix.jjxq.view.personalcenter.WithdrawManageViewModel;

public abstract class ActivityWithdrawManageBinding extends ViewDataBinding {
  @NonNull
  public final MyEditText etMoney;

  @NonNull
  public final MyEditText etRemark;

  @NonNull
  public final TextView fragmentTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBootom;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAddCard;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectBank;

  @NonNull
  public final TextView tvSubbranchName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUsableMoney;

  /**
   * Holds whatever the subclass setter last stored; null until then.
   */
  @Bindable
  protected WithdrawManageViewModel mWithdrawManageViewModel;

  /**
   * The subclass casts its bindings array in exactly this parameter order, so adding or moving a
   * view requires changing both places; the local field count goes to ViewDataBinding untouched.
   */
  protected ActivityWithdrawManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyEditText etMoney, MyEditText etRemark, TextView fragmentTitle,
      ImageView ivBack, LinearLayout llBootom, LinearLayout llCard, LinearLayout llHead,
      RelativeLayout rlHead, View topView, TextView tvAddCard, TextView tvBankName,
      TextView tvBankNumber, TextView tvCancel, TextView tvInfo, TextView tvName,
      TextView tvSelectBank, TextView tvSubbranchName, TextView tvSubmit,
      TextView tvUsableMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.etRemark = etRemark;
    this.fragmentTitle = fragmentTitle;
    this.ivBack = ivBack;
    this.llBootom = llBootom;
    this.llCard = llCard;
    this.llHead = llHead;
    this.rlHead = rlHead;
    this.topView = topView;
    this.tvAddCard = tvAddCard;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
    this.tvCancel = tvCancel;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvSelectBank = tvSelectBank;
    this.tvSubbranchName = tvSubbranchName;
    this.tvSubmit = tvSubmit;
    this.tvUsableMoney = tvUsableMoney;
  }

  /**
   * Accepts null, which clears the stored view model.
   */
  public abstract void setWithdrawManageViewModel(
      @Nullable WithdrawManageViewModel withdrawManageViewModel);

  @Nullable
  public WithdrawManageViewModel getWithdrawManageViewModel() {
    return mWithdrawManageViewModel;
  }

  /**
   * Shortcut for the four-argument overload using DataBindingUtil's default component; with
   * attachToRoot false the caller attaches the result.
   */
  @NonNull
  public static ActivityWithdrawManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_withdraw_manage and returns its binding with all nineteen
    // fields set.
    return ViewDataBinding.<ActivityWithdrawManageBinding>inflateInternal(inflater, R.layout.activity_withdraw_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the returned root has no parent until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static ActivityWithdrawManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawManageBinding>inflateInternal(inflater, R.layout.activity_withdraw_manage, null, false, component);
  }

  /**
   * Wraps an already inflated root of activity_withdraw_manage using the default component.
   */
  public static ActivityWithdrawManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // That layout id selects this binding class, which makes the cast hold for a view inflated
    // from it.
    return (ActivityWithdrawManageBinding)bind(component, view, R.layout.activity_withdraw_manage);
  }
}
