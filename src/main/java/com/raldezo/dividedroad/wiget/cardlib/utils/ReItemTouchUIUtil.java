/*
 * Empty interface with no methods; the nested classes of ReItemTouchUIUtilImpl implement it.
 */
package com.raldezo.dividedroad.wiget.cardlib.utils;

public interface ReItemTouchUIUtil {
}
