/*
 * Binds the profile-editing layout to a UserModel and a click handler, two-way for four text
 * fields. Setting either variable ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings snapshots the bits and writes the model's seven values into views and the
 * handler into five click targets. Only on a full rebind does it also add text watchers to four
 * fields. Those watchers call the four InverseBindingListener fields, which read the edited text
 * and push it into whatever model is current. The model itself is watched as local field 0 and
 * reacts only to an all-properties change.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.raldezo.dividedroad.R;

public class ActivityMineBindingImpl extends ActivityMineBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 24 are found by id; slots 1 to 8 are the bound views whose tags the
        // constructor clears, and slot 0 is the root. That is why the array size is 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_title, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.tv_mine_title, 11);
        sViewsWithIds.put(R.id.csl_mine_head, 12);
        sViewsWithIds.put(R.id.csl_mine_niecknaem, 13);
        sViewsWithIds.put(R.id.tv_mine_status, 14);
        sViewsWithIds.put(R.id.csl_mine_bir, 15);
        sViewsWithIds.put(R.id.tv_birth, 16);
        sViewsWithIds.put(R.id.csl_mine_sex, 17);
        sViewsWithIds.put(R.id.tv_sex, 18);
        sViewsWithIds.put(R.id.csl_mine_location, 19);
        sViewsWithIds.put(R.id.tv_area, 20);
        sViewsWithIds.put(R.id.csl_mine_scl, 21);
        sViewsWithIds.put(R.id.tv_school, 22);
        sViewsWithIds.put(R.id.csl_mine_grade, 23);
        sViewsWithIds.put(R.id.tv_grade, 24);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bound view kept only in this class, taken from slot 7. It shows model.school and feeds
     * schoolListener.
     */
    @NonNull
    public final android.widget.EditText etMineSchool;

    public ActivityMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private ActivityMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observed model. Casts follow the parent's parameter order; for
        // instance, slot 1 arrives as tvUpdateUserInfo, which the parent stores as tvSubmit.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags mapBindings used to find the eight bound views and the root.
        this.etMineLocation.setTag(null);
        this.etMineBir.setTag(null);
        this.etMineGrade.setTag(null);
        this.etName.setTag(null);
        this.etMineSex.setTag(null);
        this.ivAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etMineSchool = (android.widget.EditText) bindings[7];
        this.etMineSchool.setTag(null);
        this.tvSubmit.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Flags 0x4 so the first pass sets text and click listeners and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is contained in both masks executeBindings tests
                // (0x5 and 0x6) and is the only bit that installs watchers, so it covers
                // everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * 101 routes to the click handler and 35 to the model. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (35 == variableId) {
            setModel((com.raldezo.dividedroad.aac.viewmodel.UserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private void setModel(@Nullable com.raldezo.dividedroad.aac.viewmodel.UserModel Model) {
        // Moves local field 0 to the new model, so later change callbacks come from it rather than
        // the old one.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }
    private void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        // The handler itself is not observed; only raising 0x2 here reapplies it.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; callbacks for any other id return false.
        switch (localFieldId) {
            case 0 :
                com.raldezo.dividedroad.aac.viewmodel.UserModel model = (com.raldezo.dividedroad.aac.viewmodel.UserModel) object;
                return onChangeModel(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 raises 0x1 and returns true. A notification for any single property returns
     * false and causes no rebind, so views keep their text until the whole model is notified or
     * replaced.
     */
    public final boolean onChangeModel(int fieldId) {
        // field id 0 means all properties changed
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
        // Snapshot-and-clear under the lock keeps bits that setters raise during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelBirthday = null;
        String modelHead = null;
        String modelNickname = null;
        String modelSchool = null;
        String modelGender = null;
        String modelFullAddress = null;
        // Reading both variables into locals once makes the whole pass use one handler and one
        // model.
        android.view.View.OnClickListener clickHandler = mClickHandler;
        com.raldezo.dividedroad.aac.viewmodel.UserModel model = mModel;
        java.lang.String modelGradeName = null;

        // 0x5 is the model bit or the full-rebind bit. With a null model every value stays null,
        // and those nulls are what the views below receive.
        if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.birthday
                    modelBirthday = model.getBirthday();
                    // read model.head
                    modelHead = model.getHead();
                    // read model.nickname
                    modelNickname = model.getNickname();
                    // read model.school
                    modelSchool = model.getSchool();
                    // read model.gender
                    modelGender = model.getGender();
                    // read model.fullAddress
                    modelFullAddress = model.getFullAddress();
                    // read model.getGradeName()
                    modelGradeName = model.getGradeName();
                }
        }
        // TextViewBindingAdapter.setText leaves a view untouched when its text already matches.
        // Writing back a value that came from a watcher therefore does not fire that watcher
        // again.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMineLocation, modelFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMineBir, modelBirthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMineGrade, modelGradeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, modelNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMineSex, modelGender);
            com.raldezo.base.utils.BindUtil.loadImage(this.ivAvatar, modelHead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMineSchool, modelSchool);
        }
        // 0x6 is the handler bit or the full-rebind bit. The same listener, possibly null, goes on
        // all five views, and the clicked View passed to it is what distinguishes them.
        if ((dirtyFlags & 0x6L) != 0) {
            this.etMineLocation.setOnClickListener(clickHandler);
            this.etMineBir.setOnClickListener(clickHandler);
            this.etMineGrade.setOnClickListener(clickHandler);
            this.etMineSex.setOnClickListener(clickHandler);
            this.tvSubmit.setOnClickListener(clickHandler);
        }
        // Watchers are installed only on a full rebind because they route through the listener
        // fields, which read mModel at call time rather than capturing it. etMineGrade and
        // etMineSex get no watcher, so their edits never reach the model.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMineLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fullAddressListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMineBir, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, birthdayListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMineSchool, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, schoolListener);
        }
    }
    /**
     * Called by the watcher on etMineLocation after each text change. It reads the text as a
     * String and stores it as the model's fullAddress, and does nothing while no model is set.
     */
    public InverseBindingListener fullAddressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.fullAddress
            //         is model.setFullAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMineLocation);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.raldezo.dividedroad.aac.viewmodel.UserModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setFullAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etMineBir, writing the text into model.birthday.
     */
    public InverseBindingListener birthdayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.birthday
            //         is model.setBirthday((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMineBir);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.raldezo.dividedroad.aac.viewmodel.UserModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setBirthday(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etName, writing the text into model.nickname.
     */
    public InverseBindingListener nicknameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.nickname
            //         is model.setNickname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.raldezo.dividedroad.aac.viewmodel.UserModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setNickname(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etMineSchool, writing the text into model.school.
     */
    public InverseBindingListener schoolListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.school
            //         is model.setSchool((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMineSchool);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.raldezo.dividedroad.aac.viewmodel.UserModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setSchool(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flags: 0x1 model, 0x2 clickHandler, 0x4 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
