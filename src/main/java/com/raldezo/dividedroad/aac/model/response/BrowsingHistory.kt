/*
 * Holds one chapter video browsing-history entry as non-null strings and implements IModel with
 * fixed results.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel

/**
 * 个人主页-学习模块-浏览记录
 */
data class BrowsingHistory(
    /**
     * 目录id
     */
    var chapterCatId: String,
    /**
     * 视频时长
     */
    var chapterPlayTime: String,
    /**
     * 章节名称
     */
    var chapterTitle: String,
    /**
     * 视频封面
     */
    var chapterVodCoverUrl: String,
    /**
     * 章节id
     */
    var chapterVodTxId: String,
    /**
     * 用户id
     */
    var id: String
) : IModel {
    /**
     * Always reports type 0, whatever the fields hold.
     */
    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {

    }

    /**
     * Returns an empty string, never any field value.
     */
    override fun getData(): CharSequence {
        return ""
    }
}
