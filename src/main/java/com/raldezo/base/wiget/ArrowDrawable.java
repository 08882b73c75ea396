/*
 * Draws an upward-pointing arrow filled with the inherited paint. The outline is cached in
 * arrowPath and rebuilt only when the bounds' width or height differ from the last draw, so
 * repeated draws at the same size reuse one path.
 */
package com.raldezo.base.wiget;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.internal.PaintDrawable;

public class ArrowDrawable extends PaintDrawable {

    /**
     * Both start at 0, so the first draw with non-zero bounds builds the path; while the bounds
     * stay 0x0 the path is never built and an empty path is drawn.
     */
    public int lastWidth = 0;
    public int lastHeight = 0;
    public Path arrowPath = new Path();
    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();
        int currentWidth = rect.width();
        int currentHeight = rect.height();
        if(lastWidth != currentWidth || lastHeight != currentHeight) {
            // Shaft width is 30/225 of the width, using integer division: width 225 gives 30, so
            // inLength ≈ 21.2 and outLength ≈ 42.4.
            int arrowWidth = currentWidth * 30 / 225;
            float inLength = arrowWidth * (float)Math.sin(Math.PI /4);
            float outLength = arrowWidth / (float)Math.sin(Math.PI /4);
            arrowPath.reset();
            // Points are relative to (0,0), not to the bounds' left and top. The path goes from
            // the tip at top centre to the left edge at half height, down the shaft, and back up
            // the mirrored right side.
            arrowPath.moveTo(currentWidth / 2f, 0 - (currentHeight - currentHeight));
            arrowPath.lineTo(0, currentHeight - currentHeight / 2f);
            arrowPath.lineTo(inLength, currentHeight - (currentHeight / 2f - inLength));
            arrowPath.lineTo(currentWidth / 2f - arrowWidth / 2f, currentHeight - (currentHeight - outLength - arrowWidth / 2f));
            arrowPath.lineTo(currentWidth / 2f - arrowWidth / 2f, currentHeight);
            arrowPath.lineTo(currentWidth / 2f + arrowWidth / 2f, currentHeight);
            arrowPath.lineTo(currentWidth / 2f + arrowWidth / 2f, currentHeight - (currentHeight - outLength - arrowWidth / 2f));
            arrowPath.lineTo(currentWidth - inLength, currentHeight - (currentHeight / 2f - inLength));
            arrowPath.lineTo(currentWidth, currentHeight - currentHeight / 2f);
            arrowPath.close();
            lastWidth = currentWidth;
            lastHeight = currentHeight;
        }
        canvas.drawPath(arrowPath, mPaint);
    }
}
