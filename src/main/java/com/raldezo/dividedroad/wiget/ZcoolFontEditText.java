/*
 * An edit text that shows its text in the shared Zcool typeface. Each of the three constructors
 * calls applyZcoolFont after the base constructor, so views inflated from XML and views built in
 * code both get the font.
 */
package com.raldezo.dividedroad.wiget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.raldezo.dividedroad.global.ZcoolFont;

/**
 * @ClassName： ZcoolFontEditText
 * @Description： 站酷字体edittext
 */
public class ZcoolFontEditText extends AppCompatEditText {
    public ZcoolFontEditText(@NonNull Context context) {
        super(context);
        applyZcoolFont();
    }

    /**
     * Reads ZcoolFont.typeface on every call and casts it to Typeface. Calling it again puts the
     * font back after some other setTypeface.
     */
    public final void applyZcoolFont() {
        this.setTypeface((Typeface) ZcoolFont.typeface.getValue());
    }

    public ZcoolFontEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyZcoolFont();
    }

    public ZcoolFontEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyZcoolFont();
    }
}
