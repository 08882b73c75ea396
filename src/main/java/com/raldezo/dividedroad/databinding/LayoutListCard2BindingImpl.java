/*
 * Binds a card list layout to a ListModel and a click listener. setVariable and the model's change
 * events set dirty bits and ask for a rebind. executeBindings clears those bits under a lock and
 * refreshes only what they cover: the action text's listener, a UserLearnCardAdapter list that is
 * built once and then updated in place, and a row whose visibility follows the model's del flag.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.ui.adapter.UserLearnCardAdapter;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.play.R;

public class LayoutListCard2BindingImpl extends LayoutListCard2Binding  {

    /**
     * Only the refresh layout takes no expression, so it alone is looked up by id, into slot 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_refresh, 4);
    }
    /**
     * Row from slot 2 whose visibility follows the model's del flag; the layout's root is slot 0,
     * held as layContent.
     */
    @NonNull
    public final LinearLayout mboundView0;

    public LayoutListCard2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover the views numbered 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutListCard2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the ListModel on registration slot 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            , (SmartRefreshLayout) bindings[4]
            , (RecyclerView) bindings[1]
            );
        // Tags are cleared once the views are mapped, and invalidateAll then schedules the first
        // full pass.
        this.tvAction.setTag(null);
        this.layContent.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[2];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is part of every mask in executeBindings, so the next pass refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Bits are 0x1 for the ListModel, 0x2 for the click listener, 0x4 for property 46 of the
     * ListModel and 0x8 for a full rebind. Id 101 takes the listener and id 35 the ListModel; any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Switches the change observer to the new model, so its events arrive at onFieldChange
            // on slot 0.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListModel(fieldId);
        }
        return false;
    }
    /**
     * Besides a full change, a change of property 46 sets 0x4. That bit only redraws the
     * del-driven visibility and leaves the adapter and the listener alone.
     */
    public final boolean onChangeListModel(int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking and clearing the flags under the lock lets a change during the pass set fresh bits
     * for the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int listModelDelVisibility = 0;
        View.OnClickListener clickListener = mClickListener;
        ListModel listModel = mListModel;

        // del is read for a ListModel change, a property-46 change or a full rebind (0xd). With no
        // model it stays false, so the row is GONE.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                boolean listModelDel = false;
                if (listModel != null) {
                    listModelDel = listModel.getDel();
                }
                if (listModelDel) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // Example: del true shows mboundView0 (VISIBLE), and del false hides it (GONE).
                listModelDelVisibility = listModelDel ? View.VISIBLE : View.GONE;
            }
        }
        // The action text's listener is reapplied only when the listener changes or on a full pass
        // (0xa).
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvAction.setOnClickListener(clickListener);
        }
        // 0xb covers listModel, clickListener or a full rebind. The adapter is built once, and
        // only its model and click listener are swapped afterwards.
        if ((dirtyFlags & 0xbL) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            if (!(recyclerView.getAdapter() instanceof UserLearnCardAdapter)) {
                // The vertical, non-reversed layout manager is installed only together with the
                // first adapter.
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                recyclerView.setAdapter(new UserLearnCardAdapter(listModel, clickListener));
            } else {
                UserLearnCardAdapter adapter = (UserLearnCardAdapter) recyclerView.getAdapter();
                adapter.listModel = listModel;
                adapter.clickListener = clickListener;
                // All rows are redrawn, since nothing here tracks which items changed.
                adapter.notifyDataSetChanged();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView0.setVisibility(listModelDelVisibility);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
