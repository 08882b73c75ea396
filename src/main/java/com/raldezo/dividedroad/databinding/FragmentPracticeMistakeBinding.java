/*
 * Abstract binding that exposes six views of its layout as public final fields: a LinearLayout, a
 * no-data TextView, a MagicIndicator tab strip, two TextViews and a ViewPager. Subclasses look the
 * views up and pass them in through the protected constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentPracticeMistakeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mistakeLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final MagicIndicator switchTab;

  @NonNull
  public final TextView tvDateToday;

  @NonNull
  public final TextView tvMistakeNum;

  @NonNull
  public final ViewPager vpCourse;

  /**
   * The parameters arrive in the order in which the subclass casts its slots. Each one is stored
   * unchanged, and _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected FragmentPracticeMistakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mistakeLayout,
      TextView noDataText,
      MagicIndicator switchTab,
      TextView tvDateToday,
      TextView tvMistakeNum,
      ViewPager vpCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mistakeLayout = mistakeLayout;
    this.noDataText = noDataText;
    this.switchTab = switchTab;
    this.tvDateToday = tvDateToday;
    this.tvMistakeNum = tvMistakeNum;
    this.vpCourse = vpCourse;
  }
}
