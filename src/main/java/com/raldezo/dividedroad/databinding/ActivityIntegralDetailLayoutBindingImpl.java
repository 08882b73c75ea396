/*
 * Binds the points-detail list. Whenever the list model, the click listener or a full rebind is
 * pending, executeBindings passes both variables to BindUtil.bindNormalList for the recycler view.
 * The static table and mapBindings resolve the views into a 7-slot array, which the private
 * constructor casts into the parent's fields. setVariable and change notices from the registered
 * model only set dirty bits and request a rebind; all view work happens in executeBindings.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.play.R;

public class ActivityIntegralDetailLayoutBindingImpl extends ActivityIntegralDetailLayoutBinding {

    /**
     * Ids resolve against two R classes: the unqualified R here is the player module's, used for
     * toolbar, while the others name the app's R explicitly. Example: back_icon maps to 3, so
     * bindings[3] becomes backIcon.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.back_icon, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_total_integral, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_line, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.smart_refresh_layout, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // Bit 0 (0x1L): listModel, bit 1 (0x2L): clickListener, bit 2 (0x4L): full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityIntegralDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 to 6; the recycler view at index 1 has no entry above and is
        // found by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityIntegralDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, used for listModel.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[3]
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[6]
                , (Toolbar) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (View) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the recycler view carry binding tags to clear.
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x7 mask, so the first pass binds the list with whatever
            // variables are set by then, possibly null.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 101: click listener variable, 35: bound data variable
        if (101 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else if (35 == variableId) {
            ListModel listModel = (ListModel) variable;
            // Moves the observer in slot 0 from the previous model to this one; passing null only
            // unregisters.
            updateRegistration(0, listModel);
            this.listModel = listModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                ListModel model = (ListModel) object;
                return onModelChanged(fieldId);
        }
        return false;
    }

    public final boolean onModelChanged(int fieldId) {
        switch (fieldId) {
            // 0 stands for any property of the bound object
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                // Only a whole-object notice (field id 0) marks the list dirty; specific property
                // ids return false and trigger nothing.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so bits set during the pass cause
        // another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.raldezo.dividedroad.aac.viewmodel.ListModel listModel = this.listModel;

        // 0x7 covers all three bits, so every pending change takes the same path. Example: setting
        // only the click listener leaves 0x2, and 0x2 & 0x7 is nonzero, so the list is bound
        // again, with the current model too.
        if ((dirtyFlags & 0x7L) != 0) {
            BindUtil.bindNormalList(this.recyclerView, listModel, null, clickListener);
        }
    }
}
