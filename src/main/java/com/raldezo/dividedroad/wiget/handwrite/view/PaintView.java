/*
 * Records finger strokes into an offscreen bitmap and shows that bitmap. initView must run first:
 * it creates the bitmap, its canvas and the first history snapshot, and touches are ignored until
 * then. Each touch draws straight onto the bitmap. On release, the bitmap is added to stepOperator
 * and canUndo, canRedo and hasDrawn are set before stepCallback runs.
 */
package com.raldezo.dividedroad.wiget.handwrite.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.raldezo.dividedroad.wiget.handwrite.util.StepOperator;

/**
 * The draft paper: strokes drawn with a finger go into bitmap; after each stroke a snapshot is
 * added to stepOperator so it can be undone, and stepCallback is told that canUndo, canRedo and
 * hasDrawn changed.
 */
public class PaintView extends View {

    public interface StepCallback {
        void updateButtonStates();
    }

    public Bitmap bitmap;
    public StepOperator stepOperator = new StepOperator();
    public Pen pen = new Pen();
    public StepCallback stepCallback;
    public boolean canUndo = false;
    public boolean canRedo = false;
    public boolean hasDrawn = false;
    private Canvas canvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PaintView(Context context) {
        this(context, null);
    }

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    /** Makes an empty canvas of width x height px, the start of the history. */
    public void initView(int width, int height) {
        // Sizes below 1 become 1, since a bitmap cannot have a zero side.
        bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        stepOperator.reset(bitmap);
    }

    public void setPaintWidth(int width) {
        // Width is given in dp. Until this is called, the paint's default width 0 draws one-pixel
        // hairlines.
        paint.setStrokeWidth(width * getResources().getDisplayMetrics().density);
    }

    public void setStepCallback(StepCallback stepCallback) {
        this.stepCallback = stepCallback;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) canvas.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        PointF point = new PointF(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pen.points.clear();
                pen.points.add(point);
                // With the round cap, a single point draws as a dot, so a tap leaves a mark.
                canvas.drawPoint(point.x, point.y, paint);
                break;
            case MotionEvent.ACTION_MOVE:
                // Relies on ACTION_DOWN having put a point in the list; each move draws one
                // segment from the last point.
                PointF last = pen.points.get(pen.points.size() - 1);
                canvas.drawLine(last.x, last.y, point.x, point.y, paint);
                pen.points.add(point);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pen.points.clear();
                // A snapshot is taken after every stroke, including a cancelled gesture. Any redo
                // steps are dropped, which is why canRedo is cleared.
                stepOperator.addBitmap(bitmap);
                hasDrawn = true;
                canUndo = true;
                canRedo = false;
                if (stepCallback != null) stepCallback.updateButtonStates();
                break;
            default:
                // Other actions, such as a second finger going down, are not handled and skip the
                // redraw.
                return false;
        }
        invalidate();
        return true;
    }
}
