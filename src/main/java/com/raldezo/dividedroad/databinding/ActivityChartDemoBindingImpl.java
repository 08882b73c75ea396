/*
 * Binds the chart demo layout. A static table maps fourteen view ids to slots 1 through 14. The
 * constructor collects the views from the inflated tree with mapBindings, hands each slot to the
 * base class as a typed field, tags the root with this binding and requests a first rebind. There
 * are no binding expressions, so executeBindings only clears the dirty state that invalidateAll
 * sets and hasPendingBindings reads.
 */
package com.raldezo.dividedroad.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class ActivityChartDemoBindingImpl extends ActivityChartDemoBinding  {
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first
     * executeBindings. Every method that reads or writes it holds the lock on this.
     */
    public long dirtyFlags = -1;
    @Nullable
    public static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();

    static {
        // Slot numbers index the array built by mapBindings. Slot 0 is the root ConstraintLayout
        // and has no entry here, so the array holds 15 entries: 14 mapped slots plus the root.
        viewIndexes.put(R.id.circle_percent_view, 1);
        viewIndexes.put(R.id.target_progress_bar_1, 2);
        viewIndexes.put(R.id.target_progress_bar_2, 3);
        viewIndexes.put(R.id.target_progress_bar_3, 4);
        viewIndexes.put(R.id.target_progress_bar_4, 5);
        viewIndexes.put(R.id.target_progress_bar_5, 6);
        viewIndexes.put(R.id.target_progress_bar_6, 7);
        viewIndexes.put(R.id.target_progress_bar_7, 8);
        viewIndexes.put(R.id.histogram_view, 9);
        viewIndexes.put(R.id.histogram_view_1, 10);
        viewIndexes.put(R.id.broken_line_view, 11);
        viewIndexes.put(R.id.broken_line_view_1, 12);
        viewIndexes.put(R.id.rv, 13);
        viewIndexes.put(R.id.tv_update, 14);
    }




    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a bind only resets the flags, after which
            // hasPendingBindings returns false.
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
            // Marks the binding dirty and schedules a rebind; the eventual executeBindings clears
            // the flag again.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value or touching dirtyFlags, so no rebind
        // follows.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public ActivityChartDemoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root and places each view whose id appears in viewIndexes at its slot,
        // in an array of length 15, one more than the highest slot (14).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIndexes));
    }
    private ActivityChartDemoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the two line charts come from slots 11 and 12 and the content layout comes from slot 0.
        super(bindingComponent, root, 0
            , (com.raldezo.dividedroad.mvvm.widget.BrokenLineChartView) bindings[11]
            , (com.raldezo.dividedroad.mvvm.widget.BrokenLineChartView) bindings[12]
            , (com.raldezo.dividedroad.mvvm.widget.CirclePercentView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.raldezo.dividedroad.mvvm.widget.HistogramChartView) bindings[9]
            , (com.raldezo.dividedroad.mvvm.widget.HistogramChartView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.raldezo.dividedroad.mvvm.widget.TargetProgressBarView) bindings[2]
            , (com.raldezo.dividedroad.mvvm.widget.TargetProgressBarView) bindings[3]
            , (com.raldezo.dividedroad.mvvm.widget.TargetProgressBarView) bindings[4]
            , (com.raldezo.dividedroad.mvvm.widget.TargetProgressBarView) bindings[5]
            , (com.raldezo.dividedroad.mvvm.widget.TargetProgressBarView) bindings[6]
            , (com.raldezo.dividedroad.mvvm.widget.TargetProgressBarView) bindings[7]
            , (com.raldezo.dividedroad.mvvm.widget.TargetProgressBarView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the root view's tag once mapBindings has used it to place the view in slot 0.
        this.contentLayout.setTag(null);
        // Stores this binding under the library's dataBinding key on root, so later lookups on the
        // same view find this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is assigned, because the rebind it requests may read them.
        invalidateAll();
    }

}
