/*
 * Declares an empty public class in the lelink package, with no fields or methods.
 */
package com.raldezo.dividedroad.utils.lelink;

public class LelinkHelper {
}
