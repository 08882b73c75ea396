package com.raldezo.base.wiget.cardviewfix;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's card: the support CardView under the name its layouts use.
 */
public class CardView extends androidx.cardview.widget.CardView {

    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
