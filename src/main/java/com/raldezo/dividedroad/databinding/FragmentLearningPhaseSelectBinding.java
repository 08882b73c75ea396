/*
 * Declares the view references for the grade and volume selection fragment: two RecyclerView
 * lists, each inside its own RelativeLayout, and the confirm and reset text buttons. Its
 * implementation supplies the constructor arguments by position, so the parameter order is the
 * contract that ties each field to a layout slot.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLearningPhaseSelectBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlGrade;
    @NonNull
    public final RecyclerView rvGrade;
    @NonNull
    public final RelativeLayout rlVolume;
    @NonNull
    public final RecyclerView rvVolume;
    @NonNull
    public final AppCompatTextView tvConfirm;
    @NonNull
    public final AppCompatTextView tvReset;

    /**
     * Parameters of the same type sit next to each other (two RelativeLayouts, two RecyclerViews,
     * four text views), so only their order tells them apart; reordering them would attach the
     * wrong views without any error.
     */
    public FragmentLearningPhaseSelectBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout buttonLayout, RelativeLayout rlGrade
        , RelativeLayout rlVolume, RecyclerView rvGrade
        , RecyclerView rvVolume, AppCompatTextView tvConfirm
        , AppCompatTextView gradeTitle, AppCompatTextView volumeTitle, AppCompatTextView tvReset
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rlGrade = rlGrade;
        this.rlVolume = rlVolume;
        this.rvGrade = rvGrade;
        this.rvVolume = rvVolume;
        this.tvConfirm = tvConfirm;
        this.tvReset = tvReset;
    }

}
