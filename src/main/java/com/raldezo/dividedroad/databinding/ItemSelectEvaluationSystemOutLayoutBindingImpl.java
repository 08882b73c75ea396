/*
 * Implements the outer evaluation-system row binding on a RelativeLayout root. The static id table
 * tells mapBindings which slots hold the grade label and the nested list. The constructor wires
 * those into the superclass fields, tags the root and schedules a first pass. All state is one
 * dirtyFlags word guarded by the instance lock: invalidateAll sets it, hasPendingBindings tests it
 * and executeBindings clears it. No variable is ever stored, so that pass writes nothing to the
 * views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.model.response.NewSelectAreaResponse;

public class ItemSelectEvaluationSystemOutLayoutBindingImpl extends ItemSelectEvaluationSystemOutLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {

    // Maps each layout view id to its index in the bindings array; index 0 is left for the root,
    // so the grade label lands at 1 and the nested list at 2.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_grade, 1);
    sViewsWithIds.put(R.id.recyclerview_innner, 2);
  }

  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  // state
  public long dirtyFlags = -1L;

  public ItemSelectEvaluationSystemOutLayoutBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSelectEvaluationSystemOutLayoutBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.raldezo.dividedroad.wiget.ExpandRecycleview) bindings[2]
        , (android.widget.TextView) bindings[1]
    );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view under the library's dataBinding tag, so a later lookup
    // from the same view returns this instance instead of binding again.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is the only bit ever set here, because setVariable stores nothing and marks no input
      // bit.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // the layout binds no expressions, so accepted values are only type-checked
    if (101 == variableId) {
      android.view.View.OnClickListener onClickListener = (android.view.View.OnClickListener) variable;
    } else if (145 == variableId) {
      java.lang.Boolean showGradeSubject = (java.lang.Boolean) variable;
    } else if (35 == variableId) {
      NewSelectAreaResponse newSelectArea = (NewSelectAreaResponse) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
