/*
 * Concrete binding for the order evaluation layout. It maps 19 view ids to slots 1 to 19 and the
 * ConstraintLayout root to slot 0, then casts each slot into the constructor of
 * ActivityOrderEvaluateBinding. After construction it tags the root and marks itself dirty.
 * executeBindings evaluates no expressions and only clears mDirtyFlags, so the stored
 * OrderEvaluateVM is never pushed into a view. The dirty flags are read and written under
 * synchronized(this).
 */
package com.mitanix.jjxq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;

public class ActivityOrderEvaluateBindingImpl extends ActivityOrderEvaluateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 1 because slot 0 is the root. Each index appears once.
    sViewsWithIds.put(R.id.rl_head, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.cv_pic, 3);
    sViewsWithIds.put(R.id.iv_goods_pic, 4);
    sViewsWithIds.put(R.id.tv_goods_name, 5);
    sViewsWithIds.put(R.id.tv_specs, 6);
    sViewsWithIds.put(R.id.ratingbar, 7);
    sViewsWithIds.put(R.id.tv_goods_evaluate_tips, 8);
    sViewsWithIds.put(R.id.et_content, 9);
    sViewsWithIds.put(R.id.tv_text_count, 10);
    sViewsWithIds.put(R.id.recyclerView_img, 11);
    sViewsWithIds.put(R.id.rl_video, 12);
    sViewsWithIds.put(R.id.iv_video, 13);
    sViewsWithIds.put(R.id.iv_delete, 14);
    sViewsWithIds.put(R.id.rb_store_serve, 15);
    sViewsWithIds.put(R.id.tv_store_serve_tips, 16);
    sViewsWithIds.put(R.id.rb_logistics_serve, 17);
    sViewsWithIds.put(R.id.tv_logistics_serve_tips, 18);
    sViewsWithIds.put(R.id.tv_submit, 19);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityOrderEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 slots: the root plus the 19 ids. The table, this count and the casts must change
    // together.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityOrderEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0. Casts follow the table: R.id.et_content is slot 9, so etContent
    // gets bindings[9] as MyEditText.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[3]
        , (com.mitanix.jjxq.custormview.MyEditText) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[13]
        , (com.hedgehog.ratingbar.RatingBar) bindings[7]
        , (com.hedgehog.ratingbar.RatingBar) bindings[17]
        , (com.hedgehog.ratingbar.RatingBar) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[10]
        );
    // The layout's top view must be a ConstraintLayout, or this cast throws.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // With the plain tag cleared, the binding is recorded on the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero marks pending work until executeBindings resets it. In the constructor this
        // overwrites the all-ones initial value.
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
    // 36 is the only accepted id. Others return false and leave the binding unchanged.
    if (36 == variableId) {
      setOrderEvaluateVM((com.mitanix.jjxq.view.myorder.OrderEvaluateVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrderEvaluateVM(@Nullable com.mitanix.jjxq.view.myorder.OrderEvaluateVM OrderEvaluateVM) {
    // Stores the reference only; no dirty bit or rebind follows.
    this.mOrderEvaluateVM = OrderEvaluateVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to evaluate, so this just clears the pending state that
        // hasPendingBindings reports.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
