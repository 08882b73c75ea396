package com.raldezo.base.wiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that shows whether it is enabled: a disabled one is drawn half transparent.
 */
public class EnableTextView extends AppCompatTextView {

    public EnableTextView(Context context) {
        super(context);
    }

    public EnableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }
}
