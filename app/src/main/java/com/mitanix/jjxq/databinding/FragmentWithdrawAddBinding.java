/*
 * Declares the binding for the fragment_withdraw_add layout, with a nullable view-model slot and
 * final references to 31 views. The views are two Buttons, six EditTexts, a Spinner, a
 * ConstraintLayout, a plain View and twenty TextViews. The constructor only assigns these
 * references, and a concrete subclass supplies them in a fixed argument order. The static inflate
 * and bind overloads all reach ViewDataBinding helpers with this layout id, and those without a
 * component use DataBindingUtil's default.
 */
package com.mitanix.jjxq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitanix.jjxq.R;
import com.mitanix.jjxq.view.personalcenter.WithdrawAddFragmentFragmentViewModel;

public abstract class FragmentWithdrawAddBinding extends ViewDataBinding {

    /**
     * Protected so the subclass's setter writes it directly; it stays null until that setter runs,
     * and the getter returns whatever was last stored.
     */
    @Bindable
    protected WithdrawAddFragmentFragmentViewModel mWithdrawAddFragmentFragmentViewModel;

    public final Button btCancel;

    public final Button btSave;

    public final ConstraintLayout clCardInfo;

    public final EditText etApplyAmount;

    public final EditText etRemark;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View line;

    public final Spinner spChooseBankcard;

    public final TextView tvAddCardWhenUserHaveNoCard;

    public final TextView tvApplyText;

    /**
     * The declared type decides the behaviour, not the prefix: this field and tvBranchBankName,
     * tvCardNum and tvUserNameValue are EditTexts, so they accept input and their getText returns
     * an Editable.
     */
    public final EditText tvBankName;

    public final TextView tvBankNameText;

    public final EditText tvBranchBankName;

    public final TextView tvBranchBankNameText;

    public final TextView tvBz;

    public final EditText tvCardNum;

    public final TextView tvCardNumText;

    public final TextView tvInfo;

    public final TextView tvLine1;

    public final TextView tvLine2;

    public final TextView tvLine3;

    public final TextView tvLine4;

    public final TextView tvLine5;

    public final TextView tvLine6;

    public final TextView tvLine7;

    public final TextView tvRedStart;

    public final TextView tvRemark;

    public final TextView tvSelectCard;

    public final TextView tvUsableAmountValue;

    public final TextView tvUsedAmount;

    public final TextView tvUserName;

    public final EditText tvUserNameValue;

    /**
     * Parameters are ordered alphabetically by field name, and the subclass passes its views in
     * exactly this order. Swapping two parameters of the same type, such as two TextViews, would
     * still compile but would attach the wrong views to the fields.
     */
    protected FragmentWithdrawAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btCancel, Button btSave, ConstraintLayout clCardInfo, EditText etApplyAmount,
            EditText etRemark, View line, Spinner spChooseBankcard,
            TextView tvAddCardWhenUserHaveNoCard, TextView tvApplyText, EditText tvBankName,
            TextView tvBankNameText, EditText tvBranchBankName, TextView tvBranchBankNameText,
            TextView tvBz, EditText tvCardNum, TextView tvCardNumText, TextView tvInfo,
            TextView tvLine1, TextView tvLine2, TextView tvLine3, TextView tvLine4,
            TextView tvLine5, TextView tvLine6, TextView tvLine7, TextView tvRedStart,
            TextView tvRemark, TextView tvSelectCard, TextView tvUsableAmountValue,
            TextView tvUsedAmount, TextView tvUserName, EditText tvUserNameValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btSave = btSave;
        this.clCardInfo = clCardInfo;
        this.etApplyAmount = etApplyAmount;
        this.etRemark = etRemark;
        this.line = line;
        this.spChooseBankcard = spChooseBankcard;
        this.tvAddCardWhenUserHaveNoCard = tvAddCardWhenUserHaveNoCard;
        this.tvApplyText = tvApplyText;
        this.tvBankName = tvBankName;
        this.tvBankNameText = tvBankNameText;
        this.tvBranchBankName = tvBranchBankName;
        this.tvBranchBankNameText = tvBranchBankNameText;
        this.tvBz = tvBz;
        this.tvCardNum = tvCardNum;
        this.tvCardNumText = tvCardNumText;
        this.tvInfo = tvInfo;
        this.tvLine1 = tvLine1;
        this.tvLine2 = tvLine2;
        this.tvLine3 = tvLine3;
        this.tvLine4 = tvLine4;
        this.tvLine5 = tvLine5;
        this.tvLine6 = tvLine6;
        this.tvLine7 = tvLine7;
        this.tvRedStart = tvRedStart;
        this.tvRemark = tvRemark;
        this.tvSelectCard = tvSelectCard;
        this.tvUsableAmountValue = tvUsableAmountValue;
        this.tvUsedAmount = tvUsedAmount;
        this.tvUserName = tvUserName;
        this.tvUserNameValue = tvUserNameValue;
    }

    /**
     * Abstract, so storing the model and any rebind behaviour depend on the concrete subclass.
     */
    public abstract void setWithdrawAddFragmentFragmentViewModel(
            @Nullable WithdrawAddFragmentFragmentViewModel withdrawAddFragmentFragmentViewModel);

    @Nullable
    public WithdrawAddFragmentFragmentViewModel getWithdrawAddFragmentFragmentViewModel() {
        return mWithdrawAddFragmentFragmentViewModel;
    }

    /**
     * Forwards with the default component; with attachToRoot true the inflated form is added to
     * root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static FragmentWithdrawAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWithdrawAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWithdrawAddBinding>inflateInternal(inflater, R.layout.fragment_withdraw_add, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * view.
     */
    @NonNull
    public static FragmentWithdrawAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWithdrawAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentWithdrawAddBinding>inflateInternal(inflater, R.layout.fragment_withdraw_add, null, false, component);
    }

    /**
     * Binds a view that is already inflated; the cast in the overload below only succeeds for a
     * view tree from fragment_withdraw_add.
     */
    public static FragmentWithdrawAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWithdrawAddBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWithdrawAddBinding)bind(component, view, R.layout.fragment_withdraw_add);
    }
}
