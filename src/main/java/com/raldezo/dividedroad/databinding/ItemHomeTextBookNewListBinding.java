/*
 * Abstract binding for the new-style textbook list item. It stores only the two plain views vBg
 * and vStroke as fields; the image, layout and text views passed in are accepted without being
 * kept.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeTextBookNewListBinding extends ViewDataBinding {

    @NonNull
    public final View vBg;

    @NonNull
    public final View vStroke;

    public ItemHomeTextBookNewListBinding(Object bindingComponent, View view, int count, ImageView iconImage, ImageView logoImage, LinearLayout pageLayout, LinearLayout selectLayout, TextView selectTextView, TextView startText, TextView totalText, View vBg, View vStroke) {
        super(bindingComponent, view, count);
        this.vBg = vBg;
        this.vStroke = vStroke;
    }
}
