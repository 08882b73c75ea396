package com.raldezo.base.utils;

import java.util.HashMap;
import java.util.Map;

public class CheckDoubleClick {
    /**
     * Shared static HashMap with no synchronization; use it from one thread.
     */
    public static Map<String, Long> lastClickTimes = new HashMap<>();
}
