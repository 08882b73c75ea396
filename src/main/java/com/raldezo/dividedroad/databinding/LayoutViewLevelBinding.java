/*
 * Abstract base for the level-badge binding. Its constructor receives the lock and unlock
 * containers, the images, the spacers and the labels, but passes only the component, root and
 * field count to ViewDataBinding and keeps no view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutViewLevelBinding extends ViewDataBinding {
  public LayoutViewLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLevelLock, ConstraintLayout clLevelUnlock,
      AppCompatImageView ivLevelIndicator, AppCompatImageView ivLevelRing, Space spaceLevel,
      Space spaceLevel2, AppCompatTextView tvLevelGrade, AppCompatTextView tvLevelLock,
      AppCompatTextView tvLevelUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
