// Stand-in for SmartRefreshLayout 1.x's PaintDrawable (not the library): the 2.x drawable under its
// 1.x name.
package com.scwang.smartrefresh.layout.internal;


public abstract class PaintDrawable extends com.scwang.smart.drawable.PaintDrawable {
}
