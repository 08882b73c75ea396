/*
 * Concrete binding for the classroom exam layout. Its static table maps fourteen view ids, drawn
 * from three resource classes, to slots 1 through 14. The constructor collects the views with
 * mapBindings, casts each slot to the type the base constructor expects, keeps slot 0 as
 * rootLayout and tags the root with this binding. No variables are bound, so dirtyFlags only
 * tracks whether an invalidateAll is outstanding.
 */
package com.raldezo.dividedroad.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.demo.play.R;

public class ActivityClassroomExamBindingImpl extends ActivityClassroomExamBinding  {
    /**
     * Starts at -1 so the binding reports pending work until the first executeBindings.
     */
    public long dirtyFlags = -1;
    @Nullable
    public static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();

    static {
        // The toolbar ids come from the R class imported at the top, and the rest come from the
        // app and base modules. A slot is filled only when the inflated tree holds a view with
        // that exact id.
        viewIndexes.put(R.id.toolbar, 1);
        viewIndexes.put(R.id.toolbar_title, 2);
        viewIndexes.put(com.raldezo.dividedroad.R.id.right_answer_view, 3);
        viewIndexes.put(com.raldezo.dividedroad.R.id.next_text, 4);
        viewIndexes.put(com.raldezo.dividedroad.R.id.view_line, 5);
        viewIndexes.put(com.raldezo.dividedroad.R.id.ll_stage, 6);
        viewIndexes.put(com.raldezo.base.R.id.tv_title, 7);
        // Slot 8 is passed to the base as tvRealStage, so that parameter receives the view with
        // this id.
        viewIndexes.put(com.raldezo.dividedroad.R.id.tv_page_index, 8);
        viewIndexes.put(com.raldezo.dividedroad.R.id.tv_total_stage, 9);
        viewIndexes.put(com.raldezo.dividedroad.R.id.vp_question, 10);
        viewIndexes.put(com.raldezo.dividedroad.R.id.cl_next, 11);
        viewIndexes.put(com.raldezo.dividedroad.R.id.next_image, 12);
        viewIndexes.put(com.raldezo.dividedroad.R.id.total_stage_title_text_2, 13);
        viewIndexes.put(com.raldezo.dividedroad.R.id.total_stage_value_text_2, 14);
    }


    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, executing only clears the flags.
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
        // Returns true for every id, stores nothing and schedules no rebind.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public ActivityClassroomExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // A length of 15 leaves room for slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIndexes));
    }
    private ActivityClassroomExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base parameter order. Slots 11 and 12 lead as clNext and nextImage,
        // and slots 13 and 14 become totalStageTitleText and totalStageValueText.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // The root layout sits in slot 0, outside viewIndexes, and is kept here because the base
        // class has no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to root under the library's dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, which only clears it again.
        invalidateAll();
    }

}
