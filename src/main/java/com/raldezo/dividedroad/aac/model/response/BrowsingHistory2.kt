/*
 * Carries the same chapter history fields as BrowsingHistory, but each is nullable and defaults to
 * null, so it has a no-argument constructor and does not implement IModel.
 */
package com.raldezo.dividedroad.aac.model.response

data class BrowsingHistory2(
    /**
     * 目录id
     */
    var chapterCatId: String? = null,
    /**
     * 视频时长
     */
    var chapterPlayTime: String? = null,
    /**
     * 章节名称
     */
    var chapterTitle: String? = null,
    /**
     * 视频封面
     */
    var chapterVodCoverUrl: String? = null,
    /**
     * 章节id
     */
    var chapterVodTxId: String? = null,
    /**
     * 用户id
     */
    var id: String? = null
)
