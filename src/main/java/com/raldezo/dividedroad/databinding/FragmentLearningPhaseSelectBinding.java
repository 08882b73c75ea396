package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the grade and volume lists and the two buttons of the phase-select layout; buttonLayout,
 * gradeTitle and volumeTitle are taken in the constructor but not kept.
 */
public abstract class FragmentLearningPhaseSelectBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout gradeLayout;
    @NonNull
    public final RecyclerView gradeRecyclerView;
    @NonNull
    public final RelativeLayout volumeLayout;
    @NonNull
    public final RecyclerView volumeRecyclerView;
    @NonNull
    public final AppCompatTextView confirmButton;
    @NonNull
    public final AppCompatTextView resetButton;

    public FragmentLearningPhaseSelectBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout buttonLayout, RelativeLayout gradeLayout
        , RelativeLayout volumeLayout, RecyclerView gradeRecyclerView
        , RecyclerView volumeRecyclerView, AppCompatTextView confirmButton
        , AppCompatTextView gradeTitle, AppCompatTextView volumeTitle, AppCompatTextView resetButton
    ) {
        // The parameters come in the order the generated subclass passes them, which is not the
        // field order, so any new parameter must be added in the same place on both sides.
        super(bindingComponent, root, localFieldCount);
        this.gradeLayout = gradeLayout;
        this.volumeLayout = volumeLayout;
        this.gradeRecyclerView = gradeRecyclerView;
        this.volumeRecyclerView = volumeRecyclerView;
        this.confirmButton = confirmButton;
        this.resetButton = resetButton;
    }

}
