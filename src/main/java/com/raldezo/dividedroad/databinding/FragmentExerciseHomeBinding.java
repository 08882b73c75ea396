/*
 * Exposes ten views of the exercise home layout as final public fields, including a tab indicator,
 * a view pager, a title row and several icons. They are assigned once in the constructor from
 * views the implementing class maps, and screen code reads them afterwards.
 */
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
    /**
     * Error icon, from parameter ivError, slot 7 in the implementing class.
     */
    @NonNull
    public final ImageView iconError;
    @NonNull
    public final ImageView ivGrade;
    /**
     * Slot 1 in the implementing class, and the view that its executeBindings() passes to
     * paddingStatusBar.
     */
    @NonNull
    public final AppCompatImageView ivMistakeToday;
    /**
     * Record icon, from parameter ivRecord, slot 8.
     */
    @NonNull
    public final ImageView iconRecord;
    /**
     * Tab indicator from slot 9.
     */
    @NonNull
    public final MagicIndicator miTab;
    @NonNull
    public final View subView;
    @NonNull
    public final TextView tvGrade;
    @NonNull
    public final TextView tvTabHit;
    /**
     * View pager from slot 11.
     */
    @NonNull
    public final CustomViewPager vpContent;

    /**
     * Title row from slot 12, passed as the last constructor argument.
     */
    @NonNull
    public final android.widget.LinearLayout titleLayout;
    /**
     * The parameter order must match the implementing class's super call, because swapping two
     * ImageView or TextView parameters would compile but bind the wrong views.
     */
    public FragmentExerciseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivError, ImageView ivGrade, AppCompatImageView ivMistakeToday, ImageView ivRecord, ConstraintLayout llTitle, MagicIndicator miTab, View subView, TextView tvGrade, TextView tvTabHit, TextView tvTitle, CustomViewPager vpContent, android.widget.LinearLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // Some field names differ from their parameters: ivError becomes iconError and ivRecord
        // becomes iconRecord.
        this.iconError = ivError;
        this.ivGrade = ivGrade;
        this.ivMistakeToday = ivMistakeToday;
        this.iconRecord = ivRecord;
        this.miTab = miTab;
        this.subView = subView;
        this.tvGrade = tvGrade;
        this.tvTabHit = tvTabHit;
        // The vpContent parameter is stored as vpContent.
        this.vpContent = vpContent;
        this.titleLayout = titleLayout;
    }
}
