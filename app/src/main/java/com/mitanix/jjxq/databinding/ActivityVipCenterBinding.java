/*
 * Declares the VIP center screen's binding type. It holds public final references to twenty-two
 * views of R.layout.activity_vip_center, including several RecyclerViews inside a
 * SmartRefreshLayout, a bindable VipCenterViewModel slot, and static factories for inflating or
 * binding that layout. Subclasses supply every view through the protected constructor and
 * implement setVipCenterMainViewModel. Both the inflate and the bind factories resolve
 * R.layout.activity_vip_center and cast the result to this type.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.custormview.CircleImageView;
import com.mitanix.jjxq.view.personalcenter.VipCenterViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityVipCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final ConstraintLayout clUserMsg;

  @NonNull
  public final TextView fragmentTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as the project's CircleImageView, so a subclass must pass a view of that exact class.
   */
  @NonNull
  public final CircleImageView ivUserHeaderImg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayoutCompat llProductCategory;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvMyRights;

  @NonNull
  public final RecyclerView rvProductCategory;

  @NonNull
  public final RecyclerView rvRedPacket;

  @NonNull
  public final RecyclerView rvVipProduct;

  /**
   * The refresh container from the com.scwang SmartRefreshLayout library, kept so callers can
   * drive its refresh state directly.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvAllRightsBtn;

  @NonNull
  public final AppCompatTextView tvMyPacket;

  @NonNull
  public final AppCompatTextView tvTextHaveNoData;

  @NonNull
  public final AppCompatTextView tvTextMyRights;

  /**
   * tvTip is a plain TextView and a different view from tvTips below, which is an
   * AppCompatTextView.
   */
  @NonNull
  public final TextView tvTip;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvUserRightsNum;

  /**
   * The property is named VipCenterMainViewModel while its type is VipCenterViewModel. The
   * accessors below follow the property name, and the field is null until the setter stores a
   * value.
   */
  @Bindable
  protected VipCenterViewModel mVipCenterMainViewModel;

  /**
   * The parameters follow the field order above. A subclass must pass its views in exactly this
   * sequence, and each one is stored once in a final field.
   */
  protected ActivityVipCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHome, ConstraintLayout clUserMsg, TextView fragmentTitle, ImageView ivBack,
      ImageView ivBg, CircleImageView ivUserHeaderImg, ImageView ivVip,
      LinearLayoutCompat llProductCategory, RelativeLayout rlHead, RecyclerView rvMyRights,
      RecyclerView rvProductCategory, RecyclerView rvRedPacket, RecyclerView rvVipProduct,
      SmartRefreshLayout smartRefreshLayout, AppCompatTextView tvAllRightsBtn,
      AppCompatTextView tvMyPacket, AppCompatTextView tvTextHaveNoData,
      AppCompatTextView tvTextMyRights, TextView tvTip, AppCompatTextView tvTips,
      AppCompatTextView tvUserName, AppCompatTextView tvUserRightsNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHome = clHome;
    this.clUserMsg = clUserMsg;
    this.fragmentTitle = fragmentTitle;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivUserHeaderImg = ivUserHeaderImg;
    this.ivVip = ivVip;
    this.llProductCategory = llProductCategory;
    this.rlHead = rlHead;
    this.rvMyRights = rvMyRights;
    this.rvProductCategory = rvProductCategory;
    this.rvRedPacket = rvRedPacket;
    this.rvVipProduct = rvVipProduct;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAllRightsBtn = tvAllRightsBtn;
    this.tvMyPacket = tvMyPacket;
    this.tvTextHaveNoData = tvTextHaveNoData;
    this.tvTextMyRights = tvTextMyRights;
    this.tvTip = tvTip;
    this.tvTips = tvTips;
    this.tvUserName = tvUserName;
    this.tvUserRightsNum = tvUserRightsNum;
  }

  public VipCenterViewModel getVipCenterMainViewModel() {
    return mVipCenterMainViewModel;
  }

  public abstract void setVipCenterMainViewModel(@Nullable VipCenterViewModel vm);

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one has
    // been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_vip_center under root. When attachToRoot is false the caller is
    // responsible for adding the returned root view.
    return ViewDataBinding.<ActivityVipCenterBinding>inflateInternal(inflater, R.layout.activity_vip_center, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root's layout parameters are not resolved
    // against any parent, and the caller must attach the view.
    return ViewDataBinding.<ActivityVipCenterBinding>inflateInternal(inflater, R.layout.activity_vip_center, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View view) {
    // The view must belong to a tree inflated from R.layout.activity_vip_center, because that
    // resource id is used for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipCenterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the general ViewDataBinding result to this layout's binding type.
    return (ActivityVipCenterBinding)bind(bindingComponent, view, R.layout.activity_vip_center);
  }
}
