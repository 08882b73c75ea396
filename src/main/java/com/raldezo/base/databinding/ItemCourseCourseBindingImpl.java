/*
 * Binds a CourseCourseResponse and three UI flags to a course list item. Each setter stores its
 * value, ORs in its own dirty bit (course 1, visible 2, listener 4, compact 8) and requests a
 * rebind. invalidateAll sets 16, which every mask below includes. executeBindings snapshots the
 * bits, computes only the values whose bits are set, then pushes each group to its views, so a
 * listener change never reloads the image. The course is also registered as an observable, so its
 * change notifications re-run the course group.
 */
package com.raldezo.base.databinding;

import android.content.res.Resources;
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.raldezo.base.R;
import com.raldezo.base.aac.model.response.CourseCourseResponse;
import com.raldezo.base.utils.BindUtil;

public class ItemCourseCourseBindingImpl extends ItemCourseCourseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // lay_title goes to slot 7; the root in slot 0 and the six views in slots 1 to 6 are found
        // by tag.
        sViewsWithIds.put(R.id.lay_title, 7);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout layoutRoot;

    public ItemCourseCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemCourseCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the course at local id 0.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
        );
        this.actionView.setTag(null);
        this.selectedIcon.setTag(null);
        this.coverImage.setTag(null);

        // Slot 0 is the root FrameLayout, which receives the compact padding.
        this.layoutRoot = (FrameLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.infoText.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the full-rebind bit. Every mask in executeBindings includes it, so the first
            // pass sets all views.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (46 == variableId) {
            visible = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(46);
            requestRebind();
        } else if (101 == variableId) {
            clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else if (95 == variableId) {
            compact = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(95);
            requestRebind();
        } else if (35 == variableId) {
            CourseCourseResponse response = (CourseCourseResponse) variable;
            // Moves the observer from the previous course to this one; a null course just drops
            // the registration.
            updateRegistration(0, response);
            course = response;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            // Other ids are not variables of this layout.
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                CourseCourseResponse changedCourse = (CourseCourseResponse) object;
                return onCourseChanged(fieldId);
        }
        return false;
    }

    /**
     * Field id 0 stands for a change of the whole object, so it re-marks the course bit. Changes
     * reported for single fields return false and trigger no rebind.
     */
    public final boolean onCourseChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so setters called during binding mark their bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean visibleValue = visible;
        View.OnClickListener clickListenerValue = clickListener;
        Boolean compactValue = compact;
        float layoutRootPadding = 0.0F;
        CourseCourseResponse courseValue = course;
        // This is View.GONE; the info text uses it when the other-info string is empty.
        int gone = 8;
        int courseOtherInfoIsEmptyViewGone = 0;
        // 0x12 = visible bit 2 | full bit 16.
        long visibleDirty = dirtyFlags & 0x12L;
        int visibleVisibleGone;
        if (visibleDirty != 0L) {
            // safeUnbox turns null into false, so an unset visible hides the icon: null → false →
            // 8 (GONE).
            boolean visibleUnboxed = ViewDataBinding.safeUnbox(visibleValue);
            if (visibleDirty != 0L) {
                dirtyFlags |= visibleUnboxed ? 64L : 32L;
            }
            if (!visibleUnboxed) {
                visibleVisibleGone = 8;
            } else {
                visibleVisibleGone = 0;
            }
        } else {
            visibleVisibleGone = 0;
        }
        // 0x18 = compact bit 8 | full bit 16.
        long compactDirty = dirtyFlags & 0x18L;
        if (compactDirty != 0L) {
            boolean compactUnboxed = ViewDataBinding.safeUnbox(compactValue);
            if (compactDirty != 0L) {
                dirtyFlags |= compactUnboxed ? 1024L : 512L;
            }
            Resources resources;
            int paddingDimen;
            if (compactUnboxed) {
                resources = this.layoutRoot.getResources();
                paddingDimen = R.dimen.dp_10;
            } else {
                resources = this.layoutRoot.getResources();
                paddingDimen = R.dimen.dp_0;
            }
            // getDimension returns pixels for the chosen resource, so the padding follows screen
            // density.
            layoutRootPadding = resources.getDimension(paddingDimen);
        }
        // 0x11 = course bit 1 | full bit 16.
        long courseDirty = dirtyFlags & 0x11L;
        String courseCoverUrl;
        String coursePrice;
        String courseTitle;
        String courseOtherInfo;
        if (courseDirty != 0L) {
            // A null course leaves every text and the cover URL null.
            if (courseValue != null) {
                courseCoverUrl = courseValue.getCoverUrl();
                coursePrice = courseValue.getPrice();
                courseTitle = courseValue.getCourseTitle();
                courseOtherInfo = courseValue.getOtherInfo();
            } else {
                courseCoverUrl = null;
                coursePrice = null;
                courseTitle = null;
                courseOtherInfo = null;
            }
            boolean courseOtherInfoIsEmpty;
            // A null info string counts as not empty and stays visible; only an empty string hides
            // the view. Example: null → VISIBLE, "" → GONE.
            if (courseOtherInfo != null) {
                courseOtherInfoIsEmpty = courseOtherInfo.isEmpty();
            } else {
                courseOtherInfoIsEmpty = false;
            }
            if (courseDirty != 0L) {
                dirtyFlags |= courseOtherInfoIsEmpty ? 256L : 128L;
            }
            courseOtherInfoIsEmptyViewGone = !courseOtherInfoIsEmpty ? 0 : gone;
        } else {
            courseOtherInfo = null;
            coursePrice = null;
            courseTitle = null;
            courseCoverUrl = null;
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // Stores the course on the action view, where a listener that receives this view can
            // read it back.
            this.actionView.setTag(courseValue);
            // Loads the cover through BindUtil with a corner radius of 4, passing null as the
            // third argument.
            BindUtil.loadImageWithRadius(this.coverImage, courseCoverUrl, null, 4f);
            TextViewBindingAdapter.setText(this.infoText, courseOtherInfo);
            this.infoText.setVisibility(courseOtherInfoIsEmptyViewGone);
            TextViewBindingAdapter.setText(this.priceText, coursePrice);
            TextViewBindingAdapter.setText(this.titleText, courseTitle);
        }
        // 0x14 = listener bit 4 | full bit 16; only the action view gets the listener.
        if ((dirtyFlags & 0x14L) != 0) {
            this.actionView.setOnClickListener(clickListenerValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.selectedIcon.setVisibility(visibleVisibleGone);
        }
        // Example: setting compact to true marks bit 8, so 8 & 0x18 is nonzero and the root
        // padding becomes the dp_10 dimension.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapter.setPadding(this.layoutRoot, layoutRootPadding);
        }
    }

}
