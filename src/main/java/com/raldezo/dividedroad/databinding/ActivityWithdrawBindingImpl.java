/*
 * Connects a WithdrawModel and a click listener to the views of the base binding, keeping a
 * bitmask of what changed so each pass rewrites only the affected views. setVariable,
 * onFieldChange and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the object lock, reads the model, and applies text,
 * visibility, enabled and checked state. Two inverse listeners run the other way, copying the
 * checkbox state and the amount text back into the model. The model is observed as local field 0
 * and its card as local field 1, so property events from either come back in through
 * onFieldChange.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.BankCardResponse;
import com.raldezo.dividedroad.aac.viewmodel.WithdrawModel;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

    /**
     * Views with no binding expression are found by id and placed in slots 19 to 31 of the 32-slot
     * array built by mapBindings. Slots 0 to 18 hold the root and the views this binding updates,
     * and every index must stay in step with the casts in the private constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.csl_title, 19);
        sViewsWithIds.put(R.id.tv_go_change0, 20);
        sViewsWithIds.put(R.id.iv_go_change0, 21);
        sViewsWithIds.put(R.id.iv_bankcard_bg, 22);
        sViewsWithIds.put(R.id.tv_bank_name, 23);
        sViewsWithIds.put(R.id.tv_go_change, 24);
        sViewsWithIds.put(R.id.iv_go_change, 25);
        sViewsWithIds.put(R.id.iv_wechat_bg, 26);
        sViewsWithIds.put(R.id.iv_go_change2, 27);
        sViewsWithIds.put(R.id.iv_alipay_bg, 28);
        sViewsWithIds.put(R.id.iv_go_change3, 29);
        sViewsWithIds.put(R.id.tv_withdraw_num_tag, 30);
        sViewsWithIds.put(R.id.tv_withdraw_tag, 31);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener agreeCheckListener = new InverseBindingListener() {
        // Called when the checkbox changes through the listener attached in executeBindings, and
        // copies the checked state into the model; with no model set, the change is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of model.AgreePeimit
            boolean callbackArg_0 = ActivityWithdrawBindingImpl.this.cbAgreement.isChecked();
            WithdrawModel model = ActivityWithdrawBindingImpl.this.mModel;
            if (model != null) {
                model.setAgreePeimit(callbackArg_0);
            }
        }
    };
    /**
     * Two-way path for the amount field: each text change reported by the watcher is read back as
     * a String and stored with setRb, so the model follows what is typed while a model is set.
     */
    public InverseBindingListener amountTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.Rb
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityWithdrawBindingImpl.this.etAmount);
            WithdrawModel model = ActivityWithdrawBindingImpl.this.mModel;
            if (model != null) {
                model.setRb(callbackArg_0);
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Shows getConfigStr; this view is held only by the implementation because the base class
     * declares no field for it.
     */
    @NonNull
    public final AppCompatTextView tvConfigStr;
    /**
     * Shown when getChange is true. layoutNoChange always gets the opposite value, so exactly one
     * of the two is visible after any pass that covers mask 0x49.
     */
    @NonNull
    public final LinearLayout layoutChange;
    @NonNull
    public final ConstraintLayout layoutNoChange;

    /**
     * mapBindings walks the tree under root and returns 32 slots, one for each bound or id-mapped
     * view, which the private constructor then casts into fields.
     */
    public ActivityWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    /**
     * Each cast index must name a view whose type matches the base constructor parameter at that
     * position. A wrong type throws ClassCastException at inflation, and a wrong view of the same
     * type is bound silently.
     */
    private ActivityWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[18]
            , (TextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (CheckBox) bindings[11]
            , (ConstraintLayout) bindings[19]
            , (AppCompatEditText) bindings[9]
            , (AppCompatImageView) bindings[28]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[22]
            , (AppCompatImageView) bindings[25]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[27]
            , (AppCompatImageView) bindings[29]
            , (AppCompatImageView) bindings[26]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[30]
            , (AppCompatTextView) bindings[31]
            );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.tvLabelFirst.setTag(null);
        this.tvLabelSecond.setTag(null);
        this.tvLabelThird.setTag(null);
        this.tvAgreementText.setTag(null);
        this.btnSubmit.setTag(null);
        this.layoutDefaultAccount.setTag(null);
        this.layoutBankCard.setTag(null);
        this.layoutWechat.setTag(null);
        this.layoutAlipay.setTag(null);
        this.cbAgreement.setTag(null);
        this.etAmount.setTag(null);
        this.ivBack.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConfigStr = (AppCompatTextView) bindings[14];
        this.tvConfigStr.setTag(null);
        this.layoutChange = (LinearLayout) bindings[15];
        this.layoutChange.setTag(null);
        this.layoutNoChange = (ConstraintLayout) bindings[8];
        this.layoutNoChange.setTag(null);
        this.tvCardNumber.setTag(null);
        this.tvWithdrawTitle.setTag(null);
        this.tvRemindText.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full pass with bit 0x40, which also attaches the two-way listeners.
        invalidateAll();
    }

    /**
     * Computes each value the set bits need, then applies it to its views. Because values start at
     * null, false or 0, a null model blanks the texts, unchecks the box, disables submit, hides
     * all four account layouts and layoutChange, and shows layoutNoChange and the labels.
     */
    @Override
    public void executeBindings() {
        // Bits used below: 0x1 the whole model, 0x2 the card, 0x4 the click listener, 0x8, 0x10
        // and 0x20 single model properties, and 0x40 a full refresh.
        long dirtyFlags;
        // Copying and zeroing under the same lock used by the setters means a change that arrives
        // during a pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = mClickListener;
        WithdrawModel model = mModel;
        int modelDisableGoneVisible = 0;
        int modelView0VisibleGone = 0;
        String cardNumber = null;
        int modelView2VisibleGone = 0;
        int modelView3VisibleGone = 0;
        String modelConfigStr = null;
        String modelRb = null;
        String modelRemindRB = null;
        boolean modelCanSubmit = false;
        int modelView1VisibleGone = 0;
        boolean modelAgreePeimit = false;
        String modelTitle = null;
        int modelChangeGoneVisible = 0;
        int modelChangeVisibleGone = 0;

        // 0x7b is every bit except the listener's 0x4, so the model is not read when only the
        // click listener changed.
        if ((dirtyFlags & 0x7bL) != 0L) {
            // 0x41 covers a new model, a whole-model event or a full refresh; in any of these, all
            // the plain properties are read again together.
            if ((dirtyFlags & 0x41L) != 0L) {
                boolean modelView2 = false;
                boolean modelView0 = false;
                boolean modelView3 = false;
                boolean modelView1 = false;
                if (model != null) {
                    modelView2 = model.getView2();
                    modelView0 = model.getView0();
                    modelConfigStr = model.getConfigStr();
                    modelRb = model.getRb();
                    modelRemindRB = model.getRemindRB();
                    modelCanSubmit = model.getCanSubmit();
                    modelView3 = model.getView3();
                    modelView1 = model.getView1();
                    modelTitle = model.getTitle();
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    // These higher bits only record which branch each flag took, in the local
                    // copy; mDirtyFlags is not touched.
                    dirtyFlags |= modelView2 ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= modelView0 ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= modelView3 ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= modelView1 ? 0x100000L : 0x80000L;
                }
                // Example: getView2() true gives View.VISIBLE for layoutWechat, and false gives
                // View.GONE.
                modelView2VisibleGone = modelView2 ? View.VISIBLE : View.GONE;
                modelView0VisibleGone = modelView0 ? View.VISIBLE : View.GONE;
                modelView3VisibleGone = modelView3 ? View.VISIBLE : View.GONE;
                modelView1VisibleGone = modelView1 ? View.VISIBLE : View.GONE;
            }
            // 0x51 adds bit 0x10, which onChangeModel sets for field id 5, so that property on its
            // own refreshes only the checkbox.
            if ((dirtyFlags & 0x51L) != 0L && model != null) {
                modelAgreePeimit = model.getAgreePeimit();
            }
            // 0x49 adds bit 0x8, which onChangeModel sets for field id 12.
            if ((dirtyFlags & 0x49L) != 0L) {
                boolean modelChange = false;
                if (model != null) {
                    modelChange = model.getChange();
                }
                if (modelChange) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
                }
                modelChangeVisibleGone = modelChange ? View.VISIBLE : View.GONE;
                modelChangeGoneVisible = modelChange ? View.GONE : View.VISIBLE;
            }
            // 0x61 adds bit 0x20, which onChangeModel sets for field id 47.
            if ((dirtyFlags & 0x61L) != 0L) {
                boolean modelDisable = false;
                if (model != null) {
                    modelDisable = model.getDisable();
                }
                dirtyFlags |= modelDisable ? 0x400L : 0x200L;
                // Only the disabled case is assigned; otherwise the default 0, which is
                // View.VISIBLE, keeps the second and third labels shown.
                if (modelDisable) {
                    modelDisableGoneVisible = View.GONE;
                }
            }
            // 0x43 adds bit 0x2 from onChangeCard, so a card event re-reads the card without
            // touching other model values.
            if ((dirtyFlags & 0x43L) != 0L) {
                BankCardResponse card = null;
                if (model != null) {
                    card = model.getCard();
                }
                // observe the card so that its changes rebind the number
                updateRegistration(1, card);
                // If either the model or the card is null, cardNumber stays null and the card
                // number text is cleared.
                if (card != null) {
                    cardNumber = card.getNumber();
                }
            }
        }

        // One listener is given to every clickable view, so it has to tell them apart itself, for
        // example by view id. This block runs only on a listener change or a full refresh.
        if ((dirtyFlags & 0x44L) != 0L) {
            this.tvLabelFirst.setOnClickListener(clickListener);
            this.tvLabelSecond.setOnClickListener(clickListener);
            this.tvLabelThird.setOnClickListener(clickListener);
            this.tvAgreementText.setOnClickListener(clickListener);
            this.btnSubmit.setOnClickListener(clickListener);
            this.layoutDefaultAccount.setOnClickListener(clickListener);
            this.layoutBankCard.setOnClickListener(clickListener);
            this.layoutWechat.setOnClickListener(clickListener);
            this.layoutAlipay.setOnClickListener(clickListener);
            this.ivBack.setOnClickListener(clickListener);
        }
        // Example: with getDisable() false, both labels receive 0 and stay visible; with true,
        // both become View.GONE.
        if ((dirtyFlags & 0x61L) != 0L) {
            this.tvLabelSecond.setVisibility(modelDisableGoneVisible);
            this.tvLabelThird.setVisibility(modelDisableGoneVisible);
        }
        // Runs only under mask 0x41, so events for field ids 12, 5 or 47 leave these views
        // untouched.
        if ((dirtyFlags & 0x41L) != 0L) {
            this.btnSubmit.setEnabled(modelCanSubmit);
            this.layoutDefaultAccount.setVisibility(modelView0VisibleGone);
            this.layoutBankCard.setVisibility(modelView1VisibleGone);
            this.layoutWechat.setVisibility(modelView2VisibleGone);
            this.layoutAlipay.setVisibility(modelView3VisibleGone);
            TextViewBindingAdapter.setText(this.etAmount, modelRb);
            TextViewBindingAdapter.setText(this.tvConfigStr, modelConfigStr);
            TextViewBindingAdapter.setText(this.tvWithdrawTitle, modelTitle);
            TextViewBindingAdapter.setText(this.tvRemindText, modelRemindRB);
        }
        if ((dirtyFlags & 0x51L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.cbAgreement, modelAgreePeimit);
        }
        // Bit 0x40 is set by invalidateAll, so any later invalidateAll call attaches both
        // listeners again.
        if ((dirtyFlags & 0x40L) != 0L) {
            // two-way binding listeners are attached once, on the first pass
            CompoundButtonBindingAdapter.setListeners(this.cbAgreement, null, agreeCheckListener);
            TextViewBindingAdapter.setTextWatcher(this.etAmount, null, null, null, amountTextListener);
        }
        if ((dirtyFlags & 0x49L) != 0L) {
            this.layoutChange.setVisibility(modelChangeVisibleGone);
            this.layoutNoChange.setVisibility(modelChangeGoneVisible);
        }
        // A card event alone (bit 0x2) rewrites only this text.
        if ((dirtyFlags & 0x43L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCardNumber, cardNumber);
        }
    }

    /**
     * True while any bit is pending, including the gap between setVariable and the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Assigns rather than ORs, because 0x40 is part of every mask and by itself already forces
     * every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Routes observable events by local field: 0 is the model registered in setVariable and 1 the
     * card registered in executeBindings. A true result means a bit was set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel(fieldId);
            case 1 :
                return onChangeCard(fieldId);
        }
        return false;
    }

    /**
     * Unknown ids return false, telling the caller this layout has no such variable; an object of
     * the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 101: click listener variable
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        // 35: model variable
        else if (35 == variableId) {
            // Registering before storing moves observation from the previous model to this one;
            // bit 0x1 then re-reads every model-derived value.
            WithdrawModel model = (WithdrawModel) variable;
            updateRegistration(0, model);
            this.mModel = model;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Maps a model property event to its bit: id 0 marks the whole model, 12 the change layouts, 5
     * the checkbox and 47 the label visibility. Any other id sets nothing and returns false.
     */
    public final boolean onChangeModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A card event with id 0 sets bit 0x2, so only the card number is rewritten; other ids are
     * ignored.
     */
    public final boolean onChangeCard(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
