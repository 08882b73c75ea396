/*
 * Connects a ListModel to the cover-flow list and a click listener to the action view. setVariable
 * takes id 101 for the listener, which sets bit 0x2, and id 35 for the model, which sets bit 0x1.
 * The model is also registered as observed field 0, so a whole-object change sets bit 0x1 again.
 * invalidateAll sets bit 0x4. executeBindings snapshots and clears the flags, then rebinds only
 * the parts whose bits are set, reusing an installed PosterAdapter when there is one.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.wiget.RecyclerCoverFlow;
import com.raldezo.dividedroad.aac.ui.adapter.PosterAdapter;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;

public class LayoutPosterListBindingImpl extends LayoutPosterListBinding  {

    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the flags with 0x4.
     */
    public long mDirtyFlags = -1;
    public LayoutPosterListBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        // There are three slots: the root at 0, the cover-flow at 1 and the action view at 2. No
        // views are located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private LayoutPosterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, used for the list model.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (RecyclerCoverFlow) bindings[1]
            );
        this.actionView.setTag(null);
        this.coverFlow.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x6 and 0x5 masks, so the next pass rebinds the listener
            // and refreshes the adapter.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ListModel listModel = (ListModel) object;
                return onChangeListModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeListModel(int fieldId) {
        // Only whole-object notifications count. A single-property change returns false and leaves
        // the flags as they are.
        if (fieldId == com.raldezo.dividedroad.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
            if (101 == variableId) {
                this.mClickListener = (View.OnClickListener) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(101);
                requestRebind();
            }
            else
            if (35 == variableId) {
                ListModel listModel = (ListModel) variable;
                // Moves observation of slot 0 to the new model so its later changes reach
                // onFieldChange.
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

    @Override
    public void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        ListModel listModel = mListModel;
        // 0x6 covers the listener bit and the full-refresh bit. Example: after only
        // setVariable(101, l) the flags are 0x2, so 0x2 & 0x6 = 2 rebinds the listener, while 0x2
        // & 0x5 = 0 leaves the adapter alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            RecyclerView recyclerView = this.coverFlow;
            // instanceof is also false for a null adapter, so the first pass creates a
            // PosterAdapter. Later passes put the new model into the existing adapter and call
            // notifyDataSetChanged so every item is redrawn.
            if (!(recyclerView.getAdapter() instanceof PosterAdapter)) {
                recyclerView.setAdapter(new PosterAdapter(listModel));
            } else {
                PosterAdapter adapter = (PosterAdapter) recyclerView.getAdapter();
                adapter.listModel = listModel;
                adapter.notifyDataSetChanged();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): listModel
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
