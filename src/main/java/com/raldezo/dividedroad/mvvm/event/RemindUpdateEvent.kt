/*
 * Declares a class without a body or fields, so it carries no data.
 */
package com.raldezo.dividedroad.mvvm.event

class RemindUpdateEvent
