package com.raldezo.dividedroad.wiget.handwrite.util;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * The undo history of a drawing: a snapshot of the canvas after each stroke, and index at the one
 * the canvas shows. A stroke after an undo drops the snapshots past index; the oldest ones go once
 * MAX_STEPS are kept.
 */
public class StepOperator {
    public static final int MAX_STEPS = 20;

    public List<Bitmap> steps = new ArrayList<>();
    public int index = -1;
    /** Set by an undo; the next stroke then starts a new branch of the history. */
    public boolean undoFlag = false;

    /** Starts the history again from the given canvas. */
    public void reset(Bitmap canvas) {
        for (Bitmap step : steps) step.recycle();
        steps.clear();
        steps.add(canvas.copy(Bitmap.Config.ARGB_8888, false));
        index = 0;
        undoFlag = false;
    }

    public void addBitmap(Bitmap canvas) {
        while (steps.size() > index + 1) steps.remove(steps.size() - 1).recycle();
        steps.add(canvas.copy(Bitmap.Config.ARGB_8888, false));
        if (steps.size() > MAX_STEPS) steps.remove(0).recycle();
        index = steps.size() - 1;
        undoFlag = false;
    }

    public boolean isAtStart() {
        return index <= 0;
    }

    public boolean isAtEnd() {
        return index >= steps.size() - 1;
    }
}
