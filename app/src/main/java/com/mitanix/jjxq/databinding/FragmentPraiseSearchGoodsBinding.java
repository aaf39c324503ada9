/*
 * Holds typed references to the views of the fragment_praise_search_goods layout, which are a
 * refresh container, a goods list, an empty-data panel and its text, along with a slot for a
 * PraiseSearchGoodsViewModel. Callers get an instance through the static inflate or bind methods,
 * and each of them passes the same layout id to ViewDataBinding, so the library picks and builds
 * the concrete subclass. The view fields are final and are filled once, in the constructor. The
 * view model field is written only through the abstract setter and read back with the getter.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.search.PraiseSearchGoodsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPraiseSearchGoodsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llEmptyData;
    @NonNull
    public final RecyclerView rvGoods;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvNoData;
    @Bindable
    protected PraiseSearchGoodsViewModel mPraiseSearchGoodsViewModel;

    /**
     * The subclass passes in the four views already cast from its mapped view array.
     * _localFieldCount tells the base class how many observable fields it tracks.
     */
    protected FragmentPraiseSearchGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEmptyData, RecyclerView rvGoods, SmartRefreshLayout smartRefreshLayout, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmptyData = llEmptyData;
        this.rvGoods = rvGoods;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvNoData = tvNoData;
    }

    public abstract void setPraiseSearchGoodsViewModel(@Nullable PraiseSearchGoodsViewModel praiseSearchGoodsViewModel);

    @Nullable
    public PraiseSearchGoodsViewModel getPraiseSearchGoodsViewModel() {
        return mPraiseSearchGoodsViewModel;
    }

    @NonNull
    public static FragmentPraiseSearchGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPraiseSearchGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument variant below, both keyed on
        // R.layout.fragment_praise_search_goods.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_praise_search_goods, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPraiseSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPraiseSearchGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_praise_search_goods, null, false, component);
    }

    public static FragmentPraiseSearchGoodsBinding bind(@NonNull View view) {
        // Wraps a view tree that already exists, such as one the fragment inflated itself, instead
        // of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPraiseSearchGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_praise_search_goods.
        return (FragmentPraiseSearchGoodsBinding)bind(component, view, R.layout.fragment_praise_search_goods);
    }
}
