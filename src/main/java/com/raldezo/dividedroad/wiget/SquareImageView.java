/*
 * Measures the image with the width spec used for height too. With an exact width, such as 120px,
 * the height is also 120px.
 */
package com.raldezo.dividedroad.wiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 正方形图片：高度跟宽度一样。
 */
public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored, so a height set in layout has no effect.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
