/*
 * Declares the binding type for the team manager layout. It exposes one final reference per view
 * of interest, a nullable TeamManagerFragmentViewModel and static factories for
 * R.layout.fragment_team_manager. The constructor takes every view by position from a subclass and
 * stores it, while setting the model is left abstract. The shorter inflate and bind methods pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those call inflateInternal or the
 * base bind with the layout id and cast the result.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.custormview.CircleImageView;
import com.mitanix.jjxq.view.personalcenter.TeamManagerFragmentViewModel;

public abstract class FragmentTeamManagerBinding extends ViewDataBinding {
  /**
   * clContentBox is typed as a CardView and clTopBox as a ConstraintLayout, so each is a container
   * rather than a text view.
   */
  @NonNull
  public final CardView clContentBox;

  @NonNull
  public final ConstraintLayout clTopBox;

  /**
   * The three center-line fields and line through line4 are typed only as View, so only base View
   * methods apply to them without a cast.
   */
  @NonNull
  public final View glMemberCenterLine;

  @NonNull
  public final View glProfitCenterLine;

  @NonNull
  public final View glRevenueCenterLine;

  /**
   * CircleImageView is the app's own view class from its custormview package.
   */
  @NonNull
  public final CircleImageView ivUserHeaderImg;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final AppCompatTextView tvApplyTeam;

  /**
   * tvBankcardList, tvMyProfit, tvMyProfitBox, tvMyRevenueFlow, tvMyTeamMember, tvMyTeamMemberBox
   * and tvWithdrawOfIncome are declared as ConstraintLayout. Text calls on them fail to compile,
   * and casting them to a text view fails at run time.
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
   * tvTips is the only field typed as a plain TextView; every other text field is an
   * AppCompatTextView.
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

  @NonNull
  public final ConstraintLayout tvWithdrawOfIncome;

  /**
   * Returned by getTeamManagerViewModel; it stays null until something assigns it.
   */
  @Bindable
  protected TeamManagerFragmentViewModel mTeamManagerViewModel;

  /**
   * Views arrive by position and are stored as given. Many parameters share AppCompatTextView or
   * ConstraintLayout types, so two swapped arguments still compile but wire the wrong view.
   * _localFieldCount sets how many observer slots the base class reserves.
   */
  protected FragmentTeamManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView clContentBox, ConstraintLayout clTopBox, View glMemberCenterLine,
      View glProfitCenterLine, View glRevenueCenterLine, CircleImageView ivUserHeaderImg, View line,
      View line2, View line3, View line4, AppCompatTextView tvApplyTeam,
      ConstraintLayout tvBankcardList, AppCompatTextView tvBtnViewBankcardList,
      AppCompatTextView tvBtnViewProfitMore, AppCompatTextView tvBtnViewRevenueFlow,
      AppCompatTextView tvBtnViewTeamMore, AppCompatTextView tvMemberAll,
      AppCompatTextView tvMemberTodayInc, ConstraintLayout tvMyProfit,
      ConstraintLayout tvMyProfitBox, ConstraintLayout tvMyRevenueFlow,
      ConstraintLayout tvMyTeamMember, ConstraintLayout tvMyTeamMemberBox,
      AppCompatTextView tvProfitTodayInc, AppCompatTextView tvProfitYesterday,
      AppCompatTextView tvRegisterTime, AppCompatTextView tvRevenueFlowTodayOrderNum,
      AppCompatTextView tvRevenueFlowYesterdayOrderNum, AppCompatTextView tvTextRegisterTime,
      TextView tvTips, AppCompatTextView tvUserAccountPhone, AppCompatTextView tvUserNickName,
      AppCompatTextView tvWithdraw, AppCompatTextView tvWithdrawAdd,
      ConstraintLayout tvWithdrawOfIncome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContentBox = clContentBox;
    this.clTopBox = clTopBox;
    this.glMemberCenterLine = glMemberCenterLine;
    this.glProfitCenterLine = glProfitCenterLine;
    this.glRevenueCenterLine = glRevenueCenterLine;
    this.ivUserHeaderImg = ivUserHeaderImg;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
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
   * Abstract; the subclass decides how the model is stored and whether views refresh.
   */
  public abstract void setTeamManagerViewModel(
      @Nullable TeamManagerFragmentViewModel teamManagerViewModel);

  @Nullable
  public TeamManagerFragmentViewModel getTeamManagerViewModel() {
    return mTeamManagerViewModel;
  }

  /**
   * When root is given it supplies the layout parameters for the inflated view, and attachToRoot
   * true also adds that view to root.
   */
  @NonNull
  public static FragmentTeamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamManagerBinding>inflateInternal(inflater, R.layout.fragment_team_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and no attaching, so the view has no parent.
   */
  @NonNull
  public static FragmentTeamManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamManagerBinding>inflateInternal(inflater, R.layout.fragment_team_manager, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_team_manager, passing that layout id so the
   * library builds the binding for it.
   */
  @NonNull
  public static FragmentTeamManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTeamManagerBinding)bind(component, view, R.layout.fragment_team_manager);
  }
}
