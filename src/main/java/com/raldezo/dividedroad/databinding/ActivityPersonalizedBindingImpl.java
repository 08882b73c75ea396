/*
 * Resolves the five id-mapped views of this layout into a 6-slot array and passes them to the
 * superclass. There are no variables or bound expressions, so a binding pass only clears the
 * single dirty bit. invalidateAll sets that bit and schedules a pass, and hasPendingBindings
 * reports true until that pass has run.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tencent.liteav.demo.play.R;

public class ActivityPersonalizedBindingImpl extends ActivityPersonalizedBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // toolbar and toolbar_title come from the imported R class of another module, while the
        // other three ids are qualified with this app's R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_content, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_switch, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cb_state, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * All bits are set at first; the constructor's invalidateAll reduces this to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityPersonalizedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 and the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityPersonalizedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (cb_state) is passed first because the superclass takes cbState as its first view
        // parameter.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[5]
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it means a full rebind is pending.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag under the lock is the whole pass; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
