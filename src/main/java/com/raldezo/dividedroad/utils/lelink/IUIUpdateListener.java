/*
 * Declares an empty public interface in the lelink package, with no methods.
 */
package com.raldezo.dividedroad.utils.lelink;

public interface IUIUpdateListener {
}
