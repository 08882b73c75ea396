package com.raldezo.dividedroad.event

/**
 * Event carrying the nullable id of the friend an application concerns.
 */
class FriendApplyEvent(var friendId: String?)
