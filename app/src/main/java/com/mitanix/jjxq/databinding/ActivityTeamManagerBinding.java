/*
 * Holds typed, final references to the identified views of the activity_team_manager layout, plus
 * one bindable TeamManagerMainViewModel slot. It also provides static factories that inflate that
 * layout or attach to a view already inflated from it. Each factory passes the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and returns this abstract type, and a
 * concrete subclass fills the fields through the protected constructor. The view model is written
 * through the abstract setter and read through the getter; nothing else is stored.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.mitanix.jjxq.view.personalcenter.TeamManagerMainViewModel;

/**
 * Abstract so that a subclass supplies the variable setter; each view field is final, assigned
 * once in the constructor, and fixed for the life of the binding.
 */
public abstract class ActivityTeamManagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final ConstraintLayout clTopBox;

  @NonNull
  public final TextView fragmentTitle;

  /**
   * The three center-line fields are typed only as View, so code needing a more specific class
   * must cast them.
   */
  @NonNull
  public final View glMemberCenterLine;

  @NonNull
  public final View glProfitCenterLine;

  @NonNull
  public final View glRevenueCenterLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CircleImageView ivUserHeaderImg;

  /**
   * line through line4 are plain View references that carry no text or image API.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final AppCompatTextView tvApplyTeam;

  /**
   * Despite the tv prefix, this field is a ConstraintLayout, not a text view; the same holds for
   * tvMyProfit, tvMyProfitBox, tvMyRevenueFlow, tvMyTeamMember, tvMyTeamMemberBox and
   * tvWithdrawOfIncome, so text setters cannot be called on any of them.
   */
  @NonNull
  public final ConstraintLayout tvBankcardList;

  @NonNull
  public final AppCompatTextView tvBtnViewBankcardList;

  @NonNull
  public final AppCompatTextView tvBtnViewProfitMore;

  @NonNull
  public final AppCompatTextView tvBtnViewRevenueFlow;

  @NonNull
  public final AppCompatTextView tvBtnViewTeamMore;

  @NonNull
  public final AppCompatTextView tvMemberAll;

  @NonNull
  public final AppCompatTextView tvMemberTodayInc;

  @NonNull
  public final ConstraintLayout tvMyProfit;

  @NonNull
  public final ConstraintLayout tvMyProfitBox;

  @NonNull
  public final ConstraintLayout tvMyRevenueFlow;

  @NonNull
  public final ConstraintLayout tvMyTeamMember;

  @NonNull
  public final ConstraintLayout tvMyTeamMemberBox;

  @NonNull
  public final AppCompatTextView tvProfitTodayInc;

  @NonNull
  public final AppCompatTextView tvProfitYesterday;

  @NonNull
  public final AppCompatTextView tvRegisterTime;

  @NonNull
  public final AppCompatTextView tvRevenueFlowTodayOrderNum;

  @NonNull
  public final AppCompatTextView tvRevenueFlowYesterdayOrderNum;

  @NonNull
  public final AppCompatTextView tvTextRegisterTime;

  /**
   * One of only two text fields here typed as plain TextView, the other being fragmentTitle; every
   * other text field is an AppCompatTextView.
   */
  @NonNull
  public final TextView tvTips;

  @NonNull
  public final AppCompatTextView tvUserAccountPhone;

  @NonNull
  public final AppCompatTextView tvUserNickName;

  @NonNull
  public final AppCompatTextView tvWithdraw;

  @NonNull
  public final AppCompatTextView tvWithdrawAdd;

  /**
   * Last of the view fields; the constructor takes them in this same order, so a caller must pass
   * views in exactly this sequence.
   */
  @NonNull
  public final ConstraintLayout tvWithdrawOfIncome;

  @Bindable
  protected TeamManagerMainViewModel mTeamManagerMainViewModel;

  /**
   * Stores each view exactly as passed; _localFieldCount tells ViewDataBinding how many observable
   * fields the subclass tracks.
   */
  protected ActivityTeamManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHome, ConstraintLayout clTopBox, TextView fragmentTitle,
      View glMemberCenterLine, View glProfitCenterLine, View glRevenueCenterLine, ImageView ivBack,
      ImageView ivBg, CircleImageView ivUserHeaderImg, View line, View line2, View line3, View line4,
      RelativeLayout rlHead, AppCompatTextView tvApplyTeam, ConstraintLayout tvBankcardList,
      AppCompatTextView tvBtnViewBankcardList, AppCompatTextView tvBtnViewProfitMore,
      AppCompatTextView tvBtnViewRevenueFlow, AppCompatTextView tvBtnViewTeamMore,
      AppCompatTextView tvMemberAll, AppCompatTextView tvMemberTodayInc, ConstraintLayout tvMyProfit,
      ConstraintLayout tvMyProfitBox, ConstraintLayout tvMyRevenueFlow, ConstraintLayout tvMyTeamMember,
      ConstraintLayout tvMyTeamMemberBox, AppCompatTextView tvProfitTodayInc,
      AppCompatTextView tvProfitYesterday, AppCompatTextView tvRegisterTime,
      AppCompatTextView tvRevenueFlowTodayOrderNum, AppCompatTextView tvRevenueFlowYesterdayOrderNum,
      AppCompatTextView tvTextRegisterTime, TextView tvTips, AppCompatTextView tvUserAccountPhone,
      AppCompatTextView tvUserNickName, AppCompatTextView tvWithdraw, AppCompatTextView tvWithdrawAdd,
      ConstraintLayout tvWithdrawOfIncome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHome = clHome;
    this.clTopBox = clTopBox;
    this.fragmentTitle = fragmentTitle;
    this.glMemberCenterLine = glMemberCenterLine;
    this.glProfitCenterLine = glProfitCenterLine;
    this.glRevenueCenterLine = glRevenueCenterLine;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivUserHeaderImg = ivUserHeaderImg;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.rlHead = rlHead;
    this.tvApplyTeam = tvApplyTeam;
    this.tvBankcardList = tvBankcardList;
    this.tvBtnViewBankcardList = tvBtnViewBankcardList;
    this.tvBtnViewProfitMore = tvBtnViewProfitMore;
    this.tvBtnViewRevenueFlow = tvBtnViewRevenueFlow;
    this.tvBtnViewTeamMore = tvBtnViewTeamMore;
    this.tvMemberAll = tvMemberAll;
    this.tvMemberTodayInc = tvMemberTodayInc;
    this.tvMyProfit = tvMyProfit;
    this.tvMyProfitBox = tvMyProfitBox;
    this.tvMyRevenueFlow = tvMyRevenueFlow;
    this.tvMyTeamMember = tvMyTeamMember;
    this.tvMyTeamMemberBox = tvMyTeamMemberBox;
    this.tvProfitTodayInc = tvProfitTodayInc;
    this.tvProfitYesterday = tvProfitYesterday;
    this.tvRegisterTime = tvRegisterTime;
    this.tvRevenueFlowTodayOrderNum = tvRevenueFlowTodayOrderNum;
    this.tvRevenueFlowYesterdayOrderNum = tvRevenueFlowYesterdayOrderNum;
    this.tvTextRegisterTime = tvTextRegisterTime;
    this.tvTips = tvTips;
    this.tvUserAccountPhone = tvUserAccountPhone;
    this.tvUserNickName = tvUserNickName;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawAdd = tvWithdrawAdd;
    this.tvWithdrawOfIncome = tvWithdrawOfIncome;
  }

  /**
   * A subclass decides how setting the view model affects the views; the argument may be null.
   */
  public abstract void setTeamManagerMainViewModel(
      @Nullable TeamManagerMainViewModel teamManagerMainViewModel);

  @Nullable
  public TeamManagerMainViewModel getTeamManagerMainViewModel() {
    // Returns the last value set, or null if none has been set yet.
    return mTeamManagerMainViewModel;
  }

  @NonNull
  public static ActivityTeamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_team_manager; with attachToRoot false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ActivityTeamManagerBinding>inflateInternal(inflater, R.layout.activity_team_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached root, which the caller must add to a window or
    // parent, for example with setContentView.
    return ViewDataBinding.<ActivityTeamManagerBinding>inflateInternal(inflater, R.layout.activity_team_manager, null, false, component);
  }

  public static ActivityTeamManagerBinding bind(@NonNull View view) {
    // Same default-component lookup as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding that ViewDataBinding.bind returns; the view should be the
    // root of a hierarchy inflated from activity_team_manager, since the binding is resolved for
    // that layout id.
    return (ActivityTeamManagerBinding)bind(component, view, R.layout.activity_team_manager);
  }
}
