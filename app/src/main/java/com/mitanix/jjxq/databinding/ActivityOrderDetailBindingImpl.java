/*
 * Concrete binding that turns the inflated order detail tree into the typed fields of
 * ActivityOrderDetailBinding. A static table gives each of 48 view ids a slot from 1 to 48. The
 * public constructor has mapBindings fill a 49-slot array, with slot 0 for the root, and the
 * private constructor casts each slot to the type the parent constructor expects, then tags the
 * root and marks itself dirty. executeBindings only clears mDirtyFlags, so a stored view model
 * reaches no view. The flag is shared by invalidateAll, hasPendingBindings and executeBindings
 * under synchronized(this).
 */
package com.mitanix.jjxq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

  /**
   * Null because the layout has no included layouts with bindings of their own.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Keys are view ids and values are slot indexes into the array that mapBindings fills. Slot 0
    // is kept for the root, so numbering starts at 1 and each index is used once.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ns_content, 1);
    sViewsWithIds.put(R.id.ll_title_top, 2);
    sViewsWithIds.put(R.id.v_title_line, 3);
    sViewsWithIds.put(R.id.tv_order_status, 4);
    sViewsWithIds.put(R.id.tv_wait_pay_time, 5);
    sViewsWithIds.put(R.id.tv_head_button, 6);
    sViewsWithIds.put(R.id.rl_content, 7);
    sViewsWithIds.put(R.id.ll_address_logistics, 8);
    sViewsWithIds.put(R.id.line, 9);
    sViewsWithIds.put(R.id.cl_logistics, 10);
    sViewsWithIds.put(R.id.recyclerView_logistics, 11);
    sViewsWithIds.put(R.id.iv_location, 12);
    sViewsWithIds.put(R.id.tv_consignee_name, 13);
    sViewsWithIds.put(R.id.tv_consignee_phone, 14);
    sViewsWithIds.put(R.id.tv_detail_address, 15);
    sViewsWithIds.put(R.id.ll_goods, 16);
    sViewsWithIds.put(R.id.ll_customer_service, 17);
    sViewsWithIds.put(R.id.rl_collage, 18);
    sViewsWithIds.put(R.id.tv_collage_status, 19);
    sViewsWithIds.put(R.id.recyclerView_goods, 20);
    sViewsWithIds.put(R.id.ll_detail, 21);
    sViewsWithIds.put(R.id.tv_order_number, 22);
    sViewsWithIds.put(R.id.tv_copy, 23);
    sViewsWithIds.put(R.id.tv_place_order_time, 24);
    sViewsWithIds.put(R.id.tv_pay_way, 25);
    sViewsWithIds.put(R.id.ll_pay_time, 26);
    sViewsWithIds.put(R.id.tv_pay_time, 27);
    sViewsWithIds.put(R.id.rl_deducting, 28);
    sViewsWithIds.put(R.id.tv_deducting, 29);
    sViewsWithIds.put(R.id.tv_goods_amount, 30);
    sViewsWithIds.put(R.id.tv_carriage, 31);
    sViewsWithIds.put(R.id.rl_preferential, 32);
    sViewsWithIds.put(R.id.tv_preferential, 33);
    sViewsWithIds.put(R.id.rl_red_packet, 34);
    sViewsWithIds.put(R.id.tv_red_packet, 35);
    sViewsWithIds.put(R.id.rl_integral, 36);
    sViewsWithIds.put(R.id.tv_integral, 37);
    sViewsWithIds.put(R.id.tv_reality_text, 38);
    sViewsWithIds.put(R.id.tv_reality_pay_money, 39);
    sViewsWithIds.put(R.id.ll_like, 40);
    sViewsWithIds.put(R.id.recyclerView_like, 41);
    sViewsWithIds.put(R.id.ll_title, 42);
    sViewsWithIds.put(R.id.v_title_line_1, 43);
    sViewsWithIds.put(R.id.iv_back, 44);
    sViewsWithIds.put(R.id.tv_title, 45);
    sViewsWithIds.put(R.id.rl_bottom, 46);
    sViewsWithIds.put(R.id.tv_cancel_order, 47);
    sViewsWithIds.put(R.id.tv_pay, 48);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 49 is the slot count: the root in slot 0 plus the 48 ids above. Adding a view needs a new
    // table entry, a larger count and a matching cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
  }
  private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count, since nothing in this layout is observed. Each cast uses the
    // slot the table assigned. For example, R.id.cl_logistics is put at 10, so clLogistics
    // receives bindings[10] cast to ConstraintLayout. An index that names a view of another type
    // throws ClassCastException here.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.ImageView) bindings[44]
        , (android.widget.ImageView) bindings[12]
        , (android.view.View) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (android.widget.LinearLayout) bindings[17]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
        , (android.widget.LinearLayout) bindings[40]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[42]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[41]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.RelativeLayout) bindings[46]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[28]
        , (android.widget.RelativeLayout) bindings[36]
        , (android.widget.RelativeLayout) bindings[32]
        , (android.widget.RelativeLayout) bindings[34]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[43]
        );
    // Slot 0 holds the root, so the layout's top element must be a RelativeLayout for this cast to
    // succeed.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's plain tag. setRootTag then records this binding on the root view so it can
    // be found from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true from
    // construction on.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending. During construction this replaces the all-ones
        // value from the field initializer, and the lock keeps the write from racing the reset in
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    // Called outside the lock. It asks ViewDataBinding to schedule executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction or invalidateAll until executeBindings resets the flags to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 35 is the only id accepted. Any other id leaves the binding unchanged and returns false. A
    // value of the wrong type throws ClassCastException at the cast.
    if (35 == variableId) {
      setOrderDetailViewModel((com.mitanix.jjxq.view.myorder.OrderDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrderDetailViewModel(@Nullable com.mitanix.jjxq.view.myorder.OrderDetailViewModel OrderDetailViewModel) {
    // Only stores the reference. It sets no dirty bit and requests no rebind, and executeBindings
    // reads nothing from it.
    this.mOrderDetailViewModel = OrderDetailViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, executing the bindings amounts to clearing the pending
        // state.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
