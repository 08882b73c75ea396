// Stand-in for SmartRefreshLayout 1.x's PaintDrawable (not the library): the 2.x drawable with its
// paint as field a.
package com.scwang.smartrefresh.layout.internal;

import android.graphics.Paint;

public abstract class PaintDrawable extends com.scwang.smart.drawable.PaintDrawable {

    public final Paint a = mPaint;
}
