/*
 * Binds the course study item from a CourseStartResponse, a click listener and a Boolean flag held
 * in the base class fields. setVariable and onFieldChange record changes as bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings takes and clears the bits and
 * updates only the view groups their masks select: course data, expiry state, listener or root
 * padding. The constructor maps 22 view slots, strips the layout tags and invalidates everything,
 * so the first pass fills every view.
 */
package com.raldezo.dividedroad.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.cache.key.CommonHelper;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.CourseStartResponse;

public class ItemCourseStartStudySubBindingImpl extends ItemCourseStartStudySubBinding {

    /**
     * Lists the views found by resource id and their slots 16 to 21 in the bindings array; slots 0
     * to 15 come from the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardView, 16);
        sViewsWithIds.put(R.id.tv_cover_switch_course, 17);
        sViewsWithIds.put(R.id.spline1, 18);
        sViewsWithIds.put(R.id.ll_button, 19);
        sViewsWithIds.put(R.id.iv_coin, 20);
        sViewsWithIds.put(R.id.btn_next, 21);
    }

    // bit 0: course, bit 1: click listener, bit 2: flag, bit 3: course field 169, bit 4: invalidate all
    public long mDirtyFlags = -1L;
    /**
     * Slot 0, the root FrameLayout, padded according to mFlag.
     */
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Slot 15, which shows the course integral string.
     */
    @NonNull
    public final AppCompatTextView integralText;

    public ItemCourseStartStudySubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree once into 22 slots, which the private constructor
        // casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private ItemCourseStartStudySubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field for the course. The casts follow the slot order
        // from the layout, and a mismatch fails with a ClassCastException.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[12]
                , (AppCompatImageView) bindings[21]
                , (AppCompatTextView) bindings[10]
                , (ConstraintLayout) bindings[16]
                , (AppCompatImageView) bindings[20]
                , (AppCompatImageView) bindings[3]
                , (RelativeLayout) bindings[14]
                , (ConstraintLayout) bindings[1]
                , (LinearLayout) bindings[19]
                , (ProgressBar) bindings[2]
                , (View) bindings[18]
                , (View) bindings[13]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[4]
        );
        // Removes the layout tags the views were located by, since executeBindings later puts the
        // course object into the clickable views' tags.
        this.learnButton.setTag(null);
        this.expiredButton.setTag(null);
        this.actionText.setTag(null);
        this.coverImage.setTag(null);
        this.statusLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.integralText = (AppCompatTextView) bindings[15];
        this.integralText.setTag(null);
        this.progressBar.setTag(null);
        this.dividerView.setTag(null);
        this.subjectText.setTag(null);
        this.chapterText.setTag(null);
        this.expireText.setTag(null);
        this.learnedChapterText.setTag(null);
        this.chapterNumsText.setTag(null);
        this.titleText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks bit 4 and schedules the first full pass.
        invalidateAll();
    }

    /**
     * Guards: 0x19 (course, field 169 or all) for expiry, 0x11 (course or all) for course data,
     * 0x12 for the listener and 0x14 for the flag.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the bits inside the lock means a setter running mid-pass leaves
        // fresh bits and its own rebind request behind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = mClickListener;
        CourseStartResponse courseStart = mCourseStart;
        Boolean flag = mFlag;
        String coverUrl;
        int learnedChapterCount;
        String expireStr;
        String subjectLabel;
        String chapterLabel;
        int statusVisibility;
        String courseTitle;
        String learnedChapter;
        float titleOffset;
        String chapterNums;
        int expiredVisibility;
        CharSequence courseIntegralStr;
        int learnVisibility;
        int chapterCount;
        if ((dirtyFlags & 0x19L) != 0L) {
            long courseDirty = dirtyFlags & 0x11L;
            if (courseDirty != 0L) {
                String versionName;
                int status;
                String chapterName;
                // With no course, texts are empty, the progress bar reads 0 of 0, and status 0
                // hides the status views.
                if (courseStart != null) {
                    chapterCount = courseStart.gChapterNumsInt();
                    learnedChapter = courseStart.gLearnedChapter();
                    coverUrl = courseStart.getCoverUrl();
                    learnedChapterCount = courseStart.gLearnedChapterInt();
                    expireStr = courseStart.getExpireStr();
                    versionName = courseStart.getVersionName();
                    courseTitle = courseStart.getCourseTitle();
                    chapterNums = courseStart.gChapterNums();
                    courseIntegralStr = courseStart.getCourseIntegralStr();
                    status = courseStart.getStatus();
                    chapterName = courseStart.getChapterName();
                } else {
                    chapterCount = 0;
                    learnedChapter = null;
                    versionName = null;
                    coverUrl = null;
                    learnedChapterCount = 0;
                    expireStr = null;
                    courseTitle = null;
                    chapterNums = null;
                    courseIntegralStr = null;
                    chapterName = null;
                    status = 0;
                }
                StringBuilder builder = new StringBuilder();
                // The subject label comes from learn_subject with the version name, and the
                // chapter label from learn_chart with the chapter name; the helper also receives
                // the target text view.
                subjectLabel = CommonHelper.appendResourceString(subjectText, R.string.learn_subject, builder, versionName);
                // Status 1 makes statusLayout and dividerView VISIBLE (0); any other status, for
                // example 3, makes them GONE (8).
                int studying = 1;
                if (status != 1) {
                    studying = 0;
                }
                StringBuilder chapterBuilder = new StringBuilder();
                chapterLabel = CommonHelper.appendResourceString(chapterText, R.string.learn_chart, chapterBuilder, chapterName);
                // The higher bits set here and below exist only on the local copy; the view
                // updates test only bits 0 to 4.
                if (courseDirty != 0L) {
                    dirtyFlags |= studying != 0 ? 1024L : 512L;
                }
                if (studying != 0) {
                    statusVisibility = 0;
                } else {
                    statusVisibility = 8;
                }
            } else {
                // Only bit 3 is dirty, so the course fields are not reread. These placeholders are
                // never applied, because the 0x11 block is skipped.
                subjectLabel = null;
                statusVisibility = 0;
                expireStr = null;
                courseTitle = null;
                chapterNums = null;
                courseIntegralStr = null;
                learnedChapter = null;
                chapterLabel = null;
                coverUrl = null;
                learnedChapterCount = 0;
                chapterCount = 0;
            }
            boolean whetherExpire;
            // Expiry is reread for bits 0, 3 and 4, so a field 169 change alone swaps learnButton
            // and expiredButton and adjusts the title padding. A null course is treated as not
            // expired.
            if (courseStart != null) {
                whetherExpire = courseStart.getWhetherExpire();
            } else {
                whetherExpire = false;
            }
            if ((0x19L & dirtyFlags) != 0L) {
                long expireFlags;
                long dimenFlag;
                if (whetherExpire) {
                    expireFlags = dirtyFlags | 0x40L | 0x1000L;
                    dimenFlag = 16384L;
                } else {
                    expireFlags = dirtyFlags | 0x20L | 0x800L;
                    dimenFlag = 8192L;
                }
                dirtyFlags = expireFlags | dimenFlag;
            }
            // When expired, learnButton is GONE and expiredButton is VISIBLE; when not expired, it
            // is the reverse.
            learnVisibility = whetherExpire ? 8 : 0;
            expiredVisibility = whetherExpire ? 0 : 8;
            Resources resources;
            int titleDimenRes;
            // Expired titles get dp_12 start padding and others dp_0, converted to pixels for the
            // device density.
            if (whetherExpire) {
                resources = titleText.getResources();
                titleDimenRes = R.dimen.dp_12;
            } else {
                resources = titleText.getResources();
                titleDimenRes = R.dimen.dp_0;
            }
            titleOffset = resources.getDimension(titleDimenRes);
        } else {
            // No course bit is set. Java needs these locals assigned, but none of them is written
            // to a view in this pass.
            subjectLabel = null;
            learnedChapterCount = 0;
            coverUrl = null;
            expireStr = null;
            chapterLabel = null;
            statusVisibility = 0;
            courseTitle = null;
            chapterNums = null;
            courseIntegralStr = null;
            learnedChapter = null;
            chapterCount = 0;
            titleOffset = 0.0F;
            expiredVisibility = 0;
            learnVisibility = 0;
        }
        long flagDirty = dirtyFlags & 0x14L;
        float rootOffset;
        if (flagDirty != 0L) {
            // A null mFlag unboxes to false.
            boolean hasFlag = ViewDataBinding.safeUnbox(flag);
            if (flagDirty != 0L) {
                dirtyFlags |= hasFlag ? 256L : 128L;
            }
            // true pads the root by dp_10 on all four sides; false resets the padding to dp_0.
            if (hasFlag) {
                rootOffset = rootLayout.getResources().getDimension(R.dimen.dp_10);
            } else {
                rootOffset = rootLayout.getResources().getDimension(R.dimen.dp_0);
            }
        } else {
            rootOffset = 0.0F;
        }
        // Six views share the listener, and a null listener removes it from all of them.
        if ((dirtyFlags & 0x12L) != 0L) {
            this.learnButton.setOnClickListener(clickListener);
            this.expiredButton.setOnClickListener(clickListener);
            this.actionText.setOnClickListener(clickListener);
            this.coverImage.setOnClickListener(clickListener);
            this.statusLayout.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
        }
        // Each clickable view gets the course in its tag, which a click handler can read with
        // getTag().
        if ((dirtyFlags & 0x11L) != 0L) {
            this.learnButton.setTag(courseStart);
            this.expiredButton.setTag(courseStart);
            this.actionText.setTag(courseStart);
            this.coverImage.setTag(courseStart);
            // The cover corner radius is 4.0 here; the null argument is passed straight through.
            BindUtil.loadImageWithRadius(this.coverImage, coverUrl, null, 4.0F);
            this.statusLayout.setVisibility(statusVisibility);
            this.contentLayout.setTag(courseStart);
            TextViewBindingAdapter.setText(this.integralText, courseIntegralStr);
            // Max is set first so progress is not clamped against an older max. For example, 20
            // chapters with 7 learned shows 7 of 20, and a learned count above the max is clamped
            // by ProgressBar.
            this.progressBar.setMax(chapterCount);
            this.progressBar.setProgress(learnedChapterCount);
            this.dividerView.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.subjectText, subjectLabel);
            TextViewBindingAdapter.setText(this.chapterText, chapterLabel);
            TextViewBindingAdapter.setText(this.expireText, expireStr);
            TextViewBindingAdapter.setText(this.learnedChapterText, learnedChapter);
            TextViewBindingAdapter.setText(this.chapterNumsText, chapterNums);
            TextViewBindingAdapter.setText(this.titleText, courseTitle);
        }
        // Applied whenever expiry was recomputed, so the values are always fresh.
        if ((dirtyFlags & 0x19L) != 0L) {
            this.learnButton.setVisibility(learnVisibility);
            this.expiredButton.setVisibility(expiredVisibility);
            ViewBindingAdapter.setPaddingStart(this.titleText, titleOffset);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            ViewBindingAdapter.setPadding(this.rootLayout, rootOffset);
        }
    }

    /**
     * Returns true until executeBindings consumes the pending bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigning 16 instead of OR-ing is enough, because bit 4 selects every block.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Local field 0 is the course registered by setVariable; other local ids return false and
     * trigger nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        CourseStartResponse courseStart = (CourseStartResponse) object;
        return onChangeCourseStart(fieldId);
    }

    /**
     * Ids 101, 35 and 95 store mClickListener, mCourseStart and mFlag, set bits 1, 0 and 2, notify
     * property observers and request a rebind. Unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        if (101 == variableId) {
            mClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else if (35 == variableId) {
            CourseStartResponse courseStart = (CourseStartResponse) variable;
            // Re-points the observer from any previous course to this one; null leaves nothing
            // observed.
            updateRegistration(0, courseStart);
            mCourseStart = courseStart;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            if (95 != variableId) {
                return handled;
            }
            mFlag = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(95);
            requestRebind();
        }
        return true;
    }

    /**
     * Field 0, data binding's change-everything id, marks bit 0 for a full course refresh. Id 169
     * marks bit 3, which refreshes only the expiry views. Returning true tells the base class to
     * rebind.
     */
    public final boolean onChangeCourseStart(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == 169) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }
}
