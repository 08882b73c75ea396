/*
 * Holds final references to a dialog's close image, two RecyclerViews, a confirm text view and a
 * second image. The subclass supplies them after lookup, and the base ViewDataBinding is set up
 * first.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogTrainSelectGradeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final RecyclerView rvGrade;
    @NonNull
    public final RecyclerView rvVolume;
    @NonNull
    public final TextView tvSure;

    /**
     * Same type as the ImageView above, just written fully qualified. The implementation fills it
     * from the slot for R.id.imageView.
     */
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * The arguments are stored in the order they are given, and none are checked for null here.
     */
    public DialogTrainSelectGradeBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageClose, RecyclerView rvGrade, RecyclerView rvVolume, TextView tvSure, android.widget.ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageClose = imageClose;
        this.rvGrade = rvGrade;
        this.rvVolume = rvVolume;
        this.tvSure = tvSure;
        this.imageView = imageView;
    }
}
