/*
 * Binds a six-field password dialog to an OpDialogModel in both directions. setVariable stores the
 * model or click listener, sets a dirty bit and requests a rebind. executeBindings then copies the
 * model's texts, drawables and canSubmit flag into the views, installs text watchers on the first
 * pass, and attaches the click listener to two text views. Each watcher calls one of the content
 * listeners, which writes that field's text back into the matching fixContent property.
 * mDirtyFlags is the state all these methods share, and it is read and written only while holding
 * this object's lock.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class DialogOpPasswordBindingImpl extends DialogOpPasswordBinding  {

    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array.
     * Here contentLayout goes to slot 10, which is why the private constructor can pass
     * bindings[10] on.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contentLayout, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener content1Listener = new androidx.databinding.InverseBindingListener() {
        // Inverse half of the two-way binding on passwordField1: the watcher installed in
        // executeBindings calls onChange after each edit. onChange reads the field as a String and
        // stores it with setFixContent1. Example: typing "4" into the first field leaves the model
        // with fixContent1 = "4".
        @Override
        public void onChange() {
            // Inverse of model.fixContent1
            java.lang.String modelFixContent1 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordField1);
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            // The model is read at the moment the watcher fires, so a model set later is picked up
            // without reinstalling the watcher. With no model set, the edit stays only in the
            // view.
            if (modelJavaLangObjectNull) {
                model.setFixContent1(((java.lang.String) (modelFixContent1)));
            }
        }
    };
    /**
     * Same steps for passwordField2 and fixContent2. Listeners 3 to 6 repeat them, each paired
     * with the field and property of its own number.
     */
    public androidx.databinding.InverseBindingListener content2Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.fixContent2
            java.lang.String modelFixContent2 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordField2);
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setFixContent2(((java.lang.String) (modelFixContent2)));
            }
        }
    };
    public androidx.databinding.InverseBindingListener content3Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.fixContent3
            java.lang.String modelFixContent3 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordField3);
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setFixContent3(((java.lang.String) (modelFixContent3)));
            }
        }
    };
    public androidx.databinding.InverseBindingListener content4Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.fixContent4
            java.lang.String modelFixContent4 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordField4);
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setFixContent4(((java.lang.String) (modelFixContent4)));
            }
        }
    };
    public androidx.databinding.InverseBindingListener content5Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.fixContent5
            java.lang.String modelFixContent5 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordField5);
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setFixContent5(((java.lang.String) (modelFixContent5)));
            }
        }
    };
    public androidx.databinding.InverseBindingListener content6Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.fixContent6
            java.lang.String modelFixContent6 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordField6);
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setFixContent6(((java.lang.String) (modelFixContent6)));
            }
        }
    };

    // dirty bits: 0x1 model, 0x2 click listener, 0x4 initial binding
    public long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated root and fills an 11-slot array (indexes 0 to 10). It finds
     * bound views by their tags and the rest through sViewsWithIds.
     */
    public DialogOpPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private DialogOpPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot that setVariable fills with
        // updateRegistration(0, model). Each cast must match the view type in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 1, (android.widget.LinearLayout) bindings[10], (android.widget.EditText) bindings[2], (android.widget.EditText) bindings[3], (android.widget.EditText) bindings[4], (android.widget.EditText) bindings[5], (android.widget.EditText) bindings[6], (android.widget.EditText) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[1]);
        // Clearing these tags removes the layout markers that mapBindings used to find the views.
        this.passwordField1.setTag(null);
        this.passwordField2.setTag(null);
        this.passwordField3.setTag(null);
        this.passwordField4.setTag(null);
        this.passwordField5.setTag(null);
        this.passwordField6.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These three views get fixed string tags instead of null, so code holding one of them can
        // tell cancel, ok and title apart with getTag().
        this.labelView1.setTag("cancel");
        this.view1.setTag("ok");
        this.labelView3.setTag("title");
        // Storing this under the dataBinding tag lets DataBindingUtil.getBinding(root) return this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // mDirtyFlags starts at -1, and invalidateAll replaces it with 0x4 alone. That is enough
        // for the first pass, because both the 0x5 and 0x6 masks include 0x4, so every block in
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, since 0x4 already selects every block; requestRebind then schedules
     * the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set; only executeBindings resets the flags to zero.
     */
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
     * Variable id 101 stores the click listener and sets bit 0x2, and id 35 stores the model and
     * sets bit 0x1. Any other id returns false and changes nothing. Both branches request a
     * rebind, so the views change on the next pass, not immediately.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.model.OpDialogModel model = (com.raldezo.dividedroad.aac.model.OpDialogModel) variable;
            // updateRegistration moves the observer on local field 0 from the previous model to
            // this one. Later notifications from the model then reach onFieldChange with
            // localFieldId 0.
            updateRegistration(0, model);
            this.model = model;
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

    /**
     * Only local field 0, the registered model, is handled; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                com.raldezo.dividedroad.aac.model.OpDialogModel model = (com.raldezo.dividedroad.aac.model.OpDialogModel) object;
                return onChangeModel(fieldId);
        }
        return false;
    }
    /**
     * Only an all-properties notification (fieldId 0) sets the model bit and returns true. A
     * notification for one named property returns false and leaves the flags unchanged, so the
     * views are not refreshed by it.
     */
    public final boolean onChangeModel(int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a change arriving during the pass sets a
     * fresh bit for the next pass instead of being lost. Example: after only setVariable(35, m)
     * the snapshot is 0x1. It passes the 0x5 test but fails the 0x4 and 0x6 tests, so texts and
     * drawables refresh while watchers and click listeners stay as they are.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.raldezo.dividedroad.aac.model.OpDialogModel model = this.model;
        // These defaults apply when the model is null: every text and drawable becomes null and
        // canSubmit is false, so the fields empty and the ok view is disabled.
        java.lang.String modelCancel = null;
        boolean modelGetCanSubmit = false;
        java.lang.String modelFixContent4 = null;
        java.lang.String modelFixContent5 = null;
        java.lang.String modelOk = null;
        android.graphics.drawable.Drawable modelOkBGImage = null;
        java.lang.String modelFixContent3 = null;
        java.lang.String modelFixContent2 = null;
        java.lang.String modelFixContent6 = null;
        android.graphics.drawable.Drawable modelCancelBGImage = null;
        java.lang.String modelFixContent1 = null;
        com.raldezo.dividedroad.aac.model.OpDialogModel.OnTextChangedListener modelTextListener = null;
        java.lang.String modelTitle = null;

        // Getters run only when the model bit or the initial bit is set; a snapshot of 0x2 alone
        // skips them.
        if ((dirtyFlags & 0x5L) != 0) {
            if (model != null) {
                // read model.cancelBGImage
                modelCancelBGImage = model.getCancelBGImage();
                // read model.textListener
                modelTextListener = model.getTextListener();
                // read model.canSubmit
                modelGetCanSubmit = model.getCanSubmit();
                // read model.ok
                modelOk = model.getOk();
                modelCancel = model.getCancel();
                // read model.okBGImage
                modelOkBGImage = model.getOkBGImage();
                // read model.fixContent1
                modelFixContent1 = model.getFixContent1();
                // read model.fixContent2
                modelFixContent2 = model.getFixContent2();
                // read model.fixContent3
                modelFixContent3 = model.getFixContent3();
                // read model.fixContent4
                modelFixContent4 = model.getFixContent4();
                // read model.fixContent5
                modelFixContent5 = model.getFixContent5();
                // read model.fixContent6
                modelFixContent6 = model.getFixContent6();
                // read model.title
                modelTitle = model.getTitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText leaves a field alone when its text already equals the
            // new value, so pushing back what an inverse listener just stored does not reset the
            // cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordField1, modelFixContent1);
            com.raldezo.dividedroad.utils.BindUtilApp.setOnTextChangedListener(this.passwordField1, modelTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordField2, modelFixContent2);
            com.raldezo.dividedroad.utils.BindUtilApp.setOnTextChangedListener(this.passwordField2, modelTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordField3, modelFixContent3);
            com.raldezo.dividedroad.utils.BindUtilApp.setOnTextChangedListener(this.passwordField3, modelTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordField4, modelFixContent4);
            com.raldezo.dividedroad.utils.BindUtilApp.setOnTextChangedListener(this.passwordField4, modelTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordField5, modelFixContent5);
            com.raldezo.dividedroad.utils.BindUtilApp.setOnTextChangedListener(this.passwordField5, modelTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordField6, modelFixContent6);
            com.raldezo.dividedroad.utils.BindUtilApp.setOnTextChangedListener(this.passwordField6, modelTextListener);
            // labelView1 takes the cancel text and background, and view1 takes the ok text and
            // background, with its enabled state following canSubmit.
            this.labelView1.setBackground(modelCancelBGImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView1, modelCancel);
            android.widget.TextView labelView2 = this.view1;
            labelView2.setBackground(modelOkBGImage);
            labelView2.setEnabled(modelGetCanSubmit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.view1, modelOk);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView3, modelTitle);
        }
        // Watchers are attached only on a pass with 0x4 set, which follows invalidateAll. Each
        // listener reads this.model when it fires, so a model change needs no new watcher.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordField1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, 
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, 
            content1Listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordField2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, 
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, 
            content2Listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordField3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, 
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, 
            content3Listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordField4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, 
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, 
            content4Listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordField5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, 
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, 
            content5Listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordField6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, 
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, 
            content6Listener);
        }
        // Runs for a newly set click listener (0x2) or the initial pass (0x4). Both views share
        // the one listener, which can tell them apart by the "cancel" and "ok" tags.
        if ((dirtyFlags & 0x6L) != 0) {
            this.labelView1.setOnClickListener(clickListener);
            this.view1.setOnClickListener(clickListener);
        }
    }
}
