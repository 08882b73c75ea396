/*
 * Binds a dialog layout holding two RecyclerViews, a close image, a confirm text and one more
 * image. A static table maps five ids to slots 1 to 5, and slot 0 is the root LinearLayout. The
 * private constructor passes the slots to the superclass in that same order. The layout has no
 * variables or observed fields, so the flag methods only track whether a rebind is pending.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;

public class DialogTrainSelectGradeBindingImpl extends DialogTrainSelectGradeBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Slot order matches the argument order: iv_close at 1 becomes imageClose, rv_grade at 2
        // becomes rvGrade, and so on through imageView at 5.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.rv_grade, 2);
        sViewsWithIds.put(R.id.rv_volume, 3);
        sViewsWithIds.put(R.id.tv_sure, 4);
        sViewsWithIds.put(R.id.imageView, 5);
    }

    public DialogTrainSelectGradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (IncludedLayouts)null, sViewsWithIds));
    }

    private DialogTrainSelectGradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[1], (RecyclerView)bindings[2], (RecyclerView)bindings[3], (TextView)bindings[4], (android.widget.ImageView)bindings[5]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single flag bit that executeBindings clears.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
