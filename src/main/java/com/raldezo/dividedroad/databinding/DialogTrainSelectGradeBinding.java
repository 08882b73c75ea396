package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grade selection dialog binding holding two lists, an image and a confirm text.
 */
public abstract class DialogTrainSelectGradeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final TextView textSure;

    /**
     * The subclass passes views by slot in this parameter order, so the two must be changed
     * together.
     */
    public DialogTrainSelectGradeBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, RecyclerView recyclerView1, RecyclerView recyclerView2, TextView textSure) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.textSure = textSure;
    }
}
