/*
 * Connects the views of R.layout.activity_tracking_info to the fields of
 * ActivityTrackingInfoBinding. An id-to-slot table feeds mapBindings, which returns a 14-entry
 * array, and the private constructor passes those slots to the superclass in its parameter order.
 * The TrackingInfoVM variable, accepted under id 73, is stored but never pushed into views,
 * because executeBindings only clears the dirty flags under this object's lock.
 */
package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.mitanix.jjxq.R;

public class ActivityTrackingInfoBindingImpl extends ActivityTrackingInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts are tracked.
        sIncludes = null;
        // Thirteen ids take slots 1 to 13. Slot 0 is left for the LinearLayoutCompat root, read
        // back as mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_order, 3);
        sViewsWithIds.put(R.id.tv_order_number, 4);
        sViewsWithIds.put(R.id.tv_gncyr, 5);
        sViewsWithIds.put(R.id.tv_company_name, 6);
        sViewsWithIds.put(R.id.tv_tracking_number, 7);
        sViewsWithIds.put(R.id.tv_tracking_number_info, 8);
        sViewsWithIds.put(R.id.tv_tracking_number_copy, 9);
        sViewsWithIds.put(R.id.textView8, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.rv_detail_node, 12);
        sViewsWithIds.put(R.id.tv_text_have_no_red_packet, 13);
    }

    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityTrackingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count is 14, the highest slot 13 plus 1, so every mapped index fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unused")
    private ActivityTrackingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the superclass parameter list. For example, R.id.iv_back
        // is slot 2, so bindings[2] becomes ivBack, the first view parameter. Swapping two lines
        // would put a view in the wrong field or fail its cast.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root view's tag before the binding is stored on it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found from that view later.
        setRootTag(root);
        // This runs after the field initializer has set all dirty bits, so it leaves mDirtyFlags
        // at 0x2 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single non-zero bit is enough to make hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the writers hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 73 is accepted; any other id returns false with nothing changed. A value of
        // another type throws ClassCastException at the cast.
        if (73 == variableId) {
            setTrackingInfoVM((com.mitanix.jjxq.view.myorder.TrackingInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrackingInfoVM(@Nullable com.mitanix.jjxq.view.myorder.TrackingInfoVM TrackingInfoVM) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mTrackingInfoVM = TrackingInfoVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every dirty bit without writing to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
