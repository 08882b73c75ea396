/*
 * Binds a dialog layout built around a WheelPickerVersion. A static table maps five ids to slots 1
 * to 5, and slot 0 is the root LinearLayout. The private constructor reorders those slots to match
 * the superclass parameters. The layout has no variables or observed fields, so the flag methods
 * only track whether a rebind is pending.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.mvvm.widget.WheelPickerVersion;

public class DialogTrainSelectVersionBindingImpl extends DialogTrainSelectVersionBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Slot numbers do not follow the argument order. tv_grade is slot 1 but the second
        // argument, and iv_close is slot 2 but the first, so the casts in the constructor must
        // follow these numbers.
        sViewsWithIds.put(R.id.tv_grade, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.wp_version, 4);
        sViewsWithIds.put(R.id.tv_sure, 5);
    }

    public DialogTrainSelectVersionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (IncludedLayouts)null, sViewsWithIds));
    }

    private DialogTrainSelectVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 4 (wp_version) is cast to WheelPickerVersion and passed last, while
        // slot 5 (tv_sure) is passed fourth.
        super(bindingComponent, root, 0, (ImageView)bindings[2], (TextView)bindings[1], (AppCompatTextView)bindings[3], (TextView)bindings[5], (WheelPickerVersion)bindings[4]);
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
