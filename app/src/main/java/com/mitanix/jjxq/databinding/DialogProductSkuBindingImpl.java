/*
 * Finds each view of dialog_product_sku once and passes it to the parent's fields. mapBindings
 * walks the root, placing each view whose id appears in sViewsWithIds at the mapped slot of a
 * 31-entry array. The private constructor casts those slots in the parent's parameter order. The
 * dirty-flag methods run a rebind cycle that changes no view, since the layout has no variables,
 * and mDirtyFlags is guarded by the instance lock.
 */
package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;

public class DialogProductSkuBindingImpl extends DialogProductSkuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 30 go to named views and slot 0 to the root. For example,
        // R.id.scroll_sku_list maps to 16, read back as bindings[16] and passed as scrollSkuList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_sku_logo, 1);
        sViewsWithIds.put(R.id.ib_sku_close, 2);
        sViewsWithIds.put(R.id.ll_number, 3);
        sViewsWithIds.put(R.id.tv_number, 4);
        sViewsWithIds.put(R.id.ll_sku_info, 5);
        sViewsWithIds.put(R.id.tv_sku_info, 6);
        sViewsWithIds.put(R.id.ll_special_price, 7);
        sViewsWithIds.put(R.id.tv_activity_price, 8);
        sViewsWithIds.put(R.id.iv_activity_type, 9);
        sViewsWithIds.put(R.id.ll_one_price, 10);
        sViewsWithIds.put(R.id.tv_one_price, 11);
        sViewsWithIds.put(R.id.iv_one_price, 12);
        sViewsWithIds.put(R.id.ll_two_price, 13);
        sViewsWithIds.put(R.id.tv_two_price, 14);
        sViewsWithIds.put(R.id.iv_two_price, 15);
        sViewsWithIds.put(R.id.scroll_sku_list, 16);
        sViewsWithIds.put(R.id.tv_sku_quantity_label, 17);
        sViewsWithIds.put(R.id.tv_sku_quantity, 18);
        sViewsWithIds.put(R.id.btn_sku_quantity_minus, 19);
        sViewsWithIds.put(R.id.et_sku_quantity_input, 20);
        sViewsWithIds.put(R.id.btn_sku_quantity_plus, 21);
        sViewsWithIds.put(R.id.rl_special_open, 22);
        sViewsWithIds.put(R.id.tv_confirm, 23);
        sViewsWithIds.put(R.id.ll_normal_open, 24);
        sViewsWithIds.put(R.id.ll_left_button, 25);
        sViewsWithIds.put(R.id.tv_group_buy_bottom_left_price, 26);
        sViewsWithIds.put(R.id.tv_left_button, 27);
        sViewsWithIds.put(R.id.ll_right_button, 28);
        sViewsWithIds.put(R.id.tv_group_buy_bottom_right_price, 29);
        sViewsWithIds.put(R.id.tv_right_button, 30);
    }
    /**
     * The root LinearLayout, read from bindings[0].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogProductSkuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 equals the root slot plus the 30 mapped ids; adding a view to sViewsWithIds means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private DialogProductSkuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast names the class the layout uses at that slot; for example, bindings[19] is
        // btn_sku_quantity_minus and arrives first as a TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.mitanix.jjxq.custormview.RoundCornerImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.mitanix.jjxq.custormview.skuview.SkuSelectScrollView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag once mapping has used it; setRootTag then links this
        // binding to the root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after every field assignment; it sets the single flag and requests a rebind.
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
            // True whenever any flag bit is set, from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing to store, since no variables exist; true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing ever reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view values depend on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
