/*
 * Holds the layout's single image view and three bindable variables: a click listener, a chat
 * image model and an image list entry. ItemRobotImgLayoutBindingImpl sets them through setVariable
 * and pushes them onto imageView when bindings execute.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.RobotChatImgModel;
import com.raldezo.dividedroad.aac.model.response.ImgsListResponse;

public abstract class ItemRobotImgLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public RobotChatImgModel mChatImgModel;
    @Bindable
    public ImgsListResponse mImgsList;

    /**
     * Stores the image view that the subclass takes from slot 1 of its bindings array.
     */
    public ItemRobotImgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }


}
