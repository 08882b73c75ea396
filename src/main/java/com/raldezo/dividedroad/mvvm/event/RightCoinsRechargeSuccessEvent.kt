/*
 * Bodiless class with no fields, constructor arguments or methods.
 */
package com.raldezo.dividedroad.mvvm.event

class RightCoinsRechargeSuccessEvent
