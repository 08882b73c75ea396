/*
 * Holds the layout's single image view and three bindable variables: a click listener, a chat
 * image model and an image list entry. ItemRobotFixImgLayoutBindingImpl assigns them through
 * setVariable and applies them to imageView when its bindings run.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.RobotChatImgModel;
import com.raldezo.dividedroad.aac.model.response.ImgsListResponse;

public abstract class ItemRobotFixImgLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public RobotChatImgModel mChatImgModel;
    @Bindable
    public ImgsListResponse mImgsList;

    /**
     * Receives the image view already resolved from the subclass's bindings array and keeps it as
     * a final handle.
     */
    public ItemRobotFixImgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }


}
