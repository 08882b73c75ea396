/*
 * Finds the free-video screen's views once through mapBindings and passes them to
 * ActivityVideoFreeBinding by position. There are no stored variables and no observed fields, so
 * the only flag is 0x2, set by invalidateAll and cleared by executeBindings without any view being
 * updated. All content for these views has to be set from outside the binding, through its public
 * fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.demo.play.R;

public class ActivityVideoFreeBindingImpl extends ActivityVideoFreeBinding {

    /**
     * The toolbar and title ids come from the imported R class, and the rest from the app's R.
     * Slots 1 to 11 are listed, and slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.toolbar_tvscreen, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.toolbar_share, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.lay_action_bar, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.frag_video, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.lay_brief, 7);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_video_title, 8);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_video_length, 9);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_textbook_name, 10);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_video_brief, 11);
    }

    public ActivityVideoFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length for slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityVideoFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes fragRoot. The text views follow the superclass order: slot 10
        // textbook name, 11 brief, 9 length, 8 title. If the casts and the id table disagree, the
        // wrong view lands in a field or a cast fails.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // The root is fragRoot, so its tag is cleared before the dataBinding tag is set on it
        // next.
        this.fragRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used; hasPendingBindings stays true until executeBindings
                // runs.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 35 is cast, so a non-BaseViewModel throws, but the value is dropped; other ids return
        // false.
        if (35 == variableId) {
            com.raldezo.base.base.BaseViewModel vm = (com.raldezo.base.base.BaseViewModel) variable;
        }
        else {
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
        synchronized(this) {
            // Only the pending state is reset; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
