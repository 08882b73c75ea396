/*
 * Binds a ListModel and a click handler to a layout holding a MagicIndicator and a RecyclerView
 * inside a refresh layout. The indicator is hidden while the model reports empty, and the list is
 * filled through BindUtil.bindNormalList. Variable and field changes set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears them under the lock and touches only views
 * whose masks match.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.aac.model.response.CourseCatResponse;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.play.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LayoutListDetailBindingImpl extends LayoutListDetailBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // lay_refresh is placed at slot 3, matching the SmartRefreshLayout cast in the private
        // constructor.
        sViewsWithIds.put(R.id.lay_refresh, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // State fields.
    public long mDirtyFlags = -1L;

    public LayoutListDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutListDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives observer slots 0 and 1. setVariable registers the model
        // in slot 1, and onFieldChange routes slot 0 to onChangeCatData and slot 1 to
        // onChangeModel.
        super(bindingComponent, root, 2
            , (MagicIndicator) bindings[1]
            , (SmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.indicator.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks 0xe and 0xa, so this single bit drives every view
                // update.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for id 40 without setting a flag or requesting a rebind, so the value
        // affects no view.
        if (40 == variableId) {
            // catData is accepted but not bound in this layout
            CourseCatResponse catData = (CourseCatResponse) variable;
        }
        else if (101 == variableId) {
            this.clickHandler = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else if (35 == variableId) {
            ListModel model = (ListModel) variable;
            updateRegistration(1, model);
            this.listModel = model;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
            return onChangeCatData(fieldId);
        case 1 :
            return onChangeModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(int fieldId) {
        // Only fieldId 0 marks the model dirty (0x2). Every other property id returns false, and
        // no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeCatData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock keeps bits that are set during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelEmpty = false;
        int modelEmptyViewGONEViewVISIBLE = 0;
        View.OnClickListener clickHandler = this.clickHandler;
        ListModel listModel = this.listModel;
        boolean model = false;

        // 0xe covers model, handler or full pass. A null model leaves modelEmpty false, so the
        // indicator stays VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {



                // read model != null
                model = (listModel) != (null);
            // 0xa is model or full pass. For example, empty true gives View.GONE for the indicator
            // and empty false gives View.VISIBLE.
            if((dirtyFlags & 0xaL) != 0) {

                    if(model) {
                            // read model.empty
                            modelEmpty = listModel.getEmpty();
                    }


                    if((dirtyFlags & 0xaL) != 0) {
                        if(modelEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read model.empty ? View.GONE : View.VISIBLE
                    modelEmptyViewGONEViewVISIBLE = ((modelEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.indicator.setVisibility(modelEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The list takes the whole model plus the handler, so it reruns on a handler-only
            // change (0x4), which leaves the indicator untouched.
            com.raldezo.base.utils.BindUtil.bindNormalList(this.recyclerView, listModel, null, clickHandler);
        }
    }
    /* flag mapping
        flag 0 (0x1L): catData
        flag 1 (0x2L): listModel
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): model.empty ? View.GONE : View.VISIBLE
        flag 5 (0x20L): model.empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
