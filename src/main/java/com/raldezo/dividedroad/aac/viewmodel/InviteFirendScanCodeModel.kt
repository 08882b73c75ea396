/*
 * Empty IModel for the scan-code screen: type 0, no data, no cleanup.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.IModel

class InviteFirendScanCodeModel :IModel{
    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {

    }

    override fun getData() = ""
}
