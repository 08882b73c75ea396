package com.raldezo.dividedroad.wiget;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * An ExpandRecycleview that adds nothing beyond a constructor taking only a Context.
 */
public class InterceptRecyclerView extends ExpandRecycleview {
    public InterceptRecyclerView(@NonNull Context context) {
        super(context);
    }
}
