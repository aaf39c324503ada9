/*
 * Gives typed access to the views of the activity_shop_goods_search_result layout and holds a
 * reference to its view model. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which inflates or binds the layout and returns a binding.
 * ActivityShopGoodsSearchResultBindingImpl fills the final view fields once, from slots 1 to 8 of
 * its mapped array, in the order this constructor takes them. After that the views stay fixed, and
 * only the view model can change, through the abstract setter.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.custormview.SortTabView;
import com.mitanix.jjxq.view.mainshop.ShopGoodsSearchViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for activity_shop_goods_search_result. It exposes the 8 views that have ids and holds the
 * ShopGoodsSearchViewModel variable.
 */
public abstract class ActivityShopGoodsSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEmptyNoproduct;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SortTabView sortTabView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvSearch;

  /**
   * Stays null until setShopGoodsSearchViewModel runs. The subclass setter only stores the
   * reference, so replacing it never triggers a rebind of any view.
   */
  @Bindable
  protected ShopGoodsSearchViewModel mShopGoodsSearchViewModel;

  /**
   * The subclass passes 0 as _localFieldCount because it observes no fields. It fills the eight
   * views from its mapped slots 1 to 8 in this parameter order.
   */
  protected ActivityShopGoodsSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etKeyword, ImageView ivBack, LinearLayout llEmptyNoproduct,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, SortTabView sortTabView,
      View topView, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.ivBack = ivBack;
    this.llEmptyNoproduct = llEmptyNoproduct;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sortTabView = sortTabView;
    this.topView = topView;
    this.tvSearch = tvSearch;
  }

  public abstract void setShopGoodsSearchViewModel(@Nullable ShopGoodsSearchViewModel shopGoodsSearchViewModel);

  @Nullable
  public ShopGoodsSearchViewModel getShopGoodsSearchViewModel() {
    return mShopGoodsSearchViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * is not added to it.
   */
  @NonNull
  public static ActivityShopGoodsSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopGoodsSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout id, and the generic argument sets the type of the
    // binding it returns.
    return ViewDataBinding.<ActivityShopGoodsSearchResultBinding>inflateInternal(inflater, R.layout.activity_shop_goods_search_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root is detached and has no parent to take layout
   * parameters from.
   */
  @NonNull
  public static ActivityShopGoodsSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopGoodsSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopGoodsSearchResultBinding>inflateInternal(inflater, R.layout.activity_shop_goods_search_result, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ActivityShopGoodsSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopGoodsSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_shop_goods_search_result layout.
    return (ActivityShopGoodsSearchResultBinding)bind(component, view, R.layout.activity_shop_goods_search_result);
  }
}
