/*
 * Abstract data binding for the fragment_member_list layout, exposing sixteen final view
 * references and one bindable view model field. The views include a parent info box and a self
 * info box, each with a logo, a label, a name and a phone text view. They also include the ivHand
 * image, a title, a user list, a SmartRefreshLayout and an empty-state text. The static inflate
 * overloads inflate fragment_member_list through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). A mapper-built subclass passes the views in through the
 * protected constructor and implements the setter.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.custormview.CircleImageView;
import com.mitanix.jjxq.view.personalcenter.MemberListFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the fragment_member_list layout.
 */
public abstract class FragmentMemberListBinding extends ViewDataBinding {
  public final ConstraintLayout clParentInfoBox;

  public final AppCompatImageView ivHand;

  public final CircleImageView ivMyLogo;

  public final CircleImageView ivParentLogo;

  public final LinearLayoutCompat llUserInfoBox;

  public final RecyclerView rvUserList;

  public final ConstraintLayout selfInfoBox;

  public final SmartRefreshLayout smartRefreshLayout;

  public final TextView tvEmpty;

  public final TextView tvMemberTitle;

  public final TextView tvMy;

  public final TextView tvMyName;

  public final TextView tvMyTel;

  public final TextView tvParent;

  public final TextView tvParentName;

  public final TextView tvParentTel;

  @Bindable
  protected MemberListFragmentViewModel mMemberListFragmentViewModel;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order. A subclass must pass
   * each view in exactly this position, or fields of the same type, such as the seven TextViews,
   * receive the wrong views without any cast failing.
   */
  protected FragmentMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParentInfoBox, AppCompatImageView ivHand, CircleImageView ivMyLogo,
      CircleImageView ivParentLogo, LinearLayoutCompat llUserInfoBox, RecyclerView rvUserList,
      ConstraintLayout selfInfoBox, SmartRefreshLayout smartRefreshLayout, TextView tvEmpty,
      TextView tvMemberTitle, TextView tvMy, TextView tvMyName, TextView tvMyTel, TextView tvParent,
      TextView tvParentName, TextView tvParentTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentInfoBox = clParentInfoBox;
    this.ivHand = ivHand;
    this.ivMyLogo = ivMyLogo;
    this.ivParentLogo = ivParentLogo;
    this.llUserInfoBox = llUserInfoBox;
    this.rvUserList = rvUserList;
    this.selfInfoBox = selfInfoBox;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvMemberTitle = tvMemberTitle;
    this.tvMy = tvMy;
    this.tvMyName = tvMyName;
    this.tvMyTel = tvMyTel;
    this.tvParent = tvParent;
    this.tvParentName = tvParentName;
    this.tvParentTel = tvParentTel;
  }

  /**
   * Sets the view model bound to the fragment_member_list layout.
   */
  public abstract void setMemberListFragmentViewModel(
      @Nullable MemberListFragmentViewModel memberListFragmentViewModel);

  /**
   * Null until the setter has stored a view model.
   */
  public MemberListFragmentViewModel getMemberListFragmentViewModel() {
    return mMemberListFragmentViewModel;
  }

  @NonNull
  public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the entry point without a component; the default component comes from
    // DataBindingUtil and is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberListBinding>inflateInternal(inflater, R.layout.fragment_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, the same as the three-argument form with null
    // and false.
    return ViewDataBinding.<FragmentMemberListBinding>inflateInternal(inflater, R.layout.fragment_member_list, null, false, component);
  }

  @NonNull
  public static FragmentMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding builds for the view and the fragment_member_list
    // layout id.
    return (FragmentMemberListBinding)bind(component, view, R.layout.fragment_member_list);
  }
}
