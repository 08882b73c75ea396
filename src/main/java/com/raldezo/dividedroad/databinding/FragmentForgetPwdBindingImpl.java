/*
 * Locates the root and ten views by id in the inflated layout and passes the ten views to
 * FragmentForgetPwdBinding. No variables are bound, so the only state is mDirtyFlags.
 * invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings reports that bit, and
 * executeBindings clears it without touching any view.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.R;

public class FragmentForgetPwdBindingImpl extends FragmentForgetPwdBinding   {

    /**
     * Maps each of the ten view ids to its slot, so mapBindings can place the views by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    
    @NonNull
    public final ConstraintLayout mRootView;

    public long mDirtyFlags = -1;

    static {
        // tv_title is resolved through com.raldezo.base.R and the other ids through this module's
        // R. Slots run from 1 to 10, with 0 left for the root.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_desc, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.edt_phone, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_clear, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.v_line1, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.edt_code, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_get_code, 7);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.v_line2, 8);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_other_login, 9);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_next, 10);
    }

    public FragmentForgetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentForgetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example tvNext
        // takes slot 10.
        super(bindingComponent, root, 0
              , (EditText) bindings[6]
              , (EditText) bindings[3]
              , (ImageView) bindings[4]
              , (TextView) bindings[2]
              , (TextView) bindings[7]
              , (TextView) bindings[10]
              , (TextView) bindings[9]
              , (TextView) bindings[1]
              , (View) bindings[5]
              , (View) bindings[8]
              );
        // The root is kept only in this class, and its tag is cleared once mapping is done.
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        // Storing the binding as a tag on the root lets it be retrieved from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag and means a rebind is pending.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set and nothing is stored, so this method never schedules
        // a rebind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only resets the pending flag, as there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
