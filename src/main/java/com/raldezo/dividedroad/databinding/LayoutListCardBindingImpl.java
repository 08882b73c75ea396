/*
 * Binds a list-card layout to a ListModel and a click listener using bits in mDirtyFlags.
 * setVariable and observed property changes set bits and request a rebind, and executeBindings
 * takes and clears the bits under the lock, then updates only the views whose mask overlaps them.
 * Bit 0x1 marks a new or wholly changed listModel, 0x2 a new click listener, 0x4 a change of
 * listModel property id 46, and 0x8 a full invalidation. The checkbox is two-way:
 * checkAllBoxCheckedAttrChanged writes the box state back into listModel.checkAll.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.play.R;

public class LayoutListCardBindingImpl extends LayoutListCardBinding {

    /**
     * Maps the untagged refresh layout to slot 5 of the six-slot bindings array, so mapBindings
     * can find that view by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lay_refresh, 5);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener checkAllBoxCheckedAttrChanged = new InverseBindingListener() {
        // Reads the box's current state after the user toggles it; a null listModel drops the
        // change, and the listener is attached only when a full invalidation runs executeBindings.
        @Override
        public void onChange() {
            // Inverse of listModel.checkAll
            boolean callbackArg_0 = LayoutListCardBindingImpl.this.checkAllBox.isChecked();
            ListModel listModel = LayoutListCardBindingImpl.this.mListModel;
            if (listModel != null) {
                listModel.setCheckAll(callbackArg_0);
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * the first bind.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout innerSpinner;
    @NonNull
    public final AppCompatCheckBox checkAllBox;

    public LayoutListCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * The local field count of 1 is the single observed model, listModel, registered at slot 0 in
     * setVariable.
     */
    private LayoutListCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (LinearLayout) bindings[0]
            , (SmartRefreshLayout) bindings[5]
            , (RecyclerView) bindings[1]
            );
        // Clearing the tags removes the binding markers the layout put on these views.
        this.tvAction.setTag(null);
        this.layContent.setTag(null);
        this.recyclerView.setTag(null);
        this.innerSpinner = (LinearLayout) bindings[2];
        this.innerSpinner.setTag(null);
        this.checkAllBox = (AppCompatCheckBox) bindings[3];
        this.checkAllBox.setTag(null);
        // Storing the binding under the dataBinding tag lets it be looked up again from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues the first full bind; no view shows model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock keeps any bits set by another thread during
        // the view updates for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.mClickListener;
        ListModel listModel = this.mListModel;
        // listModel.checkAll
        boolean listModelCheckAll = false;
        // listModel.canSubmit
        boolean listModelCanSubmit = false;
        // listModel.del ? View.VISIBLE : View.GONE
        int listModelDelViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // checkAll and canSubmit are read only for a new listModel or a full invalidation;
            // with a null listModel both stay false, so the box is unchecked and tvAction
            // disabled.
            if ((dirtyFlags & 0x9L) != 0 && listModel != null) {
                listModelCheckAll = listModel.getCheckAll();
                listModelCanSubmit = listModel.getCanSubmit();
            }
            // Property 46 refreshes only this branch: flags 0x4 give 0x4 & 0x9 = 0, so checkAll is
            // not re-read, while 0x4 & 0xd = 0x4 updates the spinner.
            long delFlags = dirtyFlags & 0xdL;
            if (delFlags != 0) {
                boolean listModelDel = false;
                if (listModel != null) {
                    listModelDel = listModel.getDel();
                }
                if (delFlags != 0) {
                    dirtyFlags |= listModelDel ? 0x20L : 0x10L;
                }
                // The default 0 is View.VISIBLE, so the spinner shows when del is true and is gone
                // when del is false or listModel is null.
                if (!listModelDel) {
                    listModelDelViewVISIBLEViewGONE = View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvAction.setEnabled(listModelCanSubmit);
            CompoundButtonBindingAdapter.setChecked(this.checkAllBox, listModelCheckAll);
        }
        // Runs only for a new listener or a full invalidation, not for model changes.
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvAction.setOnClickListener(clickListener);
        }
        // The list is rebound for a new listModel, a new listener or a full invalidation, but not
        // for property 46 alone.
        if ((dirtyFlags & 0xbL) != 0) {
            com.raldezo.base.utils.BindUtil.bindNormalList(this.recyclerView, listModel, null, clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.innerSpinner.setVisibility(listModelDelViewVISIBLEViewGONE);
        }
        // The inverse listener is attached once per full invalidation, the only case that sets
        // 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkAllBox, null, checkAllBoxCheckedAttrChanged);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Setting just 0x8 is enough, because every mask in executeBindings contains that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Local field 0 is listModel; events from any other slot report no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListModel(fieldId);
        }
        return false;
    }

    // variable ids come from the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 101 sets clickListener and id 35 sets listModel; any other id leaves the binding
        // untouched and returns false.
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            ListModel listModel = (ListModel) variable;
            // Registering the model at slot 0 moves the observer to it, so its property events
            // reach onFieldChange with localFieldId 0.
            updateRegistration(0, listModel);
            this.mListModel = listModel;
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

    /**
     * Field id 0 sets the same bit as replacing the model, rerunning every model-driven step; id
     * 46 sets 0x4; any other id returns false and schedules no rebind.
     */
    public final boolean onChangeListModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
}
