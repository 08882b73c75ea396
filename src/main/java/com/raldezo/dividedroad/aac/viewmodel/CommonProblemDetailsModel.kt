/*
 * A model with two live data holders, one for a video reply and one for a common-problem detail
 * reply, so each can be observed separately; its IModel methods return 0 and an empty string and
 * do no cleanup.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.VideoResponse
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.CommonProblemDetailsFindByIdResponse

class CommonProblemDetailsModel : IModel {
    val videoResponse = MutableLiveData<VideoResponse>()
    val commonProblemDetailsFindByIdResponse = MutableLiveData<CommonProblemDetailsFindByIdResponse>()
    override fun onDestroy() {

    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

}
