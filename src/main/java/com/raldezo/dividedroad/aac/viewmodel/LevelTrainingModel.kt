/*
 * Groups three LiveData holders: a CheckPoint, a WordByRandom and the background music response.
 * The IModel methods return 0 and empty text, and onDestroy does nothing.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.FindWordMusicResponse

class LevelTrainingModel : IModel {// == 训练数据模型==//
    override fun dataType(): Int =0
    override fun getData(): CharSequence = ""
    override fun onDestroy() {

    }

    /**
     * checkPoint and wordBeanRandom are var, so reassigning one leaves earlier observers on the
     * old holder; backgroundMusic cannot be replaced.
     */
    var checkPoint: MutableLiveData<CheckPoint> = MutableLiveData()

    var wordBeanRandom: MutableLiveData<WordByRandom> = MutableLiveData()

    val backgroundMusic: MutableLiveData<FindWordMusicResponse> = MutableLiveData()

}
