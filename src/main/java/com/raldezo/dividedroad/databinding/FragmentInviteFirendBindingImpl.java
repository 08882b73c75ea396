/*
 * Pushes a data list and a click listener into a RecyclerView inside a refreshable LinearLayout.
 * setVariable stores either input, marks its dirty bit (0x1 for the listener, 0x2 for the list)
 * and requests a rebind, while invalidateAll uses 0x4. executeBindings rebinds the list through
 * BindUtil whenever any of these bits is set, so changing either input repeats the whole list
 * binding.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.base.IList;
import com.raldezo.base.utils.BindUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.play.R;

public class FragmentInviteFirendBindingImpl extends FragmentInviteFirendBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout needs an id slot, slot 2. The list in slot 1 and the root in
        // slot 0 come from the layout's binding tags.
        sViewsWithIds.put(R.id.lay_refresh, 2);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentInviteFirendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentInviteFirendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means neither variable is observed. Changes inside the list
        // object do not trigger a pass; only setVariable or invalidateAll does.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.rc.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            switch(variableId) {
            case 101 :
                this.mClickListener = (View.OnClickListener) variable;
                synchronized(this) {
                    // In this binding the listener uses bit 0x1 and the list uses 0x2.
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(101);
                super.requestRebind();
                return true;
            case 35 :
                this.mDataList = (IList) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(35);
                super.requestRebind();
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field callback is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        IList dataList = mDataList;

        // Mask 0x7 covers the listener, the list and a full refresh. Example: setting only the
        // listener gives 0x1 & 0x7 = 0x1, which still rebinds the list with the current data.
        if ((dirtyFlags & 0x7L) != 0) {


                // Both values were read from the fields at the start of the pass, so a list or
                // listener that was never set is passed on as null.
                BindUtil.bindNormalList(this.rc, dataList, null, clickListener);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
