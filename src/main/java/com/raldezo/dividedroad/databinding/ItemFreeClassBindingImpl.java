package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.CourseFreeResponse;

/**
 * Binds a course and a click listener onto a card layout. Dirty bits: 0x1 is the course, 0x2 the
 * listener, and 0x4 is set only by invalidateAll().
 */
public class ItemFreeClassBindingImpl extends ItemFreeClassBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. Slots 3 and 4 must match the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 3);
        sViewsWithIds.put(R.id.cv_cover, 4);
    }

    public ItemFreeClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, which covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemFreeClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot index has to match the slot that the id table or the layout assigns
        // to that view.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.view.View) bindings[3]
        );
        // Clearing the tags matters because cardView's tag is later reused to hold the course.
        this.coverImage.setTag(null);
        this.cardView.setTag(null);
        this.titleText.setTag(null);

        // Registers this binding on the root view under the dataBinding tag key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so every view field is already assigned before anything is marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing them. 0x4 falls inside both masks 0x5 and 0x6,
            // so the next executeBindings() rewrites every bound view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings() clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the course, is observed. Any other id returns false.
            case 0 :
                CourseFreeResponse course = (CourseFreeResponse) object;
                return onCourseChanged(fieldId);
        }
        return false;
    }
    public final boolean onCourseChanged(int fieldId) {
        // only a change of the whole course object marks it dirty
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Any field id other than 0 is ignored, so changes to single properties never
                    // reach the views.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 101 is the click listener, 35 the course
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            CourseFreeResponse course = (CourseFreeResponse) variable;
            // Called before the field is assigned, with slot 0 matching the case in onFieldChange().
            updateRegistration(0, course);
            this.mCourse = course;
            synchronized (this) {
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear happen under one lock, so a flag set during the rest of executeBindings() survives for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener ClickListener = mClickListener;
        java.lang.String courseCoverUrl = null;
        java.lang.String courseCourseTitle = null;
        com.raldezo.dividedroad.aac.model.response.CourseFreeResponse Course = mCourse;

        // Example: flags 0x2, a listener-only change, gives 0x2 & 0x5 = 0, so the title and cover
        // are not touched.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null course leaves the url and title null, and those nulls are still pushed to
                // the views below.
                if (Course != null) {
                    // read Course.courseTitle
                    courseCourseTitle = Course.getCourseTitle();
                    // read Course.coverUrl
                    courseCoverUrl = Course.getCoverUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.raldezo.base.utils.BindUtil.loadImageWithRadius(this.coverImage, courseCoverUrl, null, null);
            // The course rides on cardView's tag, so click handling can read it from the view.
            this.cardView.setTag(Course);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, courseCourseTitle);
        }
        // Example: flags 0x4 give 0x4 & 0x6 = 4, so the listener is attached on the first pass
        // even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cardView.setOnClickListener(ClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
