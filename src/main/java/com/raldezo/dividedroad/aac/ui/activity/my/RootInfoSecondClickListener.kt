/*
 * Dialog click listener whose onClick throws NullPointerException for any button.
 */
package com.raldezo.dividedroad.aac.ui.activity.my

import android.content.DialogInterface

class RootInfoSecondClickListener: DialogInterface.OnClickListener{
    override fun onClick(di: DialogInterface?, i: Int) {
        throw NullPointerException()
    }

}
