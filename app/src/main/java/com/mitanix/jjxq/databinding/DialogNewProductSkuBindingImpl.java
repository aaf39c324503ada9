/*
 * Finds each view of dialog_new_product_sku once and hands it to the abstract parent's fields. The
 * public constructor runs mapBindings over the root using sViewsWithIds, and the private one casts
 * each array slot to its view type. The dirty-flag methods then drive a rebind cycle with nothing
 * to update, because the layout declares no variables or expressions. mDirtyFlags is the only
 * mutable state, and it is read and written under the instance lock.
 */
package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;

public class DialogNewProductSkuBindingImpl extends DialogNewProductSkuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, with slot 0 left for the root. For
        // example, R.id.btn_sku_quantity_minus lands in bindings[15], which the private
        // constructor passes as btnSkuQuantityMinus.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl_home, 1);
        sViewsWithIds.put(R.id.home, 2);
        sViewsWithIds.put(R.id.iv_sku_logo, 3);
        sViewsWithIds.put(R.id.ib_sku_close, 4);
        sViewsWithIds.put(R.id.tv_market_price, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.iv_vip, 7);
        sViewsWithIds.put(R.id.iv_activity, 8);
        sViewsWithIds.put(R.id.tv_sku_info, 9);
        sViewsWithIds.put(R.id.tv_number, 10);
        sViewsWithIds.put(R.id.csl_container, 11);
        sViewsWithIds.put(R.id.ll_specs_container, 12);
        sViewsWithIds.put(R.id.tv_sku_quantity_label, 13);
        sViewsWithIds.put(R.id.tv_sku_quantity, 14);
        sViewsWithIds.put(R.id.btn_sku_quantity_minus, 15);
        sViewsWithIds.put(R.id.et_sku_quantity_input, 16);
        sViewsWithIds.put(R.id.btn_sku_quantity_plus, 17);
        sViewsWithIds.put(R.id.rl_special_open, 18);
        sViewsWithIds.put(R.id.tv_confirm, 19);
        sViewsWithIds.put(R.id.ll_normal_open, 20);
        sViewsWithIds.put(R.id.ll_left_button, 21);
        sViewsWithIds.put(R.id.tv_group_buy_bottom_left_price, 22);
        sViewsWithIds.put(R.id.tv_left_button, 23);
        sViewsWithIds.put(R.id.ll_right_button, 24);
        sViewsWithIds.put(R.id.tv_group_buy_bottom_right_price, 25);
        sViewsWithIds.put(R.id.tv_right_button, 26);
    }
    /**
     * The root LinearLayout, taken from bindings[0]; no id in sViewsWithIds maps to 0, so that
     * slot is its alone.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogNewProductSkuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: slot 0 for the root plus slots 1 to 26 named in sViewsWithIds. It
        // must stay one more than the highest index in that map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DialogNewProductSkuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (com.mitanix.jjxq.custormview.CustomScrollView) bindings[11]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.mitanix.jjxq.custormview.RoundCornerImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.mitanix.jjxq.custormview.MyNewScrollView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the library reads on the root while mapping; setRootTag then records this
        // binding on the root so later lookups for that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the flag is set only after every field is assigned; it marks the binding
        // dirty and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, so this is true from construction until the
            // first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables: nothing is stored, and every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; with no expressions, no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
