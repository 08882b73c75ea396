/*
 * Empty marker, posted on the default EventBus after revocation succeeds.
 */
package com.raldezo.dividedroad.mvvm.ui.mine.event

class FinishSettingEvent
