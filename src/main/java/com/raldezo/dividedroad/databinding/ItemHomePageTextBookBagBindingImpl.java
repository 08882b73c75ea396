/*
 * Binds a course-bag item layout to one CourseBagResponse, writing its two subcourse titles and
 * its price string into three text views. Views are located once by mapBindings, and the response
 * is observed through local field 0. Changes are tracked in dirtyFlags: setCourseBag or an
 * observed change sets bit 1, and invalidateAll sets bit 2. Each change calls requestRebind, and
 * executeBindings later snapshots and clears the flags under the lock, then refreshes the texts if
 * either bit was set.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.mvvm.entity.CourseBagResponse;

public class ItemHomePageTextBookBagBindingImpl extends ItemHomePageTextBookBagBinding {
    /**
     * Slots for the views found by id. Slots 0 to 3 of the nine-entry mapBindings array hold the
     * root and the three bound text views, which are found by their tags instead.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.iv_book_bag_title, 4);
        viewIdToIndex.put(R.id.tv_book_bag_change, 5);
        viewIdToIndex.put(R.id.tv_book_bag_info, 6);
        viewIdToIndex.put(R.id.iv_book_bag_info, 7);
        viewIdToIndex.put(R.id.tv_book_bag_btn, 8);
    }

    public ItemHomePageTextBookBagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, (ViewDataBinding.IncludedLayouts) null, viewIdToIndex));
    }

    // The views are mapped once and handed on to the superclass constructor.
    private ItemHomePageTextBookBagBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The count 1 reserves the single observable slot that setCourseBag registers as local
        // field 0.
        super(bindingComponent, view, 1, (ImageView) bindings[7], (ImageView) bindings[4], (LinearLayout) bindings[0], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[1]);
        this.rootLayout.setTag((Object) null);
        this.statusView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because bit 2 alone makes executeBindings refresh every
            // text, so any pending single-field bits add nothing.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                CourseBagResponse courseBag = (CourseBagResponse) object;
                return this.onChangeCourseBagResponse(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeCourseBagResponse(int fieldId) {
        // Field id 0 signals that the whole object changed. Any other field id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        if (23 == variableId) {
            this.setCourseBag((CourseBagResponse) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setCourseBag(@Nullable CourseBagResponse courseBag) {
        // Moves the observer from the previous response to this one under local field 0, so that
        // its later changes reach onFieldChange.
        this.updateRegistration(0, courseBag);
        this.courseBag = courseBag;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // The char literal here equals 23, the same id that setVariable accepts.
        this.notifyPropertyChanged('\u0017');
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CourseBagResponse courseBag = this.courseBag;
        String courseBagSubCourseTitle59 = null;
        String subCourseTitle04 = null;
        String courseBagPriceStr = null;
        // Mask 3 covers bit 1 (a new or changed course bag) and bit 2 (a full invalidation). A
        // null course bag leaves all three strings null, which clears the texts.
        if ((3L & localDirtyFlags) != 0L && courseBag != null) {
            courseBagSubCourseTitle59 = courseBag.getSubCourseTitle59();
            subCourseTitle04 = courseBag.getSubCourseTitle04();
            courseBagPriceStr = courseBag.getPriceStr();
        }

        if ((3L & localDirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.statusView, courseBagSubCourseTitle59);
            TextViewBindingAdapter.setText(this.subtitleView, courseBagPriceStr);
            TextViewBindingAdapter.setText(this.titleView, subCourseTitle04);
        }

    }
}
