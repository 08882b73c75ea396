/*
 * Base for a word detail row: the constructor accepts fifteen views, among them word, phonetic,
 * translation and example texts, audio and video images and layout helpers, but keeps only the
 * root ConstraintLayout and the divider view as fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWordpairExpressionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Typed as a plain View, so any kind of view placed at view_line fits.
   */
  @NonNull
  public final View viewLine;

  public ItemWordpairExpressionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierHead, ConstraintLayout clRoot, CardView cvVideo,
      AppCompatImageView ivAudio, ImageView ivVideo, Space spaceHead,
      AppCompatTextView tvChineseMeaning, AppCompatTextView tvExample,
      AppCompatTextView tvExampleChina, AppCompatTextView tvExampleDemo,
      AppCompatTextView tvPhoneticTranscription, AppCompatTextView tvState,
      AppCompatTextView tvTranslate, AppCompatTextView tvWord, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.viewLine = viewLine;
  }
}
