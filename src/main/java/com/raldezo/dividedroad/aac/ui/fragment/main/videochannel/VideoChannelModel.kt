/*
 * Implements IModel with constant results: empty text, data type 0, and nothing released on
 * destroy.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel

import com.raldezo.base.base.IModel

class VideoChannelModel : IModel {
    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {
    }
}
