/*
 * Empty interface that declares no methods for implementers to provide.
 */
package com.raldezo.dividedroad.appinterface;

public interface GameH5MutualProxyInterface {
}
