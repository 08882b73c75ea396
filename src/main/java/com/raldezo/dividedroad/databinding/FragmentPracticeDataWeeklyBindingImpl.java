/*
 * Binds a layout rooted in a LinearLayout to twelve child views looked up by id, and hands them to
 * the parent binding's public fields. The constructor fills a 13-slot array: the root goes in slot
 * 0 and the ids in slots 1 to 12. It then tags the root, marks the binding dirty and requests a
 * first rebind. A listener can be passed in through setVariable, but executeBindings only clears
 * the dirty flags, so no view is updated from it. The dirty state lives in mDirtyFlags and is read
 * and written while synchronized on the instance.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;

public class FragmentPracticeDataWeeklyBindingImpl extends FragmentPracticeDataWeeklyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 12, and that is why mapBindings is asked for 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.broken_learning_view, 1);
        sViewsWithIds.put(R.id.cl_not_data_learning, 2);
        sViewsWithIds.put(R.id.cl_not_data_learning_time, 3);
        sViewsWithIds.put(R.id.header_refresh_layout, 4);
        sViewsWithIds.put(R.id.histogram_answer_view, 5);
        sViewsWithIds.put(R.id.histogram_practice_view, 6);
        sViewsWithIds.put(R.id.not_data_answer_layout, 7);
        sViewsWithIds.put(R.id.not_data_practice_layout, 8);
        sViewsWithIds.put(R.id.rv_learning, 9);
        sViewsWithIds.put(R.id.tv_accuracy, 10);
        sViewsWithIds.put(R.id.tv_answer, 11);
        sViewsWithIds.put(R.id.tv_practice_number, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPracticeDataWeeklyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of the given size with the
        // views found by id. The private constructor below reads that array by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPracticeDataWeeklyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared at that id in the layout, or construction
        // throws ClassCastException. The 0 is the number of observed local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.raldezo.dividedroad.mvvm.widget.BrokenLineChartView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.raldezo.dividedroad.mvvm.widget.HistogramChartView) bindings[5]
            , (com.raldezo.dividedroad.mvvm.widget.HistogramChartView) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag. setRootTag then stores this binding on the root view, so the
        // binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the dirty state is set before any caller asks for
        // pending bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it means "rebind everything". It is
                // assigned rather than OR-ed because no finer bits exist to keep.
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
        // Only the BR.listener id is accepted; for any other id the method returns false, which
        // tells the caller that the variable does not belong to this layout. A value that is not a
        // View.OnClickListener throws ClassCastException here.
        if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        // Stores the listener in the field declared by the parent binding. It sets no dirty bit
        // and requests no rebind, and executeBindings never reads it.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no expression is bound. After this,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x1. Any
     * non-zero value counts as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
