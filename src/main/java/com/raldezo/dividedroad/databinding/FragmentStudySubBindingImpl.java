/*
 * Connects the study overview layout to its data. Static ids and layout tags fill a 28-slot array,
 * the private constructor casts the slots into the parent's fields, and setVariable stores each
 * variable and raises its own dirty bit. executeBindings takes a snapshot of the bits, reads only
 * the properties whose inputs changed, and writes text, images, click listeners and the course
 * list. The count model is the only watched observable, at local field 0, so its whole-object
 * changes also raise a bit; the bits are 0x1 count model, 0x2 total response, 0x4 click listener,
 * 0x8 study response and 0x10 full refresh.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.StudyResponse;
import com.raldezo.dividedroad.aac.model.response.StudyTotalResponse;
import com.raldezo.dividedroad.aac.viewmodel.StudyCountModel;

public class FragmentStudySubBindingImpl extends FragmentStudySubBinding {

    /**
     * Only views without binding expressions are listed here, at slots 17 to 27. Slots 1 to 16 are
     * found from tags in the layout and slot 0 is the root, which gives the array size of 28.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sub_view, 17);
        sViewsWithIds.put(R.id.study_title, 18);
        // These two ids come from another module's R class, not from this app's.
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar, 19);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 20);
        sViewsWithIds.put(R.id.lay_record, 21);
        sViewsWithIds.put(R.id.card_stu, 22);
        sViewsWithIds.put(R.id.lay_head, 23);
        sViewsWithIds.put(R.id.tv_today_sty_tag, 24);
        sViewsWithIds.put(R.id.tv_all_sty_tag, 25);
        sViewsWithIds.put(R.id.lay_button, 26);
        sViewsWithIds.put(R.id.iv_go, 27);
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to the full-refresh bit
     * 0x10.
     */
    public long mDirtyFlags = -1L;
    /**
     * The root view, which has no public field in the parent.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The slot 2 image that shows the sex icon. It is held here because the parent declares no
     * field for it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public FragmentStudySubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private FragmentStudySubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the parent to reserve one observer slot, which is used for the count model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            );
        // Clears the layout tags that mapBindings used to find the bound views, so those views
        // start with empty tags once bound.
        this.countDownText.setTag(null);
        this.recordButton.setTag(null);
        this.avatarView.setTag(null);
        this.headerButton.setTag(null);
        this.learningButton.setTag(null);
        this.answerButton.setTag(null);
        this.subjectButton.setTag(null);
        this.dailyButton.setTag(null);
        this.layButtonLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.totalText.setTag(null);
        this.gradeNameText.setTag(null);
        this.nicknameText.setTag(null);
        this.todayTotalText.setTag(null);
        this.minText.setTag(null);
        // Lets later lookups on this root find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, but every mask that executeBindings tests
                // includes 0x10, so every group of views is rewritten.
                mDirtyFlags = 0x10L;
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
        // Each branch stores the value, ORs its bit under the lock, notifies observers of this
        // binding and schedules a pass. Unknown ids return false without side effects.
        if (36 == variableId) {
            mStudyTotalResponse = (StudyTotalResponse) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(36);
            requestRebind();
        }
        else if (101 == variableId) {
            mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (37 == variableId) {
            StudyCountModel studyCountModel = (StudyCountModel) variable;
            // Moves the local field 0 listener from any previous model to this one, so changes on
            // the old model no longer reach this binding.
            updateRegistration(0, studyCountModel);
            mStudyCountModel = studyCountModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(37);
            requestRebind();
        }
        else if (35 == variableId) {
            mStudyResponse = (StudyResponse) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
                StudyCountModel studyCountModel = (StudyCountModel) object;
                // Local field 0 is the count model registered in setVariable, and no other field
                // is watched.
                return onChangeStudyCountModel(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which means every property changed, raises bit 0x1 and returns true. Any
     * other field id leaves the flags unchanged.
     */
    public final boolean onChangeStudyCountModel(int fieldId) {
        // field id 0 means that all properties changed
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
        // The flags are copied and cleared under the lock, so a setVariable that arrives mid-pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so that each value is read from its field only once in this
        // pass.
        com.raldezo.dividedroad.aac.model.response.StudyTotalResponse studyTotalResponse = mStudyTotalResponse;
        java.lang.String studyTotalResponseTotal = null;
        java.lang.String studyCountModelCountDown = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.raldezo.dividedroad.aac.viewmodel.StudyCountModel studyCountModel = mStudyCountModel;
        com.raldezo.dividedroad.aac.model.response.StudyResponse studyResponse = mStudyResponse;
        java.lang.Integer studyResponseSexUrl = null;
        java.lang.String studyResponseHeadimgUrl = null;
        java.lang.String studyResponseNickname = null;
        java.lang.String studyResponseMin = null;
        java.lang.String studyResponseTotal = null;
        java.lang.String studyResponseGradeName = null;

        // Mask 0x16 covers the total, the listener and the full refresh. For example,
        // setVariable(101, l) leaves only 0x4, which passes this mask and 0x14 but not 0x12, 0x11
        // or 0x18. So the list and the click listeners are rewritten while every label keeps its
        // text.
        if ((dirtyFlags & 0x16L) != 0) {



                // The total is read only when the total-response bit or the full-refresh bit is
                // set, because a listener change alone doesn't touch the today label.
                if ((dirtyFlags & 0x12L) != 0 && studyTotalResponse != null) {
                    // read studyTotalResponse.total
                    studyTotalResponseTotal = studyTotalResponse.getTotal();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {



                // A null model leaves the count-down null, and the text adapter writes that as
                // empty.
                if (studyCountModel != null) {
                    // read studyCountModel.countDown
                    studyCountModelCountDown = studyCountModel.getCountDown();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null response every value stays null and is still written below, which
                // clears the labels and passes null to the image helpers.
                if (studyResponse != null) {
                    // read studyResponse.sexUrl
                    studyResponseSexUrl = studyResponse.getSexUrl();
                    // read studyResponse.nickname
                    studyResponseNickname = studyResponse.getNickname();
                    // read studyResponse.min
                    studyResponseMin = studyResponse.getMin();
                    // read studyResponse.total
                    studyResponseTotal = studyResponse.getTotal();
                    // read studyResponse.gradeName
                    studyResponseGradeName = studyResponse.getGradeName();
                    // read studyResponse.headimgUrl
                    studyResponseHeadimgUrl = studyResponse.getHeadimgUrl();
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countDownText, studyCountModelCountDown);
        }
        // The same listener goes to all seven tappable views. A null listener removes each view's
        // previous listener.
        if ((dirtyFlags & 0x14L) != 0) {

            this.recordButton.setOnClickListener(clickListener);
            this.headerButton.setOnClickListener(clickListener);
            this.learningButton.setOnClickListener(clickListener);
            this.answerButton.setOnClickListener(clickListener);
            this.subjectButton.setOnClickListener(clickListener);
            this.dailyButton.setOnClickListener(clickListener);
            this.layButtonLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.raldezo.base.utils.BindUtil.loadImage(this.avatarView, studyResponseHeadimgUrl);
            com.raldezo.base.utils.BindUtil.setImageResId(this.mboundView2, studyResponseSexUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, studyResponseTotal);
            // These two labels are set directly, so they are rewritten even when the text is
            // unchanged. The adapter calls, by contrast, skip equal text.
            this.gradeNameText.setText(studyResponseGradeName);
            this.nicknameText.setText(studyResponseNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minText, studyResponseMin);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Passes both the total response and the listener, which is why either bit 0x2 or bit
            // 0x4 triggers this call.
            com.raldezo.base.utils.BindUtil.bindHorizontalList(this.recyclerView, studyTotalResponse, clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Reached only when the total response or a full refresh changed. A null response
            // writes an empty label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayTotalText, studyTotalResponseTotal);
        }
    }
}
