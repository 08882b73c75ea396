/*
 * Binds the free-video control guide dialog, which has no variables. mapBindings fills nine slots:
 * the root at 0 and eight id-listed views at 1 to 8. The private constructor reorders them into
 * the base constructor's parameter order. Its only state is the dirty bit, set at construction and
 * cleared by executeBindings.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class DialogFreeVideoControlGuideBindingImpl extends DialogFreeVideoControlGuideBinding {

    /**
     * Ids map to slots in layout order, each gesture panel followed by its background and image.
     * For example, cl_gesture_2 is at 4, ll_bg_2 at 5 and iv_gesture_2 at 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_gesture_1, 1);
        sViewsWithIds.put(R.id.ll_bg_1, 2);
        sViewsWithIds.put(R.id.iv_gesture_1, 3);
        sViewsWithIds.put(R.id.cl_gesture_2, 4);
        sViewsWithIds.put(R.id.ll_bg_2, 5);
        sViewsWithIds.put(R.id.iv_gesture_2, 6);
        sViewsWithIds.put(R.id.tv_gesture_des, 7);
        sViewsWithIds.put(R.id.tv_know, 8);
    }

    public long mDirtyFlags = -1L;

    public DialogFreeVideoControlGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DialogFreeVideoControlGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the base constructor, not slot order. Slot 0 is passed third,
        // as rootLayout, after the two gesture panels.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // Clears the root's tag before the binding is stored on it under the dataBinding key.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every id is reported as set; with no variables there is nothing to store or rebind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, which is what makes hasPendingBindings turn false after the first
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
