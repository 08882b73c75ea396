/*
 * Finds the video screen's views once through mapBindings and hands them to ActivityVideoBinding
 * by position. No variable is kept and no field is observed, so the only dirty bit is 0x2, set by
 * invalidateAll. executeBindings only clears that bit. hasPendingBindings is true from
 * construction until the first pass runs.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.demo.play.R;

public class ActivityVideoBindingImpl extends ActivityVideoBinding {

    /**
     * The toolbar and title ids resolve through the imported R class, and the other four through
     * the app's own R. Slot 0, the root, has no entry in this table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.lay_action_bar, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.frag_video, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.course_magic, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.frag_course, 6);
    }

    public ActivityVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 7 covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes fragContainer, slot 4 is passed as fragVideo, and slot 6 as
        // fragCourse. The order of the casts must follow the superclass parameter list exactly.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is the fragContainer view, so clearing its tag here clears the root's tag
        // before the dataBinding tag is set on the next line.
        this.fragContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding uses, so any nonzero value means a pass is
                // pending.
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
        // Id 35 is accepted and cast, so an object that is not a BaseViewModel throws
        // ClassCastException, but the value is not kept anywhere. Every other id returns false.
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
            // Nothing is bound here; the pass only clears the pending bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
