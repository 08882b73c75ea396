// Stand-in for SmartRefreshLayout 1.x's ProgressDrawable (not the library): the 2.x spinning
// drawable under its 1.x name.
package com.scwang.smartrefresh.layout.internal;


public class ProgressDrawable extends com.scwang.smart.drawable.ProgressDrawable {
}
