/*
 * Binds a ListModel and a click listener to a list layout. The layout has two RecyclerViews, two
 * clickable text views, a select-all checkbox, and two sections that the model's del and his
 * values show or hide. setVariable and onChangeModel only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits under the object lock, then updates
 * only the views whose masks match. The checkbox binds both ways: executeBindings pushes checkAll
 * into it, and the inverse listener sends user toggles back through setCheckAll.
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
import com.raldezo.dividedroad.aac.bean.HisBean;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.play.R;

public class LayoutListDelBindingImpl extends LayoutListDelBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id lay_refresh goes to slot 8 of the array that mapBindings builds, and
        // the private constructor casts that slot to SmartRefreshLayout.
        sViewsWithIds.put(R.id.lay_refresh, 8);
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
        // Fires when the checkbox's checked state changes. The value reaches the model only when
        // listModel is non-null, so a toggle made before a model is set changes only the view.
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

    public LayoutListDelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 9-slot array (indices 0 to 8) with the tagged
        // views and the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LayoutListDelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the model that setVariable
        // registers. The view arguments follow the superclass constructor's positional order.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (SmartRefreshLayout) bindings[8]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.actionText.setTag(null);
        this.titleText.setTag(null);
        this.delList.setTag(null);
        this.delPickList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.checkAllBox = (AppCompatCheckBox) bindings[3];
        this.checkAllBox.setTag(null);
        this.historyLayout = (LinearLayout) bindings[5];
        this.historyLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 flags with the single invalidate-all bit and schedules the first
        // pass, in which every view binding runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because every mask in executeBindings
                // (0x3f, 0x33, 0x21, 0x25, 0x29, 0x22, 0x23, 0x20) contains 0x20.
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
        // Id 101 stores the click listener and sets bit 0x2; id 35 stores the model and sets bit
        // 0x1. Any other id returns false, so the caller learns the variable is not part of this
        // layout.
        if (101 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else if (35 == variableId) {
            ListModel model = (ListModel) variable;
            // Moves observer slot 0 to the new model, so its property changes arrive in
            // onFieldChange with localFieldId 0. A null model stops observation.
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
        // fieldId 0 marks the whole model dirty (0x1), and every mask that reads the model
        // contains that bit. Ids 46, 70 and 71 set only 0x4, 0x8 and 0x10, the del, his and
        // history bits. Any other id returns false, and no rebind is requested.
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
        // Taking and zeroing the flags in one locked step means a change arriving during the view
        // updates sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HisBean modelHistory = null;
        boolean modelCheckAll = false;
        View.OnClickListener clickListener = this.clickListener;
        boolean modelDel = false;
        int modelDelViewVISIBLEViewGONE = 0;
        boolean modelHis = false;
        int modelHisViewVISIBLEViewGONE = 0;
        boolean model = false;
        ListModel listModel = this.listModel;

        // 0x3f spans every input bit. With a null model the getters are skipped and the defaults
        // stay: history null, checkbox unchecked, both sections GONE.
        if ((dirtyFlags & 0x3fL) != 0) {



                // read model != null
                model = (listModel) != (null);
            // 0x33 is model, click listener, history or invalidate-all. History is read even when
            // only the listener changed, because bindHisList takes both values.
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
            // For example, getDel() true gives View.VISIBLE for the mboundView2 section and false
            // gives View.GONE. The mask 0x25 is model, del or invalidate-all.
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
        if ((dirtyFlags & 0x22L) != 0) {

            this.actionText.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            BindUtil.bindHisList(this.delList, modelHistory, clickListener, null);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The whole model is passed in, so this reruns only when the model object, the
            // listener or a full pass is flagged (0x23), not on del, his or history changes.
            BindUtil.bindNormalList(this.delPickList, listModel, null, clickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView2.setVisibility(modelDelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // CompoundButtonBindingAdapter.setChecked skips the call when the box already has that
            // state. This stops the value from looping back through the inverse listener.
            CompoundButtonBindingAdapter.setChecked(this.checkAllBox, modelCheckAll);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full pass. The null argument means no plain
            // OnCheckedChangeListener, only the inverse listener that writes to the model.
            CompoundButtonBindingAdapter.setListeners(this.checkAllBox, null, checkAllboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.historyLayout.setVisibility(modelHisViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listModel
        flag 1 (0x2L): clickListener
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
