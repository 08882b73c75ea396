/*
 * Binds a CourseCatResponse and a click listener to a course item with a cover, name, version,
 * chapter count and checkbox; the checkbox shows or hides a nested video list area. Dirty bits are
 * course 1, listener 2, single-field course change 4 and full rebind 8. executeBindings derives
 * values only for the set bits, then applies grouped updates. Texts and cover change on course
 * changes; checkbox, divider and collapsed-area state change on course or field changes; the video
 * adapter changes on course or listener changes. The checkbox is two-way: user toggles are written
 * back into the course by the inverse listener.
 */
package com.raldezo.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.base.aac.model.response.CourseCatResponse;
import com.raldezo.base.aac.ui.adapter.VideoAdapter;
import com.raldezo.base.utils.BindUtil;

public class ItemCourseDetailBindingImpl extends ItemCourseDetailBinding {

    // writes the checkbox state back into course.check
    public InverseBindingListener checkboxAndroidCheckedAttrChanged = new InverseBindingListener() {
        // Called when the checkbox's checked state changes; with no course bound, the new state is
        // dropped.
        @Override
        public void onChange() {
            boolean isChecked = ItemCourseDetailBindingImpl.this.checkbox.isChecked();
            CourseCatResponse course = ItemCourseDetailBindingImpl.this.course;
            if (course != null) {
                // Whether this leads to a rebind depends on the model notifying its change; if it
                // does, onCourseChanged sets bit 1 or 4.
                course.setCheck(isChecked);
            }
        }
    };
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 8 before any bind runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final AppCompatImageView ivCover;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final AppCompatCheckBox checkbox;
    @NonNull
    public final View line;
    @NonNull
    public final RelativeLayout layoutCollapsed;
    @NonNull
    public final RecyclerView listVideo;

    public ItemCourseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots and no id table: every view, the root LinearLayout at 0 included, is found by
        // tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    private ItemCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the course at local id 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[1]
        );

        this.rootLayout.setTag(null);

        this.layoutContent = (LinearLayout) bindings[0];
        this.layoutContent.setTag(null);

        this.ivCover = (AppCompatImageView) bindings[2];
        this.ivCover.setTag(null);

        this.tvName = (TextView) bindings[3];
        this.tvName.setTag(null);

        this.tvNum = (TextView) bindings[4];
        this.tvNum.setTag(null);

        this.tvCount = (TextView) bindings[5];
        this.tvCount.setTag(null);

        this.checkbox = (AppCompatCheckBox) bindings[6];
        this.checkbox.setTag(null);

        this.line = (View) bindings[7];
        this.line.setTag(null);

        this.layoutCollapsed = (RelativeLayout) bindings[8];
        this.layoutCollapsed.setTag(null);

        this.listVideo = (RecyclerView) bindings[9];
        this.listVideo.setTag(null);

        // Registers this binding on the root view so it can be retrieved later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so setters called during binding mark their bits for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListenerValue = clickListener;
        CourseCatResponse courseValue = course;
        String courseCoverUrl;
        String courseChapterNumsStr;
        String checkboxText;
        int lineVisibleGone;
        int courseVersionNameIsEmptyViewGone;
        String courseVersionName;
        String courseChapterCatName;
        boolean courseCheck;
        int layoutCollapsedVisibleGone;
        // 0xf covers all four bits; with none set, every derived value keeps its default and no
        // group below runs.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 = course 1 | full 8: the text and cover values are read only when the course
            // itself changed.
            long courseDirty = dirtyFlags & 0x9L;
            if (courseDirty != 0L) {
                if (courseValue != null) {
                    courseCoverUrl = courseValue.getCoverUrl();
                    courseChapterNumsStr = courseValue.getChapterNumsStr();
                    courseVersionName = courseValue.getVersionName();
                    courseChapterCatName = courseValue.getChapterCatName();
                } else {
                    courseCoverUrl = null;
                    courseChapterNumsStr = null;
                    courseVersionName = null;
                    courseChapterCatName = null;
                }
                boolean courseVersionNameIsEmpty;
                // A null version name counts as non-empty, so tvNum stays visible; only an empty
                // string hides it.
                if (courseVersionName != null) {
                    courseVersionNameIsEmpty = courseVersionName.isEmpty();
                } else {
                    courseVersionNameIsEmpty = false;
                }
                if (courseDirty != 0L) {
                    if (courseVersionNameIsEmpty) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                courseVersionNameIsEmptyViewGone = courseVersionNameIsEmpty ? View.GONE : View.VISIBLE;
            } else {
                courseCoverUrl = null;
                courseChapterNumsStr = null;
                courseVersionNameIsEmptyViewGone = 0;
                courseVersionName = null;
                courseChapterCatName = null;
            }

            // 0xd = course 1 | field change 4 | full 8, so a field change alone recomputes only
            // the checkbox-dependent values.
            long checkDirty = dirtyFlags & 0xdL;
            if (checkDirty != 0L) {
                if (courseValue != null) {
                    courseCheck = courseValue.getCheck();
                } else {
                    // With no course bound, the item shows as unchecked.
                    courseCheck = false;
                }
                if (checkDirty != 0L) {
                    if (courseCheck) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    }
                }

                // Example: check true → text course_close, divider line GONE, collapsed area
                // VISIBLE; false → course_open, line VISIBLE, collapsed area GONE.
                checkboxText = courseCheck ? checkbox.getResources().getString(com.raldezo.base.R.string.course_close)
                        : checkbox.getResources().getString(com.raldezo.base.R.string.course_open);
                lineVisibleGone = courseCheck ? View.GONE : View.VISIBLE;
                layoutCollapsedVisibleGone = courseCheck ? View.VISIBLE : View.GONE;
            } else {
                checkboxText = null;
                lineVisibleGone = 0;
                courseCheck = false;
                layoutCollapsedVisibleGone = 0;
            }
        } else {
            courseCoverUrl = null;
            courseChapterNumsStr = null;
            courseVersionNameIsEmptyViewGone = 0;
            courseVersionName = null;
            checkboxText = null;
            lineVisibleGone = 0;
            courseChapterCatName = null;
            courseCheck = false;
            layoutCollapsedVisibleGone = 0;
        }

        // 0xa = listener 2 | full 8.
        if ((dirtyFlags & 0xaL) != 0) {
            this.rootLayout.setOnClickListener(clickListenerValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Stores the course on the root, where a click listener receiving that view can read
            // it.
            this.rootLayout.setTag(courseValue);
            BindUtil.loadImageWithRadius(this.ivCover, courseCoverUrl, null, 4f);
            TextViewBindingAdapter.setText(this.tvName, courseChapterCatName);
            this.tvNum.setVisibility(courseVersionNameIsEmptyViewGone);
            TextViewBindingAdapter.setText(this.tvNum, courseVersionName);
            TextViewBindingAdapter.setText(this.tvCount, courseChapterNumsStr);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // CompoundButtonBindingAdapter.setChecked skips the call when the state already
            // matches, which avoids echoing a value back through the inverse listener.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, courseCheck);
            TextViewBindingAdapter.setText(this.checkbox, checkboxText);
            this.line.setVisibility(lineVisibleGone);
            this.layoutCollapsed.setVisibility(layoutCollapsedVisibleGone);
        }
        // Only a full rebind, like the one the constructor triggers, attaches the inverse
        // listener. It is installed once and kept across later partial binds.
        if ((dirtyFlags & 0x8L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, this.checkboxAndroidCheckedAttrChanged);
        }
        // 0xb = course 1 | listener 2 | full 8.
        if ((dirtyFlags & 0xbL) != 0) {
            RecyclerView recyclerView = this.listVideo;
            // reuse the existing adapter, otherwise create one
            if (!(recyclerView.getAdapter() instanceof VideoAdapter)) {
                // On first use it creates a vertical LinearLayoutManager (orientation 1) and a
                // fresh adapter holding the current course and listener.
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                recyclerView.setAdapter(new VideoAdapter(courseValue, clickListenerValue));
            } else {
                VideoAdapter adapter = (VideoAdapter) recyclerView.getAdapter();
                // On later binds, the existing adapter gets the new course as its list and redraws
                // all rows.
                adapter.list = courseValue;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one added by a model change, means a bind is still due.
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
            // 8 is the full-rebind bit that every group mask contains. The first executeBindings
            // therefore sets every view and installs the checkbox listener.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (101 == variableId) {
            clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else if (35 == variableId) {
            CourseCatResponse response = (CourseCatResponse) variable;
            // Moves change observation to the new course; passing null only removes it.
            updateRegistration(0, response);
            course = response;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            // Other ids are not variables of this layout, so false is returned.
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                CourseCatResponse changedCourse = (CourseCatResponse) object;
                return onCourseChanged(fieldId);
        }
        return false;
    }

    /**
     * Field id 0, a whole-object change, sets the course bit and re-runs every course group. Field
     * id 14 sets only bit 4, so just the checkbox, line and collapsed area update. Any other field
     * id returns false and causes no rebind.
     */
    public final boolean onCourseChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

}
