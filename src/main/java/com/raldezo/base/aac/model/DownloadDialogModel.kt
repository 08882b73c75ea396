/*
 * Holds dialog state for a download: the download layout and button texts, a progress value out of
 * max, and a fail flag that switches the shown message.
 */
package com.raldezo.base.aac.model

import android.net.Uri
import androidx.databinding.Bindable
import com.raldezo.base.R
import com.raldezo.base.aac.ui.fragment.DownloadFragment
import com.raldezo.base.base.BaseApplication
import java.io.File

class DownloadDialogModel(
    var uri: String? = null,
    var fileName: String? = null,
    var onDismissListener: DownloadFragment.OnDismissListener? = null
) : DialogModel() {
    var pub = false
    var file: File? = null
    var index = false
    var fileUri: Uri? = null

    @Bindable
    var process = 0

    @Bindable
    var max = 0
    var cancelable = false
    var fail = false

    init {
        lay = R.layout.dialog_download
        title = BaseApplication.getInstance().getString(R.string.str_download)
        ok = BaseApplication.getInstance().getString(R.string.str_download_ok)
        cancel = BaseApplication.getInstance().getString(R.string.str_download_cancel)
        // Progress is counted against max, so a max of 100 makes process read as a percent, for
        // example 45 of 100.
        max = 100
        cancelable = true
    }

    fun getDownloadContent(): String {
        // Failure takes precedence over progress. Otherwise the raw process number is formatted
        // into the downloading text.
        return if (fail) {
            BaseApplication.getInstance().getString(R.string.download_fail)
        } else {
            BaseApplication.getInstance().getString(R.string.downloading, "$process")
        }
    }
}
