/*
 * Blocks repeated clicks per call site, keyed by the calling class and line number and timed
 * against one shared static map.
 */
package com.raldezo.base.utils;

import java.util.HashMap;
import java.util.Map;

public class CheckDoubleClick {
    public static Map<String, Long> lastClickTimes = new HashMap<>();

    /**
     * 防重复点击：同一处调用在 MIN_CLICK_DELAY_TIME 毫秒内再次触发时返回 true，调用方忽略这次点击。
     * 每处调用（类名加行号）分开计时。
     */
    public static final long MIN_CLICK_DELAY_TIME = 500;

    public static boolean act() {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        String key = caller.getClassName() + ":" + caller.getLineNumber();
        long now = System.currentTimeMillis();
        Long last = lastClickTimes.get(key);
        // Only accepted clicks update the stored time, so clicks at 0, 300 and 600 ms return
        // false, true, false.
        if (last != null && now - last < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTimes.put(key, now);
        return false;
    }
}
