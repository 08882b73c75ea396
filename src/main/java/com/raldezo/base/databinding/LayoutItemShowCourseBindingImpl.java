/*
 * Binds a course card made of five views captured from the mapped array, an observable course and
 * a click listener. The course is registered for change notifications under local field 0, and its
 * full changes mark bit 0x1, while the listener marks 0x2. On each pass the card gets the listener
 * and the course as its tag, the cover is loaded and three text views get the course's strings.
 */
package com.raldezo.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.raldezo.base.aac.model.response.CourseCourseResponse;
import com.raldezo.base.utils.BindUtil;

public class LayoutItemShowCourseBindingImpl extends LayoutItemShowCourseBinding {

    @NonNull
    public final com.raldezo.base.wiget.cardviewfix.CardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView coverImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView categoryText;
    @NonNull
    public final android.widget.TextView rbText;

    public LayoutItemShowCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Every view carries a binding tag, giving slots 0 card, 1 cover, 2 titleText, 3
        // categoryText and 4 rbText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private LayoutItemShowCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is reserved for the course.
        super(bindingComponent, root, 1
            );
        this.cardView = (com.raldezo.base.wiget.cardviewfix.CardView) bindings[0];
        this.cardView.setTag(null);
        this.coverImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.coverImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.categoryText = (android.widget.TextView) bindings[3];
        this.categoryText.setTag(null);
        this.rbText = (android.widget.TextView) bindings[4];
        this.rbText.setTag(null);
        // Storing the binding under the dataBinding id lets it be looked up from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to both masks tested later, 0x9 and 0xa, so it alone refreshes every
                // view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (2 == variableId) {
            // accepted but not bound to any view
            android.text.TextUtils textUtils = (android.text.TextUtils) variable;
        }
        else if (35 == variableId) {
            CourseCourseResponse Course = (CourseCourseResponse) variable;
            // updateRegistration moves the observer to the new course, so notifications from a
            // replaced course no longer reach this binding.
            updateRegistration(0, Course);
            this.mCourse = Course;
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
                return onChangeCourse((com.raldezo.base.aac.model.response.CourseCourseResponse) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, and that return makes the base class request a rebind.
     */
    public final boolean onChangeCourse(com.raldezo.base.aac.model.response.CourseCourseResponse Course, int fieldId) {
        // field id 0 stands for a change of all properties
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String courseCatName = null;
        java.lang.String courseCourseTitle = null;
        java.lang.String courseCoverUrl = null;
        com.raldezo.base.aac.model.response.CourseCourseResponse course = mCourse;
        java.lang.String courseRb = null;

        // With only a new listener the flags are 0x2; 0x2 & 0x9 is 0, so the course getters and
        // text updates are skipped and only the card's listener is replaced.
        if ((dirtyFlags & 0x9L) != 0) {
                if (course != null) {
                    courseCourseTitle = course.getCourseTitle();
                    courseCatName = course.getCatName();
                    courseRb = course.getRb();
                    courseCoverUrl = course.getCoverUrl();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The card's tag holds the course, so the click listener can get the clicked item from
            // the view.
            this.cardView.setTag(course);
            // A null course leaves every string null, so the cover URL passed here and all three
            // texts are null.
            BindUtil.loadImageWithFallback(this.coverImage, courseCoverUrl, 5, 0);
            TextViewBindingAdapter.setText(this.titleText, courseCourseTitle);
            TextViewBindingAdapter.setText(this.categoryText, courseRb);
            TextViewBindingAdapter.setText(this.rbText, courseCatName);
        }
    }
    // dirty bits: 0x1 course, 0x2 clickListener, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
