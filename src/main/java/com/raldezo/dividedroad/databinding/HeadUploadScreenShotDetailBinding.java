package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * 上传截图——详情头布局
 */
public abstract class HeadUploadScreenShotDetailBinding extends ViewDataBinding {

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;



  /**
   * Only the two divider views are kept. Note that the parameter viewLine1 becomes viewLine1 and
   * viewLine2 becomes viewLine2.
   */
  public HeadUploadScreenShotDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout card1, LinearLayout llPhoto, LinearLayout llStatus,
      LinearLayout rowNumber, AppCompatTextView tvOprate, View viewLine1,
      View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }
}
