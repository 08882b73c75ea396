/*
 * Binds a dialog layout that contains one included layout, and keeps the included binding in step
 * with its parent. mapBindings fills 11 slots using both the include table and the id table. The
 * constructor casts those slots into the superclass and links the child binding. Bit 1 of
 * mDirtyFlags means a full refresh and bit 0 means the child reported a change. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each pass the call on to inAnalyze, so
 * the two bindings refresh together.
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

public class DialogTenAnalyzeBindingImpl extends DialogTenAnalyzeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Eleven slots: root at 0, the include host at 1, its binding at 2, and the eight ids
        // below at 3 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"in_answer_analyze"}, new int[]{2}, new int[]{R.layout.in_answer_analyze});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_question_feedback, 4);
        sViewsWithIds.put(R.id.iv_lock_answer, 5);
        sViewsWithIds.put(R.id.ll_lock_answer, 6);
        sViewsWithIds.put(R.id.tv_lock_answer_icon, 7);
        sViewsWithIds.put(R.id.tv_unlock, 8);
        sViewsWithIds.put(R.id.tv_info, 9);
        sViewsWithIds.put(R.id.tv_lock_answer, 10);
    }

    public DialogTenAnalyzeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogTenAnalyzeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (InAnswerAnalyzeBinding)bindings[2], (ImageView)bindings[3], (ImageView)bindings[5], (LinearLayout)bindings[1], (LinearLayout)bindings[6], (TextView)bindings[9], (TextView)bindings[10], (TextView)bindings[7], (TextView)bindings[4], (TextView)bindings[8]);
        // Marks inAnalyze as contained in this binding, so the library routes the child's rebind
        // requests through this parent.
        this.setContainedBinding(this.inAnalyze);
        // Clears the layout tag on the view that hosts the include.
        this.linearLayout1.setTag((Object)null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 2 (bit 1) marks a full refresh, which leaves bit 0 free for changes reported
            // by the included binding.
            this.mDirtyFlags = 2L;
        }

        // The child is invalidated as well, because its bindings only run from this class's
        // executeBindings.
        this.inAnalyze.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (this.inAnalyze.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same lifecycle owner as its parent.
        this.inAnalyze.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, which the constructor's count of 1 allows. Any
        // other id returns false.
        switch(localFieldId) {
            case 0:
                return this.onChangeInAnswerAnalyze(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeInAnswerAnalyze(int fieldId) {
        // Only field id 0 is acted on. For example, fieldId 5 returns false and leaves the flags
        // untouched.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // The child's pending bindings run after this binding's flags are cleared.
        executeBindingsOn(this.inAnalyze);
    }
}
