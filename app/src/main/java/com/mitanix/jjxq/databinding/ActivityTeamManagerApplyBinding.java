/*
 * Holds a typed, final reference to each identified view of the activity_team_manager_apply
 * layout, plus one bindable TeamManagerViewModel slot. It also offers static factories that either
 * inflate that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, so callers get this
 * abstract type back while the concrete subclass fills the fields through the protected
 * constructor. The view model is written by the abstract setter and read back through the getter,
 * and no other state is kept here.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.custormview.CircleImageView;
import com.mitanix.jjxq.custormview.MyEditText;
import com.mitanix.jjxq.view.personalcenter.TeamManagerViewModel;

/**
 * Abstract so that the subclass supplies the variable setter and the binding logic; each view
 * field is final and assigned once in the constructor, so it refers to the same view for the life
 * of the binding.
 */
public abstract class ActivityTeamManagerApplyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopBox;

  @NonNull
  public final MyEditText etContent;

  @NonNull
  public final MyEditText etName;

  @NonNull
  public final MyEditText etTrade;

  @NonNull
  public final MyEditText etYear;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivUserHeaderImg;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBootom;

  @NonNull
  public final LinearLayout llExplain;

  /**
   * Declared as a RelativeLayout even though its name starts with ll, so code that treats it as a
   * LinearLayout would not compile or cast.
   */
  @NonNull
  public final RelativeLayout llRefuse;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTow;

  @NonNull
  public final RadioGroup radioGroupOne;

  @NonNull
  public final RadioGroup radioGroupTwo;

  @NonNull
  public final RadioButton rbOperateN;

  @NonNull
  public final RadioButton rbOperateY;

  @NonNull
  public final RadioButton rbSexF;

  @NonNull
  public final RadioButton rbSexM;

  /**
   * red1 through red5 are plain TextViews, and the subclass fills each of them from its own slot
   * of the view array, so the five refer to separate views.
   */
  @NonNull
  public final TextView red1;

  @NonNull
  public final TextView red2;

  @NonNull
  public final TextView red3;

  @NonNull
  public final TextView red4;

  @NonNull
  public final TextView red5;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRefuse;

  /**
   * Like the other user summary fields, this one is typed as AppCompatTextView rather than
   * TextView, so AppCompat-specific methods are available on it without a cast.
   */
  @NonNull
  public final AppCompatTextView tvRegisterTime;

  @NonNull
  public final TextView tvRevise;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextNum;

  @NonNull
  public final AppCompatTextView tvTextRegisterTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUserAccountPhone;

  @NonNull
  public final AppCompatTextView tvUserNickName;

  @NonNull
  public final WebView webView;

  @Bindable
  protected TeamManagerViewModel mTeamManagerViewModel;

  /**
   * Stores each view exactly as passed; _localFieldCount goes to ViewDataBinding and tells it how
   * many observable fields this binding will track.
   */
  protected ActivityTeamManagerApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTopBox, MyEditText etContent, MyEditText etName,
      MyEditText etTrade, MyEditText etYear, ImageView ivBack, CircleImageView ivUserHeaderImg,
      View line, LinearLayout llBootom, LinearLayout llExplain, RelativeLayout llRefuse,
      LinearLayout llStatus, LinearLayout llTow, RadioGroup radioGroupOne, RadioGroup radioGroupTwo,
      RadioButton rbOperateN, RadioButton rbOperateY, RadioButton rbSexF, RadioButton rbSexM,
      TextView red1, TextView red2, TextView red3, TextView red4, TextView red5,
      RelativeLayout rlBottom, RelativeLayout rlHead, View topView, TextView tvApply,
      TextView tvContent, TextView tvOperate, TextView tvPhone, TextView tvRefuse,
      AppCompatTextView tvRegisterTime, TextView tvRevise, TextView tvSex, TextView tvStatus,
      TextView tvText, TextView tvTextNum, AppCompatTextView tvTextRegisterTime, TextView tvTips,
      TextView tvTitle, AppCompatTextView tvUserAccountPhone, AppCompatTextView tvUserNickName,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopBox = clTopBox;
    this.etContent = etContent;
    this.etName = etName;
    this.etTrade = etTrade;
    this.etYear = etYear;
    this.ivBack = ivBack;
    this.ivUserHeaderImg = ivUserHeaderImg;
    this.line = line;
    this.llBootom = llBootom;
    this.llExplain = llExplain;
    this.llRefuse = llRefuse;
    this.llStatus = llStatus;
    this.llTow = llTow;
    this.radioGroupOne = radioGroupOne;
    this.radioGroupTwo = radioGroupTwo;
    this.rbOperateN = rbOperateN;
    this.rbOperateY = rbOperateY;
    this.rbSexF = rbSexF;
    this.rbSexM = rbSexM;
    this.red1 = red1;
    this.red2 = red2;
    this.red3 = red3;
    this.red4 = red4;
    this.red5 = red5;
    this.rlBottom = rlBottom;
    this.rlHead = rlHead;
    this.topView = topView;
    this.tvApply = tvApply;
    this.tvContent = tvContent;
    this.tvOperate = tvOperate;
    this.tvPhone = tvPhone;
    this.tvRefuse = tvRefuse;
    this.tvRegisterTime = tvRegisterTime;
    this.tvRevise = tvRevise;
    this.tvSex = tvSex;
    this.tvStatus = tvStatus;
    this.tvText = tvText;
    this.tvTextNum = tvTextNum;
    this.tvTextRegisterTime = tvTextRegisterTime;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUserAccountPhone = tvUserAccountPhone;
    this.tvUserNickName = tvUserNickName;
    this.webView = webView;
  }

  /**
   * The argument may be null, which leaves the binding with no view model.
   */
  public abstract void setTeamManagerViewModel(@Nullable TeamManagerViewModel teamManagerViewModel);

  @Nullable
  public TeamManagerViewModel getTeamManagerViewModel() {
    // Returns the last value set, or null if nothing has been set.
    return mTeamManagerViewModel;
  }

  @NonNull
  public static ActivityTeamManagerApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamManagerApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root; when false, root only
    // supplies layout parameters, and it may be null.
    return ViewDataBinding.<ActivityTeamManagerApplyBinding>inflateInternal(inflater, R.layout.activity_team_manager_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamManagerApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, so the layout is inflated with no parent and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamManagerApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached root with no parent layout params; the caller must
    // place it, for example with setContentView.
    return ViewDataBinding.<ActivityTeamManagerApplyBinding>inflateInternal(inflater, R.layout.activity_team_manager_apply, null, false, component);
  }

  public static ActivityTeamManagerApplyBinding bind(@NonNull View view) {
    // Same default-component lookup as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamManagerApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the view should be
    // the root of a hierarchy inflated from activity_team_manager_apply, since the binding is
    // resolved for that layout id.
    return (ActivityTeamManagerApplyBinding)bind(component, view, R.layout.activity_team_manager_apply);
  }
}
