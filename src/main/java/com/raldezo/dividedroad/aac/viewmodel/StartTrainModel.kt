/*
 * Bindable state for a timed training round: a countdown that starts at defaultCount, a switch to
 * a big countdown display, answer counters, the selected-word result and completion LiveData.
 * Setting count always notifies its own binding. It notifies isShowBigCountDown only when the
 * value crosses the threshold of 5.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.CommitSelectWordResult
import com.raldezo.dividedroad.aac.model.response.CompleteTrainResponse

class StartTrainModel : BaseObservable(), IModel {

    /**
     * Integer click marker, read through isClickItem() and written through setClickItem().
     */
    private var isClickItem: Int = 0
    val defaultCount: Int = 40
    val showGuideCount = 32
    @get:Bindable
    var count: Int = defaultCount
        set(value) {
            // The old state is captured before the field changes so the two can be compared. For
            // example, going from 6 to 5 flips false to true and notifies, while going from 5 to 4
            // does not.
            val wasBigCountDown = getIsShowBigCountDown()
            field = value
            // data binding property id of count
            notifyPropertyChanged(21)
            // isShowBigCountDown follows count, so its views are told when it flips.
            if (wasBigCountDown != getIsShowBigCountDown()) notifyPropertyChanged(BR.isShowBigCountDown)
        }

    fun getBackground(view: View): Drawable {
        if (count > 5) {
            return ContextCompat.getDrawable(view.context, R.mipmap.icon_world_clock)!!
        }
        return ContextCompat.getDrawable(view.context, R.mipmap.icon_world_clock)!!
    }

    @Bindable
    fun getIsShowBigCountDown(): Boolean {
        // The big countdown shows for counts of 5 and below, including zero and negative values.
        return count <= 5
    }

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }

    fun isClickItem(): Int {
        return isClickItem
    }

    fun setClickItem(isClickItem: Int) {
        this.isClickItem = isClickItem
    }

    var selectResult: CommitSelectWordResult? = null

    /**
     * The getter caps the reported value at 10 while the stored field is not capped: a stored 12
     * reads as 10, and a stored 7 reads as 7.
     */
    var numberQuestions: Int = 1//答了多少题
        get() {
            if (field >= 10) {
                return 10
            } else {
                return field
            }
        }

    var correctCount: Int = 0
    var completeTrainResponse: MutableLiveData<CompleteTrainResponse> = MutableLiveData<CompleteTrainResponse>()
}
