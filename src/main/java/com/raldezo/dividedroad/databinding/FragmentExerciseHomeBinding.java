package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.wiget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 练习主页 数据绑定类
 */
public abstract class FragmentExerciseHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconError;
    @NonNull
    public final ImageView iconGrade;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final ImageView iconRecord;
    @NonNull
    public final MagicIndicator tabIndicator;
    /**
     * Held as a plain View because no specific widget type is required of it.
     */
    @NonNull
    public final View subView;
    @NonNull
    public final TextView textGrade;
    @NonNull
    public final TextView textTabHit;
    @NonNull
    public final CustomViewPager contentPager;

    /**
     * Title bar, title text and the ivError/ivGrade names are taken in the parameter order. Only
     * some are stored, and some under renamed fields.
     */
    public FragmentExerciseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivError, ImageView ivGrade, AppCompatImageView backIcon, ImageView ivRecord, ConstraintLayout llTitle, MagicIndicator miTab, View subView, TextView tvGrade, TextView tv_tab_hit, TextView tvTitle, CustomViewPager vpContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconError = ivError;
        this.iconGrade = ivGrade;
        this.backIcon = backIcon;
        this.iconRecord = ivRecord;
        this.tabIndicator = miTab;
        this.subView = subView;
        this.textGrade = tvGrade;
        this.textTabHit = tv_tab_hit;
        // The vpContent parameter is stored as contentPager.
        this.contentPager = vpContent;
    }
}
