/*
 * Wires a course list item, whose root is a ShadowLayout, to its abstract binding. Ten ids take
 * slots 1 to 10, and mapBindings fills an 11-slot array. The constructor casts the slots in the
 * parent's order, then clears the root's tag, tags the root with this binding and marks it dirty.
 * invalidateAll, executeBindings and hasPendingBindings only move mDirtyFlags between 1 and 0.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.wiget.CustomRecyclerView;

public class ItemAllCourseFragmentBindingImpl extends ItemAllCourseFragmentBinding  {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.ll_item, 1);
        ItemAllCourseFragmentBindingImpl.sViewsWithIds.put(R.id.tv_course_title, 2);
        ItemAllCourseFragmentBindingImpl.sViewsWithIds.put(R.id.iv_check_box, 3);
        ItemAllCourseFragmentBindingImpl.sViewsWithIds.put(R.id.tv_isBuy, 4);
        ItemAllCourseFragmentBindingImpl.sViewsWithIds.put(R.id.tv_course_desc, 5);
        ItemAllCourseFragmentBindingImpl.sViewsWithIds.put(R.id.tv_price, 6);
        ItemAllCourseFragmentBindingImpl.sViewsWithIds.put(R.id.tv_price_2, 7);
        ItemAllCourseFragmentBindingImpl.sViewsWithIds.put(R.id._tv_book_num, 8);
        ItemAllCourseFragmentBindingImpl.sViewsWithIds.put(R.id._tv_video_num, 9);
        ItemAllCourseFragmentBindingImpl.sViewsWithIds.put(R.id.rcv_text_book, 10);
    }
    public long mDirtyFlags;
    @NonNull
    public final ShadowLayout mRootView;
    
    public ItemAllCourseFragmentBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // 11 is the root plus ten ids, the last being rcv_text_book at 10.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    // p holds the views found by mapBindings, indexed as in sViewsWithIds
    private ItemAllCourseFragmentBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] p) {
        // Slots 8 and 9 (_tv_book_num, _tv_video_num) come first because the parent's parameter
        // list starts with them; slot 4 (tv_isBuy) is the only one cast to AppCompatTextView.
        super(bindingComponent, view, 0, (TextView)p[8], (TextView)p[9], (ImageView)p[3], (LinearLayout)p[1], (CustomRecyclerView)p[10], (TextView)p[5], (TextView)p[2], (AppCompatTextView)p[4], (TextView)p[6], (TextView)p[7]);
        // -1 sets every bit, so hasPendingBindings is true even before invalidateAll narrows the
        // value to 1.
        this.mDirtyFlags = -1L;
        (this.mRootView = (ShadowLayout)p[0]).setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so the flags change only after the root is tagged; the requested rebind then
        // calls executeBindings, which sets them to zero.
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Every variable id is accepted with true; nothing is stored or rebound.
        return true;
    }
}
