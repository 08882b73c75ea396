/*
 * Base binding for an empty challenge layout. Its constructor takes the layout's question, answer,
 * progress and button views in a fixed order and keeps subView as a public field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.wiget.X5WebViewNoBackground;

public abstract class LayoutEmptyChallengeBinding extends ViewDataBinding {
  @NonNull
  public final View subView;

  /**
   * The implementation passes views from its bindings array in exactly this parameter order, not
   * in slot order.
   */
  public LayoutEmptyChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFeedback, TextView btnSubmit, AppCompatImageView imageView, LinearLayout layAnswer,
      LinearLayout layQuestion, RecyclerView listQuestion, View subView,
      X5WebViewNoBackground tvAnalysis, TextView tvFalseAnswer, TextView tvProcess,
      TextView tvQuestion, ProgressBar tvRate, AppCompatTextView tvRateTxt, TextView tvTrueAnswer,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subView = subView;
  }
}
