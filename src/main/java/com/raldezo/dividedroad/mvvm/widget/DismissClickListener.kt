/*
 * Click listener that dismisses its assigned dialog; assign dialog before any click.
 */
package com.raldezo.dividedroad.mvvm.widget

import android.view.View

class DismissClickListener : View.OnClickListener {
    lateinit var dialog: RequestLocationDialog

    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
