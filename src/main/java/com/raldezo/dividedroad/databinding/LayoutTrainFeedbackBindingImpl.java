/*
 * Binds a TrainModel and a click listener to the feedback layout, and writes the feedback input
 * back into the model as the user types. The setters and the model's change callbacks set bits in
 * mDirtyFlags; executeBindings snapshots them and refreshes only the matching view groups. Unlike
 * the question layout, this binding honours a feedback-specific change id, so the input can
 * refresh without redrawing the question. The text watcher that carries the inverse binding is
 * installed only on a full rebind (bit 0x8).
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class LayoutTrainFeedbackBindingImpl extends LayoutTrainFeedbackBinding  {

    /**
     * Slots 10 to 12 hold views with no bound expressions, after the root at 0 and the bound views
     * at 1 to 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_view, 10);
        sViewsWithIds.put(R.id.lay_question, 11);
        sViewsWithIds.put(R.id.lay_answer, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // Writes the edited text back to trainModel.feedback
    public androidx.databinding.InverseBindingListener feedbackListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String feedback = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(feedbackInput);
            com.raldezo.dividedroad.aac.viewmodel.TrainModel trainModel = mTrainModel;
            if (trainModel != null) {
                trainModel.setFeedback(feedback);
            }
        }
    };

    public LayoutTrainFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 13 views under root, indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private LayoutTrainFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses one observation slot, slot 0, for trainModel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.analysisOk.setTag(null);
        this.feedbackInput.setTag(null);
        this.pictureView.setTag(null);
        this.optionList.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gradeText.setTag(null);
        this.difficultyText.setTag(null);
        this.questionText.setTag(null);
        this.subjectText.setTag(null);
        this.questionTypeText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        // trainModel
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.viewmodel.TrainModel trainModel = (com.raldezo.dividedroad.aac.viewmodel.TrainModel) variable;
            updateRegistration(0, trainModel);
            this.mTrainModel = trainModel;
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
        switch (localFieldId) {
            case 0 : {
                com.raldezo.dividedroad.aac.viewmodel.TrainModel trainModel = (com.raldezo.dividedroad.aac.viewmodel.TrainModel) object;
                return onChangeTrainModel(fieldId);
            }
        }
        return false;
    }
    /**
     * Example: a feedback notification sets 0x4, so the next pass re-reads only feedback (mask
     * 0xd) and leaves the question, picture and options untouched. A fieldId of 0 sets 0x1, which
     * refreshes everything driven by the model.
     */
    public final boolean onChangeTrainModel(int fieldId) {
        // fieldId 0 means every property of the model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // trainModel.feedback changed
        if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        java.lang.String trainModelSubjectText = null;
        java.lang.String gradeHintText = null;
        int pictureViewVisibility = 0;
        java.lang.String trainModelFeedback = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String subjectHintText = null;
        java.lang.String trainModelGradeText = null;
        com.raldezo.dividedroad.aac.viewmodel.TrainModel trainModel = mTrainModel;
        java.lang.String trainModelQuestionTypeText = null;
        boolean trainModelCanSubmitFeedback = false;
        boolean trainModelPicture = false;
        java.lang.CharSequence trainModelDifficultyText = null;
        java.lang.String trainModelQuestionText = null;
        int questionTextVisibility = 0;

        // The outer mask 0xf covers every bit that makes the model worth reading; inside it, 0x9
        // guards the question fields and 0xd the feedback text.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {



                    if (trainModel != null) {
                        // read trainModel.subjectText
                        trainModelSubjectText = trainModel.getSubjectText();
                        // read trainModel.canSubmitFeedback
                        trainModelCanSubmitFeedback = trainModel.getCanSubmitFeedback();
                        // read trainModel.questionTypeText
                        trainModelQuestionTypeText = trainModel.getQuestionTypeText();
                        // read trainModel.gradeText
                        trainModelGradeText = trainModel.getGradeText();
                        // read trainModel.picture
                        trainModelPicture = trainModel.getPicture();
                        // read trainModel.difficultyText
                        trainModelDifficultyText = trainModel.getDifficultyText();
                        // read trainModel.questionText
                        trainModelQuestionText = trainModel.getQuestionText();
                    }
                // With a null model, both hint texts below become the resource string followed by
                // null, because Java string concatenation prints a null reference as null.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (trainModelPicture) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }



                    // read (@string/train_subject_hint) + (trainModel.subjectText)
                    subjectHintText = (subjectText.getResources().getString(R.string.train_subject_hint)) + (trainModelSubjectText);
                    // read (@string/train_grade_hint) + (trainModel.gradeText)
                    gradeHintText = (gradeText.getResources().getString(R.string.train_grade_hint)) + (trainModelGradeText);
                    // read trainModel.picture ? View.VISIBLE : View.GONE
                    pictureViewVisibility = ((trainModelPicture) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read trainModel.picture ? View.GONE : View.VISIBLE
                    questionTextVisibility = ((trainModelPicture) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Feedback is read when the whole model changed (0x1), when only its feedback changed
            // (0x4) or on a full rebind (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                if (trainModel != null) {
                    // read trainModel.feedback
                    trainModelFeedback = trainModel.getFeedback();
                }
            }
        }
        // Mask 0xa covers only listener changes and full rebinds; model changes leave the click
        // handlers as they are.
        if ((dirtyFlags & 0xaL) != 0) {

            this.analysisOk.setOnClickListener(clickListener);
            this.pictureView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The submit view is enabled only while canSubmitFeedback is true; a null model leaves
            // it disabled.
            this.analysisOk.setEnabled(trainModelCanSubmitFeedback);
            this.pictureView.setVisibility(pictureViewVisibility);
            com.raldezo.dividedroad.utils.BindUtilApp.loadImage(this.pictureView, trainModelQuestionText, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeText, gradeHintText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.difficultyText, trainModelDifficultyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, trainModelQuestionText);
            this.questionText.setVisibility(questionTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectText, subjectHintText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionTypeText, trainModelQuestionTypeText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter's setText leaves the view unchanged when the text is equal, so echoing
            // back the text the user just typed does not disturb editing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackInput, trainModelFeedback);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attaches only the inverse-binding listener, so every text edit calls
            // feedbackListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feedbackInput, null, null, null, feedbackListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Options are bound with Boolean.TRUE where the question layout passes null. Mask 0xb
            // reruns this on a model change, a listener change or a full rebind, but not on a
            // feedback-only change.
            com.raldezo.dividedroad.utils.BindUtilApp.bindOptions(this.optionList, trainModel, java.lang.Boolean.TRUE, clickListener);
        }
    }
    // dirty flags: 0x1 trainModel, 0x2 clickListener, 0x4 trainModel.feedback, 0x8 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
