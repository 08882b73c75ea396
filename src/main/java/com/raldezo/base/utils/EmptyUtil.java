/*
 * Turns null and empty input for strings and lists into values callers can use without null
 * checks; BindUtil passes urls through nullToEmpty before Glide loads them.
 */
package com.raldezo.base.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 字符串与列表的判空工具
 */
public class EmptyUtil {

    /**
     * 字符串为null或空时返回""，否则返回原值
     */
    public static String nullToEmpty(String string) {
        if (TextUtils.isEmpty(string)) {
            string = "";
        }
        return string;
    }

    /**
     * 判断列表是否为空 true 为空
     */
    public static boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * 把一个图片地址变成图片列表，地址为空时列表为空
     */
    public static List<String> getImgList(String url) {
        // Returns a new ArrayList on each call, so the caller may add to it; a null or empty url
        // gives an empty list.
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(url)) {
            list.add(url);
        }
        return list;
    }
}
