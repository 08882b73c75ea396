/*
 * Binds a SelectModel to a single-wheel layout. setVariable and onChangeModel record changes as
 * bits in mDirtyFlags. executeBindings turns them into a shared click listener on cancel and
 * confirm, the selection as the confirm view's tag, and the wheel's data, position and item
 * listener, plus the title. A bind can also write back to the model, picking the first list entry
 * when nothing is selected.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

import app.wheel.WheelSelectionListener;

import com.raldezo.base.aac.viewmodel.SelectModel;
import com.raldezo.base.base.IModel;
import com.raldezo.base.wiget.wheelpicker.WheelPicker;

public class LayoutSelectWheelBindingImpl extends LayoutSelectWheelBinding {

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LayoutSelectWheelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private LayoutSelectWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.raldezo.base.wiget.wheelpicker.WheelPicker) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.cancelView.setTag(null);
        this.confirmView.setTag(null);
        this.wheelPicker.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the catch-all; 0x2 is never set because variable 101 is ignored
                // here.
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
        if (101 == variableId) {
            // this layout does not use the click listener; only its type is checked
            android.view.View.OnClickListener clickListener = (android.view.View.OnClickListener) variable;
        }
        else if (35 == variableId) {
            SelectModel model = (SelectModel) variable;
            updateRegistration(0, model);
            this.model = model;
            synchronized(this) {
                // Every mask in executeBindings includes 0x1, so a new model refreshes every view.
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
                SelectModel model = (SelectModel) object;
                return onChangeModel(fieldId);
        }
        return false;
    }
    /**
     * Field 0 maps to 0x1, 101 to 0x4 and 139 to 0x8; returning true lets the base class schedule
     * a rebind.
     */
    public final boolean onChangeModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldezo.base.aac.viewmodel.SelectModel model = this.model;
        com.raldezo.base.base.IModel modelSelect = null;
        android.view.View.OnClickListener modelListener = null;
        java.lang.String modelTitle = null;

        // Mask 0x1d covers every bit this class sets. Worked example: a field-101 change sets 0x4,
        // which hits only 0x15, so just the click listeners are re-read; a field-139 change sets
        // 0x8, which hits only 0x19.
        if ((dirtyFlags & 0x1dL) != 0) {


            if (((dirtyFlags & 0x19L) != 0) && (model != null)) {
                    // read model.select
                    modelSelect = model.getSelect();
            }
            if (((dirtyFlags & 0x11L) != 0) && (model != null)) {
                    // read model.title
                    modelTitle = model.getTitle();
            }
            if (((dirtyFlags & 0x15L) != 0) && (model != null)) {
                    // read model.listener
                    modelListener = model.getListener();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.cancelView.setOnClickListener(modelListener);
            this.confirmView.setOnClickListener(modelListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null model or a null selection clears the tag.
            this.confirmView.setTag(modelSelect);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // This block runs only for a new model or a full invalidation (mask 0x11), not for a
            // field-139 change, so a new selection alone does not move the wheel.
            WheelPicker wheelPicker = this.wheelPicker;
            if (model != null) {
                wheelPicker.setData(model);
                if (model.getSelect() != null) {
                    // indexOf gives -1 when the selection is not in the list; that value goes
                    // straight to setSelectedItemPosition.
                    wheelPicker.setSelectedItemPosition(model.getDataList().indexOf(model.getSelect()), false);
                } else if (model.getDataList() != null && !model.getDataList().isEmpty()) {
                    // nothing selected yet: default to the first entry
                    model.setSelect((IModel) model.getDataList().get(0));
                }
            }
            // A new WheelSelectionListener is attached on each pass through this block, even when
            // the model is null.
            wheelPicker.setOnItemSelectedListener(new WheelSelectionListener(model));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
