/*
 * Holds typed, final references to the views of activity_article_page, plus a view model slot. The
 * views are a back ImageView, a plain View, a title TextView and a WebView. The inflate and bind
 * factories pass R.layout.activity_article_page to ViewDataBinding, which creates the concrete
 * subclass that fills these fields. Overloads without a component forward DataBindingUtil's
 * default component. The subclass's setter stores the model and the getter reads it back.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.other.ArticlePageViewModel;

/**
 * Base binding for activity_article_page. It exposes the 4 views that have ids and holds the
 * ArticlePageViewModel variable.
 */
public abstract class ActivityArticlePageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * This is typed only as View, so callers need a cast to reach any widget-specific methods.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  @Bindable
  protected ArticlePageViewModel mArticlePageViewModel;

  /**
   * Each view parameter is stored into the field at the same position.
   */
  protected ActivityArticlePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, View topView, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.topView = topView;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  public abstract void setArticlePageViewModel(@Nullable ArticlePageViewModel articlePageViewModel);

  @Nullable
  public ArticlePageViewModel getArticlePageViewModel() {
    // Null until a model has been set.
    return mArticlePageViewModel;
  }

  @NonNull
  public static ActivityArticlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArticlePageBinding>inflateInternal(inflater, R.layout.activity_article_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticlePageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityArticlePageBinding>inflateInternal(inflater, R.layout.activity_article_page, null, false, component);
  }

  public static ActivityArticlePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticlePageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_article_page layout.
    return (ActivityArticlePageBinding)bind(component, view, R.layout.activity_article_page);
  }
}
