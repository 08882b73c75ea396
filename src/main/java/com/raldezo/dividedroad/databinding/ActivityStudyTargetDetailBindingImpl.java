/*
 * Connects views found by id to the fields of its base class and keeps the root ConstraintLayout,
 * but binds no values. mapBindings fills an eight-slot array, with slot 0 the root and slots 1 to
 * 7 from the id table, and the private constructor unpacks it. Because there are no bound
 * expressions, executeBindings only clears the pending bit set by invalidateAll.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tencent.liteav.demo.play.R;

public class ActivityStudyTargetDetailBindingImpl extends ActivityStudyTargetDetailBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewIdIndexes;
    static {
        sViewIdIndexes = new android.util.SparseIntArray();
        // Ids come from two resource classes. The viewToolbarLine ids are resolved through the player
        // module's R, and the rest through the app's R.
        sViewIdIndexes.put(R.id.view_toolbar_line, 1);
        sViewIdIndexes.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 2);
        sViewIdIndexes.put(com.raldezo.dividedroad.R.id.iv_share, 3);
        sViewIdIndexes.put(com.raldezo.dividedroad.R.id.view_pager, 4);
        sViewIdIndexes.put(com.raldezo.dividedroad.R.id.ll_tab, 5);
        sViewIdIndexes.put(com.raldezo.dividedroad.R.id.tv_tab_day, 6);
        sViewIdIndexes.put(com.raldezo.dividedroad.R.id.tv_tab_week, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityStudyTargetDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Searches the root for the seven mapped ids and returns them, together with the root, in
        // an array of 8 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIdIndexes));
    }
    private ActivityStudyTargetDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: nothing is registered, so onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.raldezo.dividedroad.wiget.NoScrollViewPager) bindings[4]
            );
        // Slot 0 is the root layout itself. Its tag is cleared, and the binding is then stored on
        // the root view under the library's dataBinding id.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit 0x1 keeps hasPendingBindings true until the next executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, which is enough for hasPendingBindings to report false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;
}
