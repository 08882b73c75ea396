/*
 * Binds a card list layout to a ListModel and a click listener. setVariable and the model's change
 * events set dirty bits and request a rebind. executeBindings clears the bits under a lock and
 * refreshes only the views they cover: click listeners on three views, the recharge text's enabled
 * state and the check box from the model, the list through BindUtil, and two containers whose
 * visibility flips with the model's del flag. The check box writes its state back into the model
 * through checkAllListener.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.play.R;

public class LayoutListCardBgF8BindingImpl extends LayoutListCardBgF8Binding  {

    /**
     * Views with ids but no expressions are mapped by id into slots 8 to 14; slots 0 to 7 hold the
     * views bound below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_refresh, 8);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_recharge, 9);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.purchase_card, 10);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.purchase_hint, 11);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.active_card, 12);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.divider, 13);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.guideline2, 14);
    }
    /**
     * Check box from slot 3 that mirrors the model's checkAll in both directions.
     */
    @NonNull
    public final AppCompatCheckBox mboundView1;
    /**
     * Container from slot 5, shown only while del is false.
     */
    @NonNull
    public final ConstraintLayout mboundView5;
    /**
     * Container from slot 2, shown only while del is true.
     */
    @NonNull
    public final LinearLayout mboundView2;

    public LayoutListCardBgF8BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover the views numbered 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private LayoutListCardBgF8BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the ListModel on registration slot 0; the views go in the order the
        // parent constructor declares them.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[12]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[4]
            , (View) bindings[13]
            , (Guideline) bindings[14]
            , (LinearLayout) bindings[0]
            , (SmartRefreshLayout) bindings[8]
            , (RecyclerView) bindings[1]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[9]
            );
        // Clearing the tags frees them after mapping, and invalidateAll then schedules the first
        // full pass.
        this.layTop.setTag(null);
        this.tvRecharge.setTag(null);
        this.layCardList.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView1 = (AppCompatCheckBox) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.layActive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Every mask tested in executeBindings contains 0x8, so this refreshes every view group.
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
     * Bits are 0x1 for the ListModel, 0x2 for the click listener, 0x4 for model property 46 and
     * 0x8 for a full rebind. Id 101 takes the listener and id 35 the ListModel; any other id
     * returns false.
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
            // Moves the observer onto the new model, so its events reach onFieldChange on slot 0.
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
     * A property-46 change sets only 0x4, which redraws the del visibilities but not the check
     * box, the recharge state or the list.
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

    @Override
    public void executeBindings() {
        // Snapshotting and clearing the flags under the lock keeps a change made during the pass
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults for a null model: the box is unchecked, recharge is disabled, and
        // del is treated as false.
        boolean listModelCheckAll = false;
        View.OnClickListener clickListener = mClickListener;
        ListModel listModel = mListModel;
        boolean listModelCanSubmit = false;
        int listModelDelVisibleGone = 0;
        int listModelDelGoneVisible = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // checkAll and canSubmit are read only for a ListModel change or a full pass (0x9).
            if ((dirtyFlags & 0x9L) != 0 && listModel != null) {
                listModelCheckAll = listModel.getCheckAll();
                listModelCanSubmit = listModel.getCanSubmit();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                boolean listModelDel = false;
                if (listModel != null) {
                    listModelDel = listModel.getDel();
                }
                if (listModelDel) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                // Example: del true gives mboundView2 VISIBLE and mboundView5 GONE; del false
                // gives the reverse.
                listModelDelVisibleGone = listModelDel ? View.VISIBLE : View.GONE;
                listModelDelGoneVisible = listModelDel ? View.GONE : View.VISIBLE;
            }
        }
        // Listeners are reapplied only when the listener changes or on a full pass (0xa).
        if ((dirtyFlags & 0xaL) != 0) {
            this.layTop.setOnClickListener(clickListener);
            this.tvRecharge.setOnClickListener(clickListener);
            this.layActive.setOnClickListener(clickListener);
        }
        // The recharge text is enabled only when canSubmit holds. setChecked only touches the box
        // when its state differs, so checkAllListener is not fired again with the same value.
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvRecharge.setEnabled(listModelCanSubmit);
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, listModelCheckAll);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // 0xb covers listModel, clickListener or a full rebind. The list setup is delegated to
            // BindUtil.bindNormalList.
            com.raldezo.base.utils.BindUtil.bindNormalList(this.recyclerView, listModel, null, clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setVisibility(listModelDelVisibleGone);
            this.mboundView5.setVisibility(listModelDelGoneVisible);
        }
        // checkAllListener is a fixed object, so it is installed once, on the full pass; every
        // later checked change calls its onChange.
        if ((dirtyFlags & 0x8L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener) null, checkAllListener);
        }
    }
    // Writes the check box state back into listModel.checkAll
    public InverseBindingListener checkAllListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mListModel when the box changes, so the write-back follows the model bound at
            // that moment; with none bound, the state is dropped.
            boolean checked = mboundView1.isChecked();
            ListModel listModel = mListModel;
            if (listModel != null) {
                listModel.setCheckAll(checked);
            }
        }
    };
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
