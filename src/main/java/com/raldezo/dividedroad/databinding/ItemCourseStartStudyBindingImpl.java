/*
 * Binds one course item's views from a CourseStartResponse, a click listener and a Boolean flag,
 * and updates only what changed. setVariable and onFieldChange set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings then takes and clears those bits and uses them
 * as masks. Course data updates text, image, progress and tags; an expiry change alone updates
 * only the two swapped controls and the title padding; a new listener is only attached; and the
 * flag only changes the root padding. The constructor maps the inflated views, drops their layout
 * tags and invalidates everything, so the first pass fills every view.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.cache.key.CommonHelper;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.CourseStartResponse;

public class ItemCourseStartStudyBindingImpl extends ItemCourseStartStudyBinding {

    /**
     * Lists the views found by resource id rather than by binding tag, with their slots 17 to 23
     * in the array that mapBindings fills. Slots 0 to 16 hold the views the layout marks for
     * binding, giving the 24 slots the constructor asks for.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardView, 17);
        sViewsWithIds.put(R.id.tv_cover_switch_course, 18);
        sViewsWithIds.put(R.id.barrier, 19);
        sViewsWithIds.put(R.id.spline1, 20);
        sViewsWithIds.put(R.id.ll_button, 21);
        sViewsWithIds.put(R.id.iv_coin, 22);
        sViewsWithIds.put(R.id.btn_next, 23);
    }

    // bit 0: course, bit 1: click listener, bit 2: flag, bit 3: course field 169, bit 4: invalidate all
    public long mDirtyFlags = -1L;
    /**
     * Slot 0 of the bindings array, the root FrameLayout, whose padding follows the flag.
     */
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Slot 16 of the bindings array; it shows the course integral string.
     */
    @NonNull
    public final AppCompatTextView integralText;

    /**
     * mapBindings walks the inflated tree once and returns the 24 view slots, which the private
     * constructor casts and hands to the base class.
     */
    public ItemCourseStartStudyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private ItemCourseStartStudyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, for the course registered in
        // setVariable. Each cast must match the slot order produced from the layout, or inflation
        // fails with a ClassCastException.
        super(bindingComponent, root, 1
                , (Barrier) bindings[19]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[13]
                , (AppCompatImageView) bindings[23]
                , (AppCompatTextView) bindings[10]
                , (ConstraintLayout) bindings[17]
                , (AppCompatImageView) bindings[22]
                , (AppCompatImageView) bindings[3]
                , (RelativeLayout) bindings[15]
                , (ConstraintLayout) bindings[1]
                , (LinearLayout) bindings[21]
                , (ProgressBar) bindings[2]
                , (View) bindings[20]
                , (View) bindings[14]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[4]
        );
        // Tags are cleared because the bound views may carry layout tags, and executeBindings() later stores the
        // course object in several of these tags.
        this.hintText.setTag(null);
        this.cardLayout.setTag(null);
        this.valueText.setTag(null);
        this.actionText.setTag(null);
        this.startImage.setTag(null);
        this.tagText.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.integralText = (AppCompatTextView) bindings[16];
        this.integralText.setTag(null);
        this.progressBar.setTag(null);
        this.bottomDivider.setTag(null);
        this.footerText.setTag(null);
        this.statusText.setTag(null);
        this.startText.setTag(null);
        this.labelText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view under the data-binding tag id, which is how
        // DataBindingUtil.getBinding(root) finds it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets only bit 4 and schedules a rebind, so the first executeBindings runs every block
        // whatever the other bits say.
        invalidateAll();
    }

    /**
     * Each block below is guarded by a mask over the dirty bits: 0x19 (course, field 169 or all)
     * recomputes expiry state, 0x11 (course or all) pushes course data, 0x12 attaches the
     * listener, and 0x14 applies the flag.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the same lock the setters use means a change
        // arriving during this pass sets its bits again and gets its own rebind instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        CourseStartResponse courseStart = this.courseStart;
        Boolean flag = this.flag;
        String expireStr;
        int renewVisibility;
        String chapterLabel;
        int learnedChapterCount;
        int statusVisibility;
        int expiredVisibility;
        String coverUrl;
        String chapterNums;
        int chapterCount;
        String learnedChapter;
        String subjectLabel;
        float titleOffset;
        int learnVisibility;
        String renewOrObtain;
        String courseTitle;
        CharSequence courseIntegralStr;
        if ((0x19L & dirtyFlags) != 0L) {
            long courseDirty = dirtyFlags & 0x11L;
            if (courseDirty != 0L) {
                String versionName;
                boolean showRenewOrReObtain;
                int status;
                String chapterName;
                // A null course gives empty texts and a 0 of 0 progress bar. It also hides the
                // renew/obtain text and the status views, since status 0 is not 1 and
                // showRenewOrReObtain is false.
                if (courseStart != null) {
                    chapterCount = courseStart.gChapterNumsInt();
                    learnedChapter = courseStart.gLearnedChapter();
                    coverUrl = courseStart.getCoverUrl();
                    learnedChapterCount = courseStart.gLearnedChapterInt();
                    expireStr = courseStart.getExpireStr();
                    versionName = courseStart.getVersionName();
                    courseTitle = courseStart.getCourseTitle();
                    chapterNums = courseStart.gChapterNums();
                    showRenewOrReObtain = courseStart.showRenewOrReObtain();
                    renewOrObtain = courseStart.getRenewOrObtain();
                    courseIntegralStr = courseStart.getCourseIntegralStr();
                    status = courseStart.getStatus();
                    chapterName = courseStart.getChapterName();
                } else {
                    learnedChapter = null;
                    versionName = null;
                    coverUrl = null;
                    learnedChapterCount = 0;
                    expireStr = null;
                    courseTitle = null;
                    chapterNums = null;
                    showRenewOrReObtain = false;
                    renewOrObtain = null;
                    courseIntegralStr = null;
                    chapterName = null;
                    status = 0;
                    chapterCount = 0;
                }
                if (courseDirty != 0L) {
                    // The higher bits set here and in the later branches exist only on the local
                    // copy; the view updates below test only bits 0 to 4.
                    dirtyFlags |= showRenewOrReObtain ? 65536L : 32768L;
                }
                StringBuilder builder = new StringBuilder();
                // footerText's label is built from the learn_subject string resource and the
                // version name; statusText's label below uses learn_chart and the chapter name.
                subjectLabel = CommonHelper.appendResourceString(this.footerText, R.string.learn_subject, builder, versionName);
                // 0 and 8 are View.VISIBLE and View.GONE, so valueText shows only when
                // showRenewOrReObtain is true.
                renewVisibility = showRenewOrReObtain ? 0 : 8;
                // Only status 1 makes tagText and bottomDivider visible; for example, status 2
                // leaves studying at 0 and both views GONE.
                int studying = 1;
                if (status != 1) {
                    studying = 0;
                }
                StringBuilder chapterBuilder = new StringBuilder();
                chapterLabel = CommonHelper.appendResourceString(this.statusText, R.string.learn_chart, chapterBuilder, chapterName);
                if ((0x11L & dirtyFlags) != 0L) {
                    dirtyFlags |= studying != 0 ? 1024L : 512L;
                }
                if (studying != 0) {
                    statusVisibility = 0;
                } else {
                    statusVisibility = 8;
                }
            } else {
                // Only bit 3 is dirty here, so the course fields are not reread. These
                // placeholders never reach a view, because the 0x11 block is skipped.
                renewVisibility = 0;
                chapterLabel = null;
                statusVisibility = 0;
                learnedChapterCount = 0;
                renewOrObtain = null;
                courseIntegralStr = null;
                coverUrl = null;
                chapterCount = 0;
                subjectLabel = null;
                learnedChapter = null;
                expireStr = null;
                courseTitle = null;
                chapterNums = null;
            }
            boolean whetherExpire;
            // Expiry is reread whenever bit 0, 3 or 4 is set, so a field 169 change alone
            // refreshes hintText, cardLayout and the title padding without touching the other
            // views. A null course counts as not expired.
            if (courseStart != null) {
                whetherExpire = courseStart.getWhetherExpire();
            } else {
                whetherExpire = false;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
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
            // Expiry swaps two controls: when expired, hintText is GONE and cardLayout is VISIBLE;
            // otherwise it is the reverse.
            learnVisibility = whetherExpire ? 8 : 0;
            expiredVisibility = whetherExpire ? 0 : 8;
            Resources resources;
            int titleDimenRes;
            // Expired courses indent the title by dp_12 and others by dp_0; getDimension returns
            // the value in pixels for the device density.
            if (whetherExpire) {
                resources = titleText.getResources();
                titleDimenRes = R.dimen.dp_12;
            } else {
                resources = titleText.getResources();
                titleDimenRes = R.dimen.dp_0;
            }
            titleOffset = resources.getDimension(titleDimenRes);
        } else {
            // No course-related bit is set. Java requires these locals to be assigned, but none of
            // them is written to a view, because the 0x11 and 0x19 blocks are skipped.
            learnedChapterCount = 0;
            chapterLabel = null;
            statusVisibility = 0;
            expireStr = null;
            renewVisibility = 0;
            learnedChapter = null;
            chapterNums = null;
            subjectLabel = null;
            renewOrObtain = null;
            coverUrl = null;
            chapterCount = 0;
            titleOffset = 0.0F;
            learnVisibility = 0;
            expiredVisibility = 0;
            courseTitle = null;
            courseIntegralStr = null;
        }
        long flagDirty = dirtyFlags & 0x14L;
        float rootOffset;
        if (flagDirty != 0L) {
            // safeUnbox turns a null flag into false, so an unset flag gives zero root padding.
            boolean hasFlag = ViewDataBinding.safeUnbox(flag);
            if (flagDirty != 0L) {
                dirtyFlags |= hasFlag ? 256L : 128L;
            }
            // A true flag pads the root by dp_10 on every side through
            // ViewBindingAdapter.setPadding below; false resets it to dp_0.
            if (hasFlag) {
                rootOffset = rootLayout.getResources().getDimension(R.dimen.dp_10);
            } else {
                rootOffset = rootLayout.getResources().getDimension(R.dimen.dp_0);
            }
        } else {
            rootOffset = 0.0F;
        }
        // The same listener goes on all seven clickable views, and passing null clears it from
        // each of them.
        if ((dirtyFlags & 0x12L) != 0L) {
            this.hintText.setOnClickListener(clickListener);
            this.cardLayout.setOnClickListener(clickListener);
            this.valueText.setOnClickListener(clickListener);
            this.actionText.setOnClickListener(clickListener);
            this.startImage.setOnClickListener(clickListener);
            this.tagText.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
        }
        // Each clickable view gets the course as its tag, which a click handler can read with
        // getTag(). The same object also fills the texts, the cover image and the progress bar.
        if ((dirtyFlags & 0x11L) != 0L) {
            this.hintText.setTag(courseStart);
            this.cardLayout.setTag(courseStart);
            this.valueText.setTag(courseStart);
            TextViewBindingAdapter.setText(this.valueText, renewOrObtain);
            this.valueText.setVisibility(renewVisibility);
            this.actionText.setTag(courseStart);
            this.startImage.setTag(courseStart);
            // Loads the cover with corner radius 3.0; the null argument is passed to BindUtil as
            // it stands.
            BindUtil.loadImageWithRadius(this.startImage, coverUrl, null, 3.0F);
            this.tagText.setVisibility(statusVisibility);
            this.contentLayout.setTag(courseStart);
            TextViewBindingAdapter.setText(this.integralText, courseIntegralStr);
            // Max is set before progress so the progress is not clamped against an older max. For
            // example, 12 chapters with 5 learned shows 5 of 12.
            this.progressBar.setMax(chapterCount);
            this.progressBar.setProgress(learnedChapterCount);
            this.bottomDivider.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.footerText, subjectLabel);
            TextViewBindingAdapter.setText(this.statusText, chapterLabel);
            TextViewBindingAdapter.setText(this.startText, expireStr);
            TextViewBindingAdapter.setText(this.labelText, learnedChapter);
            TextViewBindingAdapter.setText(this.subtitleText, chapterNums);
            TextViewBindingAdapter.setText(this.titleText, courseTitle);
        }
        // Runs on the same mask under which the expiry values were computed, so the values applied
        // here are always fresh.
        if ((0x19L & dirtyFlags) != 0L) {
            this.hintText.setVisibility(learnVisibility);
            this.cardLayout.setVisibility(expiredVisibility);
            ViewBindingAdapter.setPaddingStart(this.titleText, titleOffset);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            ViewBindingAdapter.setPadding(this.rootLayout, rootOffset);
        }
    }

    /**
     * Returns true while any dirty bit, including the full-invalidate bit, has not yet been
     * consumed by executeBindings.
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
     * Assigning rather than OR-ing is enough, because bit 4 alone selects every block of
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the course registered in setVariable, is observed; other ids return
     * false and request no rebind.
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
     * Ids 101, 35 and 95 set the listener, the course and the flag. Each one marks its own dirty
     * bit, notifies this binding's property observers and schedules a rebind. Any other id returns
     * false, telling the caller it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        if (101 == variableId) {
            clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else if (35 == variableId) {
            CourseStartResponse courseStart = (CourseStartResponse) variable;
            // Moves the change observer to the new course, or drops it for null, so later property
            // changes arrive through onFieldChange.
            updateRegistration(0, courseStart);
            this.courseStart = courseStart;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            if (95 != variableId) {
                return handled;
            }
            flag = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(95);
            requestRebind();
        }
        return true;
    }

    /**
     * Field id 0, data binding's whole-object change, marks the course bit for a full course
     * refresh. Id 169 marks bit 3, which the rebind uses for expiry state only. Returning true
     * makes the base class schedule a rebind; other ids return false.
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
