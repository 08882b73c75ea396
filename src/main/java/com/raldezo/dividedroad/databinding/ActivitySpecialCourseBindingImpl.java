/*
 * Binds a layout with a RelativeLayout root and five id-mapped views, and has no variables and no
 * observed fields. The static table maps view ids to slots 1 to 5 so that mapBindings() can fill a
 * six-slot array. The constructor hands slots 1 to 5 to the parent and keeps slot 0 as rootLayout.
 * A rebind only clears mDirtyFlags, and setVariable() returns true for any id.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class ActivitySpecialCourseBindingImpl extends ActivitySpecialCourseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
    // Keys are resource ids and values are binding slots; the toolbar and toolbar title ids come
    // from a different R class than the other three.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sub_view, 1);
    sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar, 2);
    sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 3);
    sViewsWithIds.put(R.id.iv_search, 4);
    sViewsWithIds.put(R.id.frag, 5);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ActivitySpecialCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 for the root plus the five ids in sViewsWithIds; no layouts are
        // included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivitySpecialCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means this binding observes no fields, which is why onFieldChange() always returns
        // false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (View) bindings[1]
            , (Toolbar) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings() read on the root, so the view no longer carries that
        // marker.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 exists here, and executeBindings() never reads it, so a refresh only clears the flag.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and value without reading either.
        return true;
    }

}
