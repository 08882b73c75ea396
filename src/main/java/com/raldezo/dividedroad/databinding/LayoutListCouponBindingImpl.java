/*
 * Binds the coupon list layout to a ListModel and a click listener. setVariable and listModel
 * field 0 events set bits in mDirtyFlags (0x1 listModel, 0x2 clickListener, 0x4 full invalidation)
 * and request a rebind. executeBindings takes and clears the bits, then sets the title's listener
 * and rebinds couponList through BindUtil.bindNormalList.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.viewmodel.ListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.play.R;

public class LayoutListCouponBindingImpl extends LayoutListCouponBinding {

    /**
     * Slot 3 of the four-slot bindings array holds the untagged refresh layout, located by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lay_refresh, 3);
    }
    public long mDirtyFlags = -1L;

    public LayoutListCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    /**
     * The single local field is listModel, observed at slot 0.
     */
    private LayoutListCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (SmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[1]
            );
        this.titleText.setTag(null);
        this.emptyLayout.setTag(null);
        this.couponList.setTag(null);
        // Lets the binding be found again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        ListModel listModel = this.listModel;

        // Runs for a new listener or a full invalidation; a model change alone leaves the title's
        // listener as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleText.setOnClickListener(clickListener);
        }
        // Any of the three bits rebinds the list: a listModel field 0 event sets 0x1, so 0x1 & 0x6
        // = 0 skips the title step and 0x1 & 0x7 = 1 runs this one.
        if ((dirtyFlags & 0x7L) != 0) {
            com.raldezo.base.utils.BindUtil.bindNormalList(this.couponList, listModel, null, clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, so it alone triggers the whole bind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListModel(fieldId);
        }
        return false;
    }

    // variable ids come from the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 101 selects clickListener and id 35 selects listModel; any other id returns false.
        if (101 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            ListModel listModel = (ListModel) variable;
            // Moves the observer to the new model, so its changes reach onFieldChange at slot 0.
            updateRegistration(0, listModel);
            this.listModel = listModel;
            synchronized(this) {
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

    /**
     * Only field id 0 marks the model dirty; other ids return false and cause no rebind.
     */
    public final boolean onChangeListModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
}
