/*
 * Binds a row whose LinearLayout root holds a LinearLayout and three TextViews found by id. It
 * accepts one TrainRecordEntity variable, through setVariable or setTrainRecord, and keeps it in a
 * field inherited from ItemTrainRecordListBinding. A binding pass writes nothing to the views and
 * only clears the dirty flags.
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
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.mvvm.entity.TrainRecordEntity;

public class ItemTrainRecordListBindingImpl extends ItemTrainRecordListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array: root_layout to 1, tv_start_time to 2,
        // tv_end_time to 3 and tv_train_count to 4, while slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.tv_start_time, 2);
        sViewsWithIds.put(R.id.tv_end_time, 3);
        sViewsWithIds.put(R.id.tv_train_count, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemTrainRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 5 covers the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTrainRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 are cast in the order the parent constructor takes them, and a view of
        // another type would throw ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Only the dataBean id is accepted, and any other id leaves the state unchanged and
        // returns false.
        if (BR.dataBean == variableId) {
            setTrainRecord((TrainRecordEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrainRecord(@Nullable TrainRecordEntity TrainRecord) {
        // Stores the entity, null included, without changing mDirtyFlags.
        this.mTrainRecord = TrainRecord;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads mTrainRecord in this method, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set and stay so until the constructor's invalidateAll lowers the value to
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
