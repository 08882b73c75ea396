/*
 * Binds a learning-statistics layout to three inputs: a click listener, a statistics response and
 * an observable learned-data object. It looks up its views once, then on each pass rewrites only
 * the views whose inputs changed. The constructors fill a view array through mapBindings, hand
 * most slots to the superclass and keep the root layout and eight count text views here. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind, and a change inside
 * the observed learned-data object sets the same bit through onFieldChange. executeBindings takes
 * and clears the flags under the lock, then updates three view groups, each gated by its own bit
 * or the invalidate-all bit: the learned-data numbers are formatted into text, the statistics go
 * to a horizontal list, and the listener is attached to eight text views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

/**
 * The superclass holds most view references; this class adds the root layout and eight count views
 * and keeps the dirty-flag bookkeeping that decides which views each pass touches.
 */
public class LayoutLearnDataBindingImpl extends LayoutLearnDataBinding {

    /**
     * Maps the id of each layout view that carries no binding expression to its slot in the array
     * that mapBindings fills. The constructor reads those slots back by index, so a slot number
     * here and the matching cast index there must stay in step.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_nick_name takes slot 70, the last of the 71 slots, which the constructor passes as
        // the final superclass argument.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_nick_name, 70);
        // The remaining id-only views take slots 29 through 69. Slots 0 to 28 hold views that
        // mapBindings finds by their tags, which is why the constructor clears those tags
        // afterwards.
        sViewsWithIds.put(R.id.iv_avatar, 29);
        sViewsWithIds.put(R.id.tv_second, 30);
        sViewsWithIds.put(R.id.iv_account_type, 31);
        sViewsWithIds.put(R.id.view_bg, 32);
        sViewsWithIds.put(R.id.cl_title, 33);
        sViewsWithIds.put(R.id.appCompatTextView13, 34);
        sViewsWithIds.put(R.id.appCompatTextView12, 35);
        sViewsWithIds.put(R.id.appCompatTextView11, 36);
        sViewsWithIds.put(R.id.appCompatTextView14, 37);
        sViewsWithIds.put(R.id.cl_title_exam, 38);
        sViewsWithIds.put(R.id.appCompatTextView21, 39);
        sViewsWithIds.put(R.id.appCompatTextView22, 40);
        sViewsWithIds.put(R.id.appCompatTextView23, 41);
        sViewsWithIds.put(R.id.spline2, 42);
        sViewsWithIds.put(R.id.guideline2, 43);
        sViewsWithIds.put(R.id.plan_view, 44);
        sViewsWithIds.put(R.id.cl_title_card, 45);
        sViewsWithIds.put(R.id.appCompatTextView31, 46);
        sViewsWithIds.put(R.id.appCompatTextView32, 47);
        sViewsWithIds.put(R.id.appCompatTextView33, 48);
        sViewsWithIds.put(R.id.spline3, 49);
        sViewsWithIds.put(R.id.guideline3, 50);
        sViewsWithIds.put(R.id.cl_title_subject, 51);
        sViewsWithIds.put(R.id.appCompatTextView41, 52);
        sViewsWithIds.put(R.id.appCompatTextView42, 53);
        sViewsWithIds.put(R.id.appCompatTextView43, 54);
        sViewsWithIds.put(R.id.spline4, 55);
        sViewsWithIds.put(R.id.guideline4, 56);
        sViewsWithIds.put(R.id.cl_title_plan, 57);
        sViewsWithIds.put(R.id.appCompatTextView51, 58);
        sViewsWithIds.put(R.id.appCompatTextView52, 59);
        sViewsWithIds.put(R.id.spline5, 60);
        sViewsWithIds.put(R.id.appCompatTextView4, 61);
        sViewsWithIds.put(R.id.guideline5, 62);
        sViewsWithIds.put(R.id.appCompatTextView61, 63);
        sViewsWithIds.put(R.id.appCompatTextView62, 64);
        sViewsWithIds.put(R.id.spline6, 65);
        sViewsWithIds.put(R.id.guideline6, 66);
        sViewsWithIds.put(R.id.appCompatTextView71, 67);
        sViewsWithIds.put(R.id.spline7, 68);
        sViewsWithIds.put(R.id.guideline7, 69);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Slot 25, and its text is costumeSum formatted with format_piece.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView costumeCountText;
    /**
     * Slot 3, and its text is courseDayNumber formatted with format_day.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView courseDayCountText;
    /**
     * Slot 23, and its text is weekVideoProbability formatted with format_learned_trend.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView learnedTrendText;
    /**
     * Slot 28, and its text is achievementSum formatted with format_one.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView achievementCountText;
    /**
     * Slot 4, and its text is videoSum formatted with format_one.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView videoCountText;
    /**
     * Slot 6, and its text is watchTimeSum formatted with format_minute.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView watchTimeCountText;
    /**
     * Slot 26, and its text is suitSum formatted with format_suite.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView suitCountText;
    /**
     * Slot 5, and its text is scoreDays formatted with format_day.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView scoreDayCountText;

    /**
     * mapBindings walks the root's view tree into a 71-slot array, using sViewsWithIds for id-only
     * views and passing no included layouts, then the private constructor unpacks that array.
     */
    public LayoutLearnDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, null, sViewsWithIds));
    }
    private LayoutLearnDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves a single observable slot, index 0, which
        // setLearnedData registers. The remaining arguments are array slots in the order the
        // superclass constructor declares them, so a slot that is moved on only one side hands the
        // wrong view to a field or throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (androidx.constraintlayout.widget.Guideline) bindings[56]
            , (androidx.constraintlayout.widget.Guideline) bindings[62]
            , (androidx.constraintlayout.widget.Guideline) bindings[66]
            , (androidx.constraintlayout.widget.Guideline) bindings[69]
            , (android.widget.ImageView) bindings[31]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[29]
            , (com.raldezo.dividedroad.wiget.PlanView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[70]
            );
        // Slot 0 is the root LinearLayout. Its tag and every tag cleared below belong to a view
        // that mapBindings located by tag, and clearing them leaves the views without that marker.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.costumeCountText = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.costumeCountText.setTag(null);
        this.courseDayCountText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.courseDayCountText.setTag(null);
        this.learnedTrendText = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.learnedTrendText.setTag(null);
        this.achievementCountText = (androidx.appcompat.widget.AppCompatTextView) bindings[28];
        this.achievementCountText.setTag(null);
        this.videoCountText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.videoCountText.setTag(null);
        this.watchTimeCountText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.watchTimeCountText.setTag(null);
        this.suitCountText = (androidx.appcompat.widget.AppCompatTextView) bindings[26];
        this.suitCountText.setTag(null);
        this.scoreDayCountText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.scoreDayCountText.setTag(null);
        // These views were already stored by the superclass constructor, so only their tags are
        // cleared here.
        this.recyclerView.setTag(null);
        this.textView3.setTag(null);
        this.textView2.setTag(null);
        this.textView12.setTag(null);
        this.textView15.setTag(null);
        this.textView8.setTag(null);
        this.textView4.setTag(null);
        this.textView10.setTag(null);
        this.textView9.setTag(null);
        this.textView11.setTag(null);
        this.textView18.setTag(null);
        this.textView19.setTag(null);
        this.textView6.setTag(null);
        this.textView13.setTag(null);
        this.textView17.setTag(null);
        this.textView7.setTag(null);
        this.textView5.setTag(null);
        this.textView16.setTag(null);
        this.textView14.setTag(null);
        this.textView1.setTag(null);
        // Storing the binding under the library's dataBinding tag lets the library recover it from
        // the root view later, for example through DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Without this, no view would be filled until some setter ran; the invalidate-all bit
        // makes the first pass populate every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x8 alone passes every mask in executeBindings (0x9,
                // 0xc and 0xa), so all three groups rebind regardless of which setters ran.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set by a setter, by onChangeLearnedData or by invalidateAll counts as
            // pending until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The library calls this with variable ids. Ids 101, 159 and 97 route to the typed setters
        // below, and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (101 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (159 == variableId) {
            setStatistics((com.raldezo.dividedroad.aac.model.response.StatisticsResponse) variable);
        }
        else if (97 == variableId) {
            setLearnedData((com.raldezo.dividedroad.mvvm.entity.LearnedDataResponse) variable);
        }
        else {
            // Returning false for an unknown id tells the caller that this layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 selects only the click-listener group in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged lets observers of this binding see the variable change, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(101);
        requestRebind();
    }
    @Override
    public void setStatistics(@Nullable com.raldezo.dividedroad.aac.model.response.StatisticsResponse Statistics) {
        this.mStatistics = Statistics;
        synchronized(this) {
            // Bit 0x4 selects only the horizontal-list update in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(159);
        requestRebind();
    }
    @Override
    public void setLearnedData(@Nullable com.raldezo.dividedroad.mvvm.entity.LearnedDataResponse LearnedData) {
        // Registers the object at local field 0 in place of any object observed before, so its
        // property changes reach onFieldChange. A null argument leaves nothing registered.
        updateRegistration(0, LearnedData);
        this.mLearnedData = LearnedData;
        synchronized(this) {
            // Bit 0x1 selects the formatting and text-setting groups in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId 0 is the learned-data slot registered in setLearnedData. Returning true
        // makes the library request a rebind, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                // the cast only checks the observable's type
                com.raldezo.dividedroad.mvvm.entity.LearnedDataResponse learnedData = (com.raldezo.dividedroad.mvvm.entity.LearnedDataResponse) observable;
                return onChangeLearnedData(fieldId);
        }
        return false;
    }
    public final boolean onChangeLearnedData(int fieldId) {
        // Only field id 0 marks the learned-data bit; any other field id is ignored, returns false
        // and schedules nothing.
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
        // The flags are copied and cleared inside the lock, so a setter that runs after the copy
        // sets fresh bits and gets another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so every view in this pass sees the same values.
        android.view.View.OnClickListener listener = mListener;
        com.raldezo.dividedroad.aac.model.response.StatisticsResponse statistics = mStatistics;
        com.raldezo.dividedroad.mvvm.entity.LearnedDataResponse learnedData = mLearnedData;
        // Counts start at 0 and texts at null, and these are the values the views receive when
        // learnedData is null.
        int learnedDataWeekVideoSum = 0;
        int learnedDataVideoSum = 0;
        int learnedDataWeekVideoProbability = 0;
        int learnedDataScoreDays = 0;
        int learnedDataMaxClockDays = 0;
        int learnedDataExerciseNumberProbability = 0;
        int learnedDataMaxSubjectDays = 0;
        int learnedDataAchievementSum = 0;
        int learnedDataWeekVideoTime = 0;
        int learnedDataSuitSum = 0;
        int learnedDataWatchTimeSum = 0;
        int learnedDataShareClockDays = 0;
        int learnedDataCourseDayNumber = 0;
        int learnedDataExerciseNumberCorrect = 0;
        int learnedDataPunchClockDays = 0;
        int learnedDataCostumeSum = 0;
        int learnedDataExerciseNumber = 0;
        java.lang.String learnedDataMinSubjectDays = null;
        java.lang.String learnedDataMaxSubjectName = null;
        java.lang.String learnedDataWeekVideoSumText = null;
        java.lang.String learnedDataVideoSumText = null;
        java.lang.String learnedDataWeekVideoProbabilityText = null;
        java.lang.String learnedDataScoreDaysText = null;
        java.lang.String learnedDataMaxClockDaysText = null;
        java.lang.String learnedDataExerciseNumberProbabilityText = null;
        java.lang.String learnedDataMaxSubjectDaysText = null;
        java.lang.String learnedDataAchievementSumText = null;
        java.lang.String learnedDataWeekVideoTimeText = null;
        java.lang.String learnedDataSuitSumText = null;
        java.lang.String learnedDataWatchTimeSumText = null;
        java.lang.String learnedDataShareClockDaysText = null;
        java.lang.String learnedDataCourseDayNumberText = null;
        java.lang.String learnedDataExerciseNumberCorrectText = null;
        java.lang.String learnedDataPunchClockDaysText = null;
        java.lang.String learnedDataCostumeSumText = null;
        java.lang.String learnedDataExerciseNumberText = null;

        // 0x9 is the learned-data bit 0x1 plus the invalidate-all bit 0x8. For example, flags of
        // 0x4 from setStatistics alone give 0x4 & 0x9 = 0, so none of these texts is reformatted.
        if ((dirtyFlags & 0x9L) != 0) {

                // With null learned data the getters are skipped, so each formatted text shows 0,
                // and the subject-name and minimum-subject-days views get null.
                if (learnedData != null) {
                    // read learnedData.weekVideoSum
                    learnedDataWeekVideoSum = learnedData.getWeekVideoSum();
                    // read learnedData.videoSum
                    learnedDataVideoSum = learnedData.getVideoSum();
                    // read learnedData.weekVideoProbability
                    learnedDataWeekVideoProbability = learnedData.getWeekVideoProbability();
                    // read learnedData.minSubjectDays
                    learnedDataMinSubjectDays = learnedData.getMinSubjectDays();
                    // read learnedData.scoreDays
                    learnedDataScoreDays = learnedData.getScoreDays();
                    // read learnedData.maxClockDays
                    learnedDataMaxClockDays = learnedData.getMaxClockDays();
                    // read learnedData.exerciseNumberProbability
                    learnedDataExerciseNumberProbability = learnedData.getExerciseNumberProbability();
                    // read learnedData.maxSubjectDays
                    learnedDataMaxSubjectDays = learnedData.getMaxSubjectDays();
                    // read learnedData.achievementSum
                    learnedDataAchievementSum = learnedData.getAchievementSum();
                    // read learnedData.weekVideoTime
                    learnedDataWeekVideoTime = learnedData.getWeekVideoTime();
                    // read learnedData.suitSum
                    learnedDataSuitSum = learnedData.getSuitSum();
                    // read learnedData.watchTimeSum
                    learnedDataWatchTimeSum = learnedData.getWatchTimeSum();
                    // read learnedData.shareClockDays
                    learnedDataShareClockDays = learnedData.getShareClockDays();
                    // read learnedData.courseDayNumber
                    learnedDataCourseDayNumber = learnedData.getCourseDayNumber();
                    // read learnedData.exerciseNumberCorrect
                    learnedDataExerciseNumberCorrect = learnedData.getExerciseNumberCorrect();
                    // read learnedData.punchClockDays
                    learnedDataPunchClockDays = learnedData.getPunchClockDays();
                    // read learnedData.maxSubjectName
                    learnedDataMaxSubjectName = learnedData.getMaxSubjectName();
                    // read learnedData.costumeSum
                    learnedDataCostumeSum = learnedData.getCostumeSum();
                    // read learnedData.exerciseNumber
                    learnedDataExerciseNumber = learnedData.getExerciseNumber();
                }

                // Each count goes through a format string resource taken from the Resources of the
                // view it is shown in. These strings are built even when learnedData is null, from
                // the zero defaults.
                learnedDataWeekVideoSumText = textView18.getResources().getString(R.string.format_one, learnedDataWeekVideoSum);
                learnedDataVideoSumText = videoCountText.getResources().getString(R.string.format_one, learnedDataVideoSum);
                learnedDataWeekVideoProbabilityText = learnedTrendText.getResources().getString(R.string.format_learned_trend, learnedDataWeekVideoProbability);
                learnedDataScoreDaysText = scoreDayCountText.getResources().getString(R.string.format_day, learnedDataScoreDays);
                learnedDataMaxClockDaysText = textView8.getResources().getString(R.string.format_day, learnedDataMaxClockDays);
                // The exercise probability alone uses format_percentage; the other counts use day,
                // minute, time, piece, suite, one or learned-trend formats.
                learnedDataExerciseNumberProbabilityText = textView4.getResources().getString(R.string.format_percentage, learnedDataExerciseNumberProbability);
                learnedDataMaxSubjectDaysText = textView9.getResources().getString(R.string.format_day, learnedDataMaxSubjectDays);
                learnedDataAchievementSumText = achievementCountText.getResources().getString(R.string.format_one, learnedDataAchievementSum);
                learnedDataWeekVideoTimeText = textView19.getResources().getString(R.string.format_minute, learnedDataWeekVideoTime);
                learnedDataSuitSumText = suitCountText.getResources().getString(R.string.format_suite, learnedDataSuitSum);
                learnedDataWatchTimeSumText = watchTimeCountText.getResources().getString(R.string.format_minute, learnedDataWatchTimeSum);
                learnedDataShareClockDaysText = textView15.getResources().getString(R.string.format_day, learnedDataShareClockDays);
                learnedDataCourseDayNumberText = courseDayCountText.getResources().getString(R.string.format_day, learnedDataCourseDayNumber);
                learnedDataExerciseNumberCorrectText = textView2.getResources().getString(R.string.format_time, learnedDataExerciseNumberCorrect);
                learnedDataPunchClockDaysText = textView12.getResources().getString(R.string.format_time, learnedDataPunchClockDays);
                learnedDataCostumeSumText = costumeCountText.getResources().getString(R.string.format_piece, learnedDataCostumeSum);
                learnedDataExerciseNumberText = textView3.getResources().getString(R.string.format_time, learnedDataExerciseNumber);
        }
        // Uses the same 0x9 mask as the formatting block, so a text is written only in a pass that
        // has just formatted it.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.learnedTrendText, learnedDataWeekVideoProbabilityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costumeCountText, learnedDataCostumeSumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suitCountText, learnedDataSuitSumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementCountText, learnedDataAchievementSumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseDayCountText, learnedDataCourseDayNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoCountText, learnedDataVideoSumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreDayCountText, learnedDataScoreDaysText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watchTimeCountText, learnedDataWatchTimeSumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, learnedDataExerciseNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, learnedDataExerciseNumberCorrectText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, learnedDataPunchClockDaysText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, learnedDataShareClockDaysText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, learnedDataMaxClockDaysText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, learnedDataExerciseNumberProbabilityText);
            // maxSubjectName and minSubjectDays are already strings and are set as they are,
            // without a format resource.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, learnedDataMaxSubjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, learnedDataMaxSubjectDaysText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, learnedDataMinSubjectDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, learnedDataWeekVideoSumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, learnedDataWeekVideoTimeText);
        }
        // 0xc is the statistics bit 0x4 plus 0x8. The statistics, possibly null, go to
        // BindUtil.bindHorizontalList with a null third argument.
        if ((dirtyFlags & 0xcL) != 0) {

            com.raldezo.base.utils.BindUtil.bindHorizontalList(this.recyclerView, statistics, null);
        }
        // 0xa is the listener bit 0x2 plus 0x8. The same listener, possibly null, goes to all
        // eight text views, so a listener that must know which one was clicked has to inspect the
        // view passed to onClick.
        if ((dirtyFlags & 0xaL) != 0) {

            this.textView6.setOnClickListener(listener);
            this.textView13.setOnClickListener(listener);
            this.textView17.setOnClickListener(listener);
            this.textView7.setOnClickListener(listener);
            this.textView5.setOnClickListener(listener);
            this.textView16.setOnClickListener(listener);
            this.textView14.setOnClickListener(listener);
            this.textView1.setOnClickListener(listener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): learnedData
        flag 1 (0x2L): listener
        flag 2 (0x4L): statistics
        flag 3 (0x8L): null
    flag mapping end*/
}
