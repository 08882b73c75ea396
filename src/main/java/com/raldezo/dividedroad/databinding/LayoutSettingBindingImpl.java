/*
 * Binds a LoginModel and a click listener to the settings views, tracking pending work in the bit
 * mask mDirtyFlags: 0x1 for the model, 0x2 for the listener and 0x4 for a full rebind. setVariable
 * and model change notices OR a bit in and request a rebind. executeBindings later takes and
 * clears the mask under the same lock and updates only the view groups whose bits are set. The
 * model's sub flag yields GONE when true and VISIBLE otherwise for fifteen views, while the
 * listener goes to every clickable row.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.raldezo.base.api.AppConfig;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.LoginModel;

public class LayoutSettingBindingImpl extends LayoutSettingBinding {

    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array, for
     * example sub_view to slot 31; the unlisted slots 0 to 30 are matched through the views' tags
     * instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_view, 31);
        sViewsWithIds.put(R.id.action_bar, 32);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar, 33);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 34);
        sViewsWithIds.put(R.id.tv_qq, 35);
        sViewsWithIds.put(R.id.tv_wechat, 36);
        sViewsWithIds.put(R.id.tv_cache, 37);
        sViewsWithIds.put(R.id.tv_version, 38);
        sViewsWithIds.put(R.id.tv_del, 39);
    }
    /**
     * Views kept only in this class; all of them except llContent get their visibility set in
     * executeBindings.
     */
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final View viewDivider1;
    @NonNull
    public final View viewDivider2;
    @NonNull
    public final View viewDivider3;
    @NonNull
    public final View viewDivider4;
    @NonNull
    public final ConstraintLayout layoutCacheItem;
    @NonNull
    public final View viewDivider5;

    public LayoutSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the size of the bindings array, one past the highest slot used, which is 39 for
        // tv_del.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }
    private LayoutSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the parent constructor expects, in its parameter order, and
        // the 1 reserves local field 0 for the model. Swapping two same-typed indices would bind
        // the wrong view without any error.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[32]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[30]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[12]
            , (TextView) bindings[29]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[28]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (View) bindings[4]
            , (View) bindings[31]
            , (Toolbar) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[37]
            , (AppCompatTextView) bindings[27]
            , (TextView) bindings[39]
            , (AppCompatTextView) bindings[20]
            , (TextView) bindings[35]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[38]
            , (TextView) bindings[36]
            , (View) bindings[7]
            );
        this.tvAccount.setTag(null);
        this.tvPassword.setTag(null);
        this.tvPrivacy.setTag(null);
        this.tvAbout.setTag(null);
        this.tvFeedback.setTag(null);
        this.tvHelp.setTag(null);
        this.tvNotifySwitch.setTag(null);
        this.tvSubAccount.setTag(null);
        this.tvSubPassword.setTag(null);
        this.tvSubPrivacy.setTag(null);
        this.tvSubAbout.setTag(null);
        this.tvSubFeedback.setTag(null);
        this.tvSubHelp.setTag(null);
        this.tvSubNotify.setTag(null);
        this.tvSubClear.setTag(null);
        this.tvSubUpdate.setTag(null);
        this.tvSubLogout.setTag(null);
        this.layoutAccount.setTag(null);
        this.layoutCache.setTag(null);
        // The parent constructor has no parameters for these views, so they are read from their
        // slots here.
        this.llContent = (LinearLayout) bindings[0];
        this.llContent.setTag(null);
        this.viewDivider1 = (View) bindings[11];
        this.viewDivider1.setTag(null);
        this.viewDivider2 = (View) bindings[13];
        this.viewDivider2.setTag(null);
        this.viewDivider3 = (View) bindings[15];
        this.viewDivider3.setTag(null);
        this.viewDivider4 = (View) bindings[24];
        this.viewDivider4.setTag(null);
        this.layoutCacheItem = (ConstraintLayout) bindings[25];
        this.layoutCacheItem.setTag(null);
        this.viewDivider5 = (View) bindings[9];
        this.viewDivider5.setTag(null);
        this.dividerTop.setTag(null);
        this.tvSubDelete.setTag(null);
        this.tvLogoutButton.setTag(null);
        this.tvVersionLabel.setTag(null);
        this.dividerLast.setTag(null);
        setRootTag(root);
        // Requests the first full rebind, which also replaces the all-ones initial mask with 0x4.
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
        if (101 == variableId) {
            this.mListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else if (35 == variableId) {
            LoginModel model = (LoginModel) variable;
            // Registering before storing moves the change observer from the old model to the new
            // one, so its later notices reach onFieldChange as local field 0; a null model only
            // drops the old registration.
            updateRegistration(0, model);
            this.mModel = model;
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
        // Local field 0, the model, is the only watched object; the return value tells the caller
        // whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                LoginModel model = (LoginModel) object;
                return onChangeModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(int fieldId) {
        // field id 0 stands for a change of the whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id leaves the mask alone, so that notice triggers no rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        LoginModel model = mModel;
        // Stays GONE only when the model block runs and sub is true; every other path sets
        // VISIBLE.
        int androidXModelSubModelBooleanGoneInteger8 = View.GONE;
        boolean androidXModelSubModelBoolean;
        int androidXModelSubModelBooleanGoneInteger8Int8Int0;

        // Runs when the model changed (0x1) or on a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // the value is read but not used
            boolean isDebug = AppConfig.isDebug;
            // Registers the current model even on a full rebind with no setVariable call, so it
            // stays observed as local field 0.
            updateRegistration(0, model);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= 0x80L;
            }
            if ((dirtyFlags & 0x4L) != 0) {
                dirtyFlags |= 0x200L;
            }
                // A null model counts as sub false, so its rows stay visible.
                if (model != null) {
                    // read model.sub
                    androidXModelSubModelBoolean = model.getSub();
                } else {
                    androidXModelSubModelBoolean = false;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidXModelSubModelBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // true gives GONE and false gives VISIBLE; this value goes to the notify,
                // password, clear and cache rows and their dividers.
                androidXModelSubModelBooleanGoneInteger8Int8Int0 = ((androidXModelSubModelBoolean) ? (View.GONE) : (View.VISIBLE));
        } else {
            androidXModelSubModelBoolean = false;
            androidXModelSubModelBooleanGoneInteger8Int8Int0 = View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(androidXModelSubModelBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if (!androidXModelSubModelBoolean) {
                androidXModelSubModelBooleanGoneInteger8 = View.VISIBLE;
            }
        } else {
            androidXModelSubModelBooleanGoneInteger8 = View.VISIBLE;
        }
        // Runs when the listener changed (0x2) or on a full rebind. All nineteen rows share one
        // listener, which receives the clicked view to tell them apart.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvAbout.setOnClickListener(listener);
            this.tvAccount.setOnClickListener(listener);
            this.tvFeedback.setOnClickListener(listener);
            this.tvHelp.setOnClickListener(listener);
            this.tvNotifySwitch.setOnClickListener(listener);
            this.tvPassword.setOnClickListener(listener);
            this.tvPrivacy.setOnClickListener(listener);
            this.tvSubAbout.setOnClickListener(listener);
            this.tvSubAccount.setOnClickListener(listener);
            this.tvSubClear.setOnClickListener(listener);
            this.tvSubDelete.setOnClickListener(listener);
            this.tvSubFeedback.setOnClickListener(listener);
            this.tvSubHelp.setOnClickListener(listener);
            this.tvSubLogout.setOnClickListener(listener);
            this.tvSubNotify.setOnClickListener(listener);
            this.tvSubPassword.setOnClickListener(listener);
            this.tvSubPrivacy.setOnClickListener(listener);
            this.tvSubUpdate.setOnClickListener(listener);
            this.tvLogoutButton.setOnClickListener(listener);
        }
        // Each of the two values is GONE exactly when sub is true, so a sub model hides all
        // fifteen views set here.
        if ((dirtyFlags & 0x5L) != 0) {
                this.tvNotifySwitch.setVisibility(androidXModelSubModelBooleanGoneInteger8Int8Int0);
                this.tvSubPassword.setVisibility(androidXModelSubModelBooleanGoneInteger8Int8Int0);
                this.tvSubNotify.setVisibility(androidXModelSubModelBooleanGoneInteger8Int8Int0);
                this.tvSubClear.setVisibility(androidXModelSubModelBooleanGoneInteger8Int8Int0);
                this.layoutAccount.setVisibility(androidXModelSubModelBooleanGoneInteger8);
                this.layoutCache.setVisibility(androidXModelSubModelBooleanGoneInteger8);
                this.viewDivider1.setVisibility(androidXModelSubModelBooleanGoneInteger8Int8Int0);
                this.viewDivider2.setVisibility(androidXModelSubModelBooleanGoneInteger8Int8Int0);
                this.viewDivider3.setVisibility(androidXModelSubModelBooleanGoneInteger8Int8Int0);
                this.viewDivider4.setVisibility(androidXModelSubModelBooleanGoneInteger8Int8Int0);
                this.layoutCacheItem.setVisibility(androidXModelSubModelBooleanGoneInteger8Int8Int0);
                this.viewDivider5.setVisibility(androidXModelSubModelBooleanGoneInteger8Int8Int0);
                this.dividerTop.setVisibility(androidXModelSubModelBooleanGoneInteger8);
                this.tvVersionLabel.setVisibility(androidXModelSubModelBooleanGoneInteger8);
                this.dividerLast.setVisibility(androidXModelSubModelBooleanGoneInteger8Int8Int0);
        }
        // Only a full rebind touches tvSubDelete, always making it VISIBLE regardless of the
        // model.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvSubDelete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor body then replaces it with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
