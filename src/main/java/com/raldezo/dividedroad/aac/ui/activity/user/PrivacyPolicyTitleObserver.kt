/*
 * Applies each emitted TitleModel to the privacy policy activity's toolbar: it clears the built-in
 * title and sets the custom title text and color. When the helper returns a mode flag, it also
 * sets the status bar mode and color.
 */
package com.raldezo.dividedroad.aac.ui.activity.user

import androidx.lifecycle.Observer
import app.cache.key.CommonHelper
import com.raldezo.base.aac.model.TitleModel
import com.raldezo.base.utils.StatusBarUtil

class PrivacyPolicyTitleObserver(private val activity: PrivacyPolicyActivity) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        // Any other value, including null, throws ClassCastException here.
        val model = it as TitleModel
        activity.binding.toolbar.title = ""
        activity.binding.toolbarTitle.text = model.title
        activity.binding.toolbarTitle.setTextColor(model.color)
        val isLightMode = CommonHelper.setNavigationIconAndGetBar(
            model,
            activity.binding.toolbar
        )
        // If the helper returns null, both status bar changes are skipped.
        isLightMode?.let {
            StatusBarUtil.setStatusBarMode(
                activity,
                it
            )
            StatusBarUtil.setStatusBarColor(activity, model.barColor)
        }
    }
}
