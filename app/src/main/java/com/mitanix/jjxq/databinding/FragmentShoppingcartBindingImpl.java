/*
 * Drives the shopping cart layout from a ShoppingCartFragmentViewModel. The model's isEditMode
 * LiveData switches between edit and checkout controls and sets the text of tvEdit. Its
 * showEmptyView LiveData swaps the list, the checkout bar and tvEdit for the empty view. The
 * setter and both LiveData observers OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, recomputes only the groups
 * whose masks match, and then applies visibility and text.
 */
package com.mitanix.jjxq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;

public class FragmentShoppingcartBindingImpl extends FragmentShoppingcartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 21 are views found by id; slots 0 to 7 are the views whose state comes from the
     * model.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 8);
        sViewsWithIds.put(R.id.ll_head, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.cb_check_all, 11);
        sViewsWithIds.put(R.id.tv_shopping_cart_check_all, 12);
        sViewsWithIds.put(R.id.tv_total_price, 13);
        sViewsWithIds.put(R.id.tv_total_reduce_price, 14);
        sViewsWithIds.put(R.id.tv_reduce_detail, 15);
        sViewsWithIds.put(R.id.iv_clear_cart, 16);
        sViewsWithIds.put(R.id.tv_clear_cart, 17);
        sViewsWithIds.put(R.id.tv_delete, 18);
        sViewsWithIds.put(R.id.ll_line, 19);
        sViewsWithIds.put(R.id.rv_shop_cart_list, 20);
        sViewsWithIds.put(R.id.tv_go_home, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public FragmentShoppingcartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots, indexes 0 to 21, matching the highest mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingcartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields give observer slot 0 to isEditMode and slot 1 to showEmptyView,
        // matching onFieldChange. Each cast picks a slot by position, so slot 1 becomes tvEdit and
        // slot 6 becomes refresh, and reordering these arguments miswires views.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Only the eight model-driven views, slots 0 to 7, have their lookup tags cleared here.
        this.llCheckout.setTag(null);
        this.llEditMode.setTag(null);
        this.llEmpty.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.refresh.setTag(null);
        this.tvCheckout.setTag(null);
        this.tvEdit.setTag(null);
        setRootTag(root);
        // Sets only 0x8, which lies in both masks 0xd and 0xe, so the first pass computes both
        // groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Id 69 is shoppingCartViewModel; any other id returns false.
        boolean variableSet = true;
        // 69: shoppingCartViewModel
        if (69 == variableId) {
            setShoppingCartViewModel((com.mitanix.jjxq.view.shoppingcart.ShoppingCartFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShoppingCartViewModel(@Nullable com.mitanix.jjxq.view.shoppingcart.ShoppingCartFragmentViewModel ShoppingCartViewModel) {
        this.mShoppingCartViewModel = ShoppingCartViewModel;
        synchronized(this) {
            // 0x4 also lies in both masks, so a new model re-reads both LiveData and moves both
            // observers to them.
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners the model changed before scheduling the pass.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and both slots hold
        // Boolean LiveData, which makes the casts hold.
        switch (localFieldId) {
            case 0 :
                return onChangeShoppingCartViewModelIsEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeShoppingCartViewModelShowEmptyView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShoppingCartViewModelIsEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShoppingCartViewModelIsEditMode, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingCartViewModelShowEmptyView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShoppingCartViewModelShowEmptyView, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls only in mask 0xe, so this change recomputes the empty-view group
                    // alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int shoppingCartViewModelIsEditModeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> shoppingCartViewModelIsEditMode = null;
        // These defaults stand when the model or a LiveData is null. safeUnbox also turns a null
        // Boolean into false, so edit mode reads as off and the empty view as hidden.
        boolean shoppingCartViewModelIsEditModeGetValue = false;
        boolean shoppingCartViewModelShowEmptyViewGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> shoppingCartViewModelShowEmptyView = null;
        com.mitanix.jjxq.view.shoppingcart.ShoppingCartFragmentViewModel shoppingCartViewModel = mShoppingCartViewModel;
        int shoppingCartViewModelShowEmptyViewViewGONEViewVISIBLE = 0;
        int shoppingCartViewModelShowEmptyViewViewVISIBLEViewGONE = 0;
        java.lang.Boolean shoppingCartViewModelIsEditModeGetValue1 = null;
        java.lang.String shoppingCartViewModelIsEditModeTvEditResourcesGetStringTextCompleteTvEditResourcesGetStringTextEdit = null;
        int shoppingCartViewModelIsEditModeViewGONEViewVISIBLE = 0;
        java.lang.Boolean shoppingCartViewModelShowEmptyViewGetValue = null;

        synchronized(this) {
            // Copying and clearing in one locked step means bits set by an observer during this
            // pass trigger a new pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8. If only isEditMode changed, dirtyFlags is 0x1, so 0x1 & 0xd
            // = 0x1 runs this group, while 0x1 & 0xe = 0 skips the empty-view group.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (shoppingCartViewModel != null) {
                        // read shoppingCartViewModel.isEditMode()
                        shoppingCartViewModelIsEditMode = shoppingCartViewModel.isEditMode();
                    }
                    // Moves the slot 0 observer to the current LiveData, or drops it when that is
                    // null. Emissions only arrive while a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, shoppingCartViewModelIsEditMode);


                    if (shoppingCartViewModelIsEditMode != null) {
                        // read shoppingCartViewModel.isEditMode().getValue()
                        shoppingCartViewModelIsEditModeGetValue1 = shoppingCartViewModelIsEditMode.getValue();
                    }


                    // read shoppingCartViewModel.isEditMode().getValue()
                    shoppingCartViewModelIsEditModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(shoppingCartViewModelIsEditModeGetValue1);
                if((dirtyFlags & 0xdL) != 0) {
                    if(shoppingCartViewModelIsEditModeGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }
                    // read shoppingCartViewModel.isEditMode().getValue() ? View.VISIBLE : View.GONE
                    shoppingCartViewModelIsEditModeViewVISIBLEViewGONE = ((shoppingCartViewModelIsEditModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read shoppingCartViewModel.isEditMode().getValue() ? @string/text_complete : @string/text_edit
                    shoppingCartViewModelIsEditModeTvEditResourcesGetStringTextCompleteTvEditResourcesGetStringTextEdit = ((shoppingCartViewModelIsEditModeGetValue) ? (tvEdit.getResources().getString(R.string.text_complete)) : (tvEdit.getResources().getString(R.string.text_edit)));
                    // read shoppingCartViewModel.isEditMode().getValue() ? View.GONE : View.VISIBLE
                    shoppingCartViewModelIsEditModeViewGONEViewVISIBLE = ((shoppingCartViewModelIsEditModeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe is 0x2 | 0x4 | 0x8, covering a showEmptyView change, a new model or a full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (shoppingCartViewModel != null) {
                        // read shoppingCartViewModel.getShowEmptyView()
                        shoppingCartViewModelShowEmptyView = shoppingCartViewModel.getShowEmptyView();
                    }
                    // Same rules as slot 0, applied to the showEmptyView observer.
                    updateLiveDataRegistration(1, shoppingCartViewModelShowEmptyView);


                    if (shoppingCartViewModelShowEmptyView != null) {
                        // read shoppingCartViewModel.getShowEmptyView().getValue()
                        shoppingCartViewModelShowEmptyViewGetValue = shoppingCartViewModelShowEmptyView.getValue();
                    }


                    // read shoppingCartViewModel.getShowEmptyView().getValue()
                    shoppingCartViewModelShowEmptyViewGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(shoppingCartViewModelShowEmptyViewGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(shoppingCartViewModelShowEmptyViewGetValue1) {
                            dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                    }
                }


                    // read shoppingCartViewModel.getShowEmptyView().getValue() ? View.GONE : View.VISIBLE
                    shoppingCartViewModelShowEmptyViewViewGONEViewVISIBLE = (shoppingCartViewModelShowEmptyViewGetValue1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    // read shoppingCartViewModel.getShowEmptyView().getValue() ? View.VISIBLE : View.GONE
                    shoppingCartViewModelShowEmptyViewViewVISIBLEViewGONE = (shoppingCartViewModelShowEmptyViewGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Edit mode true shows llEditMode, hides mboundView3 and tvCheckout and sets tvEdit to
        // R.string.text_complete. False reverses those visibilities and uses R.string.text_edit.
        if ((dirtyFlags & 0xdL) != 0) {

            this.llEditMode.setVisibility(shoppingCartViewModelIsEditModeViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(shoppingCartViewModelIsEditModeViewGONEViewVISIBLE);
            this.tvCheckout.setVisibility(shoppingCartViewModelIsEditModeViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEdit, shoppingCartViewModelIsEditModeTvEditResourcesGetStringTextCompleteTvEditResourcesGetStringTextEdit);
        }
        // showEmptyView true hides llCheckout, refresh and tvEdit and shows llEmpty. tvEdit takes
        // its visibility from this group but its text from the edit group, so the two update
        // independently.
        if ((dirtyFlags & 0xeL) != 0) {

            this.llCheckout.setVisibility(shoppingCartViewModelShowEmptyViewViewGONEViewVISIBLE);
            this.llEmpty.setVisibility(shoppingCartViewModelShowEmptyViewViewVISIBLEViewGONE);
            this.refresh.setVisibility(shoppingCartViewModelShowEmptyViewViewGONEViewVISIBLE);
            this.tvEdit.setVisibility(shoppingCartViewModelShowEmptyViewViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shoppingCartViewModel.isEditMode
        flag 1 (0x2L): shoppingCartViewModel.showEmptyView
        flag 2 (0x4L): shoppingCartViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
