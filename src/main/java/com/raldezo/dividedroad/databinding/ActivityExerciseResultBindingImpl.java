/*
 * Fills the exercise result binding from an inflated tree. A static table maps twenty-five view
 * ids to slots 1 to 25, the library's mapBindings gathers those views into a 26-slot array, and
 * the private constructor casts each slot into the parent's matching field. No variables are
 * declared, so the rebind cycle reduces to setting and clearing a single dirty bit.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.raldezo.dividedroad.R;

public class ActivityExerciseResultBindingImpl extends ActivityExerciseResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table is built once when the class loads and is shared by every instance. Its slots
        // must stay in step with the casts below; for example, slot 9, status_bar_view, is cast to
        // View, and slot 1 is cast to CompletedView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accuracy_progress, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.fl_close, 3);
        sViewsWithIds.put(R.id.iv_report_icon, 4);
        sViewsWithIds.put(R.id.iv_share, 5);
        sViewsWithIds.put(R.id.ll_report_fail, 6);
        sViewsWithIds.put(R.id.ll_top_bg, 7);
        sViewsWithIds.put(R.id.rv_content, 8);
        sViewsWithIds.put(R.id.status_bar_view, 9);
        sViewsWithIds.put(R.id.title_layout, 10);
        sViewsWithIds.put(R.id.tv_accuracy, 11);
        sViewsWithIds.put(R.id.tv_again_exe, 12);
        sViewsWithIds.put(R.id.tv_course_info, 13);
        sViewsWithIds.put(R.id.tv_course_title, 14);
        sViewsWithIds.put(R.id.tv_create_time, 15);
        sViewsWithIds.put(R.id.tv_create_time_label, 16);
        sViewsWithIds.put(R.id.tv_finish, 17);
        sViewsWithIds.put(R.id.tv_learn_next, 18);
        sViewsWithIds.put(R.id.tv_learn_time, 19);
        sViewsWithIds.put(R.id.tv_learn_time_label, 20);
        sViewsWithIds.put(R.id.tv_level, 21);
        sViewsWithIds.put(R.id.tv_look_analyze, 22);
        sViewsWithIds.put(R.id.tv_question_count, 23);
        sViewsWithIds.put(R.id.tv_report_icon, 24);
        sViewsWithIds.put(R.id.tv_report_status, 25);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityExerciseResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root at slot 0 plus twenty-five mapped views; a new id placed at slot 26 would
        // need this raised to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityExerciseResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raldezo.dividedroad.mvvm.widget.CompletedView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (View) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            );
        // Slot 0 is the root itself, which is kept here rather than in the parent.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and asks for a rebind, so the binding is pending from the moment it is
        // created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial all-ones value is replaced here with the single bit this binding
                // uses.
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
        // Returns false only after executeBindings has cleared the flags.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for every id while storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads from a variable, so clearing the flags is all a pass does.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
