/*
 * Bodiless class with no fields, so it holds no data.
 */
package com.raldezo.dividedroad.mvvm.event

class TvScreenServicePayResultEvent
