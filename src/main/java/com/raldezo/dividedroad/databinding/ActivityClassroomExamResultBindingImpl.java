/*
 * Concrete binding for the exam result layout. A static table maps view ids to slots in a 13-entry
 * array. The constructor fills that array with mapBindings, casts each slot to the base
 * constructor's parameter types, keeps slot 0 as rootLayout and stores this binding on the root
 * view. Without variables or expressions, executeBindings only clears the flag set by
 * invalidateAll.
 */
package com.raldezo.dividedroad.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class ActivityClassroomExamResultBindingImpl extends ActivityClassroomExamResultBinding  {
    /**
     * All bits are set until the first executeBindings, so a new binding reports pending work.
     */
    public long dirtyFlags = -1;
    @Nullable
    public static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();

    static {
        // Slots here must match the casts in the private constructor, so changing a slot number
        // means changing the matching bindings index there too.
        viewIndexes.put(R.id.ll_correct_error, 1);
        viewIndexes.put(R.id.total_stage_value_text, 2);
        viewIndexes.put(R.id.total_stage_title_text, 3);
        viewIndexes.put(R.id.view_line, 4);
        viewIndexes.put(R.id.view_line_level_gradle, 5);
        viewIndexes.put(R.id.separator_view, 6);
        viewIndexes.put(R.id.view_shape, 7);
        viewIndexes.put(R.id.tv_sumit_button, 8);
        viewIndexes.put(R.id.tv_sumit_button, 9);
        // The toolbar and its title use ids from a library module's R class instead of the app's.
        viewIndexes.put(com.tencent.liteav.demo.play.R.id.toolbar, 10);
        viewIndexes.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 11);
        viewIndexes.put(R.id.rv, 12);
    }


    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so only the flags are reset.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id by returning true without keeping the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public ActivityClassroomExamResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // A length of 13 covers slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIndexes));
    }
    private ActivityClassroomExamResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base parameter order. The list comes from slot 12, the toolbar pair
        // from slots 10 and 11, and the four plain views from slots 6, 4, 5 and 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // The root layout in slot 0 is kept here because the base class has no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after every field is set, marking the binding dirty and requesting the first
        // rebind.
        invalidateAll();
    }

}
