/*
 * Records finger strokes as Paths and paints them into an off-screen bitmap, which the first touch
 * creates and onDraw copies to the screen. Each down starts a new Path. Each move extends it and
 * paints it onto the buffer, and the up appends it to drawingList, clears removedList and calls
 * callback. reDraw() rebuilds the bitmap from drawingList alone, so code that moves paths between
 * the two public lists must call it afterwards to show the change.
 */
package com.raldezo.dividedroad.aac.ui.activity.evaluationsystem;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The draft pad of the evaluation: a finger draws strokes on a buffer bitmap. drawingList holds the
 * strokes drawn, removedList those undone; reDraw() paints drawingList again, and callback hears
 * each change of the two lists.
 */
public class PaletteView extends View {
    public List<Path> drawingList = new ArrayList<>();
    /**
     * Not created here; a new stroke clears it only once something outside has set it.
     */
    public List<Path> removedList;
    /**
     * Set to true by the first finished stroke and never reset in this class.
     */
    public boolean hasDrawing;
    public Bitmap bufferBitmap;
    public Callback callback;

    /**
     * Every stroke shares this paint: a black 6 px outline with round caps and joins, set in the
     * constructor.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Canvas bufferCanvas;
    private Path path;
    private float lastX;
    private float lastY;

    public PaletteView(Context context) {
        this(context, null);
    }

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(6f);
        paint.setColor(Color.BLACK);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Paints the buffer again from drawingList. */
    public void reDraw() {
        // No buffer exists before the first touch, so there is nothing to paint. bufferCanvas is
        // always set together with bufferBitmap.
        if (bufferBitmap == null) return;
        // Clearing first makes strokes taken out of drawingList disappear instead of staying
        // painted.
        bufferBitmap.eraseColor(Color.TRANSPARENT);
        for (Path stroke : drawingList) {
            bufferCanvas.drawPath(stroke, paint);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bufferBitmap != null) canvas.drawBitmap(bufferBitmap, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The buffer takes the view's size at the first touch only. If the view has no
                // size yet, no buffer is made, and the moves and up that follow add nothing.
                if (bufferBitmap == null && getWidth() > 0 && getHeight() > 0) {
                    bufferBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                    bufferCanvas = new Canvas(bufferBitmap);
                }
                path = new Path();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (path == null || bufferCanvas == null) return true;
                // The last point is the control point and the midpoint to the new point is the
                // end, which smooths the line. Example: from (0,0), a move to (10,20) ends the
                // curve at (5,10).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                // The whole growing path is painted again on each move over its own pixels, so the
                // buffer shows the stroke so far.
                bufferCanvas.drawPath(path, paint);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (path != null && bufferCanvas != null) {
                    // Adding a new stroke drops any undone ones, and the callback lets the owner
                    // update its undo and redo controls.
                    drawingList.add(path);
                    if (removedList != null) removedList.clear();
                    hasDrawing = true;
                    if (callback != null) callback.onUndoRedoStatusChanged();
                }
                path = null;
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface Callback {
        void onUndoRedoStatusChanged();
    }
}
