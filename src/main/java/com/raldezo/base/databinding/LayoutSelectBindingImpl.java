/*
 * Keeps a list-selection layout in step with a SelectModel and a click listener. setVariable and
 * the model's change callbacks only set bits in mDirtyFlags. executeBindings later takes those
 * bits and updates only the views whose bits are set. The model's listener goes on the title,
 * subtitle and confirm views. Its selection becomes the subtitle's tag, its title fills the title
 * view, and its data list feeds a SelectAdapter on the RecyclerView.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.aac.ui.adapter.SelectAdapter;
import com.raldezo.base.aac.viewmodel.SelectModel;

public class LayoutSelectBindingImpl extends LayoutSelectBinding {

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LayoutSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's five bound views into an array; index 0 is the root
        // LinearLayout and indices 1 to 4 are cast and passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private LayoutSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the model, registered in
        // setVariable.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.listView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmView.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the data binding library
        // find it again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the catch-all: every mask in executeBindings includes it, so each
                // view is rebound on the next pass.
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
        // Bit 0x2 is set only here and only the list mask 0x13 tests it, so a new click listener
        // affects only the RecyclerView.
        if (101 == variableId) {
            this.mclickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            SelectModel model = (SelectModel) variable;
            // Registering the model as local field 0 routes its property changes to onFieldChange
            // and replaces whatever was registered in that slot.
            updateRegistration(0, model);
            this.mmodel = model;
            synchronized(this) {
                // Every mask below includes bit 0x1, so swapping the model redraws all views.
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
     * Maps a model field id to a dirty bit: 0 to 0x1, 101 to 0x4 and 139 to 0x8. Returning true
     * lets the base class schedule the rebind; any other id returns false.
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
        // The bits are copied and cleared under the lock, so flags set by another thread during
        // this bind survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mclickListener;
        com.raldezo.base.aac.viewmodel.SelectModel model = mmodel;
        java.lang.String modelTitle = null;
        com.raldezo.base.base.IModel modelSelect = null;
        android.view.View.OnClickListener modelListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Worked example: a change of model field 139 sets only 0x8. Then 0x8 & 0x19 is
            // non-zero, while 0x8 & 0x11, 0x15 and 0x13 are all zero, so only the subtitle's tag
            // is refreshed.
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
        // With a null model the listener stays null, which removes the click listeners from the
        // three views.
        if ((dirtyFlags & 0x15L) != 0) {
            this.titleView.setOnClickListener(modelListener);
            this.subtitleView.setOnClickListener(modelListener);
            this.confirmView.setOnClickListener(modelListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.subtitleView.setTag(modelSelect);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            RecyclerView listView = this.listView;
            // The adapter is built only when no SelectAdapter is attached. Later passes keep it
            // and push the new list plus a flag that is true when the model or its selection is
            // null.
            if (!(listView.getAdapter() instanceof SelectAdapter)) {
                // first bind: set up a vertical list with a new adapter
                listView.setHasFixedSize(true);
                listView.setLayoutManager(new LinearLayoutManager(listView.getContext(), LinearLayoutManager.VERTICAL, false));
                listView.setAdapter(new SelectAdapter(model != null ? model.getDataList() : null, clickListener));
            } else {
                ((SelectAdapter) listView.getAdapter())
                        .setItems(model != null ? model.getDataList() : null, model == null || model.getSelect() == null);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
