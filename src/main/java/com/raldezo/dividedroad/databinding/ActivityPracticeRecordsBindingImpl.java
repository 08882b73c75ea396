/*
 * Concrete binding for the four-view layout. The constructor resolves five views from the inflated
 * root, passes four to the base constructor by slot index and keeps the root container itself. The
 * layout has no variables, so the dirty-flag cycle is minimal: invalidateAll sets one bit and
 * requests a rebind, and executeBindings only clears it.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPracticeRecordsBindingImpl extends ActivityPracticeRecordsBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 4, and slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.sub_view, 1);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.toolbar_view, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.mgcind_videos, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.vipg_videos, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityPracticeRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityPracticeRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: slot 3 is the first view argument and becomes mgcindVideos, then slot 1
        // becomes subView, slot 2 toolbar and slot 4 vipgVideos.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.raldezo.dividedroad.wiget.CustomViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it has been resolved to mboundView0.
        this.mboundView0.setTag(null);
        // Links the root view to this binding under the library's dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules one pass, which for this layout only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists: bit 0x1, which covers the whole layout.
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
        // Returns true for every variable id without storing the value; the layout declares no
        // variables to check the id against.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to any view; zeroing the flags is what lets hasPendingBindings
            // return false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
