/*
 * Downloads a package file and accepts it only if its signing certificates and package name match
 * fixed values. downLoad starts a coroutine on uiScope, and downLoadFiles streams the response
 * either into a public download entry or into the app's external Downloads folder, updating
 * model.process as it goes. The shared model's fail flag ties it together: close, a copy error or
 * a failed check sets it, the copy loop stops on it, and downLoad reads it to report success or
 * failure.
 */
package com.raldezo.base.aac.viewmodel

import android.content.pm.PackageManager
import android.os.Environment
import com.raldezo.base.R
import com.raldezo.base.aac.model.DownloadDialogModel
import com.raldezo.base.api.ServiceApiBase
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.utils.FileUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadViewModel : BaseViewModel<DownloadDialogModel>() {

    /**
     * Parent job of uiScope; cancelling it in onCleared cancels any download coroutine still
     * running.
     */
    val viewModelJob: CompletableJob = Job()
    val uiScope: CoroutineScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * Dropping the listener means a later success triggers no dismiss callback, and setting fail
     * stops the copy loop at its next read and sends downLoad down the failure path.
     */
    fun close() {
        model?.onDismissListener = null
        model?.fail = true
    }

    /**
     * The signature check runs even after a failed copy, but the result then stays failed because
     * fail was already set.
     */
    fun downLoad() {
        uiScope.launch(Dispatchers.Main) {
            var failReason = ""
            try {
                downLoadFiles()
            } catch (e: Exception) {
                e.printStackTrace()
                // An exception without a message leaves the reason empty in the failure text.
                failReason = e.message ?: ""
                model?.fail = true
            }
            val filePath = model?.file?.absolutePath
            // Only accept the downloaded package if its signature and package name match
            var validateSign = false
            try {
                val pManager = BaseApplication.getInstance().packageManager
                // A public download has no file of its own: a copy of its content in the cache is checked
                val archivePath = if (model?.pub == true) FileUtils.copyUriToCache(File(BaseApplication.getInstance().cacheDir, model?.fileName!!).path, model?.fileUri!!) else filePath
                val info  = pManager.getPackageArchiveInfo(archivePath!!, PackageManager.GET_SIGNATURES)
                val signatures = info?.signatures
                // Certificates are concatenated in their returned order, so the hash depends on
                // that order as well as on the contents.
                if (null != signatures && signatures.isNotEmpty()) {
                    val stringBuffer = StringBuilder()
                    for (signature in signatures) {
                        val str = signature.toCharsString()
                        stringBuffer.append(str)
                    }
                    // Both the hash and the package name must match; otherwise validateSign stays
                    // false.
                    if (-791576432 == stringBuffer.toString().hashCode()
                        && "com.raldezo.dividedroad" == info?.packageName) {
                        validateSign = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (!validateSign) {
                model?.fail = true
            }
            if (null == model || model!!.fail) {
                // Public downloads are not deleted here; only the file in the app's own Downloads
                // folder is removed.
                if (null == model || !model!!.pub) {
                    model?.file?.delete()
                }
                withContext(Dispatchers.Main) {
                    iView?.showMessage(R.string.download_fail_reason, failReason)
                    iView?.back()
                }
            } else {
                withContext(Dispatchers.Main) {
                    iView?.showMessage(R.string.download_success)
                    // The dismiss listener is notified only on success, and only if close has not
                    // cleared it.
                    model?.onDismissListener?.onDismiss()
                    iView?.back()
                }
            }
        }
    }

    /**
     * Fetches the response on the caller's dispatcher, then copies its bytes on the IO dispatcher
     * in 1024-byte chunks.
     */
    suspend fun downLoadFiles() {
        val apiService = RetrofitHelper.getInstance().getApiService(ServiceApiBase::class.java)
        val response = apiService.downloadFile(model?.uri)!!
        withContext(Dispatchers.IO) {
            var output: OutputStream? = null
            var input: InputStream? = null
            try {
                input = response.byteStream()
                if (null != model && model!!.pub) {
                    val application = BaseApplication.getInstance()
                    output = FileUtils.createDownloadStream(application, model?.fileName)
                    model?.fileUri = FileUtils.getDownloadUri(application, model?.fileName)
                } else {
                    model?.file = File(
                            BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                            model?.fileName
                    )
                    // A file that already exists with exactly the response's content length counts
                    // as complete, so progress jumps to 100 and nothing is written.
                    if (null != model?.file && model?.file?.exists() == true && model?.file?.length() == response.contentLength()) {
                        model?.process = 100
                        notifyDataPostChange()
                        return@withContext
                    } else {
                        output = FileOutputStream(model?.file)
                    }
                }
                var bytesForRead = 0L
                val totalByte = response.contentLength()
                var process = 0
                val buffer = ByteArray(1024)
                notifyDataPostChange()
                var length = input.read(buffer)
                // Checking fail on every chunk lets close stop a copy in progress.
                while (length != -1 && model?.fail != true) {
                    output?.write(buffer, 0, length)
                    bytesForRead += length
                    // With totalByte 2048, the first 1024-byte chunk gives 102400 / 2048 = 50,
                    // which is above 0, so progress becomes 50; notifications fire only when the
                    // whole percent rises.
                    if (((bytesForRead * 100) / totalByte).toInt() > process) {
                        process = ((bytesForRead * 100) / totalByte).toInt()
                        model?.process = process
                        notifyDataPostChange()
                    }
                    length = input.read(buffer)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Rethrowing lets downLoad record the message and mark the model failed, after
                // finally has closed both streams.
                throw e
            } finally {
                input?.close()
                output?.close()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
        model?.onDismissListener = null
    }
}
