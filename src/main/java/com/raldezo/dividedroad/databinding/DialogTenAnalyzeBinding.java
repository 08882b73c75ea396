package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the ten-analysis dialog, including the binding of the included
 * answer-analysis layout.
 */
public abstract class DialogTenAnalyzeBinding extends ViewDataBinding {
    /**
     * Binding of the included layout; its lifecycle owner, invalidation and pending state are
     * forwarded by the subclass.
     */
    @NonNull
    public final InAnswerAnalyzeBinding inAnswerAnalyze;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;

    /**
     * Every view is passed in by the subclass; localFieldCount 1 reserves one observed field for
     * the included binding.
     */
    public DialogTenAnalyzeBinding(Object bindingComponent, View root, int localFieldCount, InAnswerAnalyzeBinding inAnswerAnalyze, ImageView imageView1, ImageView imageView2, LinearLayout linearLayout1, LinearLayout linearLayout2, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(bindingComponent, root, localFieldCount);
        this.inAnswerAnalyze = inAnswerAnalyze;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }
}
