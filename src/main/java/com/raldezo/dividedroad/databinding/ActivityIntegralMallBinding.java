/*
 * Declares typed handles for the points-mall screen: the user name, the avatar, the settings icon,
 * the points and rule labels, a tab indicator and a ViewPager2 for the tab pages, plus bindable
 * user data and a click listener. Being abstract, it is instantiated only through a subclass,
 * which must supply every view to the constructor. The class itself holds references and contains
 * no binding logic.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.raldezo.base.wiget.cardviewfix.CardView;
import com.raldezo.dividedroad.aac.model.response.UserResponse;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityIntegralMallBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final AppCompatImageView settingsImage;

    /**
     * Tab indicator shown alongside vp2Integral; this class does not link the two.
     */
    @NonNull
    public final MagicIndicator magicIntegral;

    @NonNull
    public final AppCompatTextView pointsText;

    @NonNull
    public final AppCompatTextView ruleText;

    @NonNull
    public final ViewPager2 vp2Integral;

    @Bindable
    public UserResponse userResponse;

    /**
     * Like userResponse, a direct assignment changes only the field.
     */
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * CardView here is the type from the project's base cardviewfix package, not the androidx one.
     */
    public ActivityIntegralMallBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, AppCompatTextView nameText, CardView cardView, ConstraintLayout constraintLayout, CollapsingToolbarLayout collapsingToolbarLayout, AppCompatImageView avatarCircle, AppCompatImageView avatarImage, AppCompatImageView settingsImage, MagicIndicator magicIntegral, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView pointsText, AppCompatTextView ruleText, ViewPager2 vp2Integral) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.settingsImage = settingsImage;
        this.magicIntegral = magicIntegral;
        this.pointsText = pointsText;
        this.ruleText = ruleText;
        this.vp2Integral = vp2Integral;
    }
}
