/*
 * Dialog click handler that builds an app-details settings intent and requires the observer field
 * to be set; the click then ends by throwing NullPointerException.
 */
package com.raldezo.dividedroad.mvvm.ui.learning

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import java.util.Objects

class CheckCalendarPermissionDialogListener : DialogInterface.OnClickListener{

    var observer: CheckCalendarPermissionObserver ?= null

    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        val mIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        Objects.requireNonNull(observer)
        throw NullPointerException()
    }

}
