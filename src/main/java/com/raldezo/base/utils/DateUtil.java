/*
 * Holds a single static SimpleDateFormat using the yyyy-MM-dd HH:mm:ss pattern.
 */
package com.raldezo.base.utils;

import java.text.SimpleDateFormat;

public class DateUtil {
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
}
