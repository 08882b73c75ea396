/*
 * Keeps a user-info form and a LoginModel in step in both directions. Setters and model change
 * callbacks only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings() later takes and clears those bits and pushes the model's name, birthday, grade
 * and gender strings and the shared click listener into the views. Edits typed into phoneView and
 * inputField flow back to the model through the two InverseBindingListeners, whose text watchers
 * are attached only on a full rebind.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.LoginModel;

/**
 * Binds the user-info layout to a LoginModel and a click listener; mDirtyFlags records which of
 * them changed so executeBindings() redraws only those views.
 */
public class LayoutUserInfoBindingImpl extends LayoutUserInfoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps lay_edit to slot 8 of the bindings array so mapBindings() can find that view by id;
        // the other slots come from views the layout marks for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_edit, 8);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener phoneViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads phoneView's current text and stores it in the model through setBirthday();
            // while no model is set, the edit is not stored anywhere.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(LayoutUserInfoBindingImpl.this.phoneView);
            // localize variables for thread safety
            LoginModel loginModel = LayoutUserInfoBindingImpl.this.loginModel;
            // loginModel != null
            boolean loginModelJavaLangObjectNull = false;

            loginModelJavaLangObjectNull = (loginModel) != (null);
            if (loginModelJavaLangObjectNull) {

                loginModel.setBirthday(((String) (callbackArg_0)));
            }
        }
    };
    public InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path for inputField, whose text is stored in the model through setName().
            String callbackArg_0 = TextViewBindingAdapter.getTextString(LayoutUserInfoBindingImpl.this.inputField);
            // localize variables for thread safety
            LoginModel loginModel = LayoutUserInfoBindingImpl.this.loginModel;
            // loginModel != null
            boolean loginModelJavaLangObjectNull = false;

            loginModelJavaLangObjectNull = (loginModel) != (null);
            if (loginModelJavaLangObjectNull) {

                loginModel.setName(((String) (callbackArg_0)));
            }
        }
    };

    public LayoutUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root LinearLayout, 1 to 7 are the bound views and 8 is the lay_edit
        // container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LayoutUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one slot (id 0) for the observed LoginModel, which u(0,
        // ...) in setVariable() registers.
        super(bindingComponent, root, 1
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (EditText) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[2]
            );
        // Clearing each tag removes the marker that mapBindings() used to locate the view.
        this.hintView.setTag(null);
        this.phoneView.setTag(null);
        this.actionView.setTag(null);
        this.inputField.setTag(null);
        this.codeView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarView.setTag(null);
        // Storing this binding under the dataBinding id lets it be looked up again from its root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with a full rebind, so the first executeBindings() fills every view and attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 forces a full rebind, including the one-time text-watcher setup in executeBindings().
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings() still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                LoginModel loginModel = (LoginModel) variable;
                // Slot 0 is the LoginModel registered in setVariable(); its property changes
                // become dirty bits here.
                return updateForField(fieldId);
        }
        return false;
    }
    public final boolean updateForField(int fieldId) {
        switch (fieldId) {
            // Field id 0 is treated as a change to the whole model and marks 0x1. Id 112 marks
            // 0x4, which in executeBindings() refreshes only inputField. Any other id marks
            // nothing and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 112: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 101: click listener, 35: login model
        if (101 == variableId) {
            // Only 0x2 is marked, so the next pass reattaches the listener to the six clickable
            // views without reading the model again.
            clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else if (35 == variableId) {
            LoginModel loginModel = (LoginModel) variable;
            // Registration comes before the field is stored, so later property changes of the new
            // model reach onFieldChange().
            updateRegistration(0, loginModel);
            this.loginModel = loginModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            // Unknown ids return false, so the caller can tell the variable does not belong to
            // this layout.
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        String loginModelBirthDay = null;
        String loginModelGradeName = null;
        String loginModelName = null;
        LoginModel loginModel = LayoutUserInfoBindingImpl.this.loginModel;
        String loginModelSexName = null;

        // 0xd covers model replaced (0x1), model property (0x4) and full rebind (0x8). Example: a
        // property change with id 112 leaves flags at 0x4, so only the name is read here and only
        // inputField is redrawn below.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                if (loginModel != null) {
                    // read loginModel.birthDay
                    loginModelBirthDay = loginModel.getBirthday();
                    // read loginModel.gradeName
                    loginModelGradeName = loginModel.getGradeName();
                    // read loginModel.gender
                    loginModelSexName = loginModel.getGender();
                }
            }
            if (loginModel != null) {
                // read loginModel.name
                loginModelName = loginModel.getName();
            }
        }
        // 0xa means the listener changed or a full rebind is running; inputField gets no click
        // listener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.hintView.setOnClickListener(clickListener);
            this.phoneView.setOnClickListener(clickListener);
            this.actionView.setOnClickListener(clickListener);
            this.codeView.setOnClickListener(clickListener);
            this.titleView.setOnClickListener(clickListener);
            this.avatarView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null model these strings stay null, so the views get null text.
            TextViewBindingAdapter.setText(this.phoneView, loginModelBirthDay);
            // actionView shows gradeName and codeView shows gender, following the getters as called
            // here.
            TextViewBindingAdapter.setText(this.actionView, loginModelGradeName);
            TextViewBindingAdapter.setText(this.codeView, loginModelSexName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Watchers are attached only when 0x8 is set, so after an invalidateAll() the edits
            // keep flowing back to the model through the two listeners above.
            TextViewBindingAdapter.setTextWatcher(this.phoneView, null, null, null, phoneViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, nameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.inputField, loginModelName);
        }
    }
    // dirty flags: 0x1 loginModel, 0x2 clickListener, 0x4 a loginModel property, 0x8 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
