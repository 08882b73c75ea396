/*
 * Declares 22 public final references for one layout: 17 ImageViews, a ConstraintLayout, a
 * LinearLayout, two TextViews and the ViewTitleBinding of an included title layout. The protected
 * constructor forwards the component, root and local field count to ViewDataBinding and then
 * stores each argument unchanged, so a subclass is responsible for locating the views.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBottomTabSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSubTab;

  /**
   * A binding rather than a view, so it carries its own pending work that the concrete subclass
   * invalidates, executes and gives a lifecycle owner alongside this one.
   */
  @NonNull
  public final ViewTitleBinding inTitle;

  /**
   * In the first row, exercise, home, learn and paradise each have a plain and a Select ImageView
   * while ivMy has only one.
   */
  @NonNull
  public final ImageView ivExercise;

  @NonNull
  public final ImageView ivExerciseSelect;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivHomeSelect;

  @NonNull
  public final ImageView ivLearn;

  @NonNull
  public final ImageView ivLearnSelect;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivParadise;

  @NonNull
  public final ImageView ivParadiseSelect;

  /**
   * The ivSub row pairs exercise, home and paradise with Select variants; ivSubLearn and ivSubMy
   * stand alone.
   */
  @NonNull
  public final ImageView ivSubExercise;

  @NonNull
  public final ImageView ivSubExerciseSelect;

  @NonNull
  public final ImageView ivSubHome;

  @NonNull
  public final ImageView ivSubHomeSelect;

  @NonNull
  public final ImageView ivSubLearn;

  @NonNull
  public final ImageView ivSubMy;

  @NonNull
  public final ImageView ivSubParadise;

  @NonNull
  public final ImageView ivSubParadiseSelect;

  @NonNull
  public final LinearLayout llSubHit;

  @NonNull
  public final TextView tvSubHit;

  @NonNull
  public final TextView tvSubmit;

  /**
   * All 22 parameters are positional and must arrive in field order, with the included binding
   * second.
   */
  protected ActivityBottomTabSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSubTab,
      ViewTitleBinding inTitle,
      ImageView ivExercise,
      ImageView ivExerciseSelect,
      ImageView ivHome,
      ImageView ivHomeSelect,
      ImageView ivLearn,
      ImageView ivLearnSelect,
      ImageView ivMy,
      ImageView ivParadise,
      ImageView ivParadiseSelect,
      ImageView ivSubExercise,
      ImageView ivSubExerciseSelect,
      ImageView ivSubHome,
      ImageView ivSubHomeSelect,
      ImageView ivSubLearn,
      ImageView ivSubMy,
      ImageView ivSubParadise,
      ImageView ivSubParadiseSelect,
      LinearLayout llSubHit,
      TextView tvSubHit,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSubTab = clSubTab;
    this.inTitle = inTitle;
    this.ivExercise = ivExercise;
    this.ivExerciseSelect = ivExerciseSelect;
    this.ivHome = ivHome;
    this.ivHomeSelect = ivHomeSelect;
    this.ivLearn = ivLearn;
    this.ivLearnSelect = ivLearnSelect;
    this.ivMy = ivMy;
    this.ivParadise = ivParadise;
    this.ivParadiseSelect = ivParadiseSelect;
    this.ivSubExercise = ivSubExercise;
    this.ivSubExerciseSelect = ivSubExerciseSelect;
    this.ivSubHome = ivSubHome;
    this.ivSubHomeSelect = ivSubHomeSelect;
    this.ivSubLearn = ivSubLearn;
    this.ivSubMy = ivSubMy;
    this.ivSubParadise = ivSubParadise;
    this.ivSubParadiseSelect = ivSubParadiseSelect;
    this.llSubHit = llSubHit;
    this.tvSubHit = tvSubHit;
    this.tvSubmit = tvSubmit;
  }
}
