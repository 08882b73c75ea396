package com.raldezo.dividedroad.event

/**
 * Event carrying a nullable list of order ids for a successful payment.
 */
class PaySucceedEvent(webType: Int?, var orderIds: List<String>?)
