/*
 * Click listener singleton whose onClick does nothing.
 */
package com.raldezo.dividedroad.aac.ui.training

import android.view.View

object SelectVersionDialogClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }

}
