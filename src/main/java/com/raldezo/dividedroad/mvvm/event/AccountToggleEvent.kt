/*
 * Serializable holder for one read-only, nullable user id string.
 */
package com.raldezo.dividedroad.mvvm.event

import java.io.Serializable

class AccountToggleEvent (val userId:String?) : Serializable{
}
