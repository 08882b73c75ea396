/*
 * Maps an eighteen-slot view tree, including one nested layout binding, into
 * ActivityTrainQuestionFeedbackBinding and keeps the nested binding in step with this one. The
 * constructor registers the nested binding as contained. invalidateAll(), hasPendingBindings(),
 * executeBindings() and setLifecycleOwner() each forward to it after handling this binding's own
 * state. A change reported by the nested binding arrives through onFieldChange() as local field 0
 * and sets bit 0x1. No variables are bound, so setVariable() accepts every id.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.raldezo.dividedroad.R;

public class ActivityTrainQuestionFeedbackBindingImpl extends ActivityTrainQuestionFeedbackBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1, the mboundView1 container, hosts one include of layout include_train_question, whose
    // binding is stored at slot 2. The size of 18 covers slots 0 through 17.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(1, new String[] {"include_train_question"}, new int[] {2}, new int[] {R.layout.include_train_question});
    sViewsWithIds = new SparseIntArray();
    // The listed ids fill slots 3 to 17, so slots 0, 1 and 2 are the root, the include's parent
    // and the include itself.
    sViewsWithIds.put(R.id.cl_title_bar, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 5);
    sViewsWithIds.put(R.id.cl_subtitle, 6);
    sViewsWithIds.put(R.id.tv_level_title, 7);
    sViewsWithIds.put(R.id.tv_version, 8);
    sViewsWithIds.put(R.id.level_star_view, 9);
    sViewsWithIds.put(R.id.view_111, 10);
    sViewsWithIds.put(R.id.tv_error_type_title, 11);
    sViewsWithIds.put(R.id.iv_error_question_select, 12);
    sViewsWithIds.put(R.id.tv_error_question_title, 13);
    sViewsWithIds.put(R.id.iv_error_answer_select, 14);
    sViewsWithIds.put(R.id.et_feedback_content, 15);
    sViewsWithIds.put(R.id.cl_commit, 16);
    sViewsWithIds.put(R.id.tv_commit, 17);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public long mDirtyFlags = -1L;

  public ActivityTrainQuestionFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes,
        sViewsWithIds));
  }

  private ActivityTrainQuestionFeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves the single observed field, index 0, which onFieldChange()
    // uses for the nested binding. bindings[2] is the nested binding object, not a view.
    super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[16], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.appcompat.widget.AppCompatEditText) bindings[15], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[14], (android.widget.ImageView) bindings[12], (com.example.doreamon.widget.LevelStarView) bindings[9], (android.widget.TextView) bindings[5], (com.raldezo.dividedroad.databinding.IncludeTrainQuestionBinding) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[17], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.view.View) bindings[10]);

    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);

    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    // mboundView1 is the slot-1 container that holds the include, and its layout tag is cleared
    // just like the root's.
    this.mboundView1.setTag(null);
    // link the included binding back to this one
    ViewDataBinding includedQuestion = this.trainQuestion;
    // The null check guards against a tree where slot 2 stayed empty.
    if (includedQuestion != null) {
      setContainedBinding(includedQuestion);
    }

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Clears its own flags and then calls executeBindingsOn() on the included binding.
    executeBindingsOn(trainQuestion);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested binding counts as pending here too.
    if (trainQuestion.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidates the nested binding before scheduling this one, so the next pass runs both.
    trainQuestion.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        IncludeTrainQuestionBinding include = (IncludeTrainQuestionBinding) object;
        // Only local field 0, the nested binding, is observed, and the cast checks that the
        // reported object has that binding's type.
        return onIncludeChanged(fieldId);
    }
    return false;
  }

  public final boolean onIncludeChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Field id 0 from the nested binding sets bit 0x1 and returns true, telling the base
          // class the change needs a rebind. Any other field id returns false and changes nothing.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true for any id and value, and stores nothing.
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on, so the nested binding observes with the same lifecycle as this one.
    trainQuestion.setLifecycleOwner(lifecycleOwner);
  }
}
