/*
 * Binds a TrainSelectModel and a click listener to the train-select layout in both directions.
 * setVariable stores either value, sets its dirty bit and asks for a rebind. executeBindings then
 * copies the model's five texts into the five text views and gives the same click listener to all
 * six bound views. Text typed into those five views goes back to the model through the five
 * InverseBindingListener fields and the model's matching setters. Every read and write of
 * mDirtyFlags happens while holding a lock on the binding.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.TrainSelectModel;

public class LayoutTrainSelectBindingImpl extends LayoutTrainSelectBinding {

    /**
     * Views that have an id but no binding expression, mapped to the slot mapBindings gives them
     * in the bindings array; slots 7 to 10 then reach the base constructor by index.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.select_anchor, 10);
        sViewsWithIds.put(R.id.sub_view, 7);
        sViewsWithIds.put(R.id.lay_edit, 8);
        sViewsWithIds.put(R.id.tv_hint, 9);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Reverse half of the two-way text binding for bookView: after each text change it reads the
     * view's text and passes it to setBookText, and does nothing while no model is set. The four
     * listeners below work the same way for difficulty, edition, grade and subject.
     */
    public InverseBindingListener bookTextListener
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(bookView);
            // The field is read once into a local, so the null check and the setter call see the
            // same model even if setVariable replaces it in between.
            TrainSelectModel trainSelectModel = selectModel;
            if (trainSelectModel != null) {
                trainSelectModel.setBookText(textValue);
            }
        }
    };
    public InverseBindingListener difficultyTextListener
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(difficultyView);
            TrainSelectModel trainSelectModel = selectModel;
            if (trainSelectModel != null) {
                trainSelectModel.setDifficultyText(textValue);
            }
        }
    };
    public InverseBindingListener editionTextListener
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(editionView);
            TrainSelectModel trainSelectModel = selectModel;
            if (trainSelectModel != null) {
                trainSelectModel.setEditionText(textValue);
            }
        }
    };
    public InverseBindingListener gradeTextListener
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(gradeView);
            TrainSelectModel trainSelectModel = selectModel;
            if (trainSelectModel != null) {
                trainSelectModel.setGradeText(textValue);
            }
        }
    };
    public InverseBindingListener subjectTextListener
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(subjectView);
            TrainSelectModel trainSelectModel = selectModel;
            if (trainSelectModel != null) {
                trainSelectModel.setSubjectText(textValue);
            }
        }
    };
    // dirty bits: 1 = model, 2 = click listener, 4 = invalidate all
    public long mDirtyFlags = -1L;

    public LayoutTrainSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 11 slots: bound views by their layout tags and the
        // views in sViewsWithIds by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private LayoutTrainSelectBindingImpl(DataBindingComponent bindingComponent,
                                         View root, Object[] bindings) {
        // The base class assigns its fields by parameter position, so this order decides which
        // slot becomes which view; 1 is the number of observed local fields, the model.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[3], (android.widget.LinearLayout) bindings[8],
                (android.view.View) bindings[7], (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
        );
        this.actionView.setTag(null);
        this.bookView.setTag(null);
        this.difficultyView.setTag(null);
        this.editionView.setTag(null);
        this.gradeView.setTag(null);
        this.subjectView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag, where
        // DataBindingUtil.getBinding looks for it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets only bit 4 and schedules the first pass. Bit 4 is in the 5, 6 and 4 masks, so that
        // pass sets the texts, the listeners and the text watchers.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are taken and cleared under the lock, so a change that arrives while
        // the views are updated sets new bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String modelEditionText = null;
        java.lang.CharSequence modelDifficultyText = null;
        java.lang.String modelSubjectText = null;
        android.view.View.OnClickListener modelClickListener = clickListener;
        java.lang.String modelGradeText = null;
        java.lang.String modelBookText = null;
        TrainSelectModel model = selectModel;

        // Mask 5 means model (1) or invalidate all (4); with a null model every text stays null,
        // and the views receive null text.
        if ((dirtyFlags & 5) != 0) {

            if (model != null) {
                modelEditionText = model.getEditionText();
                modelDifficultyText = model.getDifficultyText();
                modelSubjectText = model.getSubjectText();
                modelBookText = model.getBookText();
                modelGradeText = model.getGradeText();
            }
        }
        // Mask 6 means click listener (2) or invalidate all (4); a null listener is passed on as
        // is and removes click handling from all six views.
        if ((dirtyFlags & 6) != 0) {
            this.actionView.setOnClickListener(modelClickListener);
            this.bookView.setOnClickListener(modelClickListener);
            this.difficultyView.setOnClickListener(modelClickListener);
            this.editionView.setOnClickListener(modelClickListener);
            this.gradeView.setOnClickListener(modelClickListener);
            this.subjectView.setOnClickListener(modelClickListener);
        }
        if ((dirtyFlags & 5) != 0) {

            TextViewBindingAdapter.setText(this.bookView, modelBookText);
            TextViewBindingAdapter.setText(this.difficultyView, modelDifficultyText);
            TextViewBindingAdapter.setText(this.editionView, modelEditionText);
            TextViewBindingAdapter.setText(this.gradeView, modelGradeText);
            TextViewBindingAdapter.setText(this.subjectView, modelSubjectText);
        }
        // Text watchers are attached only on an invalidate-all pass, not on each model change.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.bookView, null, null, null, bookTextListener);
            TextViewBindingAdapter.setTextWatcher(this.difficultyView, null, null, null, difficultyTextListener);
            TextViewBindingAdapter.setTextWatcher(this.editionView, null, null, null, editionTextListener);
            TextViewBindingAdapter.setTextWatcher(this.gradeView, null, null, null, gradeTextListener);
            TextViewBindingAdapter.setTextWatcher(this.subjectView, null, null, null, subjectTextListener);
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
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                TrainSelectModel model = (TrainSelectModel) object;
                return onModelChanged(fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, which the library sends when the whole object reports a change, marks the
     * model dirty; a notification for a single property returns false and triggers no rebind.
     */
    public final boolean onModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 101 stores the click listener and id 35 the model. Any other id is left alone and false
     * is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (101 == variableId) {
            clickListener = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        } else if (35 == variableId) {
            TrainSelectModel model = (TrainSelectModel) variable;
            // Moves observation from the old model to the new one, so later changes on the new
            // model arrive at onFieldChange as local field 0.
            updateRegistration(0, model);
            selectModel = model;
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
