/*
 * Abstract binding for an inviter row. It stores the root frame, avatar, name, detail text and
 * divider views, and exposes two bindable variables, a click listener and a SeeInviteResponse, for
 * a concrete binding to assign and read when it binds.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.viewmodel.SeeInviteResponse;

public abstract class ItemInviterFiendLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final View viewLine;

    @Bindable
    public View.OnClickListener clickListener;

    @Bindable
    public SeeInviteResponse inviteInfo;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final AppCompatTextView nameText;

    /**
     * The parameter order differs from the order in which the fields are declared: callers pass
     * the root first and the divider view last.
     */
    public ItemInviterFiendLayoutBinding(Object bindingComponent, View view, int count, FrameLayout rootLayout, AppCompatImageView avatarImage, AppCompatTextView nameText, AppCompatTextView detailText, View viewLine) {
        super(bindingComponent, view, count);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.detailText = detailText;
        this.viewLine = viewLine;
    }
}
