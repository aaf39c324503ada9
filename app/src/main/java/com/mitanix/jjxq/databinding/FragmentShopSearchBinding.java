/*
 * Exposes the four views of the fragment_shop_search layout and a ShopSearchViewModel variable,
 * with static inflate and bind factories tied to that layout id. A subclass passes the views into
 * the constructor in a fixed order and implements the model setter. Callers create an instance
 * through a factory and then use the public final fields.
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
import com.mitanix.jjxq.view.search.ShopSearchViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentShopSearchBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llEmptyData;
    @NonNull
    public final RecyclerView rvShop;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvNoData;
    /**
     * Set only through the subclass setter and returned by the getter. It is null until then.
     */
    @Bindable
    protected ShopSearchViewModel mShopSearchViewModel;

    /**
     * The subclass must supply the views in exactly this order. Each is stored once in a final
     * field.
     */
    protected FragmentShopSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llEmptyData
        , RecyclerView rvShop
        , SmartRefreshLayout smartRefreshLayout
        , TextView tvNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmptyData = llEmptyData;
        this.rvShop = rvShop;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvNoData = tvNoData;
    }

    /**
     * Left to the implementation, which decides whether storing the model affects any view.
     */
    public abstract void setShopSearchViewModel(@Nullable ShopSearchViewModel ShopSearchViewModel);

    @Nullable
    public ShopSearchViewModel getShopSearchViewModel() {
        return mShopSearchViewModel;
    }

    @NonNull
    public static FragmentShopSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_shop_search with the given parent. attachToRoot decides whether the
        // tree is added to that parent.
        return ViewDataBinding.<FragmentShopSearchBinding>inflateInternal(inflater, R.layout.fragment_shop_search, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must place the returned root view.
        return ViewDataBinding.<FragmentShopSearchBinding>inflateInternal(inflater, R.layout.fragment_shop_search, null, false, component);
    }
    public static FragmentShopSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShopSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for an existing view of this layout and casts it to this
        // type.
        return (FragmentShopSearchBinding)bind(component, view, R.layout.fragment_shop_search);
    }
}
