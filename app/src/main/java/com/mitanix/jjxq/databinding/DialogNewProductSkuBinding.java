/*
 * Holds typed references to the views of the dialog_new_product_sku layout: price texts, quantity
 * controls, the two scroll containers and the bottom buttons. The static inflate overloads build
 * the layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already
 * inflated. Both paths create DialogNewProductSkuBindingImpl, whose constructor fills every field
 * here once. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overload that takes one.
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
import com.mitanix.jjxq.custormview.CustomScrollView;
import com.mitanix.jjxq.custormview.MyNewScrollView;
import com.mitanix.jjxq.custormview.RoundCornerImageView;

public abstract class DialogNewProductSkuBinding extends ViewDataBinding {

  /**
   * Each view field is final and assigned only in the constructor, so it refers to the same view
   * for the life of the binding; inflating the dialog again yields a new binding object.
   */
  @NonNull
  public final TextView btnSkuQuantityMinus;

  @NonNull
  public final TextView btnSkuQuantityPlus;

  @NonNull
  public final CustomScrollView cslContainer;

  @NonNull
  public final EditText etSkuQuantityInput;

  @NonNull
  public final LinearLayout home;

  @NonNull
  public final ImageButton ibSkuClose;

  @NonNull
  public final AppCompatImageView ivActivity;

  @NonNull
  public final RoundCornerImageView ivSkuLogo;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final LinearLayout llLeftButton;

  @NonNull
  public final LinearLayout llNormalOpen;

  @NonNull
  public final LinearLayout llRightButton;

  @NonNull
  public final LinearLayout llSpecsContainer;

  @NonNull
  public final RelativeLayout rlSpecialOpen;

  @NonNull
  public final MyNewScrollView slHome;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGroupBuyBottomLeftPrice;

  @NonNull
  public final TextView tvGroupBuyBottomRightPrice;

  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRightButton;

  @NonNull
  public final TextView tvSkuInfo;

  @NonNull
  public final TextView tvSkuQuantity;

  @NonNull
  public final TextView tvSkuQuantityLabel;

  /**
   * Parameter order is a contract with DialogNewProductSkuBindingImpl, which passes views by
   * position from its mapped array. Many parameters share a type, so reordering them here without
   * changing that caller would still compile but would wire the wrong views.
   */
  protected DialogNewProductSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSkuQuantityMinus, TextView btnSkuQuantityPlus, CustomScrollView cslContainer,
      EditText etSkuQuantityInput, LinearLayout home, ImageButton ibSkuClose,
      AppCompatImageView ivActivity, RoundCornerImageView ivSkuLogo, AppCompatImageView ivVip,
      LinearLayout llLeftButton, LinearLayout llNormalOpen, LinearLayout llRightButton,
      LinearLayout llSpecsContainer, RelativeLayout rlSpecialOpen, MyNewScrollView slHome,
      TextView tvConfirm, TextView tvGroupBuyBottomLeftPrice, TextView tvGroupBuyBottomRightPrice,
      TextView tvLeftButton, TextView tvMarketPrice, TextView tvNumber, TextView tvPrice,
      TextView tvRightButton, TextView tvSkuInfo, TextView tvSkuQuantity,
      TextView tvSkuQuantityLabel) {
    // _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0
    // because this layout binds no expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkuQuantityMinus = btnSkuQuantityMinus;
    this.btnSkuQuantityPlus = btnSkuQuantityPlus;
    this.cslContainer = cslContainer;
    this.etSkuQuantityInput = etSkuQuantityInput;
    this.home = home;
    this.ibSkuClose = ibSkuClose;
    this.ivActivity = ivActivity;
    this.ivSkuLogo = ivSkuLogo;
    this.ivVip = ivVip;
    this.llLeftButton = llLeftButton;
    this.llNormalOpen = llNormalOpen;
    this.llRightButton = llRightButton;
    this.llSpecsContainer = llSpecsContainer;
    this.rlSpecialOpen = rlSpecialOpen;
    this.slHome = slHome;
    this.tvConfirm = tvConfirm;
    this.tvGroupBuyBottomLeftPrice = tvGroupBuyBottomLeftPrice;
    this.tvGroupBuyBottomRightPrice = tvGroupBuyBottomRightPrice;
    this.tvLeftButton = tvLeftButton;
    this.tvMarketPrice = tvMarketPrice;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvRightButton = tvRightButton;
    this.tvSkuInfo = tvSkuInfo;
    this.tvSkuQuantity = tvSkuQuantity;
    this.tvSkuQuantityLabel = tvSkuQuantityLabel;
  }

  /**
   * When root is given and attachToRoot is false, the parent only supplies layout params for the
   * dialog's root view and the view is not added to it.
   */
  @NonNull
  public static DialogNewProductSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewProductSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return the binding for this layout id
    // already typed as this class.
    return ViewDataBinding.<DialogNewProductSkuBinding>inflateInternal(inflater, R.layout.dialog_new_product_sku, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view carries no container layout params until it is added
   * somewhere, such as a dialog window.
   */
  @NonNull
  public static DialogNewProductSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewProductSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is what makes this overload parent-free.
    return ViewDataBinding.<DialogNewProductSkuBinding>inflateInternal(inflater, R.layout.dialog_new_product_sku, null, false, component);
  }

  /**
   * Wraps an existing hierarchy; the view is expected to be the root of a dialog_new_product_sku
   * layout.
   */
  public static DialogNewProductSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewProductSkuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the result is
    // then cast back to this abstract type.
    return (DialogNewProductSkuBinding)bind(component, view, R.layout.dialog_new_product_sku);
  }
}
