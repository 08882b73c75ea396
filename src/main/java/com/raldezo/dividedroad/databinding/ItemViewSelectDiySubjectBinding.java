/*
 * Base for a subject selection item; its constructor accepts the item container, the subject list
 * and the title view but keeps none of them as fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.CustomRecyclerView;

public abstract class ItemViewSelectDiySubjectBinding extends ViewDataBinding {
  public ItemViewSelectDiySubjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout llItem, CustomRecyclerView rvSubjectList,
      TextView tvSubjectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
