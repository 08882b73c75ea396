/*
 * Binds a StudyCardModel and a click listener to a card activation form in both directions. The
 * model's cardSn and cardPassword fill two edit fields, canSubmit enables the title text, and the
 * listener handles clicks on the title text and the clear icon. Typed text flows back through two
 * inverse listeners into the model's setters. setVariable and onChangeStudyCardModel only set bits
 * and request a rebind, and executeBindings applies the bits it takes under the object lock.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class ActivityActivatingStucardBindingImpl extends ActivityActivatingStucardBinding  {

    /**
     * Ids of views with no bound expression, mapped to slots 5 to 8 of the 9-slot bindings array.
     * Slot 0 is the root, and slots 1 to 4 are the views located by binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.csl_activiting_stucard_title, 5);
        sViewsWithIds.put(R.id.tv_base_title, 6);
        sViewsWithIds.put(R.id.tv_serial_num_tag, 7);
        sViewsWithIds.put(R.id.tv_psd_tag, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Run by the text watcher on serialNumEdit. It reads the current text and passes it to
     * setCardSn when a model is set. With no model, the typed text is held only by the view.
     */
    public androidx.databinding.InverseBindingListener serialNumEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardSn
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(serialNumEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            com.raldezo.dividedroad.aac.viewmodel.StudyCardModel viewModel = mStudyCardModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setCardSn(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Follows the same steps for passwordEdit, passing the text to setCardPassword.
     */
    public androidx.databinding.InverseBindingListener passwordEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardPassword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            com.raldezo.dividedroad.aac.viewmodel.StudyCardModel viewModel = mStudyCardModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setCardPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings fills 9 slots from the root view.
     */
    public ActivityActivatingStucardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * Slot 1 goes to clearIcon, 2 to serialNumEdit, 3 to passwordEdit, 4 to titleText and 5 to the
     * ConstraintLayout. The local field count of 1 covers the single observed model.
     */
    private ActivityActivatingStucardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The binding tags are cleared once the views are located. setRootTag then ties the root
        // view to this binding.
        this.titleText.setTag(null);
        this.serialNumEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.clearIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass binds the values and also installs the text watchers, because only
        // invalidate-all does that.
        invalidateAll();
    }

    /**
     * Sets only 0x4. Bit 0x4 lies inside both 0x5 and 0x6, so the next pass rebinds everything and
     * re-attaches the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Returns false without touching any state for an unknown variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 101: click listener variable
        if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        // 35: study card model variable
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.viewmodel.StudyCardModel studyCardModel = (com.raldezo.dividedroad.aac.viewmodel.StudyCardModel) variable;
            // Moves the slot 0 observer to the new model. A null model leaves nothing observed.
            updateRegistration(0, studyCardModel);
            this.mStudyCardModel = studyCardModel;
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
     * A true result from the model handler tells the base class to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                com.raldezo.dividedroad.aac.viewmodel.StudyCardModel studyCardModel = (com.raldezo.dividedroad.aac.viewmodel.StudyCardModel) object;
                return onChangeStudyCardModel(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, meaning all properties, sets the model bit. A notification for any single
     * property id returns false and leaves the views as they are.
     */
    public final boolean onChangeStudyCardModel(int fieldId) {
        switch (fieldId) {
            // any property of the model
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and then clears the flags under the lock, so changes made while the views update are
     * caught by the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String studyCardModelCardPassword = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String studyCardModelCardSn = null;
        boolean studyCardModelCanSubmit = false;
        com.raldezo.dividedroad.aac.viewmodel.StudyCardModel studyCardModel = mStudyCardModel;

        // With a null model the strings stay null and canSubmit stays false. The edit fields then
        // receive null text, and the title text is disabled.
        if ((dirtyFlags & 0x5L) != 0) {
                if (studyCardModel != null) {
                    // read studyCardModel.cardPassword
                    studyCardModelCardPassword = studyCardModel.getCardPassword();
                    // read studyCardModel.cardSn
                    studyCardModelCardSn = studyCardModel.getCardSn();
                    // read studyCardModel.canSubmit
                    studyCardModelCanSubmit = studyCardModel.getCanSubmit();
                }
        }
        // 0x6 combines a new listener with invalidate-all. One listener object serves both views
        // and receives the clicked view.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleText.setOnClickListener(clickListener);
            this.clearIcon.setOnClickListener(clickListener);
        }
        // TextViewBindingAdapter.setText skips the update when the text is unchanged. Writing back
        // a value that the inverse listener just stored therefore neither resets the field nor
        // loops.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleText.setEnabled(studyCardModelCanSubmit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialNumEdit, studyCardModelCardSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, studyCardModelCardPassword);
        }
        // The watcher listeners are final fields that never change, so attaching them on
        // invalidate-all alone is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serialNumEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, serialNumEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditandroidTextAttrChanged);
        }
    }
    /**
     * Every bit is set at construction, and the constructor's invalidateAll replaces the value
     * with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studyCardModel
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
