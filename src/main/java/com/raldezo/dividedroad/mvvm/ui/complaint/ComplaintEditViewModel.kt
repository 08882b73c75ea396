/*
 * Holds the path of the current photo. When the result comes back OK, it publishes the value
 * returned by compressImage through imageUrl.
 */
package com.raldezo.dividedroad.mvvm.ui.complaint

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.base.BasePhotoViewModel
import com.raldezo.dividedroad.aac.viewmodel.UserModel

class ComplaintEditViewModel() : BasePhotoViewModel<UserModel>() {

    var filePath: String? = null

    val imageUrl = MutableLiveData<String>()

    override fun addPhoto(path: String) {
        filePath = path
    }

    override fun updatePhoto(result: Int) {
        if (result == Activity.RESULT_OK) {
            // 1024 * 1024.toLong() evaluates to the Long 1048576. A null result leaves imageUrl
            // unchanged.
            val url = compressImage(filePath, 1800, 1024 * 1024.toLong())
            if (url != null) {
                imageUrl.setValue(url)
            }
        } else {
            //直接清空之前保存的数据
            filePath = null
        }
    }

    override fun removePhoto(path: String) {
    }
}
