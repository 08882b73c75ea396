/*
 * Holds the background, failure and success music strings. Its IModel methods return 0 or an empty
 * string, and onDestroy does nothing.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel

data class FindWordMusicResponse(var backgroundMusic: String,//背景音乐
                                 var failMusic: String,//失败音乐
                                 var successMusic: String //成功音乐
): IModel {

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {

    }

    override fun getData(): CharSequence {
        return ""
    }
}
