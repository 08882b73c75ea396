/*
 * Builds the shared-card dialog binding. mapBindings fills a 29-slot array from the root, an id
 * table and layout tags, and the private constructor hands those slots to the parent in its
 * parameter order. invalidateAll then schedules the first pass. The only variable is the click
 * listener: setVariable with id 101 stores it, sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears the bits under the lock before applying the listener, and hasPendingBindings
 * reports whether any bit is set.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

/**
 * Binds one listener onto clShared; every other view is only looked up by id for the caller to
 * fill in by hand.
 */
public class DialogSharedLayoutBindingImpl extends DialogSharedLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its bindings slot. The 27 ids fill slots 2 to 28, leaving 0
        // for the root and 1 for clShared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_shared_content, 2);
        // This id, and tv_cancel at slot 28, are read from other modules' R classes rather than
        // from this app's R.
        sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cove5, 4);
        sViewsWithIds.put(R.id.tag_status_text, 5);
        sViewsWithIds.put(R.id.cove4, 6);
        sViewsWithIds.put(R.id.share_text_2, 7);
        sViewsWithIds.put(R.id.cove6, 8);
        sViewsWithIds.put(R.id.share_text_3, 9);
        sViewsWithIds.put(R.id.iv_bg, 10);
        sViewsWithIds.put(R.id.cl_top, 11);
        sViewsWithIds.put(R.id.tv_giving_time_hint, 12);
        sViewsWithIds.put(R.id.iv_download, 13);
        sViewsWithIds.put(R.id.iv_daka, 14);
        sViewsWithIds.put(R.id.tv_days, 15);
        sViewsWithIds.put(R.id.ll_user_info, 16);
        sViewsWithIds.put(R.id.lay_head, 17);
        sViewsWithIds.put(R.id.avatar_image, 18);
        sViewsWithIds.put(R.id.iv_sex, 19);
        sViewsWithIds.put(R.id.tv_mine_status, 20);
        sViewsWithIds.put(R.id.iv_app_name, 21);
        sViewsWithIds.put(R.id.ll_code_info, 22);
        sViewsWithIds.put(R.id.iv_code, 23);
        sViewsWithIds.put(R.id.tv_today_sty, 24);
        sViewsWithIds.put(R.id.tv_today_sty_tag, 25);
        sViewsWithIds.put(R.id.tv_all_sty, 26);
        sViewsWithIds.put(R.id.tv_all_sty_tag, 27);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.tv_cancel, 28);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public DialogSharedLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots cover the root at 0 and indices 1 through 28; clShared in slot 1 is found
        // through its layout tag, not by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private DialogSharedLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 1 is clShared, slot
        // 2 the content layout, slot 11 the top layout, and then slot 21 for the app-name image.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        // clShared had a binding tag so it could be found; clearing it afterwards leaves the
        // view with no leftover tag.
        this.clShared.setTag(null);
        // Slot 0 holds the root view handed to mapBindings, cast here to RelativeLayout; a root of
        // another type in the layout would throw ClassCastException.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding under the dataBinding tag on the root lets the library return this
        // instance for the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything dirty and falls inside executeBindings' 0x3 mask. The first
                // pass therefore sets the current listener on clShared, null if none has been set.
                mDirtyFlags = 0x2L;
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
            // The value is cast to OnClickListener, so passing an object of another type under id
            // 101 throws ClassCastException here.
            this.listener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else {
            // An unknown id returns false and leaves the flags untouched, so no rebind is
            // requested.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a listener set during the
            // apply raises a new bit for the next pass rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = this.listener;

        // Example: setting the listener makes the flags 0x1, and 0x1 & 0x3 is nonzero, so clShared
        // receives it; with flags at 0 nothing is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clShared.setOnClickListener(listener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
