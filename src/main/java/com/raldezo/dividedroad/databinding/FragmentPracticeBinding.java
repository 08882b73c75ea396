/*
 * Holds typed references to nine views: a content LinearLayout, a refresh container, a
 * MagicIndicator alongside a ViewPager2, and five TextViews. Unlike the payment bindings it
 * declares no bindable variables, so it only stores views. The protected constructor receives them
 * from a subclass and keeps each in a final field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentPracticeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView noDataText;

  /**
   * Uses the SmartRefreshLayout from the com.scwang.smartrefresh.layout package, not the
   * com.scwang.smart.refresh one used by the practice data bindings.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MagicIndicator tabPractice;

  @NonNull
  public final TextView tvChangeVersion;

  @NonNull
  public final TextView tvGainStar;

  @NonNull
  public final TextView tvPracticeNotes;

  @NonNull
  public final TextView tvPracticeVersion;

  @NonNull
  public final ViewPager2 vpPractice;

  protected FragmentPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout,
      TextView noDataText,
      SmartRefreshLayout refreshLayout,
      MagicIndicator tabPractice,
      TextView tvChangeVersion,
      TextView tvGainStar,
      TextView tvPracticeNotes,
      TextView tvPracticeVersion,
      ViewPager2 vpPractice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.noDataText = noDataText;
    this.refreshLayout = refreshLayout;
    this.tabPractice = tabPractice;
    this.tvChangeVersion = tvChangeVersion;
    this.tvGainStar = tvGainStar;
    this.tvPracticeNotes = tvPracticeNotes;
    this.tvPracticeVersion = tvPracticeVersion;
    this.vpPractice = vpPractice;
  }
}
