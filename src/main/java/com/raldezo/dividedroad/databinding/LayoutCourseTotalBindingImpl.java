/*
 * Binds a course summary layout, filling three text views from a record response and attaching a
 * click listener to an icon. Setting either variable through setVariable raises its own bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits under the lock
 * and touches only the views whose mask overlaps them. invalidateAll sets a third bit that every
 * mask includes, so a full refresh rewrites everything. The record response is stored but not
 * observed, so changes inside it show only after it is set again or the binding is invalidated.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class LayoutCourseTotalBindingImpl extends LayoutCourseTotalBinding  {

    /**
     * Maps the layout ids of views that are located by id to their slots in the bindings array;
     * slots 0 to 4 are filled from the views' binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_view_frag, 5);
        sViewsWithIds.put(R.id.appbar_rank, 6);
        sViewsWithIds.put(R.id.tv_detail, 7);
        sViewsWithIds.put(R.id.mgcind_course, 8);
        sViewsWithIds.put(R.id.vipg_couser, 9);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rateText;
    @NonNull
    public final android.widget.TextView trainCountText;
    @NonNull
    public final android.widget.TextView minText;

    public LayoutCourseTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingcomponent, @NonNull View root) {
        // mapBindings walks the root's view tree once into a 10-slot array, with slot 0 holding
        // the root layout, and hands the array to the private constructor.
        this(bindingcomponent, root, ViewDataBinding.mapBindings(bindingcomponent, root, 10, null, sViewsWithIds));
    }
    private LayoutCourseTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed on means no observable fields are registered, which is why onFieldChange
        // has no case to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // Clearing the tags drops the binding markers that mapBindings used to place these views
        // in their slots.
        this.ivIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rateText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.rateText.setTag(null);
        this.trainCountText = (android.widget.TextView) bindings[2];
        this.trainCountText.setTag(null);
        this.minText = (android.widget.TextView) bindings[3];
        this.minText.setTag(null);
        // Storing this binding on the root under the dataBinding key lets the library find the
        // binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no variable; both masks in executeBindings include it, so
                // the next pass sets the listener and all three texts.
                mDirtyFlags = 0x4L;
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
        // 101: click listener, 35: record response
        if (101 == variableId) {
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                // The listener bit 0x1 meets only mask 0x5, so a new listener rebinds the icon
                // without rewriting the texts; likewise the record bit 0x2 meets only mask 0x6.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            this.recordResponse = (com.raldezo.dividedroad.aac.model.response.RecordResponse) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a variable set while this pass
        // runs raises a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener fun = clickListener;
        com.raldezo.dividedroad.aac.model.response.RecordResponse recordResponse = this.recordResponse;
        java.lang.String recordResponseRightrate = null;
        java.lang.String recordResponseTrainExeciseCount = null;
        java.lang.String recordResponseMin = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null record response the three strings stay null and the text views are
                // given null.
                if (recordResponse != null) {
                    // read recordResponse.rightrate
                    recordResponseRightrate = recordResponse.getRightrate();
                    // read recordResponse.min
                    recordResponseMin = recordResponse.getMin();
                    // read recordResponse.trainExeciseCount
                    recordResponseTrainExeciseCount = recordResponse.getTrainExeciseCount();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivIcon.setOnClickListener(fun);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateText, recordResponseRightrate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainCountText, recordResponseTrainExeciseCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minText, recordResponseMin);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fun
        flag 1 (0x2L): recordResponse
        flag 2 (0x4L): null
    flag mapping end*/
}
