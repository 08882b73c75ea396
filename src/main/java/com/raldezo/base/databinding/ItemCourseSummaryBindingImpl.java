/*
 * Binds one course summary row from three inputs: the course, a click listener and an expanded
 * flag. setVariable and change reports from the observed course set dirty bits and request a
 * rebind. executeBindings takes a snapshot of those bits, clears them, and writes only the groups
 * that depend on them. A whole-course change rewrites every view that depends on the course. A
 * change reported with field id 169 updates only the expiry label's visibility and the title's
 * start padding.
 */
package com.raldezo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.raldezo.base.R;
import com.raldezo.base.aac.model.response.CourseResponse;
import com.raldezo.base.utils.BindUtil;

public class ItemCourseSummaryBindingImpl extends ItemCourseSummaryBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_title, 10);
        sViewsWithIds.put(R.id.tv_total_chapter, 11);
        sViewsWithIds.put(R.id.barrier, 12);
    }
    @NonNull
    public final FrameLayout rootLayout;
    // Dirty bits: 1 = course, 2 = clickListener, 4 = expandedFlag, 8 = course.whetherExpire, 16 = everything
    public long mDirtyFlags = -1L;
    public ItemCourseSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has thirteen slots: 0 is the root FrameLayout and 1 to 9 are the bound views.
        // Slots 10 to 12 hold the three views that sViewsWithIds lists because they have ids but
        // no bound expressions.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ItemCourseSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Barrier) bindings[12]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[8]
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (ConstraintLayout) bindings[10]
                , (ProgressBar) bindings[2]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[4]
        );
        this.btn1View.setTag(null);
        this.expireView.setTag(null);
        this.btnXuFeiView.setTag(null);
        this.contentLayout.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.expireStrView.setTag(null);
        this.chapterView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 16, which every mask in executeBindings includes, so the first pass writes all
        // views.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L;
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
        // Each branch stores the value, sets its bit under the lock, notifies and requests a
        // rebind. An unknown id returns false. A value of the wrong type throws ClassCastException
        // from the cast before anything changes.
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (95 == variableId) {
            this.mExpandedFlag = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(95);
            requestRebind();
        }
        else if (35 == variableId) {
            CourseResponse course = (CourseResponse) variable;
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
        // Field id 0 sets bit 1, which rewrites every view that depends on the course, while id
        // 169 sets only bit 8. Any other id returns false, so such a change triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
                    return true;
            }
        }
        if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 8L;
                    return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock means bits raised during this pass stay set
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = mClickListener;
        Boolean expandedFlag = mExpandedFlag;
        CourseResponse course = mCourse;
        float rootPadding = 0f;
        float titlePadding = 0f;
        int btn1Visibility = 0;
        int expireVisibility = 0;
        int btnXuFeiVisibility = 0;
        String courseCoverUrl = null;
        int courseLearnedRate = 0;
        String courseCourseTitle = null;
        String courseExpireStr = null;
        String courseLearnedChapterStr = null;
        String courseBtn1Str = null;

        // Mask 0x14 covers expandedFlag or everything, and a null flag unboxes to false.
        // getDimension returns the size in pixels as a float.
        if ((dirtyFlags & 0x14L) != 0) {
            // read expandedFlag ? @dimen/dp_10 : @dimen/dp_0
            boolean expanded = ViewDataBinding.safeUnbox(expandedFlag);
            dirtyFlags |= expanded ? 0x1000L : 0x800L;
            rootPadding = expanded ? this.rootLayout.getResources().getDimension(R.dimen.dp_10) : this.rootLayout.getResources().getDimension(R.dimen.dp_0);
        }
        // Mask 0x19 covers the course, its field-169 change and everything, because the expiry
        // visibility and the title padding both read whetherExpire. With a null course the label
        // is GONE and the title padding uses dp_0.
        if ((dirtyFlags & 0x19L) != 0) {
            boolean courseWhetherExpire = false;
            if(course != null) {
                courseWhetherExpire = course.getWhetherExpire();
            }
            if(courseWhetherExpire) {
                    dirtyFlags |= 0x40L | 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L | 0x80L;
            }
            // read course.whetherExpire ? View.VISIBLE : View.GONE
            expireVisibility = courseWhetherExpire ? View.VISIBLE : View.GONE;
            // read course.whetherExpire ? @dimen/dp_12 : @dimen/dp_0
            titlePadding = courseWhetherExpire ? this.titleView.getResources().getDimension(R.dimen.dp_12) : this.titleView.getResources().getDimension(R.dimen.dp_0);
            // The other course values are read only on a whole-course change or a full
            // invalidation. Example: a field-169 report leaves the dirty bits at 8. Then 8 & 0x19
            // passes but 8 & 0x11 is 0, so only the expiry label and the title padding update.
            if ((dirtyFlags & 0x11L) != 0) {
                boolean courseBtn1 = false;
                boolean courseBtnXuFei = false;
                if(course != null) {
                    courseCoverUrl = course.getCoverUrl();
                    courseLearnedRate = course.getLearnedRate();
                    courseCourseTitle = course.getCourseTitle();
                    courseExpireStr = course.getExpireStr();
                    courseLearnedChapterStr = course.getLearnedChapterStr();
                    courseBtn1Str = course.getBtn1Str();
                    // With a null course both flags stay false, so btn1View and btnXuFeiView are
                    // GONE.
                    courseBtn1 = course.getBtn1();
                    courseBtnXuFei = course.getBtnXuFei();
                }
                dirtyFlags |= courseBtn1 ? 0x400L : 0x200L;
                dirtyFlags |= courseBtnXuFei ? 0x4000L : 0x2000L;
                btn1Visibility = courseBtn1 ? View.VISIBLE : View.GONE;
                btnXuFeiVisibility = courseBtnXuFei ? View.VISIBLE : View.GONE;
            }
        }
        // Mask 0x12 covers the listener or everything. The one listener goes on all four clickable
        // views, and each of them also gets the course as its tag below. The course can therefore
        // be read from whichever view is clicked.
        if ((dirtyFlags & 0x12L) != 0) {
            this.btn1View.setOnClickListener(clickListener);
            this.expireView.setOnClickListener(clickListener);
            this.btnXuFeiView.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
        }
        // Uses the same bits as the nested read above, so every value written here was read in
        // this pass. A field-169 change on its own skips this block.
        if ((dirtyFlags & 0x11L) != 0) {
            this.btn1View.setTag(course);
            TextViewBindingAdapter.setText(this.btn1View, courseBtn1Str);
            this.btn1View.setVisibility(btn1Visibility);
            this.expireView.setTag(course);
            this.btnXuFeiView.setTag(course);
            this.btnXuFeiView.setVisibility(btnXuFeiVisibility);
            this.contentLayout.setTag(course);
            BindUtil.loadImageWithRadius(this.coverImage, courseCoverUrl, null, 4.0f);
            // The learned rate is written as the bar's progress; with a null
            // course the progress becomes 0.
            this.progressBar.setProgress(courseLearnedRate);
            TextViewBindingAdapter.setText(this.expireStrView, courseExpireStr);
            TextViewBindingAdapter.setText(this.chapterView, courseLearnedChapterStr);
            TextViewBindingAdapter.setText(this.titleView, courseCourseTitle);
        }
        // The expiry label's visibility is set here rather than with its tag above, because it
        // must also follow a field-169 change.
        if ((dirtyFlags & 0x19L) != 0) {
            this.expireView.setVisibility(expireVisibility);
            ViewBindingAdapter.setPaddingStart(this.titleView, titlePadding);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // ViewBindingAdapter.setPadding applies the one value to all four sides of the root.
            ViewBindingAdapter.setPadding(this.rootLayout, rootPadding);
        }
    }
}
