/*
 * Bodiless class with no fields, so it carries no data at all.
 */
package com.raldezo.dividedroad.mvvm.event

class GetUserInfoEvent
