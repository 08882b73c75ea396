/*
 * Abstract binding for a robot image row. It exposes the image view and three bindable values: the
 * image response whose URL is loaded, the chat image model placed on the view's tag, and the click
 * listener set on the view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.RobotChatImgModel;
import com.raldezo.dividedroad.aac.model.response.ImgsListResponse;

public abstract class ItemRobotFixImgDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @Bindable
  public ImgsListResponse mImgsResponse;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public RobotChatImgModel mChatImgModel;

  public ItemRobotFixImgDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
