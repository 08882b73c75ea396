/*
 * Binds the login layout in both directions to a LoginModel and a click listener. setVariable
 * stores either variable and raises a dirty bit, onChangeLoginModel raises one bit per changed
 * model property, and executeBindings takes a snapshot of the bits, reads only the model values
 * those bits need and writes texts, visibilities, enabled states and listeners into the views. In
 * the other direction, five InverseBindingListeners copy each edit's text into the model, and
 * three numbered click callbacks reach back, toSub and toRegister through onItemClick. Dirty-flag
 * updates are made while synchronized on the binding.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.LoginModel;
import com.raldezo.dividedroad.generated.callback.OnClickListener;

/**
 * Implements the callback Listener so the three OnClickListener objects made in the constructor
 * can report clicks here by their number.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.raldezo.dividedroad.generated.callback.OnClickListener.Listener {

  /**
   * Only three views are located by id; slots 0 to 16 hold the root and the views that bindings
   * are set on.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Wraps number 2; executeBindings attaches it to subButton.
   */
  @Nullable
  public final View.OnClickListener mCallback2;

  /**
   * Wraps number 1; executeBindings attaches it to backButton.
   */
  @Nullable
  public final View.OnClickListener mCallback1;

  /**
   * Wraps number 3; executeBindings attaches it to registerButton.
   */
  @Nullable
  public final View.OnClickListener mCallback3;

  /**
   * The slot-12 view, shown only while the model's login flag is false.
   */
  @NonNull
  public final View mboundView12;

  /**
   * This view and mboundView16 share the visibility of registerButton and subButton, visible only
   * while mainLogin is true.
   */
  @NonNull
  public final TextView mboundView15;

  @NonNull
  public final LinearLayout mboundView16;

  /**
   * Hidden together with phoneInput whenever the model's sub flag is true.
   */
  @NonNull
  public final LinearLayout mboundView7;

  /**
   * Runs on every text change of accountInput once executeBindings has installed it as that edit's
   * watcher; it copies the text into the model, and if the model then reports field 3 the next
   * pass writes the same text back, which TextViewBindingAdapter.setText skips as unchanged.
   */
  public InverseBindingListener accountInputandroidTextAttrChanged  = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(accountInput);
      // localize variables for thread safety
      // loginModel != null
      boolean loginModelJavaLangObjectNull = false;
      // loginModel.setAccount(callbackArg_0)
      java.lang.String loginModelSetAccountCallbackArg0 = null;
      // loginModel
      com.raldezo.dividedroad.aac.viewmodel.LoginModel loginModel = mLoginModel;

      // With no model set, the typed text stays only in the view.
      loginModelJavaLangObjectNull = (loginModel) != (null);
      if (loginModelJavaLangObjectNull) {
        loginModelSetAccountCallbackArg0 = callbackArg_0;
        loginModel.setAccount(loginModelSetAccountCallbackArg0);
      }
    }
  };
  /**
   * Same pattern for captchaInput: the text goes to setCaptcha, and a report of field 10 with mask
   * 0x91 brings it back.
   */
  public InverseBindingListener captchaInputandroidTextAttrChanged  = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(captchaInput);
      // localize variables for thread safety
      // loginModel != null
      boolean loginModelJavaLangObjectNull = false;
      // loginModel.setCaptcha(callbackArg_0)
      java.lang.String loginModelSetCaptchaCallbackArg0 = null;
      // loginModel
      com.raldezo.dividedroad.aac.viewmodel.LoginModel loginModel = mLoginModel;

      loginModelJavaLangObjectNull = (loginModel) != (null);
      if (loginModelJavaLangObjectNull) {
        loginModelSetCaptchaCallbackArg0 = callbackArg_0;
        loginModel.setCaptcha(loginModelSetCaptchaCallbackArg0);
      }
    }
  };
  /**
   * inviteInput text goes to setInvite; field 75 with mask 0xc1 writes it back.
   */
  public InverseBindingListener inviteInputandroidTextAttrChanged  = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(inviteInput);
      // localize variables for thread safety
      // loginModel != null
      boolean loginModelJavaLangObjectNull = false;
      // loginModel.setInvite(callbackArg_0)
      java.lang.String loginModelSetInviteCallbackArg0 = null;
      // loginModel
      com.raldezo.dividedroad.aac.viewmodel.LoginModel loginModel = mLoginModel;

      loginModelJavaLangObjectNull = (loginModel) != (null);
      if (loginModelJavaLangObjectNull) {
        loginModelSetInviteCallbackArg0 = callbackArg_0;
        loginModel.setInvite(loginModelSetInviteCallbackArg0);
      }
    }
  };
  /**
   * passwordInput text goes to setPassword; field 118 with mask 0xa1 writes it back.
   */
  public InverseBindingListener passwordInputandroidTextAttrChanged  = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
      // localize variables for thread safety
      // loginModel != null
      boolean loginModelJavaLangObjectNull = false;
      // loginModel.setPassword(callbackArg_0)
      java.lang.String loginModelSetPasswordCallbackArg0 = null;
      // loginModel
      com.raldezo.dividedroad.aac.viewmodel.LoginModel loginModel = mLoginModel;

      loginModelJavaLangObjectNull = (loginModel) != (null);
      if (loginModelJavaLangObjectNull) {
        loginModelSetPasswordCallbackArg0 = callbackArg_0;
        loginModel.setPassword(loginModelSetPasswordCallbackArg0);
      }
    }
  };
  /**
   * phoneInput text goes to setPhone; field 119 with mask 0x85 writes it back.
   */
  public InverseBindingListener phoneInputandroidTextAttrChanged  = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
      // localize variables for thread safety
      // loginModel != null
      boolean loginModelJavaLangObjectNull = false;
      // loginModel.setPhone(callbackArg_0)
      java.lang.String loginModelSetPhoneCallbackArg0 = null;
      // loginModel
      com.raldezo.dividedroad.aac.viewmodel.LoginModel loginModel = mLoginModel;

      loginModelJavaLangObjectNull = (loginModel) != (null);
      if (loginModelJavaLangObjectNull) {
        loginModelSetPhoneCallbackArg0 = callbackArg_0;
        loginModel.setPhone(loginModelSetPhoneCallbackArg0);
      }
    }
  };
  // dirty flag
  public long mDirtyFlags = -1L;

  static {
    // Slot 17 is the action bar; slots 18 and 19 are the two linear layouts passed on as
    // mainLayout and main.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action_bar, 17);
    sViewsWithIds.put(R.id.lay_login, 18);
    sViewsWithIds.put(R.id.lay_main, 19);
  }

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 is the array length, covering slots 0 to 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves field 0 for the LoginModel that setVariable registers; each
    // cast index must match the view's slot, for example backButton at 1, titleText at 2 and
    // submitButton at 13.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[17]
        , (ImageView) bindings[1]
        , (TextView) bindings[9]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[3]
        , (EditText) bindings[6]
        , (EditText) bindings[8]
        , (EditText) bindings[11]
        , (EditText) bindings[10]
        , (EditText) bindings[5]
        , (FrameLayout) bindings[4]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[19]
        , (TextView) bindings[2]
        );
    // Resets each bound view's tag to null once mapBindings has resolved it.
    this.backButton.setTag(null);
    this.sendCaptchaView.setTag(null);
    this.submitButton.setTag(null);
    this.registerButton.setTag(null);
    this.subButton.setTag(null);
    this.accountInput.setTag(null);
    this.captchaInput.setTag(null);
    this.inviteInput.setTag(null);
    this.passwordInput.setTag(null);
    this.phoneInput.setTag(null);
    this.loginContainer.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView12 = (View) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView15 = (TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (LinearLayout) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView7 = (LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.titleText.setTag(null);
    // Stores this binding on the root under the library's dataBinding tag id, where data binding
    // looks up the binding of a view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    mCallback2 = new OnClickListener(this, 2);
    mCallback1 = new OnClickListener(this, 1);
    mCallback3 = new OnClickListener(this, 3);
    // Marks everything dirty so the first pass binds all views, including the text watchers and
    // click callbacks that only a 0x80 pass installs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is the everything bit; it is assigned, dropping pending bits, because every mask
        // tested in executeBindings contains 0x80 and so it already covers them.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit is still set, that is, until executeBindings has cleared them.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Bit map: 0x1 model replaced or fully changed, 0x2 click listener, 0x4 phone, 0x8 account,
    // 0x10 captcha, 0x20 password, 0x40 invite, 0x80 everything.
    boolean variableSet = true;
    // 101: click listener variable
    if (101 == variableId) {
      // The cast throws ClassCastException if the object is not a View.OnClickListener; null is
      // accepted and is handed to both buttons on the next pass.
      this.mClickListener = (View.OnClickListener) variable;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      // Tells observers of this binding that variable 101 changed; requestRebind then schedules
      // executeBindings.
      notifyPropertyChanged(101);
      super.requestRebind();
    }
    // 35: login model variable
    else if (35 == variableId) {
      LoginModel loginModel = (LoginModel) variable;
      // Moves observation of local field 0 to the new model, so its property changes arrive in
      // onFieldChange with localFieldId 0.
      updateRegistration(0, loginModel);
      this.mLoginModel = loginModel;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(35);
      super.requestRebind();
    }
    else {
      // An unknown id returns false, so callers can tell the variable is not part of this layout.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field 0 exists, the LoginModel registered in setVariable.
    switch (localFieldId) {
      case 0 :
        return onChangeLoginModel(fieldId);
    }
    return false;
  }

  public final boolean onChangeLoginModel(int fieldId) {
    // fieldId 0 means all properties changed, which gets the same 0x1 bit as a new model and
    // refreshes every model-driven view.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // phone
    else if (fieldId == 119) {
      // Each known property sets its own bit; for example field 119 sets 0x4, and the 0x85 mask in
      // executeBindings then rereads only the phone.
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // account
    else if (fieldId == 3) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // captcha
    else if (fieldId == 10) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // password
    else if (fieldId == 118) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    // invite
    else if (fieldId == 75) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    // Other property ids return false and leave the flags as they are.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets a bit for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Both variables are read once into locals and used for the whole pass.
    android.view.View.OnClickListener clickListener = mClickListener;
    boolean login = false;
    boolean notCaptchaed = false;
    boolean captchaed = false;
    int contactUsGroupViewVISIBLEViewGONE = 0;
    int passwordVISIBLEViewGONE = 0;
    java.lang.String loginModelGetLoginText = null;
    java.lang.String captcha = null;
    int backButtonViewVISIBLEViewGONE = 0;
    java.lang.String captchaHint = null;
    java.lang.String loginModelGetPassword = null;
    java.lang.String loginModelGetAccount = null;
    boolean mainLogin = false;
    java.lang.String loginModelGetTitle = null;
    int dividerViewVISIBLEViewGONE = 0;
    boolean checkLogin = false;
    int loginContainerVISIBLEViewGONE = 0;
    java.lang.String loginModelGetInvite = null;
    boolean loginModelGetSub = false;
    com.raldezo.dividedroad.aac.viewmodel.LoginModel loginModel = mLoginModel;
    int captchaLayVISIBLEViewGONE = 0;
    java.lang.String loginModelGetPhone = null;

    // 0xfd is every bit except 0x2, so a pass caused only by a new click listener skips all model
    // reads.
    if ((dirtyFlags & 0xfdL) != 0) {

        // The screen-state reads need a new model or a full refresh; single-property bits such as
        // 0x4 do not reach here.
        if ((dirtyFlags & 0x81L) != 0) {

            // With a null model the flags stay false and the strings null, so for example
            // backButton is made VISIBLE and loginContainer GONE below.
            if (loginModel != null) {
                // read loginModel.mainLogin
                mainLogin = loginModel.getMainLogin();
                // read loginModel.loginText
                loginModelGetLoginText = loginModel.getLoginText();
                // read loginModel.login
                login = loginModel.getLogin();
                // read loginModel.captchaed
                captchaed = loginModel.getCaptchaed();
                // read loginModel.sub
                loginModelGetSub = loginModel.getSub();
                // read loginModel.captchaHint
                captchaHint = loginModel.getCaptchaHint();
                // read loginModel.checkLogin
                checkLogin = loginModel.getCheckLogin();
                // read loginModel.title
                loginModelGetTitle = loginModel.getTitle();
            }
            // The bits from 0x100 up to 0x200000 are OR'd into the local copy only, one per branch
            // of each boolean; mDirtyFlags is not touched.
            if ((dirtyFlags & 0x81L) != 0) {
                if(mainLogin) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if(login) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if(captchaed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if(loginModelGetSub) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }

            // read !loginModel.captchaed
            notCaptchaed = !captchaed;
            // read loginModel.mainLogin ? View.GONE : View.VISIBLE
            backButtonViewVISIBLEViewGONE = ((mainLogin) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read loginModel.mainLogin ? View.VISIBLE : View.GONE
            contactUsGroupViewVISIBLEViewGONE = ((mainLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read loginModel.login ? View.GONE : View.VISIBLE
            dividerViewVISIBLEViewGONE = ((login) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read loginModel.login ? View.VISIBLE : View.GONE
            loginContainerVISIBLEViewGONE = ((login) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read loginModel.sub ? View.GONE : View.VISIBLE
            captchaLayVISIBLEViewGONE = ((loginModelGetSub) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read loginModel.sub ? View.VISIBLE : View.GONE
            passwordVISIBLEViewGONE = ((loginModelGetSub) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each property is reread when its own bit or 0x81 is set; captcha uses 0x10, hence mask
        // 0x91.
        if ((dirtyFlags & 0x91L) != 0) {
            if (loginModel != null) {
                // read loginModel.captcha
                captcha = loginModel.getCaptcha();
            }
        }
        if ((dirtyFlags & 0x89L) != 0) {
            if (loginModel != null) {
                // read loginModel.account
                loginModelGetAccount = loginModel.getAccount();
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            if (loginModel != null) {
                // read loginModel.password
                loginModelGetPassword = loginModel.getPassword();
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            if (loginModel != null) {
                // read loginModel.invite
                loginModelGetInvite = loginModel.getInvite();
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {
            if (loginModel != null) {
                // read loginModel.phone
                loginModelGetPhone = loginModel.getPhone();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x81L) != 0) {
        // Worked case for mainLogin true: backButton becomes GONE while registerButton, subButton
        // and views 15 and 16 become VISIBLE.
        this.backButton.setVisibility(backButtonViewVISIBLEViewGONE);
        // captchaed true disables the send-captcha view, whose label comes from captchaHint.
        this.sendCaptchaView.setEnabled(notCaptchaed);
        TextViewBindingAdapter.setText(this.sendCaptchaView, captchaHint);
        // submitButton is enabled only while checkLogin is true, and its label is loginText.
        this.submitButton.setEnabled(checkLogin);
        TextViewBindingAdapter.setText(this.submitButton, loginModelGetLoginText);
        this.registerButton.setVisibility(contactUsGroupViewVISIBLEViewGONE);
        this.subButton.setVisibility(contactUsGroupViewVISIBLEViewGONE);
        // sub true shows account and password and hides phone and view 7; sub false does the
        // reverse.
        this.accountInput.setVisibility(passwordVISIBLEViewGONE);
        this.passwordInput.setVisibility(passwordVISIBLEViewGONE);
        this.phoneInput.setVisibility(captchaLayVISIBLEViewGONE);
        // login true shows loginContainer and hides the slot-12 view.
        this.loginContainer.setVisibility(loginContainerVISIBLEViewGONE);
        this.mboundView12.setVisibility(dividerViewVISIBLEViewGONE);
        this.mboundView15.setVisibility(contactUsGroupViewVISIBLEViewGONE);
        this.mboundView16.setVisibility(contactUsGroupViewVISIBLEViewGONE);
        this.mboundView7.setVisibility(captchaLayVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.titleText, loginModelGetTitle);
    }
    // Callbacks and text watchers are installed only in a full 0x80 pass, since none depends on a
    // variable value; the click callbacks read mLoginModel when clicked.
    if ((dirtyFlags & 0x80L) != 0) {
        this.backButton.setOnClickListener(mCallback1);
        this.registerButton.setOnClickListener(mCallback3);
        this.subButton.setOnClickListener(mCallback2);
        // The three null arguments leave no before, on or after text hooks, so only the inverse
        // listener runs.
        TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, accountInputandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.captchaInput, null, null, null, captchaInputandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.inviteInput, null, null, null, inviteInputandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputandroidTextAttrChanged);
    }
    // Runs for a new click listener (0x2) or a full pass; both buttons share the same listener.
    if ((dirtyFlags & 0x82L) != 0) {
        this.sendCaptchaView.setOnClickListener(clickListener);
        this.submitButton.setOnClickListener(clickListener);
    }
    // Each edit gets its text from the model only when its own bit or 0x81 is set; with a null
    // model the value passed is null.
    if ((dirtyFlags & 0x89L) != 0) {
        TextViewBindingAdapter.setText(this.accountInput, loginModelGetAccount);
    }
    if ((dirtyFlags & 0x91L) != 0) {
        TextViewBindingAdapter.setText(this.captchaInput, captcha);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        TextViewBindingAdapter.setText(this.inviteInput, loginModelGetInvite);
    }
    if ((dirtyFlags & 0xa1L) != 0) {
        TextViewBindingAdapter.setText(this.passwordInput, loginModelGetPassword);
    }
    if ((dirtyFlags & 0x85L) != 0) {
        TextViewBindingAdapter.setText(this.phoneInput, loginModelGetPhone);
    }
  }

    // 1: back, 2: toSub, 3: toRegister
    @Override
    public final void onItemClick(int id, android.view.View callbackArg_0) {
        // Each branch copies mLoginModel to a local and does nothing when it is null, so clicks
        // before setVariable are ignored.
        if (id == 1) {
            // localize variables for thread safety
            com.raldezo.dividedroad.aac.viewmodel.LoginModel loginModel = mLoginModel;
            if (loginModel != null) {
                loginModel.back();
            }
        }
        else if (id == 2) {
            com.raldezo.dividedroad.aac.viewmodel.LoginModel loginModel = mLoginModel;
            if (loginModel != null) {
                loginModel.toSub();
            }
        }
        else if (id == 3) {
            com.raldezo.dividedroad.aac.viewmodel.LoginModel loginModel = mLoginModel;
            if (loginModel != null) {
                loginModel.toRegister();
            }
        }
    }
}
