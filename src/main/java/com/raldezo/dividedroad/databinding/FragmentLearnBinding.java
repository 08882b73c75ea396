/*
 * Declares the binding type for the layout handled by FragmentLearnBindingImpl. It exposes fifteen
 * views as final fields and one bindable click listener, which the subclass attaches to several of
 * them. Some fields are named differently from the parameters that fill them: clRoot becomes
 * contentLayout, miTab becomes tabIndicator, and tvPri and tvSub become primaryText and
 * secondaryText.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentLearnBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final AppCompatImageView primaryImage;

    @NonNull
    public final AppCompatTextView tvCommonCourseNumber;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView ivDefault;

    @NonNull
    public final AppCompatTextView tvDefaultInfo;

    @NonNull
    public final ConstraintLayout llDefault;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final MagicIndicator tabIndicator;

    @NonNull
    public final LinearLayout clCommonCourse;

    @NonNull
    public final View subView;

    @NonNull
    public final CustomViewPager cvpContent;

    /**
     * Read by executeBindings in the subclass; set it through setVariable so the dirty bit is
     * raised, because assigning the field directly schedules no rebind.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    @NonNull
    public final android.widget.ImageView commonCourseImage;
    /**
     * Parameters are matched to views only by position, and many share a type, so reordering them
     * compiles but binds the wrong view; commonCourseImage is last to match the subclass's slot
     * 18.
     */
    public FragmentLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout llDefault, ConstraintLayout clRoot, CustomViewPager cvpContent, 
        AppCompatImageView primaryImage, AppCompatImageView ivCommonCourse, AppCompatImageView ivDefault, 
        AppCompatImageView ivDelete, AppCompatImageView ivSearch, LinearLayout llButton, 
        LinearLayout clCommonCourse, LinearLayout llTitle, MagicIndicator miTab, View subView, 
        AppCompatTextView tvCommonCourseNumber, AppCompatTextView tvDefaultInfo, 
        AppCompatTextView tvPri, AppCompatTextView tvSub, android.widget.ImageView commonCourseImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDefault = llDefault;
        this.contentLayout = clRoot;
        this.cvpContent = cvpContent;
        this.ivDelete = ivDelete;
        this.ivDefault = ivDefault;
        this.primaryImage = primaryImage;
        this.clCommonCourse = clCommonCourse;
        this.llButton = llButton;
        this.tabIndicator = miTab;
        this.subView = subView;
        this.tvCommonCourseNumber = tvCommonCourseNumber;
        this.tvDefaultInfo = tvDefaultInfo;
        this.primaryText = tvPri;
        this.secondaryText = tvSub;
        this.commonCourseImage = commonCourseImage;
    }
}
