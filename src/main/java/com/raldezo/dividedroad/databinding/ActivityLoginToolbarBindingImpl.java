/*
 * Drives a login form from a LoginModel through two-way data binding. Model changes arrive in one
 * of two ways: as field ids in onChangeLoginModel, or as a new model or click listener in
 * setVariable. Each sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads
 * only the model properties whose bits are set and pushes them into the views. In the other
 * direction, five InverseBindingListeners copy typed text back into the model through its setters.
 * invalidateAll sets bit 0x80, which makes one pass refresh everything and attach the text
 * watchers, and the constructor calls it last.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class ActivityLoginToolbarBindingImpl extends ActivityLoginToolbarBinding  {

    /**
     * Only the two layouts without expressions are listed, at slots 17 and 18. Slots 0 to 16 hold
     * the bound views, which mapBindings finds through their layout tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_login, 17);
        sViewsWithIds.put(R.id.lay_main, 18);
    }
    /**
     * Root of the layout at slot 0. It and the three views below come only from this subclass,
     * because the base constructor has no parameter for them.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView loginTipText;
    @NonNull
    public final android.widget.LinearLayout otherLoginLayout;
    @NonNull
    public final android.widget.LinearLayout accountLayout;

    // two-way bindings: push the edited text back into the model
    public androidx.databinding.InverseBindingListener accountListener = new androidx.databinding.InverseBindingListener() {
        // Fires on each account text change once the watcher is attached under bit 0x80. It reads
        // the text as a String and, only if a model is present, writes it with setAccount. Copying
        // mLoginModel into a local first makes the null check and the call use the same object.
        @Override
        public void onChange() {
            java.lang.String account = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountInput);
            com.raldezo.dividedroad.aac.viewmodel.LoginModel loginModel = mLoginModel;
            if (loginModel != null) {
                loginModel.setAccount(account);
            }
        }
    };
    public androidx.databinding.InverseBindingListener captchaListener = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the captcha input: the text goes to setCaptcha, or is dropped while no
        // model is set.
        @Override
        public void onChange() {
            java.lang.String captcha = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(captchaInput);
            com.raldezo.dividedroad.aac.viewmodel.LoginModel loginModel = mLoginModel;
            if (loginModel != null) {
                loginModel.setCaptcha(captcha);
            }
        }
    };
    public androidx.databinding.InverseBindingListener inviteListener = new androidx.databinding.InverseBindingListener() {
        // Invite text goes to setInvite, or is dropped while the model is null.
        @Override
        public void onChange() {
            java.lang.String invite = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inviteInput);
            com.raldezo.dividedroad.aac.viewmodel.LoginModel loginModel = mLoginModel;
            if (loginModel != null) {
                loginModel.setInvite(invite);
            }
        }
    };
    public androidx.databinding.InverseBindingListener passwordListener = new androidx.databinding.InverseBindingListener() {
        // Password text goes to setPassword, or is dropped while the model is null.
        @Override
        public void onChange() {
            java.lang.String password = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            com.raldezo.dividedroad.aac.viewmodel.LoginModel loginModel = mLoginModel;
            if (loginModel != null) {
                loginModel.setPassword(password);
            }
        }
    };
    public androidx.databinding.InverseBindingListener phoneListener = new androidx.databinding.InverseBindingListener() {
        // Phone text goes to setPhone, or is dropped while the model is null.
        @Override
        public void onChange() {
            java.lang.String phone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            com.raldezo.dividedroad.aac.viewmodel.LoginModel loginModel = mLoginModel;
            if (loginModel != null) {
                loginModel.setPhone(phone);
            }
        }
    };

    /**
     * mapBindings fills 19 slots, indices 0 to 18, which the private constructor then casts.
     */
    public ActivityLoginToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    /**
     * The 1 reserves one observable local field, which setVariable uses as slot 0 for the model.
     */
    private ActivityLoginToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            );
        // Each bound view's tag is reset to null once the view is captured, since the tag was only
        // needed to locate it.
        this.captchaButton.setTag(null);
        this.loginButton.setTag(null);
        this.permitText.setTag(null);
        this.backIcon.setTag(null);
        this.registerText.setTag(null);
        this.eyeIcon.setTag(null);
        this.accountInput.setTag(null);
        this.captchaInput.setTag(null);
        this.inviteInput.setTag(null);
        this.passwordInput.setTag(null);
        this.phoneInput.setTag(null);
        this.clearIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loginTipText = (android.widget.TextView) bindings[12];
        this.loginTipText.setTag(null);
        this.otherLoginLayout = (android.widget.LinearLayout) bindings[13];
        this.otherLoginLayout.setTag(null);
        this.accountLayout = (android.widget.LinearLayout) bindings[5];
        this.accountLayout.setTag(null);
        // Registers this object on the root so the library can return this binding for that view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets only bit 0x80, after every field, including the listeners above, is initialized, so
        // the first pass runs every branch.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated therefore sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass uses one listener and one
        // model even if setVariable replaces them meanwhile.
        android.view.View.OnClickListener clickListener = mClickListener;
        com.raldezo.dividedroad.aac.viewmodel.LoginModel loginModel = mLoginModel;

        // These defaults stay in effect when the model is null or the matching bit is clear:
        // false, null and 0.
        boolean loginModelMainLogin = false;
        java.lang.String loginModelLoginTextString = null;
        int mainLoginVisibility = 0;
        int subVisibility = 0;
        boolean loginModelLogin = false;
        int loginVisibility = 0;
        int notSubVisibility = 0;
        boolean loginModelCaptchaBoolean = false;
        boolean loginModelSub = false;
        java.lang.String loginModelCaptcha = null;
        java.lang.String loginModelCaptchaHintString = null;
        java.lang.String loginModelAccount = null;
        java.lang.String loginModelPassword = null;
        java.lang.String loginModelInvite = null;
        java.lang.String loginModelPhone = null;
        boolean loginModelCheckLogin = false;

        // 0xfd is every bit except 0x2, so a change to the click listener alone reads nothing from
        // the model.
        if ((dirtyFlags & 0xfdL) != 0) {


            // 0x81 means a new or wholly changed model (0x1) or a full refresh (0x80). The seven
            // properties below are read only in that case, so a notification under one of the five
            // single-property field ids never refreshes them.
            if ((dirtyFlags & 0x81L) != 0) {
                    if (loginModel != null) {
                        // read loginModel.mainLogin
                        loginModelMainLogin = loginModel.getMainLogin();
                        // read loginModel.loginText
                        loginModelLoginTextString = loginModel.getLoginText();
                        // read loginModel.login
                        loginModelLogin = loginModel.getLogin();
                        // read loginModel.canCaptcha
                        loginModelCaptchaBoolean = loginModel.getCanCaptcha();
                        // read loginModel.sub
                        loginModelSub = loginModel.getSub();
                        // read loginModel.captchaHint
                        loginModelCaptchaHintString = loginModel.getCaptchaHint();
                        // read loginModel.checkLogin
                        loginModelCheckLogin = loginModel.getCheckLogin();
                    }
                if((dirtyFlags & 0x81L) != 0) {
                    if(loginModelMainLogin) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(loginModelLogin) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(loginModelSub) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // visibility values: 0 is VISIBLE, 8 is GONE
                    mainLoginVisibility = ((loginModelMainLogin) ? (0) : (8));
                    // With a null model all three booleans stay false. The mainLogin views and
                    // contentLayout then get 8, the account and password inputs get 8, and the
                    // phone input and accountLayout get 0.
                    loginVisibility = ((loginModelLogin) ? (0) : (8));
                    subVisibility = ((loginModelSub) ? (0) : (8));
                    // notSubVisibility always has the opposite value of subVisibility, so sub true
                    // shows the account and password inputs and hides the phone input and
                    // accountLayout, and sub false does the reverse.
                    notSubVisibility = ((loginModelSub) ? (8) : (0));
            }
            // 0x91 adds bit 0x10, so captcha is re-read on its own field change as well as on a
            // model change or full refresh.
            if ((dirtyFlags & 0x91L) != 0) {


                    if (loginModel != null) {
                        // read loginModel.captcha
                        loginModelCaptcha = loginModel.getCaptcha();
                    }
            }
            // Example: field id 3 sets 0x8, which passes 0xfd and 0x89 but not 0x81, so the pass
            // re-reads only account and resets only accountInput's text.
            if ((dirtyFlags & 0x89L) != 0) {


                    if (loginModel != null) {
                        // read loginModel.account
                        loginModelAccount = loginModel.getAccount();
                    }
            }
            // Password follows bit 0x20, which field id 118 sets.
            if ((dirtyFlags & 0xa1L) != 0) {


                    if (loginModel != null) {
                        // read loginModel.password
                        loginModelPassword = loginModel.getPassword();
                    }
            }
            // Invite follows bit 0x40, which field id 75 sets.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (loginModel != null) {
                        // read loginModel.invite
                        loginModelInvite = loginModel.getInvite();
                    }
            }
            // Phone follows bit 0x4, which field id 119 sets.
            if ((dirtyFlags & 0x85L) != 0) {


                    if (loginModel != null) {
                        // read loginModel.phone
                        loginModelPhone = loginModel.getPhone();
                    }
            }
        }
        // Uses the same 0x81 mask as the reads above, so these values are applied only in a pass
        // that has just computed them.
        if ((dirtyFlags & 0x81L) != 0) {

            // captchaButton's enabled state comes from canCaptcha and loginButton's from
            // checkLogin, independently of any visibility value.
            this.captchaButton.setEnabled(loginModelCaptchaBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captchaButton, loginModelCaptchaHintString);
            this.loginButton.setEnabled(loginModelCheckLogin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginButton, loginModelLoginTextString);
            // mainLogin controls four views together: permitText, registerText, loginTipText and
            // otherLoginLayout.
            this.permitText.setVisibility(mainLoginVisibility);
            this.registerText.setVisibility(mainLoginVisibility);
            this.accountInput.setVisibility(subVisibility);
            this.passwordInput.setVisibility(subVisibility);
            this.phoneInput.setVisibility(notSubVisibility);
            this.contentLayout.setVisibility(loginVisibility);
            this.loginTipText.setVisibility(mainLoginVisibility);
            this.otherLoginLayout.setVisibility(mainLoginVisibility);
            this.accountLayout.setVisibility(notSubVisibility);
        }
        // Runs on a listener change (0x2) or a full refresh. The same listener object goes to all
        // seven clickable views, so setting it to null clears clicks on all of them.
        if ((dirtyFlags & 0x82L) != 0) {

            this.captchaButton.setOnClickListener(clickListener);
            this.loginButton.setOnClickListener(clickListener);
            this.permitText.setOnClickListener(clickListener);
            this.backIcon.setOnClickListener(clickListener);
            this.registerText.setOnClickListener(clickListener);
            this.eyeIcon.setOnClickListener(clickListener);
            this.clearIcon.setOnClickListener(clickListener);
        }
        // Runs only on a full refresh. It builds the permit text from two string resources and
        // attaches the text watchers, so typed text reaches the model only after invalidateAll has
        // run.
        if ((dirtyFlags & 0x80L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.permitText,
                        this.permitText.getResources().getString(R.string.login_permit)
                        + this.permitText.getResources().getString(R.string.login_permit_agree));
                // With the before, on and after callbacks null, only the inverse listener remains,
                // and it fires on each text change.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, accountListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.captchaInput, null, null, null, captchaListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inviteInput, null, null, null, inviteListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneListener);
        }
        // TextViewBindingAdapter.setText returns early when the view already shows the same text.
        // Writing back a value the account listener just pushed into the model therefore does not
        // reset the cursor or start a loop.
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountInput, loginModelAccount);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captchaInput, loginModelCaptcha);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteInput, loginModelInvite);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, loginModelPassword);
        }
        // The same guard applies to phone: each input is rewritten only when its own bit, 0x1 or
        // 0x80 is set.
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, loginModelPhone);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Nonzero from construction until the first executeBindings clears the flags.
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites rather than ORs, so any pending bits are replaced by 0x80. Every
            // mask in executeBindings includes 0x80, so that bit alone covers all of them.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local field 0, the model registered in setVariable, is observed. Any other id
        // returns false and requests no rebind.
        switch (localFieldId) {
        case 0 :
            com.raldezo.dividedroad.aac.viewmodel.LoginModel loginModel = (com.raldezo.dividedroad.aac.viewmodel.LoginModel) variable;
            return onChangeLoginModel(fieldId);
        }
        return false;
    }
    // flags: 0x4 phone, 0x8 account, 0x10 captcha, 0x20 password, 0x40 invite
    public final boolean onChangeLoginModel(int fieldId) {
        // Field id 0 means the whole model changed and sets 0x1, which re-reads every property.
        // Each of the other five ids sets one bit for a single text property, and unknown ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 101 stores the click listener and sets 0x2, which in the next pass only re-attaches
        // click listeners.
        if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // notifyPropertyChanged informs observers of this binding's own bindable property.
            // requestRebind schedules executeBindings instead of running it here.
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.viewmodel.LoginModel loginModel = (com.raldezo.dividedroad.aac.viewmodel.LoginModel) variable;
            // Stops observing the previous model and starts observing this one in local slot 0, so
            // its notifications reach onFieldChange; a null value only unregisters. Setting 0x1
            // afterwards re-reads every property from the new model.
            updateRegistration(0, loginModel);
            this.mLoginModel = loginModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            // Unknown ids change nothing and are reported with false.
            variableSet = false;
        }
            return variableSet;
    }
}
