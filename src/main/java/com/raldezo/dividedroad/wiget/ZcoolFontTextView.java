/*
 * A text view that draws its text in the shared Zcool typeface. All three constructors run the
 * base constructor first and then apply the font, so inflated and hand-built instances behave the
 * same.
 */
package com.raldezo.dividedroad.wiget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.raldezo.dividedroad.global.ZcoolFont;

/**
 * @ClassName： ZcoolFontTextView
 * @Description： 自定义站酷字体 textview
 */
public class ZcoolFontTextView extends AppCompatTextView {
    public ZcoolFontTextView(@NonNull Context context) {
        super(context);
        applyZcoolFont();
    }

    /**
     * Reads and casts ZcoolFont.typeface each time it runs. It can be called again to restore the
     * font if another typeface was set.
     */
    public final void applyZcoolFont() {
        this.setTypeface((Typeface) ZcoolFont.typeface.getValue());
    }

    public ZcoolFontTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyZcoolFont();
    }

    public ZcoolFontTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyZcoolFont();
    }
}
