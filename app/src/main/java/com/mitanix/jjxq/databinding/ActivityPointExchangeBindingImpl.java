/*
 * Concrete binding for the point exchange layout. Its constructor collects the root and fourteen
 * id-bearing views into a fifteen-slot array. It casts each slot to the type the base class
 * expects, passes them on, and then marks the binding stale. A single long dirty flag, guarded by
 * the object's monitor, records whether a rebind is pending. No expression reads the view model,
 * so a rebind only clears that flag.
 */
package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;

public class ActivityPointExchangeBindingImpl extends ActivityPointExchangeBinding {

    /**
     * No included layouts, so no nested bindings are built during mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is reserved for the root; for example, R.id.web_detail maps to 12, so
        // bindings[12] is later cast to WebView and becomes webDetail.
        sViewsWithIds.put(R.id.rl_head, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.fragment_title, 3);
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.smartRefreshLayout, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_point_num, 7);
        sViewsWithIds.put(R.id.tv_worth_tip, 8);
        sViewsWithIds.put(R.id.tv_worth_price, 9);
        sViewsWithIds.put(R.id.rl_explain, 10);
        sViewsWithIds.put(R.id.tv_tips, 11);
        sViewsWithIds.put(R.id.web_detail, 12);
        sViewsWithIds.put(R.id.tv_integral_goods, 13);
        sViewsWithIds.put(R.id.rv_point_product_list, 14);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityPointExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the LinearLayoutCompat root at 0 and the fourteen ids above at 1 to 14. A
        // smaller count would leave no room for slot 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPointExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slot numbers jump around:
        // fragmentTitle is slot 3, while rlHead, passed fifth, is slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.webkit.WebView) bindings[12]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // mapBindings located the root through its tag, and clearing it frees the tag once mapping
        // is done.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so binding that view again yields this same
        // instance.
        setRootTag(root);
        // Runs after every view field is assigned, since it may schedule a rebind that reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the all-ones initial value; any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 46 is accepted; for any other id nothing is stored and false is returned.
        if (46 == variableId) {
            setPointExchangeViewModel((com.mitanix.jjxq.view.other.PointExchangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPointExchangeViewModel(@Nullable com.mitanix.jjxq.view.other.PointExchangeViewModel PointExchangeViewModel) {
        // Stores the reference only; no dirty bit or rebind follows, so the views are not touched.
        this.mPointExchangeViewModel = PointExchangeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed up is 0, so this reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind; no view receives data from the view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
