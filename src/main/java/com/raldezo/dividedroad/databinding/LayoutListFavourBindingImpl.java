/*
 * Binds a list layout to a ListModel and a click handler. setVariable and the model's property
 * callbacks set bits in mDirtyFlags and request a rebind; executeBindings later reads and clears
 * those bits and updates only the affected views. Bit 0x1 is the model, 0x2 the handler, 0x4 the
 * model's del property and 0x8 a full rebind. The check box is two-way: executeBindings pushes
 * checkAll into it, and checkAllListener writes user changes back to the model. Every method reads
 * or writes the flags under the instance lock.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.tencent.liteav.demo.play.R;

public class LayoutListFavourBindingImpl extends LayoutListFavourBinding  {

    /**
     * Views with no binding expressions are found by id rather than by tag; the refresh layout
     * lands in slot 6 of the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_refresh, 6);
    }
    @NonNull
    public final android.widget.LinearLayout titleLayout;
    @NonNull
    public final android.widget.LinearLayout deleteLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkAllBox;
    // writes the check box state back to listModel.checkAll
    public InverseBindingListener checkAllListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the check box changes. The write-back is skipped while no model is set, so
            // toggling the box before setVariable(35, ...) reaches no model.
            boolean callbackArg_0 = checkAllBox.isChecked();
            com.raldezo.dividedroad.aac.viewmodel.ListModel listModel = LayoutListFavourBindingImpl.this.listModel;
            boolean listModelJavaLangObjectNull = false;

            listModelJavaLangObjectNull = (listModel) != (null);
            if (listModelJavaLangObjectNull) {
                listModel.setCheckAll(((boolean) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = -1L;

    /**
     * mapBindings collects 7 views before the private constructor sorts them into fields: slots 0
     * to 5 come from binding tags in the layout and slot 6 from sViewsWithIds.
     */
    public LayoutListFavourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutListFavourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0, which setVariable later fills with the
        // ListModel. Slots 5 and 4 are the two text views, 6 the refresh layout and 1 the
        // recycler.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate views. The root then carries this
        // binding under the dataBinding key, so the binding can be found again from the view.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.recyclerView.setTag(null);
        this.titleLayout = (android.widget.LinearLayout) bindings[0];
        this.titleLayout.setTag(null);
        this.deleteLayout = (android.widget.LinearLayout) bindings[2];
        this.deleteLayout.setTag(null);
        this.checkAllBox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[3];
        this.checkAllBox.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full bind, so every view gets its initial value before any variable
        // is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than ORing it in. Every mask in executeBindings includes
     * 0x8, so the next pass refreshes all views and installs the check box listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including right after construction and after any setVariable.
     */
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
     * Only ids 101 (click handler, bit 0x2) and 35 (list model, bit 0x1) are accepted; any other
     * id returns false and changes nothing. Setting the same value twice still marks the flags and
     * requests a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            this.clickHandler = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.viewmodel.ListModel listModel = (com.raldezo.dividedroad.aac.viewmodel.ListModel) variable;
            // Registers this binding as observer of the model in slot 0 before storing it, so
            // later property changes arrive through onFieldChange. A null model is stored too, and
            // executeBindings then falls back to false for checkAll and del.
            updateRegistration(0, listModel);
            this.listModel = listModel;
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

    /**
     * Slot 0 is the only observed object, so every change is routed to onChangeListModel. A true
     * result reports that the flags changed.
     */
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
     * Field id 0 marks the whole model dirty. Any id other than 0 or 46 returns false and sets no
     * bit, so only whole-model or del notifications lead to a rebind here.
     */
    public final boolean onChangeListModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 46: listModel.del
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
        // Flags are copied and cleared under the lock before any view is touched. A change
        // arriving mid-pass therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean listModelCheckAll = false;
        android.view.View.OnClickListener clickHandler = this.clickHandler;

        com.raldezo.dividedroad.aac.viewmodel.ListModel listModel = LayoutListFavourBindingImpl.this.listModel;
        int booleanValueJavaLangBooleanDelInt0 = 0;

        // 0xf covers every bit; 0x9 (model or full) gates the checkAll read and 0xd (model, del or
        // full) gates the del read. Example: a del-only change, flags 0x4, skips checkAll and
        // reads del; with del false the delete layout becomes GONE.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0x9L) != 0 && listModel != null) {
                    // read listModel.checkAll
                    listModelCheckAll = listModel.getCheckAll();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    boolean listModelDel = false;
                    if (listModel != null) {
                        // read listModel.del
                        listModelDel = listModel.getDel();
                    }
                    if ((dirtyFlags & 0xdL) != 0) {
                        if(listModelDel) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // hidden unless listModel.del is set
                    if (!listModelDel) {
                        booleanValueJavaLangBooleanDelInt0 = android.view.View.GONE;
                    }
                }
        }

        // 0xa is handler or full rebind; both buttons share the one handler.
        if ((dirtyFlags & 0xaL) != 0) {
            this.firstButton.setOnClickListener(clickHandler);
            this.secondButton.setOnClickListener(clickHandler);
        }
        // 0xb is model, handler or full rebind, because bindNormalList receives both values; with
        // no model it is still called, with null.
        if ((dirtyFlags & 0xbL) != 0) {
            com.raldezo.base.utils.BindUtil.bindNormalList(this.recyclerView, listModel, null, clickHandler);
        }
        // The value stays VISIBLE (0) by default and becomes GONE only when del is false or no
        // model is set.
        if ((dirtyFlags & 0xdL) != 0) {
            this.deleteLayout.setVisibility(booleanValueJavaLangBooleanDelInt0);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkAllBox, listModelCheckAll);
        }
        // Only a full rebind (0x8) installs checkAllListener, so it is attached after construction
        // and after each invalidateAll, not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkAllBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.checkAllListener);
        }
    }
}
