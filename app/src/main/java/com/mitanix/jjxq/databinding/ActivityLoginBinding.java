/*
 * Declares typed fields for the 24 id'd views of activity_login and the static factories that
 * produce its binding. Inflating goes through ViewDataBinding.inflateInternal with
 * R.layout.activity_login, and binding an existing tree goes through the base bind with the same
 * id. Overloads with no component argument supply DataBindingUtil.getDefaultComponent(). A
 * concrete subclass fills every field through the protected constructor and implements
 * setLoginViewModel, whose value getLoginViewModel returns.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.custormview.RoundCornerImageView;
import com.mitanix.jjxq.view.login.LoginViewModel;

/**
 * Base binding for activity_login. It exposes the 24 views that have ids and holds the
 * LoginViewModel variable.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * All view fields are final and assigned once in the constructor, so they stay fixed for the
   * binding's lifetime.
   */
  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final ConstraintLayout clLoginBox;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPhone;

  /**
   * ivLogo is the only field of the app's own RoundCornerImageView type.
   */
  @NonNull
  public final RoundCornerImageView ivLogo;

  /**
   * ivPasswordVisibilityHide and ivPasswordVisibilityShow are two separate views of the same type,
   * so their constructor order alone keeps them apart.
   */
  @NonNull
  public final AppCompatImageView ivPasswordVisibilityHide;

  @NonNull
  public final AppCompatImageView ivPasswordVisibilityShow;

  @NonNull
  public final LinearLayoutCompat llAccountLogin;

  @NonNull
  public final LinearLayoutCompat llAgree;

  @NonNull
  public final LinearLayoutCompat llTelephoneLogin;

  @NonNull
  public final LinearLayoutCompat llWechatLogin;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvLogin;

  /**
   * tvLoginUseAccount and tvLoginUseTelephone are typed ConstraintLayout, like clLoginBox.
   */
  @NonNull
  public final ConstraintLayout tvLoginUseAccount;

  @NonNull
  public final ConstraintLayout tvLoginUseTelephone;

  @NonNull
  public final AppCompatTextView tvPassword;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvRegister;

  @NonNull
  public final AppCompatTextView tvRegisterProtocol;

  @NonNull
  public final AppCompatTextView tvVerificationCode;

  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * Parameters follow the alphabetical order of the view names. With nine AppCompatTextView, four
   * AppCompatEditText, four LinearLayoutCompat and three ConstraintLayout parameters, swapping two
   * of one type still compiles but binds the wrong views. _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbAgree, ConstraintLayout clLoginBox, AppCompatEditText etAccount,
      AppCompatEditText etCode, AppCompatEditText etPassword, AppCompatEditText etPhone,
      RoundCornerImageView ivLogo, AppCompatImageView ivPasswordVisibilityHide,
      AppCompatImageView ivPasswordVisibilityShow, LinearLayoutCompat llAccountLogin,
      LinearLayoutCompat llAgree, LinearLayoutCompat llTelephoneLogin,
      LinearLayoutCompat llWechatLogin, AppCompatTextView tvAccount, AppCompatTextView tvCode,
      AppCompatTextView tvLogin, ConstraintLayout tvLoginUseAccount,
      ConstraintLayout tvLoginUseTelephone, AppCompatTextView tvPassword, AppCompatTextView tvPhone,
      AppCompatTextView tvPrivacyPolicy, AppCompatTextView tvRegister,
      AppCompatTextView tvRegisterProtocol, AppCompatTextView tvVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.clLoginBox = clLoginBox;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivLogo = ivLogo;
    this.ivPasswordVisibilityHide = ivPasswordVisibilityHide;
    this.ivPasswordVisibilityShow = ivPasswordVisibilityShow;
    this.llAccountLogin = llAccountLogin;
    this.llAgree = llAgree;
    this.llTelephoneLogin = llTelephoneLogin;
    this.llWechatLogin = llWechatLogin;
    this.tvAccount = tvAccount;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
    this.tvLoginUseAccount = tvLoginUseAccount;
    this.tvLoginUseTelephone = tvLoginUseTelephone;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegister = tvRegister;
    this.tvRegisterProtocol = tvRegisterProtocol;
    this.tvVerificationCode = tvVerificationCode;
  }

  /**
   * A concrete subclass decides whether setting the model marks bindings dirty or requests a
   * rebind.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  /**
   * Returns null until setLoginViewModel stores a value.
   */
  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  /**
   * attachToRoot true adds the inflated tree to root. With false, root is used only for layout
   * parameters and may be null.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload makes this same call with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Binds a tree that is already inflated, using the default component.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the base bind returns the binding created for R.layout.activity_login.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
