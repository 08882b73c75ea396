/*
 * Connects a sub-account form layout to a UserModel and a click listener through Android data
 * binding. setVariable and onChangeUserModel record what changed as bits in mDirtyFlags and ask
 * for a rebind, and executeBindings later takes and clears those bits under the object's lock and
 * pushes model values, texts, visibility and enabled state into the views. Five text watchers,
 * attached only on a full refresh, copy user edits back into the model through the inverse
 * listeners. Bit 0x1 stands for the model, 0x2 for the click listener and 0x4 for a full refresh,
 * and each pass reads mUserModel and mClickListener as they are when it runs.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.UserModel;

public class ActivitySubAccountAddBindingImpl extends ActivitySubAccountAddBinding  {

    /**
     * Maps the layout ids of views without binding expressions to their slots in the bindings
     * array, 15 through 32; the lower slots hold the root and the views that carry binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.csl_sub_add_title, 15);
        sViewsWithIds.put(R.id.iv_back, 16);
        sViewsWithIds.put(R.id.csl_mine_head, 17);
        sViewsWithIds.put(R.id.tv_account_tag, 18);
        sViewsWithIds.put(R.id.rl_view1, 19);
        sViewsWithIds.put(R.id.tv_password_tag, 20);
        sViewsWithIds.put(R.id.lay_password, 21);
        sViewsWithIds.put(R.id.rl_view2, 22);
        sViewsWithIds.put(R.id.tv_name_tag, 23);
        sViewsWithIds.put(R.id.rl_view3, 24);
        sViewsWithIds.put(R.id.csl_sex_tag, 25);
        sViewsWithIds.put(R.id.tv_sex_tag, 26);
        sViewsWithIds.put(R.id.csl_location_tag, 27);
        sViewsWithIds.put(R.id.tv_locationn_tag, 28);
        sViewsWithIds.put(R.id.csl_school_tag, 29);
        sViewsWithIds.put(R.id.tv_school_tag, 30);
        sViewsWithIds.put(R.id.csl_class_tag, 31);
        sViewsWithIds.put(R.id.tv_class_tag, 32);
    }
    /**
     * Root ConstraintLayout taken from slot 0 of the bindings array; the constructor clears its
     * binding tag.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Called by the text watcher on etAccount after each edit; copies the current text into the
     * model's account, and while no model is set the edit stays in the view only and nothing is
     * stored.
     */
    public InverseBindingListener accountListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userModel.account
            //         is userModel.setAccount((java.lang.String) text)
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // userModel != null
            boolean userModelJavaLangObjectNull = false;
            // userModel
            UserModel userModel = mUserModel;

            userModelJavaLangObjectNull = (userModel) != (null);
            if (userModelJavaLangObjectNull) {
                userModel.setAccount(((java.lang.String) text));
            }
        }
    };
    /**
     * Watches etPassword but writes its text into the model's nickname, the reverse of
     * executeBindings filling etPassword from the nickname; a null model drops the edit.
     */
    public InverseBindingListener nicknameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userModel.nickname
            //         is userModel.setNickname((java.lang.String) text)
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // userModel
            UserModel userModel = mUserModel;
            // userModel != null
            boolean userModelJavaLangObjectNull = false;

            userModelJavaLangObjectNull = (userModel) != (null);
            if (userModelJavaLangObjectNull) {
                userModel.setNickname(((java.lang.String) text));
            }
        }
    };
    /**
     * Reads edName but writes the password, matching the forward binding that fills edName from
     * the password.
     */
    public InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userModel.password
            //         is userModel.setPassword((java.lang.String) text)
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edName);
            // userModel
            UserModel userModel = mUserModel;
            // userModel != null
            boolean userModelJavaLangObjectNull = false;

            userModelJavaLangObjectNull = (userModel) != (null);
            if (userModelJavaLangObjectNull) {
                userModel.setPassword(((java.lang.String) text));
            }
        }
    };
    /**
     * Watches etPhone and writes its text into the model's school, mirroring the forward binding
     * that fills etPhone from the school; a null model drops the edit.
     */
    public InverseBindingListener schoolListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userModel.school
            //         is userModel.setSchool((java.lang.String) text)
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // userModel != null
            boolean userModelJavaLangObjectNull = false;
            // userModel
            UserModel userModel = mUserModel;

            userModelJavaLangObjectNull = (userModel) != (null);
            if (userModelJavaLangObjectNull) {
                userModel.setSchool(((java.lang.String) text));
            }
        }
    };
    /**
     * Watches tvLabel, a text view that also receives the click listener, and writes its text into
     * the model's full address; a null model drops the edit.
     */
    public InverseBindingListener fullAddressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userModel.fullAddress
            //         is userModel.setFullAddress((java.lang.String) text)
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLabel);
            // userModel
            UserModel userModel = mUserModel;
            // userModel != null
            boolean userModelJavaLangObjectNull = false;

            userModelJavaLangObjectNull = (userModel) != (null);
            if (userModelJavaLangObjectNull) {
                userModel.setFullAddress(((java.lang.String) text));
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any binding pass reads it.
     */
    public long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root and fills a 33-slot array, indices 0 to 32, using sViewsWithIds
     * for the id-only views; the private constructor then casts those slots into the base-class
     * view fields.
     */
    public ActivitySubAccountAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    /**
     * Passes a local field count of 1 because the observed model occupies local field 0, then the
     * views in the order the base constructor expects; a cast throws ClassCastException if a
     * view's type in the layout no longer matches.
     */
    private ActivitySubAccountAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The layout carries binding tags on views with expressions so mapBindings can place them;
        // once the views are held in fields, those tags are cleared.
        this.tvSave.setTag(null);
        this.tvTitle.setTag(null);
        this.etAccount.setTag(null);
        this.etPassword.setTag(null);
        this.edName.setTag(null);
        this.etPhone.setTag(null);
        this.tvRole.setTag(null);
        this.tvLabel.setTag(null);
        this.tvHint.setTag(null);
        this.ivAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTip.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvDesc.setTag(null);
        this.tvCancel.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // Comes last because the first binding pass needs every view field already assigned.
        invalidateAll();
    }

    /**
     * Overwrites all flags with 0x4, which executeBindings treats as covering the model block
     * (mask 0x5), the listener block (mask 0x6) and the text-watcher block (mask 0x4);
     * requestRebind then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is after a setVariable, a model change or invalidateAll and
     * until the next executeBindings clears the flags.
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
     * Id 101 takes the click listener and id 35 the UserModel, and any other id returns false so
     * the caller can tell the variable was not found. Each accepted value sets its dirty bit under
     * the lock before notifyPropertyChanged and requestRebind, so the scheduled pass sees it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            // The cast throws ClassCastException for a value that is not an OnClickListener; null
            // is accepted and later clears the handler on the bound views.
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            UserModel userModel = (UserModel) variable;
            // Moves observation of local field 0 to the new model and drops the callback on any
            // previous one, so only the current model's notices reach onFieldChange; with null,
            // observation stops.
            updateRegistration(0, userModel);
            this.mUserModel = userModel;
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
     * Only local field 0, the model registered in setVariable, is watched; any other local field
     * id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // local field 0 is the observed userModel
            case 0 :
                UserModel userModel = (UserModel) object;
                return onChangeUserModel(fieldId);
        }
        return false;
    }
    /**
     * Marks the model dirty only for property id 0, which notifyChange sends for the whole object.
     * A notice for a single property id returns false and schedules nothing, so such a change
     * reaches the views only after a whole-object notice, setVariable or invalidateAll.
     */
    public final boolean onChangeUserModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and clears them inside the lock, so bits set while this pass runs are kept
     * for the next pass. It then reads the model once, derives strings and visibilities, and
     * writes only the view groups whose bits are in the copy.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userModelGradeName = null;
        java.lang.String tvSaveAndroidStringSubSaveQuitTvSaveAndroidStringStrSureCreate = null;
        int tvSaveVISIBLEAndGONE = 0;
        java.lang.String userModelPassword = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String userModelNickname = null;
        java.lang.String userModelAccount = null;
        int tvCancelGONEAndVISIBLE = 0;
        java.lang.String userModelGender = null;
        java.lang.String tvSubmitAndroidStringStrSubAccountEditTvSubmitAndroidStringStrSubAccountAdd = null;
        java.lang.String userModelSchool = null;
        boolean userModelCanSubmit = false;
        com.raldezo.dividedroad.aac.viewmodel.UserModel userModel = mUserModel;
        boolean userModelIsSvipAccount = false;
        boolean userModelVailed = false;
        int tvTipGONEAndVISIBLE = 0;
        boolean userModelCanAccount = false;
        java.lang.String userModelFullAddress = null;
        java.lang.String userModelHead = null;

        // Runs when the model changed or on a full refresh; with a null model every read keeps its
        // default, so texts become null, the enabled flags false and vailed false.
        if ((dirtyFlags & 0x5L) != 0) {

                if (userModel != null) {
                    // read userModel.gradeName
                    userModelGradeName = userModel.getGradeName();
                    // read userModel.password
                    userModelPassword = userModel.getPassword();
                    // read userModel.nickname
                    userModelNickname = userModel.getNickname();
                    // read userModel.account
                    userModelAccount = userModel.getAccount();
                    // read userModel.gender
                    userModelGender = userModel.getGender();
                    // read userModel.school
                    userModelSchool = userModel.getSchool();
                    // read userModel.canSubmit
                    userModelCanSubmit = userModel.getCanSubmit();
                    // read userModel.isSvipAccount()
                    userModelIsSvipAccount = userModel.isSvipAccount();
                    // read userModel.vailed
                    userModelVailed = userModel.getVailed();
                    // read userModel.canAccount
                    userModelCanAccount = userModel.getCanAccount();
                    // read userModel.fullAddress
                    userModelFullAddress = userModel.getFullAddress();
                    // read userModel.head
                    userModelHead = userModel.getHead();
                }
            // The bits from 0x8 upward only mark which branch was taken on the local copy; they
            // are dropped when the method returns and never reach mDirtyFlags.
            if ((dirtyFlags & 0x5L) != 0) {
                if(userModelIsSvipAccount) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(userModelVailed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x205L) != 0) {
                    if (userModelVailed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }

            // read vailed ? @string/sub_save_quit : @string/str_sure_create
            tvSaveAndroidStringSubSaveQuitTvSaveAndroidStringStrSureCreate = ((userModelVailed) ? (tvSave.getResources().getString(R.string.sub_save_quit)) : (tvSave.getResources().getString(R.string.str_sure_create)));
            // read vailed ? @string/str_sub_account_edit : @string/str_sub_account_add
            tvSubmitAndroidStringStrSubAccountEditTvSubmitAndroidStringStrSubAccountAdd = ((userModelVailed) ? (tvSubmit.getResources().getString(R.string.str_sub_account_edit)) : (tvSubmit.getResources().getString(R.string.str_sub_account_add)));
            // read vailed ? View.VISIBLE : View.GONE
            tvSaveVISIBLEAndGONE = ((userModelVailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read vailed ? View.GONE : View.VISIBLE
            tvTipGONEAndVISIBLE = ((userModelVailed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read svipAccount ? View.GONE : (vailed ? View.VISIBLE : View.GONE)
            tvCancelGONEAndVISIBLE = ((userModelIsSvipAccount) ? (android.view.View.GONE) : (tvSaveVISIBLEAndGONE));
        }
        // Example: vailed true gives tvSave the sub_save_quit text and tvSubmit
        // str_sub_account_edit, shows tvTitle and hides tvTip and tvDesc. Vailed false, as with a
        // null model, gives str_sure_create and str_sub_account_add, hides tvTitle and shows tvTip
        // and tvDesc.
        if ((dirtyFlags & 0x5L) != 0) {

            // Save is enabled only when canSubmit is true, and the account field only when
            // canAccount is true.
            this.tvSave.setEnabled(userModelCanSubmit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSave, tvSaveAndroidStringSubSaveQuitTvSaveAndroidStringStrSureCreate);
            this.tvTitle.setVisibility(tvSaveVISIBLEAndGONE);
            this.etAccount.setEnabled(userModelCanAccount);
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // which keeps the watcher from echoing an unchanged value back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, userModelAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, userModelNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edName, userModelPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, userModelSchool);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRole, userModelGradeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, userModelFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, userModelGender);
            // Avatar loading is handed to BindUtil.loadImage with the head value, which is null
            // when no model is set.
            com.raldezo.base.utils.BindUtil.loadImage(this.ivAvatar, userModelHead);
            this.tvTip.setVisibility(tvTipGONEAndVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmit, tvSubmitAndroidStringStrSubAccountEditTvSubmitAndroidStringStrSubAccountAdd);
            this.tvDesc.setVisibility(tvTipGONEAndVISIBLE);
            // tvCancel is hidden whenever isSvipAccount is true; otherwise it follows vailed, so
            // svip false with vailed true shows it and vailed false hides it.
            this.tvCancel.setVisibility(tvCancelGONEAndVISIBLE);
        }
        // Sets the same listener on seven views when it changes or on a full refresh, so the
        // listener has to tell the views apart itself; a model change alone leaves the handlers as
        // they are.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvSave.setOnClickListener(clickListener);
            this.tvRole.setOnClickListener(clickListener);
            this.tvLabel.setOnClickListener(clickListener);
            this.tvHint.setOnClickListener(clickListener);
            this.tvTip.setOnClickListener(clickListener);
            this.tvCancel.setOnClickListener(clickListener);
            this.tvTitle.setOnClickListener(clickListener);
        }
        // Watchers are installed only on a full refresh, which the constructor triggers.
        // setVariable never sets bit 0x4, so the inverse listeners stay attached across model
        // swaps and read mUserModel at edit time.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, schoolListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLabel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fullAddressListener);
        }
    }
}
