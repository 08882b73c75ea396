package com.raldezo.dividedroad.mvvm.ui.login

import androidx.databinding.ViewDataBinding
import com.raldezo.base.aac.model.DownloadDialogModel
import com.raldezo.base.aac.ui.fragment.DownloadFragment
import com.raldezo.base.utils.AppUtil

/**
 * 新版本下载: the download dialog for the apk at [url] (the forced update of the login page); a
 * finished download is installed.
 */
class ApkDownLoadFragment : DownloadFragment() {
    var url: String? = null

    override fun bindView(binding: ViewDataBinding) {
        val activity = requireActivity()
        val model = DownloadDialogModel(url, url?.substringAfterLast('/'), object : DownloadFragment.OnDismissListener {
            override fun onDismiss() {
                AppUtil.installApk(activity, downloadViewModel.model?.file)
            }
        })
        model.cancelable = false
        downloadViewModel.model = model
        super.bindView(binding)
    }
}
