/*
 * Applies the search screen's three variables to its views through a four-bit dirty mask. Setters
 * mark a bit and request a rebind; executeBindings snapshots and clears the mask, rewires the back
 * and search buttons when the listener changes, and rebinds the RecyclerView whenever any bit is
 * set. None of the variables is registered as an observable, so changes inside the IList are not
 * picked up here. Only a new call to setVariable or setItemDecoration refreshes the views.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.base.base.IList;
import com.raldezo.base.utils.BindUtil;
import com.tencent.liteav.demo.play.R;

public class ActivityMallSearchActvityBindingImpl extends ActivityMallSearchActvityBinding {

    /**
     * Slots 4 to 9 hold views found by id. Slots 0 to 3 hold the root, the search button, the back
     * button and the RecyclerView, which are found through their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.et_search, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_search_history, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_history_search, 7);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.flex_box_layout, 8);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.smart_refresh_layout, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView3;

    /**
     * mapBindings collects ten views from the root for the private constructor.
     */
    public ActivityMallSearchActvityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    /**
     * Passes zero observable fields; nothing is ever registered, which is why onFieldChange always
     * returns false.
     */
    private ActivityMallSearchActvityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSearch.setTag(null);
        // Stores this binding on the root view so it can be found from the view later, then
        // schedules the first full bind.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * 0x8 is part of both masks tested in executeBindings, so this bit alone rebinds both the
     * buttons and the list.
     */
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
     * Id 35 carries the list here, and id 101 carries the click listener. Unknown ids return
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (101 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            this.list = (IList) variable;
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

    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.itemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Always returns false, because no variable is registered for change notifications.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: setVariable(35, list) sets 0x4. Mask 0xa does not match, so the buttons keep their
     * listeners; mask 0xf does match, so bindGridList runs with the new list, the current
     * listener, the current decoration and the literal 2.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.raldezo.base.base.IList list = this.list;

        if ((dirtyFlags & 0xaL) != 0) {
            this.ivBack.setOnClickListener(clickListener);
            this.tvSearch.setOnClickListener(clickListener);
        }
        // All three variables feed this one call, so a change to any of them repeats the whole
        // bindGridList call with all current values.
        if ((dirtyFlags & 0xfL) != 0) {
            BindUtil.bindGridList(this.mboundView3, list, 2, clickListener, itemDecoration);
        }
    }
    // dirty flags: 0x1 itemDecoration, 0x2 clickListener, 0x4 list, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
