/*
 * Holds a nested listener interface that declares no methods.
 */
package com.raldezo.dividedroad.mvvm.utils;

public class KeyboardUtil {

    public static interface OnSoftKeyBoardChangeListener {

    }
}
