/*
 * Binds a FeedBackModel and one click listener to a form in both directions. executeBindings
 * pushes the model's content, phone and canSubmit values into the two inputs and the submit view's
 * enabled state. It attaches the same listener to both the submit and close views. The two
 * InverseBindingListener fields run on each edit and write the typed text back through the model's
 * setters. Dirty bits decide which parts run: 0x1 for the model, 0x2 for the click handler and 0x4
 * for a full refresh, and only a full refresh installs the text watchers.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    /**
     * Slots 5 to 8 come from ids; slots 1 to 4 are the tagged views that the bindings write to.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.csl_title, 5);
        sViewsWithIds.put(R.id.tv_base_title, 6);
        sViewsWithIds.put(R.id.tv_feedback_tag, 7);
        sViewsWithIds.put(R.id.tv_fk_phone, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener contentEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in contentEdit. It reads the current text and hands it to
        // setFeedbackContent, and does nothing while no model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.feedbackContent
            //         is viewModel.setFeedbackContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            // localize variables for thread safety
            // viewModel
            com.raldezo.dividedroad.aac.viewmodel.FeedBackModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The check uses the local copy, so it tests the same object the setter is then called
            // on, even if setVariable swaps mViewModel meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setFeedbackContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Works like the content listener, but reads phoneEdit and writes through setFeedbackPhone.
     */
    public androidx.databinding.InverseBindingListener phoneEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.feedbackPhone
            //         is viewModel.setFeedbackPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.raldezo.dividedroad.aac.viewmodel.FeedBackModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setFeedbackPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: the root at 0, the four bound views at 1 to 4 found by tag, and
        // the rest found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the FeedBackModel. Slot 4 becomes btnSubmit, slot 2
        // etMessage, slot 3 etPhone and slot 1 ivClose.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.submitView.setTag(null);
        this.contentEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.closeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the bits to 0x4, so the first pass writes every bound value, attaches the listener
        // and installs both text watchers.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 101 is the click handler, 35 the view model
        if (101 == variableId) {
            this.mClickHandler = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                // A new listener sets only 0x2, so the next pass reattaches listeners without
                // rewriting the text inputs.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.viewmodel.FeedBackModel viewModel = (com.raldezo.dividedroad.aac.viewmodel.FeedBackModel) variable;
            // Registering as local field 0 routes the model's change callbacks to onFieldChange.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // Only field 0 sets a bit (0x1). Any other field id returns false, so a change reported
        // for a single property does not trigger a rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step keeps any change made during the pass
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickHandler;
        java.lang.String viewModelFeedbackPhone = null;
        java.lang.String viewModelFeedbackContent = null;
        com.raldezo.dividedroad.aac.viewmodel.FeedBackModel viewModel = mViewModel;
        boolean viewModelCanSubmit = false;

        // 0x5 covers a new model or a full refresh. For example, after only a new click handler
        // the bits are 0x2, and 0x2 & 0x5 is 0, so the inputs keep whatever the user typed.
        if ((dirtyFlags & 0x5L) != 0) {



                // Without a model, both inputs get null text and submit is disabled.
                if (viewModel != null) {
                    // read viewModel.feedbackPhone
                    viewModelFeedbackPhone = viewModel.getFeedbackPhone();
                    // read viewModel.canSubmit
                    viewModelCanSubmit = viewModel.getCanSubmit();
                    // read viewModel.feedbackContent
                    viewModelFeedbackContent = viewModel.getFeedbackContent();
                }


        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.submitView.setEnabled(viewModelCanSubmit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, viewModelFeedbackContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelFeedbackPhone);
        }
        // 0x6 covers a new click handler or a full refresh; the one listener serves both the
        // submit and close views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.submitView.setOnClickListener(clickHandler);
            this.closeView.setOnClickListener(clickHandler);
        }
        // The watchers read mViewModel each time they fire, so installing them once on a full
        // refresh is enough even after the model is replaced.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, contentEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneEditandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
