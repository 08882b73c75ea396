/*
 * Binds the exercise result layout, which embeds an in_answer_analyze layout inside the
 * LinearLayout at slot 1, and drives that included binding along with its own. mapBindings gets
 * both sIncludes and sViewsWithIds, fills eighteen slots and places the included binding in slot
 * 2, which the constructor registers as contained. Dirty state uses two bits: invalidateAll()
 * stores 2, and a whole-object change reported by the child ORs in 1. Each pass clears both bits
 * and then runs the child's pass. hasPendingBindings(), invalidateAll() and setLifecycleOwner()
 * each also call into the child.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;

public class FragmentExerciseResultAnswerBindingImpl extends FragmentExerciseResultAnswerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include table is sized for 16 parent slots, and only slot 1 gets an entry.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The view in slot 1 contains one include, the in_answer_analyze layout, whose binding is
        // stored in slot 2.
        sIncludes.setIncludes(1, new String[]{"in_answer_analyze"}, new int[]{2}, new int[]{R.layout.in_answer_analyze});
        sViewsWithIds = new SparseIntArray();
        // Slots 17 and 16 are the two highest, so the bindings array needs 18 entries.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.layout_question_header, 17);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_question_content, 16);
        sViewsWithIds.put(R.id.ll_title_bg, 3);
        sViewsWithIds.put(R.id.tv_course_info, 4);
        sViewsWithIds.put(R.id.tv_course_title, 5);
        sViewsWithIds.put(R.id.tv_error_count, 6);
        sViewsWithIds.put(R.id.tv_page_index, 7);
        sViewsWithIds.put(R.id.tv_page_size, 8);
        sViewsWithIds.put(R.id.tv_question_type, 9);
        sViewsWithIds.put(R.id.tv_show_video_tip, 10);
        sViewsWithIds.put(R.id.tv_show_img_tip, 11);
        sViewsWithIds.put(R.id.tv_question_level, 12);
        sViewsWithIds.put(R.id.tv_question_title, 13);
        sViewsWithIds.put(R.id.iv_question_img, 14);
        // Slot 15, the option list.
        sViewsWithIds.put(R.id.rv_question_option, 15);
    }

    /**
     * Bit 1 marks a change in the included binding and bit 2 a full invalidation; -1 covers both
     * until the constructor's invalidateAll().
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout innerLayout;

    public FragmentExerciseResultAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes makes mapBindings create the included layout's binding in slot 2; 18
        // covers slots 0 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentExerciseResultAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, declares one local observed field, the included binding. That is
        // local id 0 in onFieldChange().
        super(bindingComponent, root, 1, (InAnswerAnalyzeBinding) bindings[2], (ImageView) bindings[14], (LinearLayout) bindings[3], (RecyclerView) bindings[15], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]);
        // 关联被包含的布局绑定
        ViewDataBinding analyzeBinding = this.inAnalyze;
        // The included binding is null-checked here, but executeBindings(), hasPendingBindings() and invalidateAll() dereference it directly.
        if (analyzeBinding != null) {
            // Once registered as contained, the child routes its rebind requests to this binding.
            setContainedBinding(analyzeBinding);
        }
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Slot 1 is the LinearLayout that hosts the include.
        this.innerLayout = (LinearLayout) bindings[1];
        this.innerLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // Sets bit 2, invalidates the child as well and requests the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Both bits are cleared without being read, because this layout has no expressions of its
        // own to evaluate.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending work as part of this pass, after
        // the flags are reset.
        executeBindingsOn(this.inAnalyze);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, flags of 1 after a child change or 2 after invalidateAll() both return
            // true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, it still reports pending work while the child has any.
        if (this.inAnalyze.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Storing 2 replaces the current value instead of ORing into it, and the next pass
            // clears every bit either way.
            this.mDirtyFlags = 2;
        }
        // The child is invalidated before requestRebind(), so the coming pass finds both bindings
        // dirty.
        this.inAnalyze.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local id 0, the included binding, is observed; other ids are ignored.
        if (localFieldId != 0) {
            return false;
        }
        InAnswerAnalyzeBinding binding = (InAnswerAnalyzeBinding) variable;
        // Delegates on the property id; returning true tells the base class to schedule a rebind.
        return onChangeAnalyze(fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base call comes first, then the same owner goes to the child so both bindings share
        // one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.inAnalyze.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reacts only to property id 0, the whole-object id in data binding, by ORing in bit 1 and
     * returning true; for example, flags 0 become 1 and flags 2 become 3.
     */
    public final boolean onChangeAnalyze(int i) {
        if (i != 0) {
            return false;
        }
        // The lock pairs with the reset in executeBindings(), so a bit set here is either cleared
        // by a running pass or left for the next one.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Reports every id as handled; no variable is stored.
     */
    @Override
    public boolean setVariable(int fieldId, @Nullable Object variable) {
        return true;
    }
}
