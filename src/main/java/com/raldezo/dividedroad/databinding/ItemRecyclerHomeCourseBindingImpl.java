/*
 * Fills one course row from a CourseCourseResponse2. setVariable stores a course given under id 35
 * and registers it for property callbacks, which arrive through onFieldChange and onChangeCourse.
 * Each of those paths, and invalidateAll, sets a bit in mDirtyFlags under the instance lock.
 * executeBindings then takes and clears the bits, and pushes the course's cover URL, rb, title and
 * category name into the views only when bit 0x1 (course) or 0x4 (invalidate all) was set.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.base.aac.model.response.CourseCourseResponse2;
import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.R;

public class ItemRecyclerHomeCourseBindingImpl extends ItemRecyclerHomeCourseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only text_version_info is found by resource id, into slot 5; slots 1 to 4 are the views
        // mapBindings finds by their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.text_version_info, 5);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemRecyclerHomeCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemRecyclerHomeCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot is reserved for the course. The arguments follow the base
        // constructor's parameter order, so slot 3 becomes rbText, slot 2 titleText and slot 4
        // catNameText.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbText.setTag(null);
        this.titleText.setTag(null);
        this.catNameText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just 0x4, which the 0x5 mask in
                // executeBindings accepts, so every view is rewritten from the current course.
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
        if (101 == variableId) {
            // accepted, but not bound by this layout
            View.OnClickListener listener = (View.OnClickListener) variable;
        }
        else if (35 == variableId) {
            CourseCourseResponse2 course = (CourseCourseResponse2) variable;
            // Registers the course in observed slot 0, replacing any earlier one, so its property
            // changes reach onFieldChange.
            updateRegistration(0, course);
            this.mCourse = course;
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCourse(fieldId);
        }
        return false;
    }
    public final boolean onChangeCourse(int fieldId) {
        // Only a field id of 0 marks the course dirty; returning true lets the base class schedule
        // a rebind, while any other id returns false and changes nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change arriving during
            // this pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String courseCatName = null;
        String courseCoverUrl = null;
        CourseCourseResponse2 course = mCourse;
        String courseCourseTitle = null;
        String courseRb = null;

        // 0x5 combines the course bit 0x1 and the invalidate bit 0x4. Right after construction the
        // flags are 0x4, and 0x4 & 0x5 = 0x4, so the views are bound.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null course all four values stay null, so the texts are set to null and a
                // null URL goes to the image loader.
                if (course != null) {
                    // read course.catName
                    courseCatName = course.getCatName();
                    // read course.coverUrl
                    courseCoverUrl = course.getCoverUrl();
                    // read course.courseTitle
                    courseCourseTitle = course.getCourseTitle();
                    // read course.rb
                    courseRb = course.getRb();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindUtil.loadImageWithFallback(this.coverImage, courseCoverUrl, 5, 0);
            TextViewBindingAdapter.setText(this.rbText, courseRb);
            TextViewBindingAdapter.setText(this.titleText, courseCourseTitle);
            TextViewBindingAdapter.setText(this.catNameText, courseCatName);
        }
    }
    // Bits of the bindings that still have to run; all set until the first pass.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
