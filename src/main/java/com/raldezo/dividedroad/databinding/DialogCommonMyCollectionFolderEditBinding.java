/*
 * Base binding for the collection folder-edit dialog; its constructor takes four row layouts and
 * seven text views but passes only the binding component, root and observable slot count to
 * ViewDataBinding, keeping no view fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogCommonMyCollectionFolderEditBinding extends ViewDataBinding {

  public DialogCommonMyCollectionFolderEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llGrade, LinearLayout llSubject, LinearLayout llType,
      LinearLayout llVolume, TextView cancelText, TextView gradeText, TextView okText,
      TextView subjectText, TextView titleText, TextView typeText, TextView volumeText) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
