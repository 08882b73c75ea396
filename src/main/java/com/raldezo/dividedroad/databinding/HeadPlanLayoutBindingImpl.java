/*
 * Binds the header's views to the four data objects and the click listener declared by its base
 * class. Each setter stores its value, sets one bit in mDirtyFlags, notifies the property change
 * and requests a rebind. executeBindings later snapshots and clears the flags, reads only the
 * sources whose bits are set, and pushes their values into the views. FindSharePunchClock and
 * StudyCountModel are also observed through slots 0 and 1, so onFieldChange can mark them dirty
 * when they change on their own. Every access to mDirtyFlags is synchronized on the binding.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class HeadPlanLayoutBindingImpl extends HeadPlanLayoutBinding  {

    /**
     * Maps the layout ids of views that get no data to slots 21–32 of the array mapBindings fills;
     * for example, R.id.sub_view lands in slot 21, which the constructor passes on as subView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_view, 21);
        sViewsWithIds.put(R.id.lay_record, 22);
        sViewsWithIds.put(R.id.cl_card_stu, 23);
        sViewsWithIds.put(R.id.cl_card1, 24);
        sViewsWithIds.put(R.id.lay_head, 25);
        sViewsWithIds.put(R.id.tv_today_sty_tag, 26);
        sViewsWithIds.put(R.id.tv_all_sty_tag, 27);
        sViewsWithIds.put(R.id.cl_card2, 28);
        sViewsWithIds.put(R.id.row_info_clock_in, 29);
        sViewsWithIds.put(R.id.cl_card3, 30);
        sViewsWithIds.put(R.id.row_screenshot_info, 31);
        sViewsWithIds.put(R.id.cl_learn_time, 32);
    }
    // one bit per binding that still has to be refreshed
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Shown or hidden from FindSharePunchClock.myUploadBoolean; only this subclass holds it, not
     * the base class.
     */
    @NonNull
    public final android.view.View myUploadView;
    /**
     * Shown or hidden from FindSharePunchClock.myPrizeBoolean, in the same way as myUploadView.
     */
    @NonNull
    public final android.view.View myPrizeView;
    /**
     * Receives an image resource id from StudyResponse.getSexUrl through BindUtil.setImageResId.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView sexImage;

    /**
     * Collects the layout's 33 views (slots 0–32) into one array in a single pass over root, then
     * hands that array to the private constructor.
     */
    public HeadPlanLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    /**
     * Slots 0–20 are the views this class binds or holds, and slots 21–32 come from sViewsWithIds.
     */
    private HeadPlanLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields (FindSharePunchClock and StudyCountModel).
        // The casts must follow the base constructor's parameter order exactly: swapping two views
        // of the same class compiles and runs, but binds data to the wrong view.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.countDownText.setTag(null);
        this.avatarImage.setTag(null);
        this.shareImage.setTag(null);
        this.moreImage.setTag(null);
        // Slot 0 is the root RelativeLayout; the base class has no field for it, so it is kept
        // here.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.myUploadView = (android.view.View) bindings[14];
        this.myUploadView.setTag(null);
        this.myPrizeView = (android.view.View) bindings[16];
        this.myPrizeView.setTag(null);
        this.sexImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.sexImage.setTag(null);
        this.wrapRecyclerView.setTag(null);
        this.totalText.setTag(null);
        this.punchDaysText.setTag(null);
        this.auditPassTimeText.setTag(null);
        this.shareButtonB.setTag(null);
        this.shareButtonC.setTag(null);
        this.shareButtonD.setTag(null);
        this.learnDaysText.setTag(null);
        this.nicknameText.setTag(null);
        this.tvTodayClockIn.setTag(null);
        this.actionButtonH.setTag(null);
        this.minText.setTag(null);
        this.actionButtonJ.setTag(null);
        // Stores this binding on the root under the library's dataBinding id, so
        // DataBindingUtil.getBinding(root) can return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones start value with the full-refresh bit and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20l;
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
        if (36 == variableId) {
            setStatisticsResponse((com.raldezo.dividedroad.aac.model.response.StatisticsResponse) variable);
        }
        else if (101 == variableId) {
            // The click listener has no abstract setter, so it gets the same store, mark (bit
            // 0x8), notify and rebind steps inline.
            this.mOnClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8l;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else if (68 == variableId) {
            setFindSharePunchClock((com.raldezo.dividedroad.aac.viewmodel.FindSharePunchClock) variable);
        }
        else if (35 == variableId) {
            setStudyResponse((com.raldezo.dividedroad.aac.model.response.StudyResponse) variable);
        }
        else if (37 == variableId) {
            setStudyCountModel((com.raldezo.dividedroad.aac.viewmodel.StudyCountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatisticsResponse(@Nullable com.raldezo.dividedroad.aac.model.response.StatisticsResponse StatisticsResponse) {
        this.mStatisticsResponse = StatisticsResponse;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setFindSharePunchClock(@Nullable com.raldezo.dividedroad.aac.viewmodel.FindSharePunchClock FindSharePunchClock) {
        // Moves observer slot 0 from the old object to the new one before storing it, so changes
        // on a replaced object no longer mark this binding dirty; passing null just removes the
        // observer.
        updateRegistration(0, FindSharePunchClock);
        this.mFindSharePunchClock = FindSharePunchClock;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setStudyResponse(@Nullable com.raldezo.dividedroad.aac.model.response.StudyResponse StudyResponse) {
        this.mStudyResponse = StudyResponse;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setStudyCountModel(@Nullable com.raldezo.dividedroad.aac.viewmodel.StudyCountModel StudyCountModel) {
        // Uses observer slot 1; bit 0x2 appears only in mask 0x22, so this refreshes countDownText
        // alone.
        updateRegistration(1, StudyCountModel);
        this.mStudyCountModel = StudyCountModel;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePunchClock(fieldId);
            case 1 :
                return onChangeStudyCountModel(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1; any other id returns false and causes no rebind.
     */
    public final boolean onChangePunchClock(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangePunchClock, with bit 0x2 for the count model.
     */
    public final boolean onChangeStudyCountModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2l;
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
        // Locals start as null, false or 0, so a null source leaves its views with null text and
        // GONE visibility.
        java.lang.String studyResponseTotal = null;
        com.raldezo.dividedroad.aac.model.response.StatisticsResponse statisticsResponse = mStatisticsResponse;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean findSharePunchClockMyPrizeBoolean = false;
        boolean findSharePunchClockMyUploadBoolean = false;
        com.raldezo.dividedroad.aac.viewmodel.FindSharePunchClock findSharePunchClock = mFindSharePunchClock;
        com.raldezo.dividedroad.aac.model.response.StudyResponse studyResponse = mStudyResponse;
        com.raldezo.dividedroad.aac.viewmodel.StudyCountModel studyCountModel = mStudyCountModel;
        java.lang.String statisticsResponseTotal = null;
        java.lang.String studyResponseTotalLearnDaysStr = null;
        int myPrizeBooleanViewVISIBLEViewGONE = 0;
        java.lang.String studyResponseMin = null;
        java.lang.Integer studyResponseSexUrl = null;
        int myUploadBooleanViewVISIBLEViewGONE = 0;
        java.lang.String findSharePunchClockPunchClockDaysStr = null;
        java.lang.String studyResponseHeadimgUrl = null;
        java.lang.String findSharePunchClockAuditPassTimeStr = null;
        java.lang.String studyCountModelCountDown = null;
        java.lang.String studyResponseNickname = null;

        // The outer mask 0x2c also covers the listener bit 0x8, because the list binding below
        // needs both; total is read only for the statistics or full bits (0x24).
        if ((dirtyFlags & 0x2cl) != 0) {


            if ((dirtyFlags & 0x24l) != 0) {

                if (statisticsResponse != null) {
                    // read StatisticsResponse.total
                    statisticsResponseTotal = statisticsResponse.getTotal();
                }
            }
        }
        // Example: a punch-clock change sets 0x1, and 0x1 & 0x21 is nonzero, so the four values
        // are read. With myUploadBoolean true and myPrizeBoolean false, myUploadView becomes
        // VISIBLE and myPrizeView becomes GONE.
        if ((dirtyFlags & 0x21l) != 0) {



                if (findSharePunchClock != null) {
                    // read FindSharePunchClock.myUploadBoolean
                    findSharePunchClockMyUploadBoolean = findSharePunchClock.myUploadBoolean();
                    // read FindSharePunchClock.punchClockDaysStr
                    findSharePunchClockPunchClockDaysStr = findSharePunchClock.punchClockDaysStr();
                    // read FindSharePunchClock.auditPassTimeStr
                    findSharePunchClockAuditPassTimeStr = findSharePunchClock.auditPassTimeStr();
                    // read FindSharePunchClock.myPrizeBoolean
                    findSharePunchClockMyPrizeBoolean = findSharePunchClock.myPrizeBoolean();
                }
            // Records in the local copy which visibility branch was taken (0x80 or 0x40 for
            // upload, 0x200 or 0x100 for prize); the live mDirtyFlags is untouched.
            if((dirtyFlags & 0x21l) != 0) {
                if(findSharePunchClockMyUploadBoolean) {
                        dirtyFlags |= 0x80l;
                }
                else {
                        dirtyFlags |= 0x40l;
                }
            }
            if((dirtyFlags & 0x21l) != 0) {
                if(findSharePunchClockMyPrizeBoolean) {
                        dirtyFlags |= 0x200l;
                }
                else {
                        dirtyFlags |= 0x100l;
                }
            }

                myUploadBooleanViewVISIBLEViewGONE = ((findSharePunchClockMyUploadBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                myPrizeBooleanViewVISIBLEViewGONE = ((findSharePunchClockMyPrizeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30l) != 0) {



                if (studyResponse != null) {
                    // read StudyResponse.total
                    studyResponseTotal = studyResponse.getTotal();
                    // read StudyResponse.headimgUrl
                    studyResponseHeadimgUrl = studyResponse.getHeadimgUrl();
                    // read StudyResponse.sexUrl
                    studyResponseSexUrl = studyResponse.getSexUrl();
                    // read StudyResponse.nickname
                    studyResponseNickname = studyResponse.getNickname();
                    // read StudyResponse.min
                    studyResponseMin = studyResponse.getMin();
                    // read StudyResponse.totalLearnDaysStr
                    studyResponseTotalLearnDaysStr = studyResponse.getTotalLearnDaysStr();
                }
        }
        if ((dirtyFlags & 0x22l) != 0) {



                if (studyCountModel != null) {
                    // read StudyCountModel.countDown
                    studyCountModelCountDown = studyCountModel.getCountDown();
                }
        }
        // The write-out blocks repeat the read masks, so a view is touched only when one of its
        // sources or the full bit changed.
        if ((dirtyFlags & 0x22l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countDownText, studyCountModelCountDown);
        }
        if ((dirtyFlags & 0x30l) != 0) {

            // Both image helpers receive null when studyResponse is null, so they decide what the
            // avatar and sex image show in that case.
            com.raldezo.base.utils.BindUtil.loadCircleHead(this.avatarImage, studyResponseHeadimgUrl);
            com.raldezo.base.utils.BindUtil.setImageResId(this.sexImage, studyResponseSexUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, studyResponseTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.learnDaysText, studyResponseTotalLearnDaysStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, studyResponseNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minText, studyResponseMin);
        }
        // Every clickable view gets the same listener object, and a null listener is passed
        // through to setOnClickListener as null.
        if ((dirtyFlags & 0x28l) != 0) {

            this.shareImage.setOnClickListener(onClickListener);
            this.moreImage.setOnClickListener(onClickListener);
            this.shareButtonB.setOnClickListener(onClickListener);
            this.shareButtonC.setOnClickListener(onClickListener);
            this.shareButtonD.setOnClickListener(onClickListener);
            this.actionButtonH.setOnClickListener(onClickListener);
            this.actionButtonJ.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x21l) != 0) {

            this.myUploadView.setVisibility(myUploadBooleanViewVISIBLEViewGONE);
            this.myPrizeView.setVisibility(myPrizeBooleanViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.punchDaysText, findSharePunchClockPunchClockDaysStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auditPassTimeText, findSharePunchClockAuditPassTimeStr);
        }
        if ((dirtyFlags & 0x2cl) != 0) {

            // Runs when the statistics, the listener or the full bit changes, since the list is
            // built from both.
            com.raldezo.base.utils.BindUtil.bindHorizontalList(this.wrapRecyclerView, statisticsResponse, onClickListener);
        }
        if ((dirtyFlags & 0x24l) != 0) {

            // Shows the statistics total, or null text when no statistics object is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayClockIn, statisticsResponseTotal);
        }
    }
}
