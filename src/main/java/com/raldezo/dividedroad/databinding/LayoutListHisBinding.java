/*
 * Declares the bindable click listener and ListModel for a layout and keeps the back image,
 * recycler view, magic indicator and view pager passed to the constructor. The implementation
 * binds only the back image and the recycler; the indicator and the pager are located by id and
 * carry no binding expressions.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.raldezo.dividedroad.aac.viewmodel.ListModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class LayoutListHisBinding extends ViewDataBinding {
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public ListModel mListModel;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  public LayoutListHisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, RecyclerView recyclerView, MagicIndicator magicIndicator,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }
}
