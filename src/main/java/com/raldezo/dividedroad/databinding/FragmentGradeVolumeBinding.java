/*
 * Abstract binding holder that keeps six views as final fields, filled by a subclass through its
 * constructor. It declares no bindable variables of its own.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentGradeVolumeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvConfirm;
    @NonNull
    public final RecyclerView gradeList;
    @NonNull
    public final RelativeLayout rlGrade;
    @NonNull
    public final AppCompatTextView tvReset;
    @NonNull
    public final RelativeLayout rlVolume;
    @NonNull
    public final RecyclerView volumeList;


    /**
     * rootLayout, tvGradeTitle and tvVolumeTitle are accepted but not stored. Subclasses must
     * still pass them in this parameter order, even though no field exposes them.
     */
    public FragmentGradeVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, RelativeLayout rlGrade, RelativeLayout rlVolume, RecyclerView gradeList, RecyclerView volumeList, AppCompatTextView tvConfirm, AppCompatTextView tvGradeTitle, AppCompatTextView tvVolumeTitle, AppCompatTextView tvReset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlGrade = rlGrade;
        this.rlVolume = rlVolume;
        this.gradeList = gradeList;
        this.volumeList = volumeList;
        this.tvConfirm = tvConfirm;
        this.tvReset = tvReset;
    }
}
