/*
 * Declares a class with no body, fields or constructor parameters.
 */
package com.raldezo.dividedroad.mvvm.event

class DeleteShoppingCarEvent
