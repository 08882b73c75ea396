/*
 * Minimal data model for the feedback screen: empty text, type 0, and nothing to release.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.IModel

class AnswersFragmentFeekBackModel :IModel{
    override fun getData(): CharSequence = ""

    override fun dataType(): Int {
       return 0
    }

    override fun onDestroy() {

    }

}
