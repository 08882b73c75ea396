package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

/**
 * Binds only the root LinearLayout in slot 0, and holds no variables.
 */
public class ItemHistoryEvaluationSystemRecordingBindingImpl extends ItemHistoryEvaluationSystemRecordingBinding {

    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemHistoryEvaluationSystemRecordingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 means only the root is collected.
        this(bindingComponent, root, l(bindingComponent, root, 1, null, null));
    }

    private ItemHistoryEvaluationSystemRecordingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no view arguments to the base constructor.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        root.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public void i() {
        synchronized (this) {
            // Only this one flag is used, and c() clears it.
            mDirtyFlags = 0x1L;
        }
        p();
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean t(int variableId, @Nullable Object variable)  {
        // Returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void c() {
        // Nothing to bind, so only the flags are reset.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
