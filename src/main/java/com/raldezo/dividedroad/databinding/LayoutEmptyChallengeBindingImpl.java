/*
 * Binds a layout that has no variables. The constructor collects the root and fifteen views found
 * by id and passes them to the base class, and binding passes do no view work. The dirty flag only
 * records that a pass is pending, so hasPendingBindings reports true from construction or
 * invalidateAll until executeBindings clears it.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class LayoutEmptyChallengeBindingImpl extends LayoutEmptyChallengeBinding  {

    /**
     * Each entry maps a view id to its slot in the 16-entry bindings array; slot 0 is the root
     * layout, found by its tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_view, 1);
        sViewsWithIds.put(R.id.lay_question, 2);
        sViewsWithIds.put(R.id.tv_process, 3);
        sViewsWithIds.put(R.id.tv_rate, 4);
        sViewsWithIds.put(R.id.tv_rate_txt, 5);
        sViewsWithIds.put(R.id.tv_type, 6);
        sViewsWithIds.put(R.id.tv_question, 7);
        sViewsWithIds.put(R.id.image_view, 8);
        sViewsWithIds.put(R.id.list_question, 9);
        sViewsWithIds.put(R.id.lay_answer, 10);
        sViewsWithIds.put(R.id.tv_true_answer, 11);
        sViewsWithIds.put(R.id.tv_false_answer, 12);
        sViewsWithIds.put(R.id.tv_analysis, 13);
        sViewsWithIds.put(R.id.btn_feedback, 14);
        sViewsWithIds.put(R.id.btn_submit, 15);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LayoutEmptyChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingcomponent, @NonNull View root) {
        this(bindingcomponent, root, ViewDataBinding.mapBindings(bindingcomponent, root, 16, null, sViewsWithIds));
    }
    private LayoutEmptyChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the base constructor's parameter order. For example, slot 14
        // (btn_feedback) goes first and slot 1 (sub_view) goes seventh.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (View) bindings[1]
            , (com.raldezo.dividedroad.wiget.X5WebViewNoBackground) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 only marks a pending pass, since there is no variable to
                // refresh.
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
        // The base was given 0 local fields, so nothing is observed and no field change can call
        // for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the entire pass; it ends the pending state that invalidateAll set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
