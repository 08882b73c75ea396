/*
 * Fills DialogAnalyzeBinding from an inflated dialog that includes a second layout inside its
 * content area. mapBindings uses sIncludes to bind that included layout and store its binding in
 * slot 2, while sViewsWithIds places the other views. The included binding is treated as a child:
 * invalidation, pending checks, the lifecycle owner and execution are all passed on to it. A
 * change it reports sets its own dirty flag here.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.raldezo.dividedroad.R;

public class DialogAnalyzeBindingImpl extends DialogAnalyzeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to nine to match the bindings array. setIncludes says the view in slot 1
        // (contentLayout) holds one include of in_answer_analyze, whose binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"in_answer_analyze"},
            new int[] {2},
            new int[] {R.layout.in_answer_analyze});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_question_feedback, 4);
        sViewsWithIds.put(R.id.iv_lock_answer, 5);
        sViewsWithIds.put(R.id.ll_lock_answer, 6);
        sViewsWithIds.put(R.id.tv_lock_answer_icon, 7);
        sViewsWithIds.put(R.id.tv_lock_answer, 8);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public DialogAnalyzeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAnalyzeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the
        // included binding.
        super(bindingComponent, root, 1
            , (InAnswerAnalyzeBinding) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        // Makes this binding the container of inAnalyze, so rebind requests from the include are
        // handled through this binding.
        setContainedBinding(this.inAnalyze);
        this.contentLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag, and flag 0x1 is reserved for changes in inAnalyze.
                mDirtyFlags = 0x2L;
        }
        inAnalyze.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (inAnalyze.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inAnalyze.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onInAnswerAnalyzeChanged(fieldId);
        }
        return false;
    }
    public final boolean onInAnswerAnalyzeChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // ORs the flag in rather than overwriting, so a pending catch-all 0x2 is
                        // kept.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared. This layout binds nothing itself, so the only work is
        // bringing the included layout up to date.
        executeBindingsOn(inAnalyze);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inAnalyze
        flag 1 (0x2L): null
    flag mapping end*/
}
