/*
 * Exposes fourteen views of the exercise concentration layout as final public fields: a banner,
 * several image views and entry rows, a refresh layout, two lists and three counters. The
 * implementing class maps every view and passes them all through the single constructor. That
 * constructor forwards the first three arguments to ViewDataBinding and assigns the fields once,
 * so callers only read them afterwards.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.wiget.SquareImageView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public abstract class FragmentExerciseConcentrationBinding extends ViewDataBinding {
    /**
     * Banner view, from slot 15 of the implementing class's bindings array.
     */
    @NonNull
    public final XBanner banner;
    /**
     * Square image view from slot 3.
     */
    @NonNull
    public final SquareImageView iconEnterOne;
    /**
     * Image view from slot 9.
     */
    @NonNull
    public final ImageView ivMoreMenu;
    /**
     * Image view from slot 24, the highest slot.
     */
    @NonNull
    public final ImageView iconMoreOpen;
    /**
     * Image view from slot 5.
     */
    @NonNull
    public final ImageView ivTenNewHit;
    /**
     * Pull-to-refresh container from slot 1.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Row from slot 6.
     */
    @NonNull
    public final LinearLayout layoutEnterThree;
    @NonNull
    public final LinearLayout layoutEnterTwo;
    /**
     * Row from slot 10.
     */
    @NonNull
    public final LinearLayout layoutIcon;
    /**
     * List from slot 16.
     */
    @NonNull
    public final RecyclerView rvExercise;
    /**
     * List from slot 8.
     */
    @NonNull
    public final RecyclerView rvType;
    /**
     * Counter text from slot 13; the learn-time text is slot 21 and the question-count text slot
     * 23.
     */
    @NonNull
    public final TextView tvIconNum;
    @NonNull
    public final TextView tvLearnTime;
    @NonNull
    public final TextView tvQuestionCount;

    /**
     * The parameter order is fixed by the implementing class's super call, so swapping two
     * parameters of the same type here without changing that call would still compile but assign
     * the wrong views.
     */
    public FragmentExerciseConcentrationBinding(Object _bindingComponent, View _root, int _localFieldCount, XBanner banner, CardView cardBanner, SquareImageView iconEnterOne, ImageView iconIcon, ImageView ivMoreMenu, ImageView iconMoreOpen, ImageView ivTenNewHit, SmartRefreshLayout refreshLayout, LinearLayout layoutEnterThree, LinearLayout llEnterTwo, LinearLayout layoutIcon, LinearLayout layoutLearnInfo, RecyclerView rvExercise, RecyclerView rvType, ClassicsFooter smartFooter, ClassicsHeader smartHeader, TextView textFinishQuestionCount, TextView textIconHit, TextView tvIconNum, TextView textLearnInfo, TextView tvLearnTime, TextView textMoreBean3, TextView textMoreBean4, TextView tvQuestionCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.iconEnterOne = iconEnterOne;
        this.ivMoreMenu = ivMoreMenu;
        this.iconMoreOpen = iconMoreOpen;
        this.ivTenNewHit = ivTenNewHit;
        this.refreshLayout = refreshLayout;
        this.layoutEnterThree = layoutEnterThree;
        // The row passed as llEnterTwo (slot 4, id ll_enter_two) is exposed as layoutEnterTwo.
        this.layoutEnterTwo = llEnterTwo;
        this.layoutIcon = layoutIcon;
        this.rvExercise = rvExercise;
        this.rvType = rvType;
        this.tvIconNum = tvIconNum;
        this.tvLearnTime = tvLearnTime;
        this.tvQuestionCount = tvQuestionCount;
    }
}
