/*
 * Abstract binding for the bank-card edit form layout. It exposes 21 views as public final fields:
 * two buttons, five text inputs, a switch and thirteen text labels. It also holds the @Bindable
 * view-model reference and offers static inflate and bind factories keyed to
 * fragment_update_bank_card. FragmentUpdateBankCardBindingImpl locates and casts the views and
 * passes them to the protected constructor. Callers obtain an instance through the factories,
 * which fall back to DataBindingUtil's default component when none is given.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.personalcenter.UpdateBankCardFragmentViewModel;

public abstract class FragmentUpdateBankCardBinding extends ViewDataBinding {
    @NonNull
    public final Button btCancel;
    @NonNull
    public final Button btSave;
    @NonNull
    public final EditText etAccountBankName;
    @NonNull
    public final EditText etCardNum;
    @NonNull
    public final EditText etCardUserName;
    @NonNull
    public final EditText etSonBankName;
    @NonNull
    public final EditText etTelephoneNumber;
    @NonNull
    public final SwitchCompat switchDefault;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView tvAccountBankName;
    @NonNull
    public final TextView tvCardNum;
    @NonNull
    public final TextView tvCkr;
    @NonNull
    public final TextView tvRedStart1;
    @NonNull
    public final TextView tvRedStart2;
    @NonNull
    public final TextView tvRedStart3;
    @NonNull
    public final TextView tvRedStart4;
    @NonNull
    public final TextView tvRedStart5;
    @NonNull
    public final TextView tvRedStart6;
    @NonNull
    public final TextView tvSelectAddress;
    @NonNull
    public final TextView tvSonBankName;
    @NonNull
    public final TextView tvTelephoneNumber;
    /**
     * Written only through the abstract setter, so the subclass controls how a new value is
     * stored. The getter below returns it unchanged, and it is null until a setter runs.
     */
    @Bindable
    protected UpdateBankCardFragmentViewModel mUpdateBankCardFragmentViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * are stored exactly as received, so the subclass must pass them in this order, already cast
     * to these types.
     */
    protected FragmentUpdateBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btCancel
            , Button btSave
            , EditText etAccountBankName
            , EditText etCardNum
            , EditText etCardUserName
            , EditText etSonBankName
            , EditText etTelephoneNumber
            , SwitchCompat switchDefault
            , TextView textView15
            , TextView tvAccountBankName
            , TextView tvCardNum
            , TextView tvCkr
            , TextView tvRedStart1
            , TextView tvRedStart2
            , TextView tvRedStart3
            , TextView tvRedStart4
            , TextView tvRedStart5
            , TextView tvRedStart6
            , TextView tvSelectAddress
            , TextView tvSonBankName
            , TextView tvTelephoneNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btSave = btSave;
        this.etAccountBankName = etAccountBankName;
        this.etCardNum = etCardNum;
        this.etCardUserName = etCardUserName;
        this.etSonBankName = etSonBankName;
        this.etTelephoneNumber = etTelephoneNumber;
        this.switchDefault = switchDefault;
        this.textView15 = textView15;
        this.tvAccountBankName = tvAccountBankName;
        this.tvCardNum = tvCardNum;
        this.tvCkr = tvCkr;
        this.tvRedStart1 = tvRedStart1;
        this.tvRedStart2 = tvRedStart2;
        this.tvRedStart3 = tvRedStart3;
        this.tvRedStart4 = tvRedStart4;
        this.tvRedStart5 = tvRedStart5;
        this.tvRedStart6 = tvRedStart6;
        this.tvSelectAddress = tvSelectAddress;
        this.tvSonBankName = tvSonBankName;
        this.tvTelephoneNumber = tvTelephoneNumber;
    }

    /**
     * Implemented by the subclass. The same variable can also be set by its numeric id through
     * setVariable.
     */
    public abstract void setUpdateBankCardFragmentViewModel(@Nullable UpdateBankCardFragmentViewModel updateBankCardFragmentViewModel);

    @Nullable
    public UpdateBankCardFragmentViewModel getUpdateBankCardFragmentViewModel() {
        return mUpdateBankCardFragmentViewModel;
    }

    @NonNull
    public static FragmentUpdateBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpdateBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_update_bank_card into root as requested and returns
        // the binding created for that layout.
        return inflateInternal(inflater, R.layout.fragment_update_bank_card, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUpdateBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpdateBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false for the parent, matching the parentless overload above but with a
        // caller-chosen component.
        return inflateInternal(inflater, R.layout.fragment_update_bank_card, null, false, component);
    }

    /**
     * For a view already inflated from fragment_update_bank_card; it is bound using the default
     * component.
     */
    public static FragmentUpdateBankCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUpdateBankCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for view; the cast assumes that
        // binding is this class.
        return (FragmentUpdateBankCardBinding) bind(component, view, R.layout.fragment_update_bank_card);
    }
}
