/*
 * Gives an activity typed, final references to the views of activity_add_new_address: three
 * EditTexts, an ImageView, a SwitchCompat and four TextViews, plus a view model slot. Each inflate
 * or bind factory passes R.layout.activity_add_new_address to ViewDataBinding, which builds the
 * concrete subclass whose constructor fills these fields. Factories without a component forward
 * DataBindingUtil's default component to the deprecated overloads that take one. The subclass's
 * setter writes the view model and the getter reads it.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.personalcenter.AddNewAddressViewModel;

/**
 * Base binding for activity_add_new_address. It exposes the 9 views that have ids and holds the
 * AddNewAddressViewModel variable.
 */
public abstract class ActivityAddNewAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDetaileAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwitchCompat switchDefault;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSeleteAddress;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AddNewAddressViewModel mAddNewAddressViewModel;

  /**
   * Each view parameter lands in the field at the same position. The three EditTexts share a type,
   * so swapping two of them would compile but bind the wrong inputs.
   */
  protected ActivityAddNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDetaileAddress, EditText etName, EditText etPhone, ImageView ivBack,
      SwitchCompat switchDefault, TextView tvDelete, TextView tvSave, TextView tvSeleteAddress,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDetaileAddress = etDetaileAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.switchDefault = switchDefault;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
    this.tvSeleteAddress = tvSeleteAddress;
    this.tvTitle = tvTitle;
  }

  public abstract void setAddNewAddressViewModel(@Nullable AddNewAddressViewModel addNewAddressViewModel);

  @Nullable
  public AddNewAddressViewModel getAddNewAddressViewModel() {
    // Null until a subclass's setter has stored a model.
    return mAddNewAddressViewModel;
  }

  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the layout take root's layout parameters without
    // being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewAddressBinding>inflateInternal(inflater, R.layout.activity_add_new_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewAddressBinding>inflateInternal(inflater, R.layout.activity_add_new_address, null, false, component);
  }

  public static ActivityAddNewAddressBinding bind(@NonNull View view) {
    // Binds to a tree already inflated from activity_add_new_address rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_add_new_address layout.
    return (ActivityAddNewAddressBinding)bind(component, view, R.layout.activity_add_new_address);
  }
}
