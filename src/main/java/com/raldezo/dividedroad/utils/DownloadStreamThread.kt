package com.raldezo.dividedroad.utils

import android.text.TextUtils
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.dividedroad.event.DownLoadMusicEvent
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.net.URLConnection
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * targetFileAbsPath is the directory and fileName is appended directly. The directory path must
 * end with a separator.
 */
class DownloadStreamThread(urlStr: String, targetFileAbsPath: String, fileName: String): Thread() {
    var url: String = urlStr
    val fileName: String = fileName
    companion object{
        /**
         * Shared by all threads and used to skip a URL that another thread is already downloading.
         */
        val downloadingUrls = ArrayList<String>()
    }
    val targetPath: String = targetFileAbsPath

    //执行下载任务
    override fun run() {
        super.run()
        FZDLogUtil.logDebug("路径:$targetPath")
        //url为空，不下载
        if (TextUtils.isEmpty(url)) {
            FZDLogUtil.logDebug("下载路径为null")
            return
        }
        if (downloadingUrls.contains(url)){
            FZDLogUtil.logDebug("已经有线程在下载此文件，当前不开启线程下载")
            return
        }

        //本地已有同样长度的文件时不再下载，否则覆盖下载
        val targetFile = File(targetPath)
        var newFile: File? = null
        try {
            if (targetFile != null) {
                if (!targetFile.exists()) {
                    // Creates targetPath as a directory, including missing parents, before the
                    // file is written into it.
                    targetFile.mkdirs()
                }
            }
            FZDLogUtil.logDebug("Create new file: $newFile, $targetFile")
        } catch (e: IOException) {
            if (FZDLogUtil.logLevel <= 3) {
                FZDLogUtil.getCallerInfo()
            }
        }
        //2.打开url连接
        var urls: URL? = null
        var connection: URLConnection? = null
        var inputStream: InputStream? = null
        try {
            urls = URL(url)
            connection = urls.openConnection()
            connection!!.connect()
            //3.获取源文件大小
            val file_len = connection.contentLength.toLong()
            //4.获取读取内容的输入流对象
            inputStream = BufferedInputStream(urls.openStream())
            val targetFileName = File(targetPath + fileName)
            FZDLogUtil.logDebug("文件是否存在:" + targetFileName.exists())
            FZDLogUtil.logDebug("是否是文件:" + targetFileName.isFile)
            FZDLogUtil.logDebug("文件的长度:" + targetFileName.length())
            FZDLogUtil.logDebug("网络文件的长度:$file_len")
            // Existing files are compared only by byte length. When the length matches, the event
            // is still posted so listeners receive the path.
            if (targetFileName.exists() && targetFileName.isFile && targetFileName.length() == file_len) {
                FZDLogUtil.logDebug("此文件已经下载过了，不再下载")
                EventBus.getDefault().post(DownLoadMusicEvent(targetFileName.absolutePath))
                return
            }
            // Added only after the skip check. The finally block removes it on every path out of
            // the try, including the early return and exceptions.
            downloadingUrls.add(url)
            //5.获取本地文件io输出流
            val outputStream: OutputStream = FileOutputStream(targetPath + fileName)
            //6.进行读写
            var total: Long = 0
            val buffer: ByteArray = kotlin.ByteArray(1024)
            var currentRead = 0
            while (inputStream.read(buffer).also { currentRead = it } != -1) {
                total += currentRead.toLong()

                // 计算并输出进度
                val progress = (total.toDouble() / file_len) * 100
                FZDLogUtil.logDebug(String.format(Locale.CHINA, "Download progress: %.2f%%", progress))

                // Writes only currentRead bytes, because the final read usually fills just part of
                // the buffer.
                outputStream.write(buffer, 0, currentRead)
            }
            outputStream.flush()
            outputStream.close()
            inputStream.close()
            FZDLogUtil.logDebug("文件的长度:" + targetFileName.length())
            // Posted only after a full copy. Exceptions go to the catch block and post no event.
            EventBus.getDefault().post(DownLoadMusicEvent(targetFileName.absolutePath))
        } catch (e: Exception) {
            if (FZDLogUtil.logLevel <= 3) {
                FZDLogUtil.getCallerInfo()
            }
        }finally {
            downloadingUrls.remove(url)
        }
    }
}
