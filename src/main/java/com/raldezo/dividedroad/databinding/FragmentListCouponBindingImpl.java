/*
 * Ties the coupon list layout to its binding object without moving any data into the views. The
 * static id table and mapBindings find seven views, which the superclass constructor takes as
 * typed fields. setVariable accepts two variable ids but keeps neither value. onFieldChange sets
 * bit 0x1 when an observed list model reports a whole-object change. executeBindings only clears
 * the bits, so hasPendingBindings is true from construction until the first binding pass.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.demo.play.R;

public class FragmentListCouponBindingImpl extends FragmentListCouponBinding {

    /**
     * Maps each view resource id to its slot in the array that mapBindings fills. Slot 0 has no
     * entry here, and the constructor reads it as the LinearLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_refresh, 1);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.rv_coupon, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_bottom, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cb_select_all, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_selected_count, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.btn_send, 6);
    }

    public FragmentListCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count, indices 0 to 6, one more than the highest index in
        // sViewsWithIds. The null means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentListCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which onFieldChange handles. Each
        // cast must match the view type the layout has at that slot, or inflation fails with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Removes the tag that was used to locate this view, once the view has been captured.
        this.headerLayout.setTag(null);
        // Stores this binding on the root so that a later lookup by view, such as
        // DataBindingUtil.getBinding, returns the same object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it replaces any bits already set with
                // the full-rebind bit 0x4.
                mDirtyFlags = 0x4L;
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
        // both variables are accepted, but nothing in this layout is bound to them
        if (35 == variableId) {
            com.raldezo.dividedroad.aac.viewmodel.ListModel listModel = (com.raldezo.dividedroad.aac.viewmodel.ListModel) variable;
        }
        else if (101 == variableId) {
            android.view.View.OnClickListener clickListener = (android.view.View.OnClickListener) variable;
        }
        else {
            // Unknown ids return false, which tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. Any other slot returns false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeListModel((com.raldezo.dividedroad.aac.viewmodel.ListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListModel(com.raldezo.dividedroad.aac.viewmodel.ListModel ListModel, int fieldId) {
        // Field id 0 stands for a change of the whole object. Changes to single properties return
        // false and leave the flags alone.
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
        synchronized(this) {
            // With nothing bound, clearing the bits is the whole pass. Afterwards
            // hasPendingBindings returns false until something sets a bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listModel
        flag 2 (0x4L): null
    flag mapping end*/
}
