/*
 * Holds one shared instance whose status bar height and screen size fields start at 0.
 */
package com.raldezo.base.utils;

public class Device {
    public static final Device INSTANCE = new Device();

    public int statusBarHeight;
    public int screenWidth;
    public int screenHeight;
}
