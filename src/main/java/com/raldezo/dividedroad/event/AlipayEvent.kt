/*
 * Event carrying whether an Alipay payment attempt succeeded.
 */
package com.raldezo.dividedroad.event

class AlipayEvent(var succeed: Boolean)
