/*
 * Binds the new challenge question layout to a click listener and a ChallengeResponseNew.
 * setVariable stores either value, sets its dirty bit and requests a rebind. The challenge is also
 * registered as observed field 0, so a change of all its properties sets its bit again through
 * onFieldChange. executeBindings takes and clears the bits under the lock. It then fills the
 * question type and title texts, switches between the text title and pictureView by isPicture, and
 * attaches the listener to the picture, option list and buttons.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class FragmentChallengeNewBindingImpl extends FragmentChallengeNewBinding {

    /**
     * Lists only views with no bound data. Slots 1 to 7 have no entry and are filled by
     * mapBindings for the bound views, whose tags the constructor clears. The highest slot is 14,
     * hence 15 in mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_delete_question, 14);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_title, 13);
        sViewsWithIds.put(R.id.lay_title, 8);
        sViewsWithIds.put(R.id.ll_answer_analysis, 9);
        sViewsWithIds.put(R.id.tv_analysis, 10);
        sViewsWithIds.put(R.id.guideline8, 11);
        sViewsWithIds.put(R.id.ll_btn, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // The question type and the question title, bound views without an id of their own.
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // 0x1: challenge changed, 0x2: click listener changed, 0x4: full rebind pending
    public long mDirtyFlags = -1L;

    public FragmentChallengeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentChallengeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed slot, index 0, used for the challenge
        // in setVariable.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.rvOptions.setTag(null);
        this.firstButton.setTag(null);
        this.pictureView.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.tvLastQuestion.setTag(null);
        this.tvNextQuestion.setTag(null);
        // Slot 0 is the root, and slots 1 and 2 are the type and title texts that executeBindings
        // fills.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root under the dataBinding id so it can later be found from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 makes both masks in executeBindings match, so every view is refreshed on the
                // next pass.
                mDirtyFlags = 0x4L;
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
        // Id 101 sets bit 0x2 and id 35 sets bit 0x1; each then notifies observers and schedules a
        // rebind.
        if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.model.response.ChallengeResponseNew challenge = (com.raldezo.dividedroad.aac.model.response.ChallengeResponseNew) variable;
            // Points observed slot 0 at the new challenge before storing it, so later property
            // notifications come from this object; a null challenge leaves nothing observed.
            updateRegistration(0, challenge);
            this.mChallenge = challenge;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the challenge registered in setVariable; any other id returns false.
        switch (localFieldId) {
            case 0 : {
                com.raldezo.dividedroad.aac.model.response.ChallengeResponseNew challenge = (com.raldezo.dividedroad.aac.model.response.ChallengeResponseNew) object;
                return onChallengeChanged(fieldId);
            }
        }
        return false;
    }
    public final boolean onChallengeChanged(int fieldId) {
        // field id 0 stands for a change of all properties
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
        // Reading and zeroing under the lock means a concurrent setVariable either lands in this
        // pass or marks the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String challengeQuestionTitle = null;
        int challengeIsPictureViewGONEViewVISIBLE = 0;
        boolean challengeIsPicture = false;
        // Local copies keep this pass consistent if a field is replaced while it runs.
        com.raldezo.dividedroad.aac.model.response.ChallengeResponseNew challenge = mChallenge;
        java.lang.String challengeQuestionTypeStr = null;
        int challengeIsPictureViewVISIBLEViewGONE = 0;
        java.lang.String challengeQuestionTitle1 = null;

        // 0x5 is the challenge bit 0x1 or the full-rebind bit 0x4. With a null challenge the
        // strings stay null and isPicture stays false, so the text title shows and the picture
        // hides.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (challenge != null) {
                        // read challenge.questionTitle()
                        challengeQuestionTitle = challenge.questionTitle();
                        // read challenge.questionTitle
                        challengeQuestionTitle1 = challenge.getQuestionTitle();
                        // read challenge.isPicture
                        challengeIsPicture = challenge.isPicture();
                        // read challenge.questionTypeStr()
                        challengeQuestionTypeStr = challenge.questionTypeStr();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(challengeIsPicture) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                        // read challenge.isPicture ? View.GONE : View.VISIBLE
                        challengeIsPictureViewGONEViewVISIBLE = ((challengeIsPicture) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                        // read challenge.isPicture ? View.VISIBLE : View.GONE
                        challengeIsPictureViewVISIBLEViewGONE = ((challengeIsPicture) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // For example, isPicture true gives mboundView2 GONE and pictureView VISIBLE, and false
        // gives the reverse, so exactly one of the two is shown.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, challengeQuestionTitle);
            this.mboundView2.setVisibility(challengeIsPictureViewGONEViewVISIBLE);
            // The tag takes getQuestionTitle while mboundView2 shows questionTitle(); these are
            // two separate reads of the model.
            this.pictureView.setTag(challengeQuestionTitle1);
            this.pictureView.setVisibility(challengeIsPictureViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, challengeQuestionTypeStr);
        }
        // 0x6 is the listener bit 0x2 or the full-rebind bit 0x4, so a challenge change alone does
        // not reattach listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            this.pictureView.setOnClickListener(clickListener);
            // The option list gets only the listener; the other three arguments are null.
            com.raldezo.base.utils.BindUtil.bindImageList(this.rvOptions, null, clickListener, null, null);
            this.firstButton.setOnClickListener(clickListener);
            this.secondButton.setOnClickListener(clickListener);
            this.thirdButton.setOnClickListener(clickListener);
        }
    }
}
