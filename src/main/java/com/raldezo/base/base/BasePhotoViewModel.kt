/*
 * Base class for photo view models: subclasses add, remove and update photos, and the companion
 * holds shared constants and file helpers. compressImage decodes a file and halves its dimensions
 * until both fit maxSize. It then searches for a JPEG quality that fits maxBytes and writes the
 * result under the app's external Cache directory with a millisecond-time name prefix.
 */
package com.raldezo.base.base

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import com.blankj.utilcode.util.ImageUtils
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * 拍照，裁剪base
 */
abstract class BasePhotoViewModel<MODEL : IModel> : BaseViewModel<MODEL>() {

  abstract fun updatePhoto(index: Int)

  abstract fun addPhoto(path: String)

  abstract fun removePhoto(path: String)

  companion object {

    /**
     * 内部cache
     * */
    const val cache = "Cache"
    /**
     * 相册
     * */
    const val directory_pictures = "Pictures"

    const val gallery = 0
    const val photo = 1

    // This 4096-byte size is the buffer for compressImage's output stream.
    const val io_buffer_size = 4 * 1024
    /**
     * 文件是否存在、非空且可读
     */
    fun isReadableFile(it: String?): Boolean {
      if (it == null) return false
      val f = File(it)
      return f.exists() && f.length() > 0 && f.canRead()
    }

    /***
     * 压缩图片文件，生成文件名为当前系统时间信息
     *
     * @param filePath 待压缩文件路径
     * @param maxSize  转换后的bitmap宽或高的最大值
     * @param maxBytes 转换后的bitmap最大字节数
     */
    fun compressImage(
        filePath: String?,
        maxSize: Int = 1000,
        maxBytes: Long = 512 * 1024
    ): String? {
      if (filePath == null) {
        return null
      }
      var bitmap = BitmapFactory.decodeFile(filePath)
      // A null or zero-sized bitmap takes the else branch, so result is null.
      var result: Bitmap? = when (bitmap == null || bitmap.width == 0 || bitmap.height == 0) {
        false -> {
          val options = BitmapFactory.Options()
          options.inJustDecodeBounds = true
          val baos = ByteArrayOutputStream()
          // Re-encodes the bitmap as JPEG at quality 100, so the bounds read and the sampled
          // decode below both work from bytes in memory.
          bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
          val byteArray: ByteArray = baos.toByteArray()
          BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, options)
          var height = options.outHeight
          var width = options.outWidth
          // 缩放比
          var inSampleSize = 1
          // 如果高度高的话根据高度固定大小 缩放
          while (height > maxSize || width > maxSize) {
            height = height shr 1
            width = width shr 1
            inSampleSize = inSampleSize shl 1
          }
          options.inSampleSize = inSampleSize
          // 根据计算的压缩比重新生成内存Bitmap
          options.inJustDecodeBounds = false
          BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, options)
        }
        else -> null
      }

      // A non-positive maxBytes, like a null bitmap, skips size fitting and gives null.
      result = when ((result == null || result.width == 0 || result.height == 0) or (maxBytes <= 0)) {
        false -> {
          val baos = ByteArrayOutputStream()
          result!!.compress(Bitmap.CompressFormat.JPEG, 100, baos)
          val resultByte = if (baos.size() <= maxBytes) {
            baos.toByteArray()
          } else {
            baos.reset()
            // Quality 0 gives the smallest encoding. A search runs only if it fits under maxBytes;
            // otherwise these quality-0 bytes are kept.
            result!!.compress(Bitmap.CompressFormat.JPEG, 0, baos)
            if (baos.size() < maxBytes) {
              // 二分查找不超过最大字节数的压缩质量
              var left = 0
              var right = 100
              var mid = 0
              var best = 0
              // Binary search on JPEG quality; when the last encoding is too large, re-encodes at
              // the highest tried quality that fit.
              while (left < right) {
                // With left 0 and right 100, the first try is 50. If that is too big, right
                // becomes 49 and the next mid is 24.
                mid = (left + right) / 2
                baos.reset()
                result!!.compress(Bitmap.CompressFormat.JPEG, mid, baos)
                val curSize = baos.size().toLong()
                // An exact match stops the search and keeps the current bytes.
                if (curSize == maxBytes) {
                  break
                } else if (curSize > maxBytes) {
                  right = mid - 1
                } else {
                  best = mid
                  left = mid + 1
                }
              }
              // best starts at 0, which is known to fit, and it rises to the highest quality that
              // fit during the search.
              if (baos.size() > maxBytes) {
                baos.reset()
                result!!.compress(Bitmap.CompressFormat.JPEG, best, baos)
              }
            }
            baos.toByteArray()
          }
          // Decodes the chosen bytes back into a bitmap for the file write below.
          BitmapFactory.decodeByteArray(resultByte, 0, resultByte.size)
        }
        else -> null
      }

      // The name is the current millisecond time followed by the last path segment, so
      // .../photo.jpg becomes <millis>photo.jpg.
      val path = System.currentTimeMillis().toString() + if (TextUtils.isEmpty(filePath)) null else filePath.split(
          "/".toRegex()
      )
          .dropLastWhile { it.isEmpty() }
          .toTypedArray()
          .let { it[it.size - 1] }
      val dir: File = BaseApplication.getInstance()
          .getExternalFilesDir(cache)!!
      if (!dir.exists()) {
        dir.mkdirs()
      }
      val file: File = File(
          dir,
          path
      )
      var out: OutputStream? = null
      try {
        file.createNewFile()
        out = BufferedOutputStream(FileOutputStream(file), io_buffer_size)
        result?.compress(Bitmap.CompressFormat.JPEG, 100, out)
        out.flush()
      } catch (e: Exception) {
        e.printStackTrace()
        return null
      } finally {
        try {
          out?.close()
        } catch (e: IOException) {
          e.printStackTrace()
          // A failed write or close returns null.
          return null
        }
        // Reached after a successful close, on both the success path and the exception path.
        System.gc()
      }
      return file.path
    }
  }
}
