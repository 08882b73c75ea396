/*
 * Concrete binding for the daily study-target layout. mapBindings fills a 21-slot array in one
 * pass over the inflated tree, placing each view by the id table, and the private constructor
 * casts slots 1 to 20 into the base fields in order. It then clears the root's layout tag, stores
 * itself as the root's tag and schedules a first rebind. No variables or observed objects exist,
 * so every rebind only clears the single dirty bit.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.raldezo.dividedroad.R;

public class FragmentStudyTargetByDayBindingImpl extends FragmentStudyTargetByDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 20 follow the order of the base constructor's parameters, e.g.
        // R.id.tv_watch_duration_dec maps to 20 and becomes tvWatchDurationDec; 0 is left for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart_view_exam, 1);
        sViewsWithIds.put(R.id.chart_view_watch_video_duration, 2);
        sViewsWithIds.put(R.id.cl_exam_by_day, 3);
        sViewsWithIds.put(R.id.cl_subject_by_day, 4);
        sViewsWithIds.put(R.id.cl_watch_video_by_day, 5);
        sViewsWithIds.put(R.id.grid_layout, 6);
        sViewsWithIds.put(R.id.iv_add_day, 7);
        sViewsWithIds.put(R.id.iv_reduce_day, 8);
        sViewsWithIds.put(R.id.ll_study_duration, 9);
        sViewsWithIds.put(R.id.ll_study_exam, 10);
        sViewsWithIds.put(R.id.plan_view_exam, 11);
        sViewsWithIds.put(R.id.plan_view_subject, 12);
        sViewsWithIds.put(R.id.plan_view_watch_video, 13);
        sViewsWithIds.put(R.id.tv_by_week_day, 14);
        sViewsWithIds.put(R.id.tv_exam_dec, 15);
        sViewsWithIds.put(R.id.tv_progress_exam, 16);
        sViewsWithIds.put(R.id.tv_progress_subject, 17);
        sViewsWithIds.put(R.id.tv_progress_watch_video, 18);
        sViewsWithIds.put(R.id.tv_subject_dec, 19);
        sViewsWithIds.put(R.id.tv_watch_duration_dec, 20);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentStudyTargetByDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root plus twenty views with ids; raising the highest slot in the table
        // requires raising this count too, or writing that slot overruns the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentStudyTargetByDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the local field count: the binding registers no observed objects, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.raldezo.dividedroad.wiget.StudyChartView) bindings[1]
            , (com.raldezo.dividedroad.wiget.StudyChartView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (android.widget.GridLayout) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (com.raldezo.dividedroad.wiget.PlanView) bindings[11]
            , (com.raldezo.dividedroad.wiget.PlanView) bindings[12]
            , (com.raldezo.dividedroad.wiget.PlanView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag lets the binding be retrieved from the root view later, for example through
        // DataBindingUtil.getBinding.
        setRootTag(root);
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the same lock that hasPendingBindings uses makes it report false
        // once the scheduled pass has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set; the constructor's invalidateAll narrows the value to 0x1 before any
     * rebind can run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
