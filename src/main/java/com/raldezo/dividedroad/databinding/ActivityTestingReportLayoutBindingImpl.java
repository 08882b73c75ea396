/*
 * Binds a check-report response and a shared click listener to the report screen. setVariable
 * records which of the two changed as a bit in dirtyFlags and requests a rebind. executeBindings
 * snapshots and clears the bits, refreshes the avatar and six texts only when the response bit or
 * the full bit is set, and reattaches the listener only when the listener bit or the full bit is
 * set. Nothing inside the response is observed, so it must be set again after its values change.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import app.cache.key.CommonHelper;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.aac.model.response.FindCheckReportResponse;
import com.raldezo.dividedroad.wiget.ExpandRecycleview;
import com.tencent.liteav.demo.play.R;

public class ActivityTestingReportLayoutBindingImpl extends ActivityTestingReportLayoutBinding  {

    /**
     * Ids of views that carry no tag, each mapped to its slot in the bindings array; slots 1 to 10
     * are found by tag instead, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 24 is the highest index, which is why mapBindings is asked for 25 slots.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.back_button, 24);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.toolbar_title, 12);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_history_report, 13);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_line, 14);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_details, 15);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_info, 16);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.v_line, 17);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_current_level, 18);
        sViewsWithIds.put(com.raldezo.base.R.id.viewPager, 19);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_good_bad_root, 20);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_secondary_head, 21);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.expand_recycleview, 22);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.fl_bottom, 23);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout6;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView scoreText;
    @NonNull
    public final AppCompatTextView beatNumsText;
    @NonNull
    public final AppCompatTextView checkResultText;
    // variables
    // bit 0x1: clickListener, 0x2: reportResponse, 0x4: rebind everything
    public long dirtyFlags = -1L;

    /**
     * Builds the bindings array from the inflated root, then hands it to the private constructor,
     * which casts each slot.
     */
    public ActivityTestingReportLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private ActivityTestingReportLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable object is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[20]
            , (ExpandRecycleview) bindings[22]
            , (FrameLayout) bindings[23]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[9]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[16]
            , (Toolbar) bindings[11]
            , (TextView) bindings[12]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[21]
            , (View) bindings[17]
            , (View) bindings[14]
            , (ViewPager) bindings[19]
            , (android.widget.ImageView) bindings[24]
            );
        // Clears the tags that led mapBindings to the bound views.
        this.avatarImage.setTag(null);
        this.historyButton.setTag(null);
        this.rootLayout6 = (ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.timeText = (AppCompatTextView) bindings[4];
        this.timeText.setTag(null);
        this.scoreText = (AppCompatTextView) bindings[5];
        this.scoreText.setTag(null);
        this.beatNumsText = (AppCompatTextView) bindings[6];
        this.beatNumsText.setTag(null);
        this.checkResultText = (AppCompatTextView) bindings[7];
        this.checkResultText.setTag(null);
        this.detailsButton.setTag(null);
        this.levelAndGradleText.setTag(null);
        this.reportNameText.setTag(null);
        this.shareButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with the full-rebind bit so the first pass fills every text and attaches the
        // listener.
        invalidateAll();
    }

    /**
     * Assigns 0x4 outright; both masks in executeBindings, 0x6 and 0x5, include that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Example: setting only the listener leaves 0x1, which fails the 0x6 test and passes the
        // 0x5 test, so the texts and avatar stay as they are and only the three listeners are
        // replaced.
        if (101 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            // There is no updateRegistration call here, so later changes inside this object do not
            // mark anything dirty.
            this.reportResponse = (FindCheckReportResponse) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            // Any id other than 101 or 35 is refused without touching state.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The lock covers only the snapshot and reset, so bits set during the view updates are
        // kept for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final View.OnClickListener clickListener = this.clickListener;
        final FindCheckReportResponse reportResponse = this.reportResponse;
        String reportResponseBeatNums = null;
        String reportResponseCheckResult = null;
        String reportResponseTime = null;
        String reportResponseLevelAndGradle = null;
        String reportResponseCheckScore = null;
        String reportResponseReportName = null;
        String reportResponseHeadimgUrl = null;
        String cStringPercentSign = null;
        String stringBeatNumsAppendCStringPercentSign = null;

        // Entered for a response change (0x2) or a full rebind (0x4); with a null response every
        // string stays null, but the percent sign is still fetched and appended.
        if ((dirtyFlags & 0x6L) != 0) {

                if (reportResponse != null) {
                    // read reportResponse.checkResult
                    reportResponseCheckResult = reportResponse.getCheckResult();
                    // read reportResponse.reportName
                    reportResponseReportName = reportResponse.getReportName();
                    // read reportResponse.time()
                    reportResponseTime = reportResponse.time();
                    // read reportResponse.levelAndGradle()
                    reportResponseLevelAndGradle = reportResponse.levelAndGradle();
                    // read reportResponse.checkScore
                    reportResponseCheckScore = reportResponse.getCheckScore();
                    // read reportResponse.headimgUrl
                    reportResponseHeadimgUrl = reportResponse.getHeadimgUrl();
                    // read reportResponse.beatNums
                    reportResponseBeatNums = reportResponse.getBeatNums();
                }


                // Read from the beat-count view's resources on each qualifying pass rather than
                // cached.
                cStringPercentSign = beatNumsText.getResources().getString(com.raldezo.dividedroad.R.string.percent_sign);


                // Example: a beatNums value of "85" yields "85" followed by the percent_sign
                // resource string; what a null value yields depends on CommonHelper.
                stringBeatNumsAppendCStringPercentSign = CommonHelper.newBuilderWithString(reportResponseBeatNums).append(cStringPercentSign).toString();
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar and the six texts share one guard, so any response change rewrites all of
            // them together.
            BindUtil.loadImage(this.avatarImage, reportResponseHeadimgUrl);
            TextViewBindingAdapter.setText(this.timeText, reportResponseTime);
            TextViewBindingAdapter.setText(this.scoreText, reportResponseCheckScore);
            TextViewBindingAdapter.setText(this.beatNumsText, stringBeatNumsAppendCStringPercentSign);
            TextViewBindingAdapter.setText(this.checkResultText, reportResponseCheckResult);
            TextViewBindingAdapter.setText(this.levelAndGradleText, reportResponseLevelAndGradle);
            TextViewBindingAdapter.setText(this.reportNameText, reportResponseReportName);
        }
        // Entered for a listener change (0x1) or a full rebind (0x4); a null listener is passed to
        // the views as is.
        if ((dirtyFlags & 0x5L) != 0) {

            this.historyButton.setOnClickListener(clickListener);
            this.detailsButton.setOnClickListener(clickListener);
            this.shareButton.setOnClickListener(clickListener);
        }
    }
}
