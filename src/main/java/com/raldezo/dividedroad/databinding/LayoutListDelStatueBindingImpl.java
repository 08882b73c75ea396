/*
 * Binds a ListModel and a click handler to a layout. The handler goes on a delete and a history
 * button, both RecyclerViews are filled through BindUtil, and two sections follow the model's del
 * and his values. A select-all checkbox mirrors checkAll in both directions. Setters and model
 * notifications only set bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears those bits under the lock and updates the views whose masks match.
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
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.bean.HisBean;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LayoutListDelStatueBindingImpl extends LayoutListDelStatueBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids from two R classes share one index table: sub_view maps to slot 8 and lay_refresh to
        // slot 9. These match the View and SmartRefreshLayout casts in the private constructor.
        sViewsWithIds.put(R.id.sub_view, 8);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.lay_refresh, 9);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final AppCompatCheckBox checkAllBox;
    @NonNull
    public final LinearLayout historyLayout;
    // listeners
    public InverseBindingListener checkAllboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the checkbox state into listModel.setCheckAll. If no model is bound yet, the
        // toggle stays in the view only.
        @Override
        public void onChange() {
            // Inverse of model.checkAll
            boolean checkAllBoxjavaLangBooleanFalseboolean = checkAllBox.isChecked();
            // model
            ListModel model = listModel;
            // model != null
            boolean modelJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setCheckAll(((boolean) (checkAllBoxjavaLangBooleanFalseboolean)));
            }
        }
    };
    // State fields.
    public long mDirtyFlags = -1L;

    public LayoutListDelStatueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots (0 to 9): tagged views plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private LayoutListDelStatueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping into the superclass: 6 delButton, 4 hisButton, 9 layRefresh, 7 historyList,
        // 1 delList, 8 subView. Slots 0, 2, 3 and 5 become this class's own fields below.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (SmartRefreshLayout) bindings[9]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[1]
            , (View) bindings[8]
            );
        this.delButton.setTag(null);
        this.hisButton.setTag(null);
        this.historyList.setTag(null);
        this.delList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.checkAllBox = (AppCompatCheckBox) bindings[3];
        this.checkAllBox.setTag(null);
        this.historyLayout = (LinearLayout) bindings[5];
        this.historyLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first pass is queued with only the invalidate-all bit, which runs every binding,
        // including the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask checked in executeBindings, so it alone refreshes
                // all views.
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
        // clickHandler sets bit 0x2 and listModel sets bit 0x1. Both notify observers of the
        // binding and request a rebind; an unknown id returns false.
        if (101 == variableId) {
            this.clickHandler = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else if (35 == variableId) {
            ListModel model = (ListModel) variable;
            // Registers the new model in observer slot 0 and releases any previous one, so later
            // model notifications route to onChangeModel.
            updateRegistration(0, model);
            this.listModel = model;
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
            return onChangeModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(int fieldId) {
        // Whole-model notifications (id 0) set 0x1. Ids 46, 70 and 71 set the single-property bits
        // 0x4, 0x8 and 0x10; other ids are ignored and return false.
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
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so bits set by another thread
        // mid-pass wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HisBean modelHistory = null;
        boolean modelCheckAll = false;
        View.OnClickListener clickHandler = this.clickHandler;
        boolean modelDel = false;
        int modelDelViewVISIBLEViewGONE = 0;
        boolean modelHis = false;
        int modelHisViewVISIBLEViewGONE = 0;
        boolean model = false;
        ListModel listModel = this.listModel;

        // model is the null check reused by every getter below. If listModel is null, the outputs
        // keep their defaults and both sections end up GONE.
        if ((dirtyFlags & 0x3fL) != 0) {



                // read model != null
                model = (listModel) != (null);
            if((dirtyFlags & 0x33L) != 0) {

                    if(model) {
                            // read model.history
                            modelHistory = listModel.getHistory();
                    }
            }
            if((dirtyFlags & 0x21L) != 0) {

                    if(model) {
                            // read model.checkAll
                            modelCheckAll = listModel.getCheckAll();
                    }
            }
            // For example, del true gives View.VISIBLE for mboundView2, and del false or a null
            // model gives View.GONE.
            if((dirtyFlags & 0x25L) != 0) {

                    if(model) {
                            // read model.del
                            modelDel = listModel.getDel();
                    }


                    if((dirtyFlags & 0x25L) != 0) {
                        if(modelDel) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read model.del ? View.VISIBLE : View.GONE
                    modelDelViewVISIBLEViewGONE = ((modelDel) ? (View.VISIBLE) : (View.GONE));
            }
            // his drives historyLayout the same way and is read on model, his or full-pass bits
            // (mask 0x29).
            if((dirtyFlags & 0x29L) != 0) {

                    if(model) {
                            // read model.his
                            modelHis = listModel.getHis();
                    }


                    if((dirtyFlags & 0x29L) != 0) {
                        if(modelHis) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read model.his ? View.VISIBLE : View.GONE
                    modelHisViewVISIBLEViewGONE = ((modelHis) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Both buttons get the same handler instance on a handler change or a full pass (0x22).
        if ((dirtyFlags & 0x22L) != 0) {

            this.delButton.setOnClickListener(clickHandler);
            this.hisButton.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // historyList gets the history bean with the handler as third argument. delList below
            // gets the whole model with the handler as fourth argument.
            BindUtil.bindHisList(this.historyList, modelHistory, clickHandler, null);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            BindUtil.bindNormalList(this.delList, listModel, null, clickHandler);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView2.setVisibility(modelDelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The adapter compares against the current state first, so an unchanged value does not
            // fire the inverse listener again.
            CompoundButtonBindingAdapter.setChecked(this.checkAllBox, modelCheckAll);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on a full pass, since the listener object itself never changes.
            CompoundButtonBindingAdapter.setListeners(this.checkAllBox, null, checkAllboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.historyLayout.setVisibility(modelHisViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listModel
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): model.del
        flag 3 (0x8L): model.his
        flag 4 (0x10L): model.history
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): model.del ? View.VISIBLE : View.GONE
        flag 7 (0x80L): model.del ? View.VISIBLE : View.GONE
        flag 8 (0x100L): model.his ? View.VISIBLE : View.GONE
        flag 9 (0x200L): model.his ? View.VISIBLE : View.GONE
    flag mapping end*/
}
