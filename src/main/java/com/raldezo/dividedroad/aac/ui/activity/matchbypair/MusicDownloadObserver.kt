package com.raldezo.dividedroad.aac.ui.activity.matchbypair

import android.net.Uri
import android.text.TextUtils

import androidx.lifecycle.Observer

import com.raldezo.base.api.AppConfig
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.dividedroad.aac.model.response.FindWordMusicResponse
import com.raldezo.dividedroad.utils.DownloadStreamThread

/**
 *  找词下载音效
 */
object MusicDownloadObserver : Observer<FindWordMusicResponse> {
    /**
     * Each of the three sounds is handled on its own, so an empty URL only skips that download and
     * each one starts its own thread.
     */
    override fun onChanged(response: FindWordMusicResponse) {
        if (!TextUtils.isEmpty(response.backgroundMusic)) {
            // The "v" query parameter becomes part of the file name; when it is absent the name
            // contains "null".
            val parse = Uri.parse(response.backgroundMusic)
            FZDLogUtil.logDebug("v:" + parse.getQueryParameter("v"))
            // The extension runs from the first "." in the last path segment, so the host and the
            // query string are not part of it. For
            // "a.mp3?v=2" the file becomes "background_2.mp3".
            if (response.backgroundMusic.indexOf(".") != -1) {
                DownloadStreamThread(response.backgroundMusic, AppConfig.musicPath.toString(),
                        "background_" + parse.getQueryParameter("v") + extensionOf(parse)).start()
            }
        }
        if (!TextUtils.isEmpty(response.failMusic)) {
            val parse = Uri.parse(response.failMusic)
            FZDLogUtil.logDebug("v:" + parse.getQueryParameter("v"))
            if (response.failMusic.indexOf(".") != -1) {
                // The fail sound is saved under the download path, not the music path used for the
                // background sound.
                DownloadStreamThread(response.failMusic, AppConfig.downloadPath.toString(),
                        "fail_" + parse.getQueryParameter("v") + extensionOf(parse)).start()
            }
        }
        if (!TextUtils.isEmpty(response.successMusic)) {
            val parse = Uri.parse(response.successMusic)
            FZDLogUtil.logDebug("v:" + parse.getQueryParameter("v"))
            if (response.successMusic.indexOf(".") != -1) {
                // The success sound is saved under the audio path.
                DownloadStreamThread(response.successMusic, AppConfig.audioPath.toString(),
                        "success_" + parse.getQueryParameter("v") + extensionOf(parse)).start()
            }
        }
    }
}

/** A sound URL's extension: from the first "." of its last path segment, "" where there is none. */
fun extensionOf(uri: Uri): String {
    val name = uri.lastPathSegment.orEmpty()
    val dot = name.indexOf('.')
    return if (dot == -1) "" else name.substring(dot)
}
