package com.raldezo.dividedroad.event

/**
 * Event with no payload; its arrival alone asks for a user info refresh.
 */
class UserInfoRefreshEvent
