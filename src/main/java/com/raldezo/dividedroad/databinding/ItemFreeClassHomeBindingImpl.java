/*
 * Shows a free course's title and cover in a home card and wires its click listener, rebinding
 * only what its dirty bits select. setVariable() stores the course or listener, ORs a bit into
 * mDirtyFlags under the object lock and requests a rebind. onFieldChange() marks the course dirty
 * when the observed course reports a whole-object change. executeBindings() takes and clears the
 * flags, then applies the course and the listener as the masks select.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.raldezo.dividedroad.aac.model.response.CourseFreeResponse;

/**
 * Same bit scheme as the non-home card: 0x1 course, 0x2 listener, 0x4 set by invalidateAll(). The cover is
 * loaded with 8f in place of null.
 */
public class ItemFreeClassHomeBindingImpl extends ItemFreeClassHomeBinding {

    public ItemFreeClassHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 gives slots 0 to 2, the ones the private constructor casts; no id table is
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemFreeClassHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed-object slot, the slot 0 in which setVariable() registers the
        // course.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.FrameLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.cover.setTag(null);
        // The container's tag is cleared here because executeBindings() later stores the course in
        // it.
        this.container.setTag(null);
        this.title.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Runs last, after the views and the root tag are set, so the first rebind finds every
        // view in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both masks in executeBindings(), so the first pass binds every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
            // Slot 0 here must agree with case 0 in onFieldChange().
            updateRegistration(0, course);
            this.mCourse = course;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            // Any other id leaves every field and flag untouched and reports false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps any bit set while the views below
        // update, so the next pass still sees it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener ClickListener = mClickListener;
        java.lang.String courseCoverUrl = null;
        java.lang.String courseCourseTitle = null;
        com.raldezo.dividedroad.aac.model.response.CourseFreeResponse Course = mCourse;

        // Example: after setVariable(35, c) only 0x1 is set, and 0x1 & 0x5 = 1 runs this block
        // while 0x1 & 0x6 = 0 skips the listener. After setVariable(101, l), 0x2 & 0x5 = 0 skips
        // this block and only the listener is reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null course, title and URL stay null, so the title is set to null and the
                // container's tag is cleared.
                if (Course != null) {
                    // read Course.courseTitle
                    courseCourseTitle = Course.getCourseTitle();
                    // read Course.coverUrl
                    courseCoverUrl = Course.getCoverUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.raldezo.base.utils.BindUtil.loadImageWithRadius(this.cover, courseCoverUrl, null, 8f);
            this.container.setTag(Course);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, courseCourseTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.container.setOnClickListener(ClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
