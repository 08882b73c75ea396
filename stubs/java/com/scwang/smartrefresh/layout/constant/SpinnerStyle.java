// Stand-in for SmartRefreshLayout 1.x's SpinnerStyle (not the library), under the members its caller
// uses: values (all styles, by ordinal), FixedBehind and ordinal; each wraps a 2.x style.
package com.scwang.smartrefresh.layout.constant;

public class SpinnerStyle {

    /** The styles by ordinal: translate, scale, fixed behind, fixed front, match layout. */
    public static final SpinnerStyle[] values;
    /** Fixed behind the content. */
    public static final SpinnerStyle FixedBehind;

    public final int ordinal;
    public final com.scwang.smart.refresh.layout.constant.SpinnerStyle style;

    static {
        com.scwang.smart.refresh.layout.constant.SpinnerStyle[] styles =
                com.scwang.smart.refresh.layout.constant.SpinnerStyle.values;
        values = new SpinnerStyle[styles.length];
        for (int index = 0; index < styles.length; index++) {
            values[index] = new SpinnerStyle(styles[index]);
        }
        FixedBehind = values[com.scwang.smart.refresh.layout.constant.SpinnerStyle.FixedBehind.ordinal];
    }

    private SpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle style) {
        this.style = style;
        this.ordinal = style.ordinal;
    }
}
