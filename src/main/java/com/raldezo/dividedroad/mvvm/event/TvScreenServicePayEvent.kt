/*
 * Declares a bodiless class with no fields, parameters or methods.
 */
package com.raldezo.dividedroad.mvvm.event

class TvScreenServicePayEvent
