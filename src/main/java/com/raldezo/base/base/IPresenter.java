/*
 * Marker interface with no methods; BasePresenter implements it.
 */
package com.raldezo.base.base;

public interface IPresenter {
}
