/*
 * Holds three empty nested classes: Gingerbread and Honeycomb implement ReItemTouchUIUtil, and
 * Lollipop inherits it from Honeycomb.
 */
package com.raldezo.dividedroad.wiget.cardlib.utils;

public class ReItemTouchUIUtilImpl {

    public static class Gingerbread implements ReItemTouchUIUtil {
    }

    public static class Honeycomb implements ReItemTouchUIUtil {
    }

    public static class Lollipop extends Honeycomb {
    }
}
