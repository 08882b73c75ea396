// Stand-in for SmartRefreshLayout 1.x's SpinnerStyle (not the library), under the members its caller
// uses: f (all styles, by ordinal), c (fixed behind) and g (the ordinal); each wraps a 2.x style.
package com.scwang.smartrefresh.layout.constant;

public class SpinnerStyle {

    /** The styles by ordinal: translate, scale, fixed behind, fixed front, match layout. */
    public static final SpinnerStyle[] f;
    /** Fixed behind the content. */
    public static final SpinnerStyle c;

    public final int g;
    public final com.scwang.smart.refresh.layout.constant.SpinnerStyle style;

    static {
        com.scwang.smart.refresh.layout.constant.SpinnerStyle[] styles =
                com.scwang.smart.refresh.layout.constant.SpinnerStyle.values;
        f = new SpinnerStyle[styles.length];
        for (int index = 0; index < styles.length; index++) {
            f[index] = new SpinnerStyle(styles[index]);
        }
        c = f[com.scwang.smart.refresh.layout.constant.SpinnerStyle.FixedBehind.ordinal];
    }

    private SpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle style) {
        this.style = style;
        this.g = style.ordinal;
    }
}
