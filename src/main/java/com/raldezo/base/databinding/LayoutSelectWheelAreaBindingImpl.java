/*
 * Binds a SelectModel to an area wheel layout. setVariable and model field changes set dirty bits,
 * and executeBindings turns them into updates. The model's listener is shared by the cancel and
 * confirm views, and its list and selection go to the WheelAreaPicker. The title view shows the
 * model's title. Variable 101 is accepted but changes no view.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

import com.raldezo.base.aac.model.response.AreaSelectResponse;
import com.raldezo.base.aac.viewmodel.SelectModel;
import com.raldezo.base.wiget.wheelpicker.widgets.WheelAreaPicker;

public class LayoutSelectWheelAreaBindingImpl extends LayoutSelectWheelAreaBinding {

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LayoutSelectWheelAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: index 0 is the root LinearLayout, and 1, 3, 4 and 2 are the
        // cancel, confirm, picker and title views, as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private LayoutSelectWheelAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.raldezo.base.wiget.wheelpicker.widgets.WheelAreaPicker) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.cancelView.setTag(null);
        this.confirmView.setTag(null);
        this.wheelAreaPicker.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the catch-all here; bit 0x2 is never set by this class.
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
        if (101 == variableId) {
            // this layout does not use the click listener; only its type is checked
            android.view.View.OnClickListener clickListener = (android.view.View.OnClickListener) variable;
        }
        else if (35 == variableId) {
            SelectModel model = (SelectModel) variable;
            updateRegistration(0, model);
            this.model = model;
            synchronized(this) {
                // Both masks in executeBindings include 0x1, so a new model rebinds the listeners,
                // the picker and the title.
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
     * Field 0 maps to 0x1 and 101 to 0x4; any other id, 139 included, returns false, so no rebind
     * follows.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        com.raldezo.base.aac.viewmodel.SelectModel model = this.model;
        android.view.View.OnClickListener modelListener = null;

        // Mask 0xd is 0x8 | 0x4 | 0x1 and 0x9 drops the 0x4 bit, so a field-101 change re-reads
        // only the listener and leaves the picker and title alone.
        if ((dirtyFlags & 0xdL) != 0) {


            if (((dirtyFlags & 0x9L) != 0) && (model != null)) {
                    // read model.title
                    modelTitle = model.getTitle();
            }
            if (((dirtyFlags & 0xdL) != 0) && (model != null)) {
                    // read model.listener
                    modelListener = model.getListener();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.cancelView.setOnClickListener(modelListener);
            this.confirmView.setOnClickListener(modelListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            WheelAreaPicker wheelAreaPicker = this.wheelAreaPicker;
            // With a null model the picker keeps its current provinces and selection, while the
            // title below is still set to null.
            if (model != null) {
                wheelAreaPicker.setProvince(model.getDataList());
                if (model.getSelect() != null) {
                    // The cast sits inside the try, so a selection that is not an
                    // AreaSelectResponse is caught and printed, along with any failure thrown by
                    // the picker.
                    try {
                        wheelAreaPicker.setSelectedItemPosition((AreaSelectResponse) model.getSelect());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
