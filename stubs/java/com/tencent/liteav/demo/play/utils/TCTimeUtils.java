// Stand-in for the video SDK player module's second time formatter; not the SDK.
package com.tencent.liteav.demo.play.utils;

public class TCTimeUtils {

    public static String formattedTime(long seconds) {
        return TCTimeUtil.formattedTime(seconds);
    }
}
