/*
 * Binds the exercise answer layout, whose root is a LinearLayout, to eleven views found by id:
 * mapBindings fills a twelve-slot array from sViewsWithIds, and the private constructor passes
 * slots 1 to 11 to the parent in the parent's own parameter order. Binding state is just
 * mDirtyFlags, set to 1 by invalidateAll() and reset to 0 by executeBindings(), which updates no
 * views.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;

public class FragmentExerciseAnswerBindingImpl extends FragmentExerciseAnswerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The question-content view takes slot 11, after the other ten, and is passed as the last
        // argument to the parent constructor.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_question_content, 11);
        sViewsWithIds.put(R.id.tv_course_info, 1);
        sViewsWithIds.put(R.id.tv_course_title, 2);
        sViewsWithIds.put(R.id.tv_page_index, 3);
        sViewsWithIds.put(R.id.tv_page_size, 4);
        sViewsWithIds.put(R.id.tv_question_type, 5);
        sViewsWithIds.put(R.id.tv_show_video_tip, 6);
        sViewsWithIds.put(R.id.tv_show_img_tip, 7);
        sViewsWithIds.put(R.id.tv_question_level, 8);
        sViewsWithIds.put(R.id.tv_question_title, 9);
        // Slot 10, the option list, is the first view argument in the parent call.
        sViewsWithIds.put(R.id.rv_question_option, 10);
    }

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll() sets it to 1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentExerciseAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 for the root plus ids 1 through 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentExerciseAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order; for example, slot
        // 8 (question level) and slot 9 (title) come before slot 5 (type), then 7 and 6.
        super(bindingComponent, root, 0, (RecyclerView) bindings[10], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6]
            , (android.widget.TextView) bindings[11]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Registers this object as the root view's binding under the library's dataBinding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // Sets the dirty flag and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so a pass only resets the flags to 0, which keeps
        // hasPendingBindings() false until the next invalidateAll().
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings() runs.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would do, since no code here tests individual bits.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observed fields are declared (count 0), so there is nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int fieldId, @Nullable Object variable) {
        // Accepts every id without storing a value.
        return true;
    }
}
