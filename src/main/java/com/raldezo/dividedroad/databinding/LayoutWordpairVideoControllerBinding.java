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

/**
 * Binding base for the video controller overlay; only some views are kept as fields.
 */
public abstract class LayoutWordpairVideoControllerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView lockButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final RadioGroup ratioGroup;

  @NonNull
  public final RadioGroup speedGroup;

  @NonNull
  public final ImageView snapshotButton;

  @NonNull
  public final ConstraintLayout controllerLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TCPointSeekBar seekBar;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView totalTimeText;

  @NonNull
  public final VerticalSeekBar volumeSeekBar;

  /**
   * The radio buttons, ratioText, progressLayout and volumeBrightnessLayout are accepted but not
   * stored, so they have no fields.
   */
  public LayoutWordpairVideoControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, ImageView lockButton, ImageView playButton,
      RadioButton pair16_9, RadioButton pair4_3, RadioButton progress1_0, RadioButton progress1_5,
      RadioGroup ratioGroup, RadioGroup speedGroup,
      TCVolumeBrightnessProgressLayout volumeBrightnessLayout, ImageView snapshotButton,
      ConstraintLayout controllerLayout, ProgressBar loadingBar, TCPointSeekBar seekBar,
      TextView ratioText, TextView currentTimeText, TextView progressText,
      TCVideoProgressLayout progressLayout, TextView statusText, TextView totalTimeText,
      VerticalSeekBar volumeSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.lockButton = lockButton;
    this.playButton = playButton;
    this.ratioGroup = ratioGroup;
    this.speedGroup = speedGroup;
    this.snapshotButton = snapshotButton;
    this.controllerLayout = controllerLayout;
    this.loadingBar = loadingBar;
    this.seekBar = seekBar;
    this.currentTimeText = currentTimeText;
    this.progressText = progressText;
    this.statusText = statusText;
    this.totalTimeText = totalTimeText;
    this.volumeSeekBar = volumeSeekBar;
  }
}
