/*
 * Shows the summary of one finished training session and the actions that can follow it. start
 * packs the training id, the chapter category id and the subject name into the intent. initPage
 * reads them back, makes the status bar transparent and requests the training result by id through
 * DataRepository, with the response passed through RetrofitUtils.handleResult and
 * LaunchRequestOnSubscribe attached on subscribe. When a successful response carries data, the
 * detail block is filled and the retry, home and wrong-question buttons are bound using the ids
 * from the intent; in the other cases a message is shown instead.
 */
package com.raldezo.dividedroad.mvvm.ui.train

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityTrainResultBinding
import com.raldezo.dividedroad.mvvm.base.RefactorActivity
import com.raldezo.dividedroad.mvvm.base.LaunchRequestOnSubscribe
import com.raldezo.dividedroad.mvvm.base.RefactorViewModel
import com.raldezo.dividedroad.mvvm.entity.TrainResultInfo
import com.raldezo.dividedroad.mvvm.net.DataRepository
import com.raldezo.dividedroad.mvvm.ui.train.eventbus.TrainEndEventBus
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class TrainResultActivity : RefactorActivity<RefactorViewModel, ActivityTrainResultBinding>(), PageScreenAutoTracker {
    /**
     * Assigned in initPage before the request or any click listener uses it; a missing extra
     * becomes an empty string rather than null, so the lateinit access never throws.
     */
    private lateinit var userTrainingId: String;
    private lateinit var courseChapterCatsId: String;
    /**
     * Kept nullable because it is passed straight on to TrainHostActivity.launch when the user
     * retries.
     */
    private var subjectName: String? = ""

    companion object {
        fun start(
            context: Context,
            userTrainingId: String,
            courseChapterCatsId: String,
            subjectName: String?
        ) {
            val intent = Intent(context, TrainResultActivity::class.java)
            // These extra keys must match the ones initPage reads back, or the fields fall back to
            // empty strings.
            intent.putExtra("userTrainingId", userTrainingId)
            intent.putExtra("courseChapterCatsId", courseChapterCatsId)
            intent.putExtra("subjectName", subjectName)
            context.startActivity(intent)
        }
    }

    override fun setupLayoutId(): Int {
        return R.layout.activity_train_result
    }


    override fun initPage(savedInstanceState: Bundle?) {
        // extras can be null if the activity is started without start(); the elvis fallback keeps
        // both lateinit fields initialized.
        userTrainingId = intent.extras?.getString("userTrainingId") ?: ""
        courseChapterCatsId = intent.extras?.getString("courseChapterCatsId") ?: ""
        subjectName = intent.extras?.getString("subjectName") ?: ""
        val bar = ImmersionBar.with(this)
        // With fitsSystemWindows off, the layout draws under the transparent status bar.
        bar.fitsSystemWindows(false)
        bar.statusBarColor(R.color.color_transparent)
        bar.init()

        mBinding.backButton.setOnClickListener {
            finish()
        }
        // Until the result loads, this opens the wrong-question list without a training id; after
        // a successful load it is replaced by the listener set below, which passes userTrainingId.
        mBinding.wrongQuestionLayout.setOnClickListener {
            startActivity(Intent(this, TrainNowWrongListActivity::class.java))
        }

        DataRepository.getService().getTrainResult(userTrainingId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(LaunchRequestOnSubscribe(this))
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(t: Any?) {
                    // The observer is typed Any?, so the payload is cast here; a payload of
                    // another type would throw ClassCastException.
                    t as BaseModel<*>
                    // A successful response with null data shows a message instead of the
                    // detail block.
                    if (t.success) {
                        val trainResultInfo = t.data
                        if (null != t.data) {
                            // The generic data is cast to the expected entity before its fields
                            // are read.
                            trainResultInfo as TrainResultInfo
                            mBinding.apply {
                                clDetail.visibility = android.view.View.VISIBLE
                                ImageUtil.loadCenterCrop(
                                    this@TrainResultActivity,
                                    trainResultInfo.headimgUrl,
                                    ivAvatar
                                )
                                // The grade, volume, subject and version names are joined with no
                                // separator between them.
                                tvVersion.setText(
                                    StringBuilder().append("${trainResultInfo.gradeName}")
                                        .append(trainResultInfo.volumeName)
                                        .append(trainResultInfo.subjectName)
                                        .append(trainResultInfo.versionName).toString()
                                )
                                tvTrainCount.setText(
                                    StringBuilder().append("答题次数：")
                                        .append(trainResultInfo.trainNum).append("次").toString()
                                )
                                tvTime.setText(trainResultInfo.completeTime.toString())
                                // Shows correct answers over the total, so 8 correct out of 10
                                // exercises reads "8/10".
                                tvQuestionCount.setText(
                                    StringBuilder()
                                        .append(trainResultInfo.exerciseRight)
                                        .append("/")
                                        .append(trainResultInfo.exerciseSum).toString()
                                )
                                // The used time is followed by the seconds unit, so 45 becomes
                                // "45秒".
                                tvWornTime.setText(
                                    StringBuilder().append(trainResultInfo.useTime)
                                        .append("秒").toString()
                                )
                                tvWrongCount.text = "${trainResultInfo.exerciseWrong}"
                                // With no wrong answers the count is hidden; it is not made
                                // visible again because this block runs once per response.
                                if (trainResultInfo.exerciseWrong == 0) {
                                    tvWrongCount.visibility = android.view.View.GONE
                                }
                                trainAgainText.setOnClickListener {
                                    // Restarts training on the same chapter category in
                                    // ask-question mode, then finishes so that pressing back does
                                    // not return to this old result.
                                    TrainHostActivity.launch(
                                        this@TrainResultActivity,
                                        TrainPageType.ASK_QUESTION,
                                        courseChapterCatsId,
                                        0,
                                        subjectName
                                    )
                                    finish()
                                }
                                // Opens the selection screen, posts TrainEndEventBus to the
                                // default bus for any subscribers, then closes this screen.
                                backHomeText.setOnClickListener {
                                    startActivity(Intent(this@TrainResultActivity,TrainSelectActivity::class.java))
                                    EventBus.getDefault().post(TrainEndEventBus())
                                    finish()
                                }

                                wrongQuestionLayout.setOnClickListener {
                                    TrainNowWrongListActivity.start(
                                        this@TrainResultActivity,
                                        userTrainingId
                                    )
                                }
                            }
                        } else {
                            this@TrainResultActivity.showMessage("数据为空")
                        }
                    } else {
                        this@TrainResultActivity.showMessage(t.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // the sixth exception reason is shown together with the exception message
                    if (reason.ordinal != 5) {
                        showMessage(reason.text)
                    } else {
                        showMessageCode(reason.text, e.message)
                    }
                }

                override fun onFinish() {
                    // Clears the loading state once the request has ended.
                    hideLoading()
                }

                override fun onToken(errorCode: Int) {
                    // Token error codes are handed to the base observer's handler, with this
                    // activity as the context.
                    super.onToken(this@TrainResultActivity, errorCode)
                }
            }
            )
    }

    override fun getScreenUrl(): String? {
        // No screen URL is reported; tracking properties come from SensorsUtil for this activity.
        return null
    }

    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.getActivityProperties(this)
    }
}
