/*
 * Handles taps in an app update dialog, choosing a path by the view's tag and by whether the
 * update is forced. The ok button starts an APK download through an activity-scoped
 * DownloadViewModel and a DownloadFragment. Any other button closes the dialog, and it also
 * finishes the activity when the update is forced.
 */
package com.raldezo.dividedroad.mvvm.ui.login

import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.aac.model.DownloadDialogModel
import com.raldezo.base.aac.model.response.AppVersionResponse
import com.raldezo.base.aac.ui.fragment.DownloadFragment
import com.raldezo.base.aac.viewmodel.DownloadViewModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.utils.AppUtil
import com.raldezo.base.utils.SharedPreferencesUtils
import com.raldezo.base.wiget.CustomDialogFragment
import java.io.File

class VersionDialogClickListener(private val activity: LoginActivity_New,
                                 private val versionResponse: AppVersionResponse,
                                 private val dialog: CustomDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // With the literal first, the comparison still works when the tag is null or is not a
        // String.
        if ("ok" == v.tag) {
            val destinationDir = AppUtil.getStorageDir("Cache")
            val fileName = "${versionResponse.versionNumber}.apk"
            File(destinationDir, fileName)

            val downloadViewModel = ViewModelProviders.of(activity).get(DownloadViewModel::class.java)
            val curModel = DownloadDialogModel(versionResponse.downloadLink,
                fileName, object : DownloadFragment.OnDismissListener {
                    override fun onDismiss() {
                        // When the download view is dismissed, the model is read back: success
                        // installs the file, a failed forced update finishes the activity, and a
                        // failed optional update does nothing.
                        if (!(downloadViewModel.model!! as DownloadDialogModel).fail) {
                            AppUtil.installApk(activity,
                                (downloadViewModel.model!! as DownloadDialogModel).file)
                        } else if (versionResponse.isForce) {
                            activity.finish()
                        }
                    }
                })
            downloadViewModel.model = curModel
            (downloadViewModel.model!! as DownloadDialogModel).cancelable = !versionResponse.isForce
            DownloadFragment().show(activity.supportFragmentManager,
                DownloadFragment::class.java.simpleName)
            dialog.dismiss()
        } else if (!versionResponse.isForce) {
            // Skipping an optional update saves its version number under the "version" key before
            // the dialog closes.
            SharedPreferencesUtils.getInstance(BaseApplication.getInstance())
                .putStringSync("version", versionResponse.versionNumber)
            dialog.dismiss()
        } else {
            dialog.dismiss()
            activity.finish()
        }
    }
}
