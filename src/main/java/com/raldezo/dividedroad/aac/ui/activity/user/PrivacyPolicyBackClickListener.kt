/*
 * Click listener that passes any click to the given activity's back handling.
 */
package com.raldezo.dividedroad.aac.ui.activity.user

import android.view.View

class PrivacyPolicyBackClickListener(private val activity: PrivacyPolicyActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.onBackPressed()
    }
}
