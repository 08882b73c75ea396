/*
 * Binds the friend profile edit layout. mapBindings fills a 23-slot array with the root
 * ConstraintLayout at index 0 and twenty-two views found by id at 1 to 22. The private constructor
 * casts each slot to the type the base constructor expects and passes them in that constructor's
 * order, then tags the root with this binding and schedules a first rebind. There are no variables
 * or observed fields, so the dirty flag is the only state and a binding pass just clears it.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.base.R;

public class ActivityFriendUserInfoEditBindingImpl extends ActivityFriendUserInfoEditBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The map mixes raw ids with R.id references from two R classes, the imported
        // com.raldezo.base.R and the fully qualified dividedroad one. Every key must resolve to a
        // view id in the inflated layout, or its slot stays null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.divider_view, 1);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_content, 2);
        // This R refers to com.raldezo.base.R, per the import, not the app's own R.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_desc, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_nick_name, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_birthday, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_birthday, 7);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_bg_select_gender, 8);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_male, 9);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_forward_wallet, 10);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_forward_sign, 11);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_forward_birthday, 12);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_bg_sign, 13);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_forward_spotlight, 14);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_spotlight_avatar, 15);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_top, 16);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_forward_signature, 17);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_nickName, 18);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_nickName_title, 19);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_second, 20);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_female, 21);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_nickName_tip, 22);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFriendUserInfoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 covers the root at index 0 through the highest mapped index, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private ActivityFriendUserInfoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out of numeric order to match the base parameters: slot 2 (cl_content) becomes
        // the root argument, slot 16 (ll_top) becomes llTop, and slot 1 becomes viewDivider, the
        // one argument the base keeps. The view with id tv_second (slot 20) is cast to
        // ZcoolFontEditText for tvNickNameEdit, so it must be that class or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[7]
            , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[4]
            , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[5]
            , (com.raldezo.dividedroad.wiget.ZcoolFontEditText) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[19]
            , (com.raldezo.dividedroad.wiget.ZcoolFontTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The keyed dataBinding tag lets the library look this binding up from the root view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll sets the flag and calls requestRebind, so a pass is scheduled even though
        // nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag; hasPendingBindings reports true from here until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // Every variable id is reported as set and nothing is stored, because this class holds no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 observed local fields, so no registered object can route a change
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
