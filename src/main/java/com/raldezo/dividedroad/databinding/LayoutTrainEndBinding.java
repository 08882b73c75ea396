/*
 * Abstract binding that holds final references to twelve views from an inflated hierarchy, plus
 * two bindable variables: a click listener and a TrainResponse. A subclass fills and binds these.
 * The constructor first passes the binding component, root view and local field count to
 * ViewDataBinding. It then stores each view argument once in the field of the same name.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTrainEndBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeButton;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView closeImage;

  @NonNull
  public final LinearLayout layEdit;

  @NonNull
  public final View subView;

  @NonNull
  public final TextView defeatRatioText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView tvExerciseDataText;

  @NonNull
  public final TextView getIntegralText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView useTimeText;

  @NonNull
  public final TextView wrongText;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected com.raldezo.dividedroad.aac.model.response.TrainResponse mTrainResponse;

  /**
   * The argument order is the contract with the subclass. Each view lands in the field of the same
   * name, so swapping two arguments of the same type still compiles but wires the wrong view.
   */
  protected LayoutTrainEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homeButton,
      TextView shareText,
      TextView closeImage,
      LinearLayout layEdit,
      View subView,
      TextView defeatRatioText,
      TextView detailText,
      TextView tvExerciseDataText,
      TextView getIntegralText,
      TextView rateText,
      TextView useTimeText,
      TextView wrongText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeButton = homeButton;
    this.shareText = shareText;
    this.closeImage = closeImage;
    this.layEdit = layEdit;
    this.subView = subView;
    this.defeatRatioText = defeatRatioText;
    this.detailText = detailText;
    this.tvExerciseDataText = tvExerciseDataText;
    this.getIntegralText = getIntegralText;
    this.rateText = rateText;
    this.useTimeText = useTimeText;
    this.wrongText = wrongText;
  }
}
