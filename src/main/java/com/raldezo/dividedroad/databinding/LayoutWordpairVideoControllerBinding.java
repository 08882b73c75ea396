/*
 * Abstract binding base for a video controller layout. It holds replay, pause and sound buttons,
 * quality and speed radio groups, a fullscreen button, a bottom bar, a progress bar, a point seek
 * bar, current and duration labels, quality and speed labels, and a vertical sound seek bar. The
 * constructor hands the binding component, root and local field count to ViewDataBinding, then
 * keeps each of these views in a final field for the generated subclass to fill.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.mvvm.widget.VerticalSeekBar;
import com.tencent.liteav.demo.play.view.TCPointSeekBar;
import com.tencent.liteav.demo.play.view.TCVideoProgressLayout;
import com.tencent.liteav.demo.play.view.TCVolumeBrightnessProgressLayout;

public abstract class LayoutWordpairVideoControllerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final ImageView ivVideoPause;

  @NonNull
  public final ImageView ivVideoSound;

  @NonNull
  public final RadioGroup rgQuality;

  @NonNull
  public final RadioGroup rgSpeed;

  @NonNull
  public final ImageView superplayerIvFullscreen;

  @NonNull
  public final ConstraintLayout superplayerLlBottom;

  @NonNull
  public final ProgressBar superplayerPbLive;

  @NonNull
  public final TCPointSeekBar superplayerSeekbarProgress;

  @NonNull
  public final TextView superplayerTvCurrent;

  @NonNull
  public final TextView superplayerTvDuration;

  @NonNull
  public final TextView tvVideoQuality;

  @NonNull
  public final TextView tvVideoSpeed;

  @NonNull
  public final VerticalSeekBar vseekbarSound;

  /**
   * Of the twenty-one views received, fourteen are kept. The four ratio and speed radio buttons,
   * the volume-brightness layout, the ratio text and the progress layout are accepted but not
   * stored, so they cannot be reached through this binding.
   */
  public LayoutWordpairVideoControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivReplay, ImageView ivVideoPause, ImageView ivVideoSound,
      RadioButton pair16_9, RadioButton pair4_3, RadioButton progress1_0, RadioButton progress1_5,
      RadioGroup rgQuality, RadioGroup rgSpeed,
      TCVolumeBrightnessProgressLayout volumeBrightnessLayout, ImageView superplayerIvFullscreen,
      ConstraintLayout superplayerLlBottom, ProgressBar superplayerPbLive, TCPointSeekBar superplayerSeekbarProgress,
      TextView ratioText, TextView superplayerTvCurrent, TextView superplayerTvDuration,
      TCVideoProgressLayout progressLayout, TextView tvVideoQuality, TextView tvVideoSpeed,
      VerticalSeekBar vseekbarSound) {
    // super() has to run before any field assignment, and each view is then stored in the order
    // its field is declared.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReplay = ivReplay;
    this.ivVideoPause = ivVideoPause;
    this.ivVideoSound = ivVideoSound;
    this.rgQuality = rgQuality;
    this.rgSpeed = rgSpeed;
    this.superplayerIvFullscreen = superplayerIvFullscreen;
    this.superplayerLlBottom = superplayerLlBottom;
    this.superplayerPbLive = superplayerPbLive;
    this.superplayerSeekbarProgress = superplayerSeekbarProgress;
    this.superplayerTvCurrent = superplayerTvCurrent;
    this.superplayerTvDuration = superplayerTvDuration;
    this.tvVideoQuality = tvVideoQuality;
    this.tvVideoSpeed = tvVideoSpeed;
    this.vseekbarSound = vseekbarSound;
  }
}
