/*
 * Binds a back button, a history recycler and the visibility of a history section to a ListModel
 * and a click listener. Bits: 0x1 model, 0x2 listener, 0x4 the model's his property, 0x8 its
 * history property, 0x10 full rebind. setVariable and the model's property callbacks set bits and
 * request a rebind; executeBindings reads history only when a mask needs it and updates just the
 * affected views. The model is observed through slot 0; the listener is not.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class LayoutListHisBindingImpl extends LayoutListHisBinding  {

    /**
     * The indicator (slot 4) and the pager (slot 5) are found by id; the pager's id comes from the
     * base module's R.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_type_tab, 4);
        sViewsWithIds.put(com.raldezo.base.R.id.viewPager, 5);
    }
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final android.widget.LinearLayout historyLayout;

    // dirty flag
    public  long mDirtyFlags = -1L;

    /**
     * mapBindings fills 6 slots: header layout 0, history layout 1, back image 2, recycler 3, then
     * the two views found by id.
     */
    public LayoutListHisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutListHisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.backImage.setTag(null);
        this.recyclerView.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.historyLayout = (android.widget.LinearLayout) bindings[1];
        this.historyLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the flags to the full-rebind bit 0x10 and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Id 101 sets the listener (0x2); id 35 registers the model in observer slot 0 and sets
        // 0x1. Other ids return false.
        if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.viewmodel.ListModel listModel = (com.raldezo.dividedroad.aac.viewmodel.ListModel) variable;
            // Registering before storing means his and history changes on this model arrive
            // through onFieldChange. A null model leaves history null and hides the section on the
            // next pass.
            updateRegistration(0, listModel);
            this.mListModel = listModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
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
                com.raldezo.dividedroad.aac.viewmodel.ListModel listModel = (com.raldezo.dividedroad.aac.viewmodel.ListModel) object;
                return onChangeListModel(fieldId);
        }
        return false;
    }
    /**
     * Field 0 marks the whole model (0x1), 70 only his (0x4) and 71 only history (0x8); any other
     * id returns false and sets nothing.
     */
    public final boolean onChangeListModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 70: listModel.his
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 71: listModel.history
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are captured and cleared under the lock before binding, so changes made during the
        // pass set bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.raldezo.dividedroad.aac.viewmodel.ListModel listModel = mListModel;
        com.raldezo.dividedroad.aac.bean.HisBean listModelHistory = null;
        int listModelHisInt0 = 0;

        // 0x1f is any bit. 0x1b (model, listener, history or full) gates the history read, and
        // 0x15 (model, his or full) gates the his read. Example: a his-only change, 0x4, skips
        // history and bindHisList and only sets the section's visibility.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x1bL) != 0 && listModel != null) {
                    // read listModel.history
                    listModelHistory = listModel.getHistory();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    boolean listModelHis = false;
                    if (listModel != null) {
                        // read listModel.his
                        listModelHis = listModel.getHis();
                    }
                    if ((dirtyFlags & 0x15L) != 0) {
                        if(listModelHis) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // hidden unless listModel.his is set
                    if (!listModelHis) {
                        listModelHisInt0 = android.view.View.GONE;
                    }
                }
        }

        // 0x12 is listener or full rebind.
        if ((dirtyFlags & 0x12L) != 0) {
            this.backImage.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The recycler is rebound on a listener change too, because the listener is passed to
            // BindUtil.bindHisList.
            com.raldezo.base.utils.BindUtil.bindHisList(this.recyclerView, listModelHistory, clickListener, null);
        }
        // 0x15 again; the value stays VISIBLE (0) unless his is false or no model is set.
        if ((dirtyFlags & 0x15L) != 0) {
            this.historyLayout.setVisibility(listModelHisInt0);
        }
    }
}
