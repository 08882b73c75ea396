/*
 * Abstract base for the user-info layout binding. It keeps eight views handed in by a subclass and
 * declares two bindable variables, a LoginModel and a click listener, for a subclass to set and
 * bind.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.viewmodel.LoginModel;

public abstract class LayoutUserInfoBinding extends ViewDataBinding {

    /**
     * Views are stored in parameter order under different names: userPhoto becomes inputField, vip
     * becomes avatarView and layGrade becomes contentLayout, for example. A subclass must pass
     * them in exactly this order.
     */
    public LayoutUserInfoBinding(Object object, View view, int localFieldCount,
                                 android.widget.TextView appBarTitle,
                                 android.widget.TextView photo,
                                 android.widget.TextView promptContent,
                                 android.widget.EditText userPhoto,
                                 android.widget.TextView userSex,
                                 android.widget.ImageView vip,
                                 android.widget.LinearLayout layGrade,
                                 android.widget.TextView tvVipPrompt) {
        super(object, view, localFieldCount);


        this.titleView = appBarTitle;


        this.phoneView = photo;

        this.codeView = promptContent;
        this.inputField = userPhoto;
        this.actionView = userSex;

        this.avatarView = vip;


        this.contentLayout = layGrade;

        this.hintView = tvVipPrompt;
    }

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView phoneView;

    @NonNull
    public final android.widget.TextView codeView;

    @NonNull
    public final android.widget.EditText inputField;

    @NonNull
    public final android.widget.TextView actionView;

    @NonNull
    public final android.widget.ImageView avatarView;

    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @NonNull
    public final android.widget.TextView hintView;

    @Bindable
    public LoginModel loginModel;

    @Bindable
    public android.view.View.OnClickListener clickListener;

}
