/*
 * Abstract binding type for a layout with no exposed views or variables, whose constructor only
 * forwards its arguments.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTrainSelectGradeListBinding extends ViewDataBinding {
  protected ItemTrainSelectGradeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
