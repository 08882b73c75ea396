/*
 * Binds one course card. setVariable stores the course, the visibility flag or the click listener,
 * sets a dirty bit and asks for a rebind. executeBindings later takes a snapshot of those bits and
 * writes only the values that depend on them. The course is also observed, so a change it reports
 * sets the same bit as replacing it. After construction, mDirtyFlags is read and changed only
 * inside synchronized blocks.
 */
package com.raldezo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.base.R;
import com.raldezo.base.aac.model.response.CourseResponse;
import com.raldezo.base.utils.BindUtil;

public class ItemCourseHomeBindingImpl extends ItemCourseHomeBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_title, 7);
    }
    @NonNull
    public final FrameLayout rootLayout;
    // Dirty bits: 1 = course, 2 = visibleFlag, 4 = clickListener, 8 = everything
    public long mDirtyFlags = -1L;
    public ItemCourseHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: 0 is the root FrameLayout, 1 to 6 are the bound views, and 7
        // is lay_title. sViewsWithIds places lay_title there because it has an id but no bound
        // expression.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemCourseHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (ConstraintLayout) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
        );
        this.cardView.setTag(null);
        this.badgeImage.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.versionView.setTag(null);
        this.priceView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty, so the first executeBindings writes all views even if no
        // variable is ever set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 stands for every binding, and each mask tested in executeBindings includes it,
            // so a full invalidation passes all of them.
            mDirtyFlags = 8L;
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
        // An id not handled here leaves every field untouched and returns false. A value of the
        // wrong type fails the cast with a ClassCastException before any field changes.
        if (46 == variableId) {
            this.mVisibleFlag = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(46);
            requestRebind();
        }
        else if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            CourseResponse course = (CourseResponse) variable;
            // Ties local field 0 to the new course, so changes it reports come back through
            // onFieldChange with local id 0.
            updateRegistration(0, course);
            this.mCourse = course;
            synchronized(this) {
                mDirtyFlags |= 1L;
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
                return onCourseChanged(fieldId);
        }
        return false;
    }
    public final boolean onCourseChanged(int fieldId) {
        // Only field id 0 sets bit 1 and returns true. Any other id returns false, and then no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
                    return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A variable set while this method
            // runs then raises a fresh bit and its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean visibleFlag = mVisibleFlag;
        View.OnClickListener clickListener = mClickListener;
        CourseResponse course = mCourse;
        int badgeVisibility = 0;
        int courseVersionStrVisibility = 0;
        String courseVersionStr = null;
        String courseCoverUrl = null;
        String coursePrice = null;
        String courseTitle = null;

        // Mask 0xa covers visibleFlag or everything. safeUnbox turns a null flag into false, so
        // with no flag set the badge is GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            // read visibleFlag ? View.VISIBLE : View.GONE
            boolean visible = ViewDataBinding.safeUnbox(visibleFlag);
            dirtyFlags |= visible ? 0x20L : 0x10L;
            badgeVisibility = visible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if(course != null) {
                courseVersionStr = course.getVersionStr();
                courseCoverUrl = course.getCoverUrl();
                coursePrice = course.getPrice();
                courseTitle = course.getCourseTitle();
            }
            boolean courseIsVersionStrEmpty = false;
            // A null version string counts as not empty, so the version view stays VISIBLE with no
            // text. Only a string of length zero makes it GONE.
            if(courseVersionStr != null) {
                courseIsVersionStrEmpty = courseVersionStr.isEmpty();
            }
            dirtyFlags |= courseIsVersionStrEmpty ? 0x80L : 0x40L;
            // read course.versionStr.isEmpty() ? View.GONE : View.VISIBLE
            courseVersionStrVisibility = courseIsVersionStrEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The card's tag carries the current course, or null, and the cover image is requested
            // again on every course change.
            this.cardView.setTag(course);
            BindUtil.loadImageWithRadius(this.coverImage, courseCoverUrl, null, 4.0f);
            TextViewBindingAdapter.setText(this.versionView, courseVersionStr);
            this.versionView.setVisibility(courseVersionStrVisibility);
            TextViewBindingAdapter.setText(this.priceView, coursePrice);
            TextViewBindingAdapter.setText(this.titleView, courseTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.badgeImage.setVisibility(badgeVisibility);
        }
    }
}
