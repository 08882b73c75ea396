/*
 * Binds a TrainModel, two visibility flags and a click listener to the trained-question layout.
 * Each setVariable call records its own dirty bit and requests a rebind. executeBindings then
 * updates only the views tied to the bits that are set, so a header change touches only the header
 * views. From the model it fills the text views and chooses whether the question shows as text or
 * as a picture. It shows the answer area only once the question is answered, loads the analysis
 * into the web view and builds the option list through BindUtilApp.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.TrainModel;
import com.raldezo.dividedroad.utils.BindUtilApp;

public class LayoutTrainedBindingImpl extends LayoutTrainedBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Two views without bindings are looked up by id; slots 20 and 21 go to the base
        // constructor as subView and layQuestion.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_view, 20);
        sViewsWithIds.put(R.id.lay_question, 21);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // shown together with the header
    @NonNull
    public final View headerStartView;
    @NonNull
    public final View headerEndView;
    // shown together with the footer
    @NonNull
    public final View footerStartView;
    @NonNull
    public final View footerEndView;
    // dirty bits: 1 = model, 2 = header, 4 = footer, 8 = click listener, 16 = invalidate all
    public long mDirtyFlags = -1L;

    public LayoutTrainedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: 0 to 19 are found by layout tags, and 20 and 21 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private LayoutTrainedBindingImpl(DataBindingComponent bindingComponent,
                                     View root, Object[] bindings) {
        // The base class assigns fields by position, so this order makes slot 15 titleView, slot
        // 13 sectionView and so on; 1 is the single observed field, the model.
        super(bindingComponent, root, 1,
                (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[18], (androidx.appcompat.widget.AppCompatImageView) bindings[7],
                (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[21],
                (androidx.recyclerview.widget.RecyclerView) bindings[8], (android.view.View) bindings[20],
                (com.raldezo.dividedroad.wiget.X5WebViewNoBackground) bindings[12], (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4], (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[5]
        );
        this.titleView.setTag(null);
        this.sectionView.setTag(null);
        this.subtitleView.setTag(null);
        this.pictureView.setTag(null);
        this.answerLayout.setTag(null);
        this.optionList.setTag(null);
        // The root and the four header and footer views have no field in the base class, so this
        // class keeps them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headerStartView = (View) bindings[14];
        this.headerStartView.setTag(null);
        this.headerEndView = (View) bindings[16];
        this.headerEndView.setTag(null);
        this.footerStartView = (View) bindings[17];
        this.footerStartView.setTag(null);
        this.footerEndView = (View) bindings[19];
        this.footerEndView.setTag(null);
        this.analysisWebView.setTag(null);
        this.falseAnswerView.setTag(null);
        this.difficultyView.setTag(null);
        this.gradeView.setTag(null);
        this.questionView.setTag(null);
        this.subjectView.setTag(null);
        this.timeCostView.setTag(null);
        this.trueAnswerView.setTag(null);
        this.questionTypeView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves only bit 16 set. Bit 16 is part of every mask tested in executeBindings, so the
        // first pass binds every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock; changes made during binding set fresh bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Boolean modelHeaderVisible = this.headerVisible;
        Boolean modelFooterVisible = this.footerVisible;
        android.view.View.OnClickListener modelClickListener = this.clickListener;
        TrainModel model = this.trainModel;
        int modelPictureViewVISIBLEViewGONE = 0;
        int modelHeaderVisibleViewVISIBLEViewGONE = 0;
        int modelFooterVisibleViewVISIBLEViewGONE = 0;

        // 0x12 means header (2) or invalidate all (16). safeUnbox turns a null Boolean into false,
        // so an unset header is GONE.
        if ((dirtyFlags & 0x12L) != 0) {
            boolean safeUnboxHeaderVisible = safeUnbox(modelHeaderVisible);
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= safeUnboxHeaderVisible ? 0x400L : 0x200L;
            }
            modelHeaderVisibleViewVISIBLEViewGONE = ((safeUnboxHeaderVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x14 means footer (4) or invalidate all; a null footer flag is handled the same way as
        // the header.
        if ((dirtyFlags & 0x14L) != 0) {
            boolean safeUnboxFooterVisible = safeUnbox(modelFooterVisible);
            if ((dirtyFlags & 0x14L) != 0) {
                if (safeUnboxFooterVisible) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            modelFooterVisibleViewVISIBLEViewGONE = ((safeUnboxFooterVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The model values start as null or false. With no model, the texts are cleared,
        // questionView stays visible, and the picture and the answer area are GONE.
        java.lang.CharSequence modelDifficultyText = null;
        String modelTimeCost = null;
        String modelFalseAnswer = null;
        String modelSubjectText = null;
        String modelTrueAnswer = null;
        String modelQuestionTypeText = null;
        String modelAnalysis = null;
        String modelGradeText = null;
        String modelQuestionText = null;
        boolean modelAnswered = false;
        boolean modelPicture = false;
        int modelPictureViewGONEViewVISIBLE = 0;
        int modelAnsweredViewVISIBLEViewGONE = 0;

        // 0x19 adds the click listener bit (8) because the option list is rebuilt when either the
        // model or the listener changes. The model getters run only under 0x11.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {

                if (model != null) {
                    modelDifficultyText = model.getDifficultyText();
                    modelTimeCost = model.getTimeCost();
                    modelFalseAnswer = model.getFalseAnswer();
                    modelSubjectText = model.getSubjectText();
                    modelTrueAnswer = model.getTrueAnswer();
                    modelQuestionTypeText = model.getQuestionTypeText();
                    modelAnalysis = model.getAnalysis();
                    modelAnswered = model.getAnswered();
                    modelGradeText = model.getGradeText();
                    modelPicture = model.getPicture();
                    modelQuestionText = model.getQuestionText();
                }

                if ((dirtyFlags & 0x11L) != 0) {
                    if (modelAnswered) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (modelPicture) {
                        dirtyFlags |= 0x40L | 0x4000L;
                    } else {
                        dirtyFlags |= 0x20L | 0x2000L;
                    }
                }

                // the question text is hidden when the question is shown as a picture
                modelPictureViewGONEViewVISIBLE = ((modelPicture) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // Example: answered true and picture false give answerLayout VISIBLE, pictureView
                // GONE and questionView VISIBLE.
                modelAnsweredViewVISIBLEViewGONE = ((modelAnswered) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                modelPictureViewVISIBLEViewGONE = ((modelPicture) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // The header flag also drives titleView, not only the two header views.
        if ((dirtyFlags & 0x12L) != 0) {
            this.titleView.setVisibility(modelHeaderVisibleViewVISIBLEViewGONE);
            this.headerStartView.setVisibility(modelHeaderVisibleViewVISIBLEViewGONE);
            this.headerEndView.setVisibility(modelHeaderVisibleViewVISIBLEViewGONE);
        }
        // 0x18 means click listener (8) or invalidate all.
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleView.setOnClickListener(modelClickListener);
            this.sectionView.setOnClickListener(modelClickListener);
            this.subtitleView.setOnClickListener(modelClickListener);
            this.pictureView.setOnClickListener(modelClickListener);
        }
        // The footer flag drives subtitleView together with the two footer views.
        if ((dirtyFlags & 0x14L) != 0) {
            this.subtitleView.setVisibility(modelFooterVisibleViewVISIBLEViewGONE);
            this.footerStartView.setVisibility(modelFooterVisibleViewVISIBLEViewGONE);
            this.footerEndView.setVisibility(modelFooterVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.pictureView.setVisibility(modelPictureViewVISIBLEViewGONE);
            // The picture view is loaded from the same question text that questionView shows;
            // getPicture() decides which of the two is visible.
            BindUtilApp.loadImage(this.pictureView, modelQuestionText, null);
            this.answerLayout.setVisibility(modelAnsweredViewVISIBLEViewGONE);
            BindUtilApp.loadHtml(this.analysisWebView, modelAnalysis);
            TextViewBindingAdapter.setText(this.falseAnswerView, modelFalseAnswer);
            TextViewBindingAdapter.setText(this.difficultyView, modelDifficultyText);
            TextViewBindingAdapter.setText(this.gradeView, modelGradeText);
            TextViewBindingAdapter.setText(this.questionView, modelQuestionText);
            this.questionView.setVisibility(modelPictureViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.subjectView, modelSubjectText);
            TextViewBindingAdapter.setText(this.timeCostView, modelTimeCost);
            TextViewBindingAdapter.setText(this.trueAnswerView, modelTrueAnswer);
            TextViewBindingAdapter.setText(this.questionTypeView, modelQuestionTypeText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs on model or listener changes; a null model is passed to bindOptions as is.
            BindUtilApp.bindOptions(this.optionList, model, null, modelClickListener);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                TrainModel model = (TrainModel) object;
                return onTrainModelChanged(fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, sent when the whole model reports a change, sets the model bit;
     * single-property notifications return false and cause no rebind.
     */
    public final boolean onTrainModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Ids 96 and 113 set the header and footer flags, 101 the click listener and 35 the model.
     * Each sets only its own bit, so only the views it affects are rebound. Unknown ids return
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (96 == variableId) {
            headerVisible = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            notifyPropertyChanged(96);
            super.requestRebind();
        } else if (113 == variableId) {
            footerVisible = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            notifyPropertyChanged(113);
            super.requestRebind();
        } else if (101 == variableId) {
            clickListener = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        } else if (35 == variableId) {
            TrainModel model = (TrainModel) variable;
            // Switches observation to the new model, or to none when it is null, before the field
            // is stored.
            updateRegistration(0, model);
            trainModel = model;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
