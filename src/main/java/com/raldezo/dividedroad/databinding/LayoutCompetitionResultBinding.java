/*
 * Abstract binding for the competition result layout, extended by the two concrete bindings; it
 * declares no variables or view fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutCompetitionResultBinding extends ViewDataBinding {
    public LayoutCompetitionResultBinding(Object parent, View root, int localFieldCount
        , TextView tvCompetition
        , TextView tvResult
    ) {
        super(parent, root, localFieldCount);
    }
}
