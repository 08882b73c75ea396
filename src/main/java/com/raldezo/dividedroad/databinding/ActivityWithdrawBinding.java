/*
 * Declares the view handles and the two bindable inputs, mModel and mClickListener, for a screen
 * with an amount field, an agreement checkbox, a submit button, four account option layouts and
 * several labels. ActivityWithdrawBindingImpl maps the inflated view tree into an array, casts
 * each slot to the matching constructor parameter and later writes model values into these views
 * from executeBindings. Callers change either input through setVariable, which marks it dirty and
 * requests a rebind.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.viewmodel.WithdrawModel;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {

    /**
     * Two-way field: the implementation writes the model's Rb text here, and its text watcher
     * copies user edits back through setRb.
     */
    @NonNull
    public final AppCompatEditText etAmount;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatTextView tvCardNumber;

    @NonNull
    public final AppCompatTextView tvRemindText;

    /**
     * Two-way field: the checked state follows getAgreePeimit, and user toggles are copied back
     * through setAgreePeimit.
     */
    @NonNull
    public final CheckBox cbAgreement;

    @NonNull
    public final ConstraintLayout layoutAlipay;

    @NonNull
    public final ConstraintLayout layoutBankCard;

    @NonNull
    public final ConstraintLayout layoutDefaultAccount;

    @NonNull
    public final ConstraintLayout layoutWechat;

    @NonNull
    public final TextView tvAgreementText;

    @NonNull
    public final AppCompatTextView tvLabelFirst;

    @NonNull
    public final AppCompatTextView tvLabelSecond;

    @NonNull
    public final AppCompatTextView tvLabelThird;

    @NonNull
    public final AppCompatTextView tvWithdrawTitle;

    /**
     * Enabled only while getCanSubmit returns true; with no model set, the default false is
     * applied, so the button is disabled.
     */
    @NonNull
    public final AppCompatTextView btnSubmit;
    /**
     * Read once at the start of each executeBindings pass; setVariable registers it as observable
     * field 0 before storing it.
     */
    @Bindable
    public WithdrawModel mModel;

    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Receives every mapped view in a fixed order that must match the casts in the
     * implementation's private constructor; only the views declared as fields above are stored.
     */
    public ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvLabelFirst, AppCompatTextView tvLabelSecond,
        AppCompatTextView tvLabelThird, TextView tvAgreementText, AppCompatTextView btnSubmit,
        ConstraintLayout layoutDefaultAccount, ConstraintLayout layoutBankCard,
        ConstraintLayout layoutWechat, ConstraintLayout layoutAlipay, CheckBox cbAgreement,
        ConstraintLayout clTitle, AppCompatEditText etAmount,
        AppCompatImageView ivAlipayBg, AppCompatImageView ivBack, AppCompatImageView ivBankcardBg,
        AppCompatImageView ivGoChange, AppCompatImageView ivGoChange0, AppCompatImageView ivGoChange2,
        AppCompatImageView ivGoChange3, AppCompatImageView ivWechatBg, AppCompatTextView tvBankName,
        AppCompatTextView tvCardNumber, AppCompatTextView tvWithdrawTitle, AppCompatTextView tvGoChange,
        AppCompatTextView tvGoChange0, AppCompatTextView tvRemindText,
        AppCompatTextView tvWithdrawNumTag, AppCompatTextView tvWithdrawTag) {
        // _localFieldCount sizes the base class's table of observed objects; the implementation
        // passes 2, for the model and its card.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabelFirst = tvLabelFirst;
        this.tvLabelSecond = tvLabelSecond;
        this.tvLabelThird = tvLabelThird;
        this.tvAgreementText = tvAgreementText;
        this.btnSubmit = btnSubmit;
        this.layoutDefaultAccount = layoutDefaultAccount;
        this.layoutBankCard = layoutBankCard;
        this.layoutWechat = layoutWechat;
        this.layoutAlipay = layoutAlipay;
        this.cbAgreement = cbAgreement;
        this.etAmount = etAmount;
        this.ivBack = ivBack;
        this.tvCardNumber = tvCardNumber;
        this.tvWithdrawTitle = tvWithdrawTitle;
        this.tvRemindText = tvRemindText;
    }
}
