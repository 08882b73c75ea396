/*
 * Holds the scale layout's avatar image, the toolbar with its title, and three AppCompatTextView
 * views, plus two bindable variables, mUser and mClickListener. ActivityScaleLayoutBindingImpl
 * assigns the variables through its setters and copies them onto the views in executeBindings: the
 * user's name and avatar URL go to the views, and the listener goes onto both buttons.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.UserResponse;

public abstract class ActivityScaleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final AppCompatTextView leftButton;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView rightButton;
    /**
     * This stays null until setUser is called; a null user leaves both the bound name and the
     * avatar URL null.
     */
    @Bindable
    public UserResponse mUser;
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Arguments are matched by position; the subclass passes slots 1, 5, 6, 4, 2 and 3, in that
     * order.
     */
    public ActivityScaleLayoutBinding(Object _bindingComponent,
                                      View _root,
                                      int _localFieldCount,
                                      AppCompatImageView avatarImage,

                                      Toolbar toolbar,
                                      TextView toolbarTitle,
                                      AppCompatTextView leftButton,
                                      AppCompatTextView nameText,
                                      AppCompatTextView rightButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.leftButton = leftButton;
        this.nameText = nameText;
        this.rightButton = rightButton;
    }

}
