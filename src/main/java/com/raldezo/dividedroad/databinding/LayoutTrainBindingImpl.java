/*
 * Binds three things to the question layout's views: a TrainModel for the question, a second
 * TrainModel for elapsed time, and a click listener. Setting a variable, or receiving a
 * whole-object change from an observed model, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose inputs are
 * marked. Bit 0x8, set by invalidateAll, forces every group of views to refresh. Views are found
 * once at construction by mapBindings, so the index each cast uses must agree with the layout.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class LayoutTrainBindingImpl extends LayoutTrainBinding  {

    /**
     * Maps the layout ids of views that have no bound expression to slots 14 and 15 of the
     * mapped-view array, after the root at 0 and the bound views at 1 to 13.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_view, 14);
        sViewsWithIds.put(R.id.lay_question, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Collects 16 views under root, which is why the indexes below run from 0 to 15.
     */
    public LayoutTrainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private LayoutTrainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the count of observed fields, matching slot 0 (timeModel) and slot 1
        // (trainModel) used by updateRegistration. Each cast assumes the layout places that view
        // type at that index.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[14]
            , (com.raldezo.dividedroad.wiget.X5WebViewNoBackground) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to locate each view, after the casts have read them.
        this.analysisOk.setTag(null);
        this.analysisText.setTag(null);
        this.pictureView.setTag(null);
        this.answerLayout.setTag(null);
        this.optionList.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.analysisWebView.setTag(null);
        this.falseAnswerText.setTag(null);
        this.difficultyText.setTag(null);
        this.processText.setTag(null);
        this.questionText.setTag(null);
        this.timeCostText.setTag(null);
        this.trueAnswerText.setTag(null);
        this.questionTypeText.setTag(null);
        // Stores this binding on the root view under the data binding tag id, so it can be
        // retrieved from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues the first full bind; until that runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // clickListener
        if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        // timeModel
        else if (155 == variableId) {
            com.raldezo.dividedroad.aac.viewmodel.TrainModel timeModel = (com.raldezo.dividedroad.aac.viewmodel.TrainModel) variable;
            // Moves observation slot 0 to the new model, dropping the listener on the previous
            // one; a null model only unregisters.
            updateRegistration(0, timeModel);
            this.mTimeModel = timeModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(155);
            super.requestRebind();
        }
        // trainModel
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.viewmodel.TrainModel trainModel = (com.raldezo.dividedroad.aac.viewmodel.TrainModel) variable;
            updateRegistration(1, trainModel);
            this.mTrainModel = trainModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0 : {
                com.raldezo.dividedroad.aac.viewmodel.TrainModel timeModel = (com.raldezo.dividedroad.aac.viewmodel.TrainModel) object;
                return onChangeTimeModel(fieldId);
            }
            case 1 : {
                com.raldezo.dividedroad.aac.viewmodel.TrainModel trainModel = (com.raldezo.dividedroad.aac.viewmodel.TrainModel) object;
                return onChangeTrainModel(fieldId);
            }
        }
        return false;
    }
    /**
     * Every property id other than 0 returns false, so the views refresh only when the model
     * signals a change of the whole object.
     */
    public final boolean onChangeTrainModel(int fieldId) {
        // fieldId 0 means every property of the model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTimeModel(int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String trainModelAnalysis = null;
        java.lang.CharSequence trainModelDifficultyText = null;
        java.lang.String trainModelFalseAnswer = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean trainModelAnswered = false;
        com.raldezo.dividedroad.aac.viewmodel.TrainModel timeModel = mTimeModel;
        int answerLayoutVisibility = 0;
        int pictureViewVisibility = 0;
        int questionTextVisibility = 0;
        com.raldezo.dividedroad.aac.viewmodel.TrainModel trainModel = mTrainModel;
        java.lang.String trainModelProcess = null;
        java.lang.String trainModelTrueAnswer = null;
        java.lang.String trainModelSubmitText = null;
        boolean trainModelPicture = false;
        java.lang.String trainModelQuestionText = null;
        java.lang.String trainModelQuestionTypeText = null;
        java.lang.String timeModelTimeCost = null;

        // Reads trainModel only when bit 0x2 or 0x8 is set; the first test is wider and always
        // passes when the second does. With a null model every string stays null and both booleans
        // stay false.
        if ((dirtyFlags & 0xeL) != 0 && (dirtyFlags & 0xaL) != 0) {



                if (trainModel != null) {
                    // read trainModel.analysis
                    trainModelAnalysis = trainModel.getAnalysis();
                    // read trainModel.difficultyText
                    trainModelDifficultyText = trainModel.getDifficultyText();
                    // read trainModel.falseAnswer
                    trainModelFalseAnswer = trainModel.getFalseAnswer();
                    // read trainModel.answered
                    trainModelAnswered = trainModel.getAnswered();
                    // read trainModel.process
                    trainModelProcess = trainModel.getProcess();
                    // read trainModel.trueAnswer
                    trainModelTrueAnswer = trainModel.getTrueAnswer();
                    // read trainModel.submitText
                    trainModelSubmitText = trainModel.getSubmitText();
                    // read trainModel.picture
                    trainModelPicture = trainModel.getPicture();
                    // read trainModel.questionText
                    trainModelQuestionText = trainModel.getQuestionText();
                    // read trainModel.questionTypeText
                    trainModelQuestionTypeText = trainModel.getQuestionTypeText();
                }
            if ((dirtyFlags & 0xaL) != 0) {
                if (trainModelAnswered) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The picture and question-text visibilities are opposites. When picture is true,
            // pictureView is VISIBLE and questionText is GONE, and the reverse when it is false. A
            // null model therefore shows the text and hides the picture.
            if ((dirtyFlags & 0xaL) != 0) {
                if (trainModelPicture) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read trainModel.answered ? View.VISIBLE : View.GONE
                answerLayoutVisibility = ((trainModelAnswered) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read trainModel.picture ? View.VISIBLE : View.GONE
                pictureViewVisibility = ((trainModelPicture) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read trainModel.picture ? View.GONE : View.VISIBLE
                questionTextVisibility = ((trainModelPicture) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only bits 0x1 and 0x8 read timeCost, so a trainModel change does not re-read the timer,
        // and a timer change leaves the question views alone.
        if ((dirtyFlags & 0x9L) != 0) {



                if (timeModel != null) {
                    // read timeModel.timeCost
                    timeModelTimeCost = timeModel.getTimeCost();
                }
        }
        // Worked example: after setting only clickListener the flags are 0x4, and 0x4 & 0xa is 0,
        // so this block and its image and HTML loads are skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            // analysisText shows the model's submitText, not its analysis; the analysis goes to
            // the web view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.analysisText, trainModelSubmitText);
            this.pictureView.setVisibility(pictureViewVisibility);
            // The picture view is loaded from the question text string, the same value that
            // questionText displays.
            com.raldezo.dividedroad.utils.BindUtilApp.loadImage(this.pictureView, trainModelQuestionText, null);
            this.answerLayout.setVisibility(answerLayoutVisibility);
            com.raldezo.dividedroad.utils.BindUtilApp.loadHtml(this.analysisWebView, trainModelAnalysis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.falseAnswerText, trainModelFalseAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.difficultyText, trainModelDifficultyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processText, trainModelProcess);
            this.questionText.setVisibility(questionTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, trainModelQuestionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trueAnswerText, trainModelTrueAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionTypeText, trainModelQuestionTypeText);
        }
        // Runs on bit 0x4 or 0x8; a null listener clears the click handlers on these three views.
        if ((dirtyFlags & 0xcL) != 0) {

            this.analysisOk.setOnClickListener(clickListener);
            this.analysisText.setOnClickListener(clickListener);
            this.pictureView.setOnClickListener(clickListener);
        }
        // bindOptions takes both the model and the listener, so it reruns when either changes.
        // Mask 0xe is 0x2, 0x4 and 0x8 combined.
        if ((dirtyFlags & 0xeL) != 0) {

            com.raldezo.dividedroad.utils.BindUtilApp.bindOptions(this.optionList, trainModel, null, clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeCostText, timeModelTimeCost);
        }
    }
    // dirty flags: 0x1 timeModel, 0x2 trainModel, 0x4 clickListener, 0x8 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
