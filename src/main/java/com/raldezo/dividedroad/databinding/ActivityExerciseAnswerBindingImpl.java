/*
 * Fills the exercise answer binding from an inflated view tree in three steps. A static table maps
 * view ids to array slots, the library's mapBindings collects the matching views into an array,
 * and the private constructor casts each slot into the parent's fields. The layout has no
 * variables, so the dirty-flag methods only track whether a rebind pass is pending.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.raldezo.dividedroad.R;

public class ActivityExerciseAnswerBindingImpl extends ActivityExerciseAnswerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the array that mapBindings returns. Slot 0 holds the root, so
        // the nine ids use slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.toolbar_title, 9);
        sViewsWithIds.put(R.id.iv_answer_card, 1);
        sViewsWithIds.put(R.id.iv_collect, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_analyze, 4);
        sViewsWithIds.put(R.id.tv_btn, 5);
        sViewsWithIds.put(R.id.tv_draft, 6);
        sViewsWithIds.put(R.id.v_sliding, 7);
        sViewsWithIds.put(R.id.vp_content, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityExerciseAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size, 10, is one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityExerciseAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (Toolbar) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (com.raldezo.dividedroad.mvvm.ui.exercise.view.ViewExerciseSliding) bindings[7]
            , (ViewPager2) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then records this binding on the root so
        // the binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a flag and schedules a pass, so hasPendingBindings stays true until executeBindings
        // runs.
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
        boolean variableSet = true;
            // No variables exist, so nothing is stored, and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire pass, since no expression feeds these views.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
