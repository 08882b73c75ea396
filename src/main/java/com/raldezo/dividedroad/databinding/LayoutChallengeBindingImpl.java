/*
 * Binds the challenge question layout to three models and one click listener. Setters and model
 * callbacks set bits in mDirtyFlags and request a rebind; executeBindings clears the bits and
 * refreshes only the view groups whose bits are set. Bit 0x1 is challengeSelectModel, 0x2
 * trainModel, 0x4 challengeModel, 0x8 the listener, 0x10 field 108 of challengeSelectModel and
 * 0x20 a full invalidation. The select model drives the progress bar, trainModel the time text,
 * and challengeModel the question, answers, analysis, picture and options.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.ChallengeModel;
import com.raldezo.dividedroad.aac.viewmodel.ChallengeSelectModel;
import com.raldezo.dividedroad.aac.viewmodel.TrainModel;
import com.raldezo.dividedroad.utils.BindUtilApp;
import com.raldezo.dividedroad.wiget.X5WebViewNoBackground;

/**
 * 挑战
 */
public class LayoutChallengeBindingImpl extends LayoutChallengeBinding {

    /**
     * Only sub_view and lay_question are looked up by id, into slots 14 and 15; slots 0 to 13 are
     * not listed here.
     */
    @Nullable
    public static final SparseIntArray sViewIdIndex = new SparseIntArray();

    static {
        sViewIdIndex.put(R.id.sub_view, 14);
        sViewIdIndex.put(R.id.lay_question, 15);
    }

    @NonNull
    public final LinearLayout mRootLayout;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces this with 0x20.
     */
    public long mDirtyFlags = -1L;

    public LayoutChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, indexes 0 to 15, which the private constructor casts by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewIdIndex));
    }

    private LayoutChallengeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for challengeSelectModel, 1 for trainModel and 2 for
        // challengeModel, matching the updateRegistration calls in setVariable.
        super(bindingComponent, root, 3, (TextView) bindings[12], (TextView) bindings[13],
                (AppCompatImageView) bindings[6], (LinearLayout) bindings[8],
                (LinearLayout) bindings[15], (RecyclerView) bindings[7],
                (View) bindings[14], (X5WebViewNoBackground) bindings[11],
                (TextView) bindings[10], (TextView) bindings[1], (TextView) bindings[5],
                (ProgressBar) bindings[2], (AppCompatTextView) bindings[3], (TextView) bindings[9],
                (TextView) bindings[4]);


        backButton.setTag(null);
        submitButton.setTag(null);
        pictureView.setTag(null);
        answerLayout.setTag(null);
        optionList.setTag(null);
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        analysisView.setTag(null);
        falseAnswerText.setTag(null);
        processText.setTag(null);
        questionText.setTag(null);
        progressBar.setTag(null);
        timeCostText.setTag(null);
        trueAnswerText.setTag(null);
        questionTypeText.setTag(null);
        // Lets a later lookup on the root view find this binding object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (11 == variableId) {
            ChallengeSelectModel model = (ChallengeSelectModel) value;
            // Each registration replaces whatever model was watched in that slot before.
            updateRegistration(0, model);
            this.challengeSelectModel = model;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else if (101 == variableId) {
            this.clickListener = (View.OnClickListener) value;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        } else if (155 == variableId) {
            ChallengeModel model = (ChallengeModel) value;
            updateRegistration(1, model);
            this.trainModel = model;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(155);
            super.requestRebind();
        } else {
            if (35 != variableId) {
                return false;
            }
            ChallengeModel model = (ChallengeModel) value;
            updateRegistration(2, model);
            this.challengeModel = model;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a property change to the handler for the slot it was registered in; an unknown
        // slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0: {
                ChallengeSelectModel localModel = (ChallengeSelectModel) object;
                return onModelChanged(fieldId);
            }
            case 1: {
                ChallengeModel localModel = (ChallengeModel) object;
                return onTrainModelChanged(fieldId);
            }
            case 2: {
                ChallengeModel localModel = (ChallengeModel) object;
                return onChallengeModelChanged(fieldId);
            }
        }
        return false;
    }

    /**
     * Field 0 means the whole model changed and sets 0x1. Field 108 sets 0x10, which refreshes
     * only the progress bar's maximum.
     */
    public final boolean onModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 108) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a whole-model change (field 0) sets 0x2; any other field id returns false and triggers
     * nothing.
     */
    public final boolean onTrainModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChallengeModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared together under the lock; bits set while the views are
        // updated wait for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChallengeSelectModel localModel = this.challengeSelectModel;
        View.OnClickListener clickListener = this.clickListener;
        TrainModel trainModel = this.trainModel;
        ChallengeModel challengeModel = this.challengeModel;

        // These defaults apply when a model is null: zero progress and maximum, null texts, and
        // false for answered and picture.
        int localModelRightToInt = 0;
        int localModelDefaultToInt = 0;
        String trainModelTimeCost = null;
        String challengeModelSubmitText = null;
        String challengeModelQuestionTypeText = null;
        boolean challengeModelAnswered = false;
        String challengeModelProcess = null;
        String challengeModelTrueAnswer = null;
        String challengeModelFalseAnswer = null;
        boolean challengeModelPicture = false;
        String challengeModelAnalysis = null;
        String challengeModelQuestionText = null;


        // 0x31 covers a new select model, its field 108 and full invalidation. For example, a
        // field-108 change gives 0x10: 0x10 & 0x31 is nonzero, so the maximum is read, but 0x10 &
        // 0x21 is zero, so the progress value is not.
        if ((dirtyFlags & 0x31L) != 0L) {

            if (localModel != null) {
                localModelDefaultToInt = localModel.getMax(); // 总数
                if ((dirtyFlags & 0x21L) != 0L) {
                    localModelRightToInt = localModel.getRight(); // 选择的当前答案数量
                }
            }

        }

        // The getters run only on 0x24. A listener-only change (0x8) passes the outer check but
        // leaves these locals at their defaults, and the blocks that use them also require 0x24.
        if ((dirtyFlags & 0x2cL) != 0L) {
            if (challengeModel != null) {
                if ((dirtyFlags & 0x24L) != 0L) {
                    challengeModelSubmitText = challengeModel.getSubmitText();
                    challengeModelFalseAnswer = challengeModel.getFalseAnswer();
                    challengeModelTrueAnswer = challengeModel.getTrueAnswer();
                    challengeModelQuestionTypeText = challengeModel.getQuestionTypeText();
                    challengeModelAnalysis = challengeModel.getAnalysis();
                    challengeModelAnswered = challengeModel.getAnswered();
                    challengeModelPicture = challengeModel.getPicture();
                    challengeModelProcess = challengeModel.getProcess();
                    challengeModelQuestionText = challengeModel.getQuestionText();
                }

            }

        }

        if ((dirtyFlags & 0x2cL) != 0L) {
            if ((dirtyFlags & 0x24L) != 0L) {
                if (challengeModelAnswered) {
                    dirtyFlags |= 0x200L;
                } else {

                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0L) {
                if (challengeModelPicture) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
            }
        }

        // The time cost is read only when trainModel is replaced or everything is invalidated.
        if ((dirtyFlags & 0x22L) != 0L) {
            if (trainModel != null) {
                trainModelTimeCost = trainModel.getTimeCost(); // 花费时间
            }
        }

        // 0x28 is a new listener or a full invalidation; all three views share the one listener.
        if ((dirtyFlags & 0x28L) != 0L) {
            backButton.setOnClickListener(clickListener);
            submitButton.setOnClickListener(clickListener);
            pictureView.setOnClickListener(clickListener);
        }
        // Runs when challengeModel is replaced or everything is invalidated. With a null model,
        // the picture is hidden, the question text is shown and the answer panel is gone.
        if ((dirtyFlags & 0x24L) != 0L) {

            TextViewBindingAdapter.setText(submitButton, challengeModelSubmitText);
            TextViewBindingAdapter.setText(falseAnswerText, challengeModelFalseAnswer); // 错误的答案
            TextViewBindingAdapter.setText(processText, challengeModelProcess);
            TextViewBindingAdapter.setText(questionText, challengeModelQuestionText); // 题目

            BindUtilApp.loadHtml(analysisView, challengeModelAnalysis); // 解析

            BindUtilApp.loadImage(pictureView, challengeModelQuestionText, null); // 题目
            TextViewBindingAdapter.setText(questionTypeText, challengeModelQuestionTypeText); // 题型类型

            // The picture view and the question text are complements: when getPicture is true the
            // image shows and the text hides, and when it is false the reverse holds, so exactly
            // one of the two is visible.
            pictureView.setVisibility(challengeModelPicture ? View.VISIBLE : View.GONE); // 存在图片 显示

            questionText.setVisibility(challengeModelPicture ? View.GONE : View.VISIBLE); // 存在图片 隐藏

            // The answer panel, which holds the true and false answers, appears only once
            // getAnswered is true.
            answerLayout.setVisibility(challengeModelAnswered ? View.VISIBLE : View.GONE); // 存在答案时，显示
            TextViewBindingAdapter.setText(trueAnswerText, challengeModelTrueAnswer); // 正确的答案

        }

        // The option list is rebound on a new challengeModel, a new listener or a full
        // invalidation, so it is always handed the current listener.
        if ((dirtyFlags & 0x2cL) != 0L) {

            BindUtilApp.bindOptions(optionList, challengeModel, null, clickListener);
        }

        // The progress value changes only when the select model is replaced or everything is
        // invalidated, not on field 108.
        if ((dirtyFlags & 0x21L) != 0L) {
            this.progressBar.setProgress(localModelRightToInt);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            this.progressBar.setMax(localModelDefaultToInt);
        }

        // The time text follows trainModel replacement or full invalidation only.
        if ((dirtyFlags & 0x22L) != 0L) {

            TextViewBindingAdapter.setText(timeCostText, trainModelTimeCost);
        }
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
            mDirtyFlags = 0x20L;
        }
        super.requestRebind();
    }

}
