/*
 * Binds a title, three recycler views and the visibility of a history section to a ListModel, an
 * IList and a click listener. Bits: 0x1 model, 0x2 list, 0x4 listener, 0x8 the model's his
 * property, 0x10 its history property, 0x20 full rebind. Only the model is observed, through slot
 * 0. setVariable and the model callbacks set bits and request a rebind, and executeBindings
 * updates each view only when its own mask matches.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.demo.play.R;

public class LayoutListIntegralHisBindingImpl extends LayoutListIntegralHisBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout carries no binding expressions and is located by id in slot 6.
        sViewsWithIds.put(R.id.lay_refresh, 6);
    }
    @NonNull
    public final android.widget.LinearLayout topLayout;
    @NonNull
    public final android.widget.LinearLayout historyLayout;

    // dirty flag
    public  long mDirtyFlags = -1L;

    /**
     * 7 slots: top layout 0, integral recycler 1, history layout 2, list recycler 3, title 4,
     * history recycler 5, refresh layout 6.
     */
    public LayoutListIntegralHisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutListIntegralHisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.titleView.setTag(null);
        this.historyRecycler.setTag(null);
        this.listRecycler.setTag(null);
        this.integralRecycler.setTag(null);
        this.topLayout = (android.widget.LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.historyLayout = (android.widget.LinearLayout) bindings[2];
        this.historyLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * A full rebind uses 0x20, which every mask in executeBindings includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Id 73 sets the IList (0x2), 101 the listener (0x4) and 35 the model (0x1, registered in
        // slot 0); other ids return false.
        if (73 == variableId) {
            this.mList = (com.raldezo.base.base.IList) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(73);
            super.requestRebind();
        }
        else if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.viewmodel.ListModel listModel = (com.raldezo.dividedroad.aac.viewmodel.ListModel) variable;
            // Registering before storing routes the model's his and history notifications to
            // onFieldChange. A null model leaves history null, hides the section and hands null to
            // the integral recycler.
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
     * Field 0 marks the whole model (0x1), 70 his (0x8) and 71 history (0x10); anything else
     * returns false with no bit set.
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
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 71: listModel.history
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are taken and zeroed under the lock first, so changes made during the pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldezo.base.base.IList list = mList;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.raldezo.dividedroad.aac.viewmodel.ListModel listModel = mListModel;
        int listModelHisInt0 = 0;
        com.raldezo.dividedroad.aac.bean.HisBean listModelHistory = null;

        // 0x3d is every bit except the list bit, since only model-derived values are read here.
        // 0x35 (model, listener, history or full) gates the history read, and 0x29 (model, his or
        // full) gates the his read. Example: flags 0x2 from a new list skip this block, and only
        // the list recycler is rebound.
        if ((dirtyFlags & 0x3dL) != 0) {
                if ((dirtyFlags & 0x35L) != 0 && listModel != null) {
                    // read listModel.history
                    listModelHistory = listModel.getHistory();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    boolean listModelHis = false;
                    if (listModel != null) {
                        // read listModel.his
                        listModelHis = listModel.getHis();
                    }
                    if ((dirtyFlags & 0x29L) != 0) {
                        if(listModelHis) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // hidden unless listModel.his is set
                    if (!listModelHis) {
                        listModelHisInt0 = android.view.View.GONE;
                    }
                }
        }

        // 0x24 is listener or full rebind.
        if ((dirtyFlags & 0x24L) != 0) {
            this.titleView.setOnClickListener(clickListener);
        }
        // Re-runs on a listener change too, since the listener is passed along with the history.
        if ((dirtyFlags & 0x35L) != 0) {
            com.raldezo.base.utils.BindUtil.bindHisList(this.historyRecycler, listModelHistory, clickListener, null);
        }
        // 0x26 is list, listener or full rebind; this recycler gets the IList, not the model.
        if ((dirtyFlags & 0x26L) != 0) {
            com.raldezo.base.utils.BindUtil.bindHisList(this.listRecycler, list, clickListener, null);
        }
        // 0x25 is model, listener or full rebind. The whole model is passed with the constant 2,
        // and changes to his or history alone do not rebind it.
        if ((dirtyFlags & 0x25L) != 0) {
            com.raldezo.base.utils.BindUtil.bindGridList(this.integralRecycler, listModel, 2, clickListener, null);
        }
        // VISIBLE (0) unless his is false or no model is set.
        if ((dirtyFlags & 0x29L) != 0) {
            this.historyLayout.setVisibility(listModelHisInt0);
        }
    }
}
