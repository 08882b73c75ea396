package com.raldezo.dividedroad.wiget.handwrite.view;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * The stroke being drawn: its points so far.
 */
public class Pen {
    public final List<PointF> points = new ArrayList<>();
}
