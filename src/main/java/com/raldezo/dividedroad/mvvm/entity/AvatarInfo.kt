/*
 * Serializable avatar id and URL; private setters make both read-only to other code.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class AvatarInfo:Serializable {
   var id:String?=null
      private set
   var url:String?=null
      private set
}
