/*
 * Binds a layout holding a toolbar, a refresh layout and a RecyclerView, and keeps the list bound
 * to a list view model and a click listener. setVariable() and onChangeViewModel() record each
 * change as a bit in mDirtyFlags and call requestRebind(). executeBindings() later swaps those
 * bits out under the object's lock and, when any is set, passes the RecyclerView, view model and
 * listener to BindUtil.bindNormalList. The view model is observed as local field 0, so its
 * property notices come back through onFieldChange().
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.liteav.demo.play.R;

public class ActivityHistoryEvaluationSystemRecordingLayoutBindingImpl extends ActivityHistoryEvaluationSystemRecordingLayoutBinding {

    /**
     * Maps each layout id to its slot in the array that mapBindings() fills. Slot 0 is the root,
     * and slot 1, the RecyclerView, has no entry because it is found through its binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.back_image, 8);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_history_report, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_line, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.smart_refresh_layout, 7);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityHistoryEvaluationSystemRecordingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine slots cover indices 0 to 8; the null argument means no included layouts are
        // resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityHistoryEvaluationSystemRecordingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the one updateRegistration(0, ...) uses for the
        // view model. The casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and the RecyclerView removes the markers mapBindings()
        // used to find them.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Storing the binding on the root under the dataBinding id is what lets
        // DataBindingUtil.getBinding(root) return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two variable bits. On its own it still passes the 0x7
                // test in executeBindings(), so the first pass binds the list even before any variable is set.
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

    // 101: click listener, 35: view model
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave both variables untouched and return false, so the caller can tell the
        // id does not belong to this layout.
        boolean variableSet = true;
        if (101 == variableId) {
            this.mClickEvent = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.viewmodel.ListModel viewModel = (com.raldezo.dividedroad.aac.viewmodel.ListModel) variable;
            // Moves the change listener from any earlier view model to this one; a null value only
            // removes the registration.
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
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        // Id 0 is the data binding id for a change to all properties. Any other id returns false
        // and schedules nothing.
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
            // Swapping the bits out under the lock means a change arriving during this pass sets
            // new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.view.View.OnClickListener clickEventJavaLangObjectNull = mClickEvent;
        // localize variables for thread safety
        com.raldezo.dividedroad.aac.viewmodel.ListModel viewModel = mViewModel;

        // Any of the three bits rebinds the whole list. After only a new listener the flags are
        // 0x2, and 0x2 & 0x7 = 0x2 still calls bindNormalList with the current model.
        if ((dirtyFlags & 0x7L) != 0) {
            com.raldezo.base.utils.BindUtil.bindNormalList(this.recyclerView, viewModel, null, clickEventJavaLangObjectNull);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
