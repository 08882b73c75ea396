package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.doreamon.widget.LevelStarView;
import com.raldezo.dividedroad.R;

public class FragmentTrainQuestionBindingImpl extends FragmentTrainQuestionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @SuppressWarnings("unused")
    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public static final SparseIntArray sViewIds;

    /**
     * All bits set until invalidateAll() narrows the flags to 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        // 17 slots; slot 1 holds the include and the included layout's binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[]{"include_train_question"}, new int[]{2}, new int[]{R.layout.include_train_question});

        sViewIds = new SparseIntArray();

        sViewIds.put(com.raldezo.dividedroad.R.id.tv_total_page, 18);

        sViewIds.put(com.raldezo.dividedroad.R.id.tv_page_index, 17);
        sViewIds.put(R.id.tv_subject_version, 3);
        sViewIds.put(R.id.tv_level_title, 4);
        sViewIds.put(R.id.level_star_view, 5);
        sViewIds.put(R.id.iv_share, 6);
        sViewIds.put(R.id.iv_favorite, 7);
        sViewIds.put(R.id.cl_answer_analyze, 8);
        sViewIds.put(R.id.view_111, 9);
        sViewIds.put(R.id.tv_answer_title, 10);
        sViewIds.put(R.id.ll_answer, 11);
        sViewIds.put(R.id.tv_right_answer, 12);
        sViewIds.put(R.id.tv_your_answer, 13);
        sViewIds.put(R.id.tv_answer_parse_title, 14);
        sViewIds.put(R.id.ll_web_analysis, 15);
        sViewIds.put(R.id.tv_question_feedback, 16);
    }

    public FragmentTrainQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View _view) {
        // Passes sIncludes so slot 2 is filled with IncludeTrainQuestionBinding.
        this(bindingComponent, _view, ViewDataBinding.mapBindings(bindingComponent, _view, 19, sIncludes, sViewIds));
    }

    private FragmentTrainQuestionBindingImpl(DataBindingComponent bindingComponent, View _view, Object[] bindings) {
        // The local field count is 1, for the included binding observed as field 0 in onFieldChange().
        super(bindingComponent, _view, 1, (ConstraintLayout) bindings[8], (IncludeTrainQuestionBinding) bindings[2], (LevelStarView) bindings[5], (LinearLayout) bindings[11], (LinearLayout) bindings[15], (NestedScrollView) bindings[0], (TextView) bindings[14], (TextView) bindings[10], (TextView) bindings[4], (AppCompatTextView) bindings[6], (TextView) bindings[16], (TextView) bindings[12], (TextView) bindings[3], (AppCompatTextView) bindings[7], (TextView) bindings[13], (View) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]);

        // The included binding reports its changes to this binding
        ViewDataBinding containedBinding = this.includeQuestion;
        if (containedBinding != null) {
            // Links the child binding to this binding as its parent.
            setContainedBinding(containedBinding);
        }
        this.rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        this.scrollView.setTag(null);
        _view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears the dirty flags and executes the included binding's pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // 清除dirtyFlags
            dirtyFlags = 0;
        }
        // The included binding must run its own pending bindings, because clearing this binding's
        // flags does not clear the child's.
        executeBindingsOn(this.includeQuestion);
    }

    /**
     * Returns whether this binding or the included one has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the included binding keep the whole binding pending.
        if(includeQuestion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full rebind and 0x1 the included-binding change bit.
            dirtyFlags = 0x2L;
        }
        // Invalidate the included layout as well
        includeQuestion.invalidateAll();
        // The include is invalidated before requestRebind() so the pass it requests also picks up the child.
        requestRebind();
    }

    /**
     * Handles a change of an observed field; field 0 is the included binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                IncludeTrainQuestionBinding changedBinding = (IncludeTrainQuestionBinding) object;
                // Field 0 is the only observed field; the cast object itself is not used.
                return onIncludedBindingChange(fieldId);
            }
        }
        return false;
    }

    public final boolean onIncludedBindingChange(int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all properties
            case 0: {
                // Other field ids are ignored and return false.
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Passes the lifecycle owner on to the included binding.
     * @param lifecycleOwner
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // super runs first, then the owner is passed on so LiveData in the include sees the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeQuestion.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets a layout variable by id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

}
