/*
 * Fills a course cell with the cover image, title, category name and rb text of an observable
 * course. Setting the course registers it for change notifications and marks bit 0x1, and a full
 * change notification from the course marks the same bit. executeBindings reads the four getters
 * once and pushes them to the views. A null course empties every text and passes a null cover URL
 * to the image loader.
 */
package com.raldezo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.base.R;
import com.raldezo.base.aac.model.response.CourseCourseResponse2;
import com.raldezo.base.utils.BindUtil;

public class LayoutItemShowCourse2BindingImpl extends LayoutItemShowCourse2Binding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // text_version_info has no binding tag and is located by id into slot 5 of the mapped array.
    sViewsWithIds.put(R.id.text_version_info, 5);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public LayoutItemShowCourse2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 root layout, 1 cover, 2 title, 3 rb, 4 category and 5 the id-mapped version
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private LayoutItemShowCourse2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field is reserved, for the course registration.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.coverImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rbText.setTag(null);
    this.titleText.setTag(null);
    this.categoryText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies in the 0x5 mask, so it alone refreshes all four views.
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
      // the click listener is accepted but not bound to any view
      android.view.View.OnClickListener clickListener = (android.view.View.OnClickListener) variable;
    }
    else if (35 == variableId) {
      CourseCourseResponse2 Course = (CourseCourseResponse2) variable;
      // updateRegistration swaps the observer from any earlier course to this one.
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
    // Slot 0, the course, is the only registered field.
    switch (localFieldId) {
      case 0 : {
        return onChangeCourse((com.raldezo.base.aac.model.response.CourseCourseResponse2) object, fieldId);
      }
    }
    return false;
  }
  /**
   * A true return makes the base class request a rebind; property-specific notifications return
   * false and leave the views as they are.
   */
  public final boolean onChangeCourse(
      com.raldezo.base.aac.model.response.CourseCourseResponse2 Course, int fieldId) {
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
    java.lang.String courseCatName = null;
    com.raldezo.base.aac.model.response.CourseCourseResponse2 course = mCourse;
    java.lang.String courseCoverUrl = null;
    java.lang.String courseCourseTitle = null;
    java.lang.String courseRb = null;

    // For example, a course notifying all properties sets 0x1; 0x1 & 0x5 is nonzero, so the
    // getters run and the views below are updated.
    if ((dirtyFlags & 0x5L) != 0) {
            if (course != null) {
                courseCatName = course.getCatName();
                courseCoverUrl = course.getCoverUrl();
                courseCourseTitle = course.getCourseTitle();
                courseRb = course.getRb();
            }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // The cover URL and the two numeric arguments go to BindUtil as they are, and a null URL
        // is passed through unchanged.
        BindUtil.loadImageWithFallback(this.coverImage, courseCoverUrl, 5, 0);
        // setText skips a view whose text is unchanged, and null clears it.
        TextViewBindingAdapter.setText(this.rbText, courseRb);
        TextViewBindingAdapter.setText(this.titleText, courseCourseTitle);
        TextViewBindingAdapter.setText(this.categoryText, courseCatName);
    }
  }
  // dirty bits: 0x1 course, 0x4 full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
