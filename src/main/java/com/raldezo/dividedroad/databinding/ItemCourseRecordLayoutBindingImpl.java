/*
 * Fills one course-record row from a CourseRecordResponse: the cover image, chapter times,
 * progress bar, hint texts and learn button, plus a divider driven by the hidden flag. setVariable
 * stores each variable, sets its bit (0x1 record, 0x2 listener, 0x4 hidden, 0x8 everything) and
 * requests a rebind. executeBindings copies and clears mDirtyFlags under the lock and writes only
 * the views whose masks match. The record is observed as local field 0, so a whole-object change
 * event re-dirties the record views without a new setVariable call.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cache.key.CommonHelper;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.CourseRecordResponse;

public class ItemCourseRecordLayoutBindingImpl extends ItemCourseRecordLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two layouts have no binding expressions, so they are found by id at indexes 10 and
        // 11 and passed to the base constructor.
        sViewsWithIds.put(R.id.lay_proess, 10);
        sViewsWithIds.put(R.id.lay_title, 11);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView playTimeText;
    @NonNull
    public final TextView chapterTimeText;
    @NonNull
    public final View dividerView;

    public ItemCourseRecordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ItemCourseRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the record, which setVariable registers in slot 0.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (ProgressBar) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            );
        this.learnButton.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playTimeText = (TextView) bindings[1];
        this.playTimeText.setTag(null);
        this.chapterTimeText = (TextView) bindings[3];
        this.chapterTimeText.setTag(null);
        this.dividerView = (View) bindings[9];
        this.dividerView.setTag(null);
        this.progressBar.setTag(null);
        this.trainSubjectText.setTag(null);
        this.studyCharterText.setTag(null);
        this.courseNameText.setTag(null);
        // Lets the library find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings, so assigning it alone makes
                // the next pass write every view.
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
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (93 == variableId) {
            this.hidden = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(93);
            requestRebind();
        }
        else if (35 == variableId) {
            CourseRecordResponse courseRecord = (CourseRecordResponse) variable;
            // Switches observation to the new record; events from a previously bound record no
            // longer reach onFieldChange.
            updateRegistration(0, courseRecord);
            this.courseRecord = courseRecord;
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
                return onChangeCourseRecord(fieldId);
        }
        return false;
    }
    /**
     * Only property id 0, the whole-object change, re-dirties the record views. A change event for
     * a single property returns false and is not shown until a whole-object change or a new
     * setVariable call.
     */
    public final boolean onChangeCourseRecord(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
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
        View.OnClickListener clickListener = this.clickListener;
        Boolean hidden = this.hidden;
        CourseRecordResponse courseRecord = this.courseRecord;
        int hiddenViewVISIBLEViewGONE;

        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null hidden into false, so an unset flag gives GONE for the
            // divider and true gives VISIBLE.
            boolean hiddenBoolean = safeUnbox(hidden);
            if (hiddenBoolean) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            hiddenViewVISIBLEViewGONE = hiddenBoolean ? View.VISIBLE : View.GONE;
        }
        else {
            hiddenViewVISIBLEViewGONE = 0;
        }

        String courseRecordChapterTime;
        int courseRecordProcess;
        String courseRecordChapterPlayTime;
        int courseRecordMax;
        String courseRecordCourseName;
        String courseRecordCoverUrl;
        int courseRecordCanLearnViewVISIBLEViewGONE;
        String studyCharterString;
        String trainSubjectString;

        // 0x9 means the record was replaced or everything is dirty. A null record yields null
        // texts, a learn button that is GONE, and a progress bar with both max and progress at 0.
        if ((dirtyFlags & 0x9L) != 0) {
            String courseRecordChapterCatName;
            boolean courseRecordCanLearn;
            String courseRecordChapterName;
            if (courseRecord != null) {
                courseRecordCoverUrl = courseRecord.getCoverUrl();
                courseRecordChapterCatName = courseRecord.getChapterCatName();
                courseRecordCanLearn = courseRecord.getCanLearn();
                courseRecordChapterTime = courseRecord.getChapterTime();
                courseRecordProcess = courseRecord.getProcess();
                courseRecordChapterPlayTime = courseRecord.getChapterPlayTime();
                courseRecordMax = courseRecord.getMax();
                courseRecordChapterName = courseRecord.getChapterName();
                courseRecordCourseName = courseRecord.getCourseName();
            }
            else {
                courseRecordChapterName = null;
                courseRecordCoverUrl = null;
                courseRecordChapterCatName = null;
                courseRecordCanLearn = false;
                courseRecordChapterTime = null;
                courseRecordProcess = 0;
                courseRecordChapterPlayTime = null;
                courseRecordMax = 0;
                courseRecordCourseName = null;
            }
            if (courseRecordCanLearn) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            StringBuilder trainSubjectBuilder = new StringBuilder();
            // CommonHelper.appendResourceString receives the target view, a string resource id, a
            // fresh StringBuilder and the chapter category name, and its return value becomes the
            // train-subject text; the study-charter text is built the same way from the chapter
            // name.
            trainSubjectString = CommonHelper.appendResourceString(trainSubjectText, R.string.in_train_subject_hint, trainSubjectBuilder, courseRecordChapterCatName);
            // GONE rather than INVISIBLE, so the learn button frees its space when the record
            // cannot be learned.
            courseRecordCanLearnViewVISIBLEViewGONE = courseRecordCanLearn ? View.VISIBLE : View.GONE;
            StringBuilder studyCharterBuilder = new StringBuilder();
            studyCharterString = CommonHelper.appendResourceString(studyCharterText, R.string.in_study_charter_hint, studyCharterBuilder, courseRecordChapterName);
        }
        else {
            trainSubjectString = null;
            studyCharterString = null;
            courseRecordMax = 0;
            courseRecordProcess = 0;
            courseRecordChapterTime = null;
            courseRecordCanLearnViewVISIBLEViewGONE = 0;
            courseRecordCoverUrl = null;
            courseRecordChapterPlayTime = null;
            courseRecordCourseName = null;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // A new listener alone (0x2) rewires the learn button without re-reading the record.
            this.learnButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The record is stored as the button's tag, so it can be read from the view the click
            // listener receives.
            this.learnButton.setTag(courseRecord);
            this.learnButton.setVisibility(courseRecordCanLearnViewVISIBLEViewGONE);
            BindUtil.loadImageWithRadius(this.coverImage, courseRecordCoverUrl, null, 4.0F);
            TextViewBindingAdapter.setText(this.playTimeText, courseRecordChapterPlayTime);
            TextViewBindingAdapter.setText(this.chapterTimeText, courseRecordChapterTime);
            // Max is set before progress because ProgressBar clamps progress to the current max.
            // Example: with an old max of 100, a new max of 300 and progress 250, setting progress
            // first would store 100.
            this.progressBar.setMax(courseRecordMax);
            this.progressBar.setProgress(courseRecordProcess);
            TextViewBindingAdapter.setText(this.trainSubjectText, trainSubjectString);
            TextViewBindingAdapter.setText(this.studyCharterText, studyCharterString);
            TextViewBindingAdapter.setText(this.courseNameText, courseRecordCourseName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Only the hidden flag or a full invalidate touches the divider.
            this.dividerView.setVisibility(hiddenViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll resets it to 0x8.
     */
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
