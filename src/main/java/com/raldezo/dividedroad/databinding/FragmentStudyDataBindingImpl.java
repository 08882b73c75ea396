/*
 * Resolves the study data layout into a 19-slot array and passes the views to
 * FragmentStudyDataBinding, with the SmartRefreshLayout in slot 0 as the root. It has no variables
 * or observables, so rebinding only sets and clears the 0x1 dirty bit and updates no view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raldezo.base.R;

public class FragmentStudyDataBindingImpl extends FragmentStudyDataBinding {

  /**
   * Slots 1 to 18 are found by id; slot 0 is the root and has no entry.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // This id is resolved from com.raldezo.base.R, while every other id here comes from
    // com.raldezo.dividedroad.R.
    sViewsWithIds.put(R.id.ll_root, 1);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_plan_title, 2);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_set_target, 3);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_share, 4);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.view_line, 5);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_set_target, 6);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.cl_plan, 7);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_study_duration, 8);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.plan_view_duration, 9);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_duration_count, 10);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_exam, 11);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.plan_view_exam, 12);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_exam_count, 13);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_subject, 14);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.plan_view_subject, 15);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_subject_count, 16);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_more, 17);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_subject_list, 18);
  }

  public FragmentStudyDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots cover the root plus the 18 id entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }
  private FragmentStudyDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observables are registered. Arguments follow the base constructor's order, so
    // slot numbers jump around: clPlan comes from slot 7 and refreshLayout from slot 0.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[4]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[18]
        , (com.raldezo.dividedroad.wiget.PlanView) bindings[9]
        , (com.raldezo.dividedroad.wiget.PlanView) bindings[12]
        , (com.raldezo.dividedroad.wiget.PlanView) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[16]
        , (android.view.View) bindings[5]
        );
    // Only the root's tag is cleared, because every other slot is located by id.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones, narrowing it to 0x1 and
    // requesting the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this binding uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until executeBindings clears the bit.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observables are registered, so false is returned and nothing is scheduled.
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flag under the lock that invalidateAll uses; no views are bound.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
