/*
 * Builds the binding for a four-view level item. mapBindings fills a four-slot array with the root
 * RelativeLayout at slot 0 and line, ll_content_root and tv_grade at slots 1 to 3. The private
 * constructor casts the slots and passes them to the superclass. With no variables and no observed
 * fields, setVariable accepts any id and executeBindings only clears mDirtyFlags.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class ItemOutTrainingSelectLevelBindingImpl extends ItemOutTrainingSelectLevelBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.ll_content_root, 2);
        sViewsWithIds.put(R.id.tv_grade, 3);
    }

    public ItemOutTrainingSelectLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemOutTrainingSelectLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange returns false.
        // Slot 0, the root, is what the superclass stores as rootLayout.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag. hasPendingBindings stays true until executeBindings
                // resets the flags to 0.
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

    /**
     * Starts as all ones, but the constructor's invalidateAll() lowers it to 0x1 before the object
     * is handed to any caller.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
