/*
 * Ties a RecyclerView to a list view model and a click listener through three dirty bits: 0x1 for
 * the model, 0x2 for the listener and 0x4 for the first pass. Setters and the model's change
 * notices set bits and request a rebind. executeBindings() takes the bits atomically and, if any
 * is set, rebinds the list through BindUtil.bindNormalList. The views fill eight slots, with 0 for
 * the root ConstraintLayout and 1 for the RecyclerView.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.liteav.demo.play.R;

public class ActivityHistoryImproveScoreRecordingLayoutBindingImpl extends ActivityHistoryImproveScoreRecordingLayoutBinding {

    /**
     * Six ids fill slots 2 to 7; the RecyclerView at slot 1 is located by its binding tag rather
     * than by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_history_report, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_line, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.smart_refresh_layout, 7);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityHistoryImproveScoreRecordingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots, one per view including the root; no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityHistoryImproveScoreRecordingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes ivHistoryReport, 1 recyclerView, 7 smartRefreshLayout, 2 toolbar, 3
        // toolbarTitle, 4 tv and 6 viewLine, in the superclass parameter order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Registering the binding on the root lets DataBindingUtil.getBinding(root) find it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 test in executeBindings(), so the first pass binds the list before
                // any variable is set.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings() to run later rather than binding the views here.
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

    // 101: click listener, 35: view model
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            // A value that is not an OnClickListener fails this cast; null is accepted and reaches
            // bindNormalList as null.
            this.mClickEvent = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Tells observers of this binding that the listener variable changed.
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.viewmodel.ListModel viewModel = (com.raldezo.dividedroad.aac.viewmodel.ListModel) variable;
            // Observing the model as local field 0 routes its change notices to onFieldChange(); a
            // new model replaces the old registration.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        switch (localFieldId) {
            case 0 :
                com.raldezo.dividedroad.aac.viewmodel.ListModel changedModel = (com.raldezo.dividedroad.aac.viewmodel.ListModel) object;
                // Returning true here makes the binding request a rebind. Local field 0 is the
                // only one, so other ids fall through to false.
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.view.View.OnClickListener clickEventJavaLangObjectNull = mClickEvent;
        // localize variables for thread safety
        com.raldezo.dividedroad.aac.viewmodel.ListModel viewModel = mViewModel;

        // A model notice alone gives 0x1 & 0x7 = 0x1, so the list is rebound with the current
        // listener too; nothing is bound per field.
        if ((dirtyFlags & 0x7L) != 0) {
            com.raldezo.base.utils.BindUtil.bindNormalList(this.recyclerView, viewModel, null, clickEventJavaLangObjectNull);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
