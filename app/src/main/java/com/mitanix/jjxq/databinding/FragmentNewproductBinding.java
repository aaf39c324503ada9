/*
 * Abstract data binding for the fragment_newproduct layout, holding final references to seven
 * views and one bindable NewProductFragmentViewModel field. The views are a FragmentContainerView,
 * a ClearEditText search field, a background ImageView, the two linear layouts llHead and
 * llSearch, a MagicIndicator and a search text view. The static inflate overloads inflate
 * fragment_newproduct through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing view. The overloads without a component forward DataBindingUtil.getDefaultComponent().
 * A subclass chosen by the binding mapper supplies the views through the protected constructor and
 * implements the setter.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.custormview.ClearEditText;
import com.mitanix.jjxq.view.newproduct.NewProductFragmentViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the fragment_newproduct layout.
 */
public abstract class FragmentNewproductBinding extends ViewDataBinding {
  /**
   * Because this is a FragmentContainerView, child fragments placed in it are added through a
   * FragmentManager, not through this binding.
   */
  public final FragmentContainerView container;

  public final ClearEditText etSearch;

  public final ImageView ivBg;

  public final LinearLayoutCompat llHead;

  public final LinearLayout llSearch;

  public final MagicIndicator magicIndicator;

  public final AppCompatTextView tvSearch;

  /**
   * The field name mNewProductViewModel differs from the view model class name, so the accessors
   * are named setNewProductViewModel and getNewProductViewModel.
   */
  @Bindable
  protected NewProductFragmentViewModel mNewProductViewModel;

  /**
   * The seven views arrive in alphabetical field order, and the subclass must pass them in that
   * order.
   */
  protected FragmentNewproductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container, ClearEditText etSearch, ImageView ivBg,
      LinearLayoutCompat llHead, LinearLayout llSearch, MagicIndicator magicIndicator,
      AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etSearch = etSearch;
    this.ivBg = ivBg;
    this.llHead = llHead;
    this.llSearch = llSearch;
    this.magicIndicator = magicIndicator;
    this.tvSearch = tvSearch;
  }

  /**
   * Sets the view model bound to the fragment_newproduct layout.
   */
  public abstract void setNewProductViewModel(@Nullable NewProductFragmentViewModel newProductViewModel);

  /**
   * Null until a view model has been set.
   */
  public NewProductFragmentViewModel getNewProductViewModel() {
    return mNewProductViewModel;
  }

  @NonNull
  public static FragmentNewproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewproductBinding>inflateInternal(inflater, R.layout.fragment_newproduct, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null root with attachToRoot set to false.
    return ViewDataBinding.<FragmentNewproductBinding>inflateInternal(inflater, R.layout.fragment_newproduct, null, false, component);
  }

  @NonNull
  public static FragmentNewproductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewproductBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for the view from the fragment_newproduct layout id.
    return (FragmentNewproductBinding)bind(component, view, R.layout.fragment_newproduct);
  }
}
