/*
 * Connects one layout's views to ActivityTrainResultBinding and runs binding passes that update no
 * view. mapBindings fills a 13-slot array using the id table. Slot 0 is kept as the root, and
 * slots 1 to 12 are cast and handed to the superclass in slot order. invalidateAll,
 * hasPendingBindings and executeBindings share one lock-guarded dirty flag.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.raldezo.dividedroad.R;

public class ActivityTrainResultBindingImpl extends ActivityTrainResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Added first but assigned slot 12. Insertion order does not matter to SparseIntArray, and
        // slot 12 matches ivAvatar's position as the last superclass argument.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_avatar, 12);
        // Slots 1 to 11 follow the superclass argument order, from back_button to
        // wrong_question_layout.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.back_home_text, 2);
        sViewsWithIds.put(R.id.cl_detail, 3);
        sViewsWithIds.put(R.id.train_again_text, 4);
        sViewsWithIds.put(R.id.tv_question_count, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_train_count, 7);
        sViewsWithIds.put(R.id.tv_version, 8);
        sViewsWithIds.put(R.id.tv_worn_time, 9);
        sViewsWithIds.put(R.id.tv_wrong_count, 10);
        sViewsWithIds.put(R.id.wrong_question_layout, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTrainResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: the root plus slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTrainResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. A slot holding a view of another type than its cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag so that setRootTag can put this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pass pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only dirty bit, meaning a full rebind.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags. There is no expression, so no view changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Overwritten to 0x1 by the constructor's call to invalidateAll, which runs after this
     * initializer.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
