// Stand-in for SmartRefreshLayout 1.x's ProgressDrawable (not the library): the 2.x spinning
// drawable with its paint as field a.
package com.scwang.smartrefresh.layout.internal;

import android.graphics.Paint;

public class ProgressDrawable extends com.scwang.smart.drawable.ProgressDrawable {

    public final Paint a = mPaint;
}
