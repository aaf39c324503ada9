/*
 * Holds typed references to the views of the dialog_product_sku layout: the logo and close button,
 * the activity, one-price and two-price rows, the SkuSelectScrollView list, quantity controls and
 * bottom buttons. inflate builds the layout through ViewDataBinding.inflateInternal, and bind
 * wraps a view that is already inflated. Either way DialogProductSkuBindingImpl's constructor
 * fills all fields once. Component-free overloads supply DataBindingUtil.getDefaultComponent() and
 * forward to their deprecated counterparts.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.custormview.RoundCornerImageView;
import com.mitanix.jjxq.custormview.skuview.SkuSelectScrollView;

public abstract class DialogProductSkuBinding extends ViewDataBinding {

  /**
   * Fields are final and set only by the constructor, so callers can cache them; each points at
   * one view of one inflated dialog.
   */
  @NonNull
  public final TextView btnSkuQuantityMinus;

  @NonNull
  public final TextView btnSkuQuantityPlus;

  @NonNull
  public final EditText etSkuQuantityInput;

  @NonNull
  public final ImageButton ibSkuClose;

  @NonNull
  public final AppCompatImageView ivActivityType;

  @NonNull
  public final AppCompatImageView ivOnePrice;

  @NonNull
  public final RoundCornerImageView ivSkuLogo;

  @NonNull
  public final AppCompatImageView ivTwoPrice;

  @NonNull
  public final LinearLayout llLeftButton;

  @NonNull
  public final LinearLayout llNormalOpen;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llOnePrice;

  @NonNull
  public final LinearLayout llRightButton;

  @NonNull
  public final LinearLayout llSkuInfo;

  @NonNull
  public final LinearLayout llSpecialPrice;

  @NonNull
  public final LinearLayout llTwoPrice;

  @NonNull
  public final RelativeLayout rlSpecialOpen;

  /**
   * The SKU option list view, of type SkuSelectScrollView; it is the only field here typed as that
   * class.
   */
  @NonNull
  public final SkuSelectScrollView scrollSkuList;

  @NonNull
  public final TextView tvActivityPrice;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGroupBuyBottomLeftPrice;

  @NonNull
  public final TextView tvGroupBuyBottomRightPrice;

  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOnePrice;

  @NonNull
  public final TextView tvRightButton;

  @NonNull
  public final TextView tvSkuInfo;

  @NonNull
  public final TextView tvSkuQuantity;

  @NonNull
  public final TextView tvSkuQuantityLabel;

  @NonNull
  public final TextView tvTwoPrice;

  /**
   * Arguments arrive by position from DialogProductSkuBindingImpl's mapped array. The list runs in
   * field-name order, not layout order, and many slots share a type, so a reorder not mirrored in
   * the Impl still compiles but binds wrong views.
   */
  protected DialogProductSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSkuQuantityMinus, TextView btnSkuQuantityPlus, EditText etSkuQuantityInput,
      ImageButton ibSkuClose, AppCompatImageView ivActivityType, AppCompatImageView ivOnePrice,
      RoundCornerImageView ivSkuLogo, AppCompatImageView ivTwoPrice, LinearLayout llLeftButton,
      LinearLayout llNormalOpen, LinearLayout llNumber, LinearLayout llOnePrice,
      LinearLayout llRightButton, LinearLayout llSkuInfo, LinearLayout llSpecialPrice,
      LinearLayout llTwoPrice, RelativeLayout rlSpecialOpen, SkuSelectScrollView scrollSkuList,
      TextView tvActivityPrice, TextView tvConfirm, TextView tvGroupBuyBottomLeftPrice,
      TextView tvGroupBuyBottomRightPrice, TextView tvLeftButton, TextView tvNumber,
      TextView tvOnePrice, TextView tvRightButton, TextView tvSkuInfo, TextView tvSkuQuantity,
      TextView tvSkuQuantityLabel, TextView tvTwoPrice) {
    // The Impl passes 0 here because the layout has no observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkuQuantityMinus = btnSkuQuantityMinus;
    this.btnSkuQuantityPlus = btnSkuQuantityPlus;
    this.etSkuQuantityInput = etSkuQuantityInput;
    this.ibSkuClose = ibSkuClose;
    this.ivActivityType = ivActivityType;
    this.ivOnePrice = ivOnePrice;
    this.ivSkuLogo = ivSkuLogo;
    this.ivTwoPrice = ivTwoPrice;
    this.llLeftButton = llLeftButton;
    this.llNormalOpen = llNormalOpen;
    this.llNumber = llNumber;
    this.llOnePrice = llOnePrice;
    this.llRightButton = llRightButton;
    this.llSkuInfo = llSkuInfo;
    this.llSpecialPrice = llSpecialPrice;
    this.llTwoPrice = llTwoPrice;
    this.rlSpecialOpen = rlSpecialOpen;
    this.scrollSkuList = scrollSkuList;
    this.tvActivityPrice = tvActivityPrice;
    this.tvConfirm = tvConfirm;
    this.tvGroupBuyBottomLeftPrice = tvGroupBuyBottomLeftPrice;
    this.tvGroupBuyBottomRightPrice = tvGroupBuyBottomRightPrice;
    this.tvLeftButton = tvLeftButton;
    this.tvNumber = tvNumber;
    this.tvOnePrice = tvOnePrice;
    this.tvRightButton = tvRightButton;
    this.tvSkuInfo = tvSkuInfo;
    this.tvSkuQuantity = tvSkuQuantity;
    this.tvSkuQuantityLabel = tvSkuQuantityLabel;
    this.tvTwoPrice = tvTwoPrice;
  }

  /**
   * With a non-null root and attachToRoot false, the parent only shapes the root view's layout
   * params; the caller adds the view itself.
   */
  @NonNull
  public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_product_sku; the type argument makes the returned binding this
    // class.
    return ViewDataBinding.<DialogProductSkuBinding>inflateInternal(inflater, R.layout.dialog_product_sku, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which suits content later placed into a dialog window.
   */
  @NonNull
  public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false are what make this overload parent-free.
    return ViewDataBinding.<DialogProductSkuBinding>inflateInternal(inflater, R.layout.dialog_product_sku, null, false, component);
  }

  /**
   * Wraps an existing view, expected to be the root of a dialog_product_sku layout.
   */
  public static DialogProductSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProductSkuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds, and the result is cast to this
    // abstract type.
    return (DialogProductSkuBinding)bind(component, view, R.layout.dialog_product_sku);
  }
}
