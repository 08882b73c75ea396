/*
 * Holds the details layout's single image view and three bindable variables: a click listener, a
 * chat image model and an image list entry. ItemRobotImgDetailsLayoutBindingImpl assigns them
 * through setVariable and applies them to imageView during its binding pass.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.RobotChatImgModel;
import com.raldezo.dividedroad.aac.model.response.ImgsListResponse;

public abstract class ItemRobotImgDetailsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public RobotChatImgModel mChatImgModel;
    @Bindable
    public ImgsListResponse mImgsList;

    /**
     * Keeps the image view that the subclass resolved from its bindings array as a final handle.
     */
    public ItemRobotImgDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }


}
