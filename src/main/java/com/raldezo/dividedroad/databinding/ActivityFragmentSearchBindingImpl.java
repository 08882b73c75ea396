/*
 * Keeps a ListModel's filter string and the filter input in two-way step. executeBindings writes
 * getFilter into the input when the model is set or changed, or on a full refresh. The
 * InverseBindingListener, installed only on a full refresh, writes each edit back through
 * setFilter. The dirty bits are 0x1 for a new or changed model and 0x2 for a full refresh.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class ActivityFragmentSearchBindingImpl extends ActivityFragmentSearchBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 come from ids, and the toolbar id is taken from a different R class. Slot
        // 1, the filter input, is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frag, 2);
        sViewsWithIds.put(R.id.action_bar, 3);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_toolbar_back, 5);
        sViewsWithIds.put(R.id.btn_search, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener filterEdittextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in filterEdit. It reads the text and passes it to setFilter,
        // and does nothing while no model is set.
        @Override
        public void onChange() {
            // Inverse of listModel.filter
            //         is listModel.setFilter((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(filterEdit);
            // localize variables for thread safety
            // listModel
            com.raldezo.dividedroad.aac.viewmodel.ListModel listModel = mListModel;
            // listModel != null
            boolean listModelJavaLangObjectNull = false;



            // The check uses the local copy of mListModel, so it tests the same object that
            // setFilter is called on.
            listModelJavaLangObjectNull = (listModel) != (null);
            if (listModelJavaLangObjectNull) {




                listModel.setFilter(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityFragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root at 0, the filter input at 1 and the id-mapped views at 2
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityFragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the ListModel. Slot 6, the btn_search view, becomes
        // searchButton, and slot 1 becomes etFilter.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.filterEdit.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with 0x2, so the first pass both fills the input and installs its watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 35 is the list model
        if (35 == variableId) {
            com.raldezo.dividedroad.aac.viewmodel.ListModel listModel = (com.raldezo.dividedroad.aac.viewmodel.ListModel) variable;
            // Registered as local field 0, so change callbacks from this model reach onFieldChange
            // and then onChangeListModel.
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
                return onChangeListModel(fieldId);
        }
        return false;
    }
    public final boolean onChangeListModel(int fieldId) {
        // Field 0 sets 0x1 and asks for a rebind. Any other field id returns false, so a change
        // reported for the filter property alone does not rewrite the input.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits together under the lock keeps changes made during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldezo.dividedroad.aac.viewmodel.ListModel listModel = mListModel;
        java.lang.String listModelFilter = null;

        // 0x3 means a new or changed model or a full refresh. A null model leaves the filter null,
        // which clears the input.
        if ((dirtyFlags & 0x3L) != 0) {



                if (listModel != null) {
                    // read listModel.filter
                    listModelFilter = listModel.getFilter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterEdit, listModelFilter);
        }
        // Only a full refresh installs the watcher. For example, after setVariable alone the bits
        // are 0x1, and 0x1 & 0x2 is 0, so this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.filterEdit, null, null, null, filterEdittextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
