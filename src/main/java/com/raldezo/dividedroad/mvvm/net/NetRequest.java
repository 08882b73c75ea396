/*
 * Empty interface with no methods or constants.
 */
package com.raldezo.dividedroad.mvvm.net;

public interface NetRequest {
}
