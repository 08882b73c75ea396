/*
 * Binds a layout of toolbar, title, refresh layout and RecyclerView to a click listener and an
 * IList, and redraws the list through BindUtil.bindGridList whenever either value changes or the
 * whole binding is invalidated. setVariable stores the values and sets their dirty bits, and
 * executeBindings copies and clears the bits under the lock before making that one call.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.demo.play.R;

public class ActivitySwitchCourseLayoutBindingImpl extends ActivitySwitchCourseLayoutBinding  {

    /**
     * The toolbar id comes from the R class of another package and the other two from the app's R
     * class; slot 0 is the root and slot 1 the tagged RecyclerView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.toolbarTitle, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.smart_refresh_layout, 4);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Bit 0x2 marks the listener, 0x4 the list data and 0x8 a full refresh; the constructor's
     * invalidateAll replaces this all-ones start value with 0x8.
     */
    public long mDirtyFlags = -1L;
    public ActivitySwitchCourseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivitySwitchCourseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 101 stores the click listener and id 35 the list, and a value of the wrong type throws
     * ClassCastException; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            // the title is accepted but not bound to any view
            java.lang.String title = (java.lang.String) variable;
        }
        else if (101 == variableId) {
            this.mOnClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            this.mListData = (com.raldezo.base.base.IList) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
     * Ignores its argument, so neither the title nor any view changes.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.raldezo.base.base.IList listData = mListData;

        // Mask 0xe covers all three bits, so any change rebinds the list with the values read at
        // pass time, laid out vertically; a null listData is passed straight to bindGridList.
        if ((dirtyFlags & 0xeL) != 0) {

                com.raldezo.base.utils.BindUtil.bindGridList(recyclerView, listData, androidx.recyclerview.widget.RecyclerView.VERTICAL, onClickListener, null);
        }
    }
}
