/*
 * Shows the result of one word-pair training run, identified by a report id carried in the
 * launching intent. initData sets the button handlers, attaches the word-list adapter, observes
 * the view model's trainResult and only then asks the view model to load the report. When the
 * report arrives, the observer fills the summary texts, gives the word list to the adapter and,
 * for a passed run, switches to the pass visuals. The loaded entity is kept in result so the
 * detail and train-again buttons can forward it.
 */
package com.raldezo.dividedroad.mvvm.ui.wordpair

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.api.AppConfig
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.my.InviteActivity
import com.raldezo.dividedroad.aac.viewmodel.WordPairViewModel
import com.raldezo.dividedroad.databinding.ActivityWordpairResultBinding
import com.raldezo.dividedroad.mvvm.entity.WordPairResultEntity
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil

import org.json.JSONObject

/**
 * description:词对结果界面
 */
class WordPairResultActivity :
    BaseActivity<WordPairViewModel, ActivityWordpairResultBinding>(), PageScreenAutoTracker {

    /**
     * Assigned only by the trainResult observer, so it stays null until the report has loaded and
     * the buttons read it at click time.
     */
    var result: WordPairResultEntity? = null
    companion object {
        /**
         * initData reads the id back under the same "REPORT_ID" key; with a null context no
         * activity is started.
         */
        fun start(context: Context?, reportId: String?) {
            val intent = Intent(context, WordPairResultActivity::class.java)
            intent.putExtra("REPORT_ID", reportId)
            context?.startActivity(intent)
        }
    }

    override  fun initBar() {
        // fitsSystemWindows(false) lets content draw under the status bar, and titleBar offsets
        // the title bar so it stays visible below it.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .titleBar(getBinding().titleBar)
            .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty id, which is still passed to getWordPairReport below.
        val extraID = intent.getStringExtra("REPORT_ID") ?: ""
        getViewModel().setView(this)

        getBinding().ivBack.setOnClickListener {
            finish()
        }
        getBinding().tvBackToWordPair.setOnClickListener {
            val intent = Intent(this, NewWordPairActivity::class.java)
            // CLEAR_TOP returns to an existing NewWordPairActivity in the task by finishing the
            // activities above it, this one included, instead of stacking a second copy.
            intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }

        getBinding().tvInvite.setOnClickListener {
            // Attaches analytics element properties to the tapped view before navigating away.
            SensorsDataUtil.setViewProperties(it,
                SensorsUtil.getElementProperties("EA3B6C7")
            )
            startActivity(Intent(getContext(), InviteActivity::class.java))
        }

        getBinding().tvTrainDetail.setOnClickListener {
            SensorsDataUtil.setViewProperties(it,
                SensorsUtil.getElementProperties("EA3B6C5")
            )
            // Forwards the whole loaded entity; it is null if tapped before the report arrives.
            WordPairTrainDetailActivity.start(getContext(), result)
        }
        getBinding().tvTrainAgain.setOnClickListener {
            SensorsDataUtil.setViewProperties(it,
                SensorsUtil.getElementProperties("EA3B6C4")
            )
            // The title is built as "grade·level"; gradeName "G3" with levelName "L2" gives
            // "G3·L2".
            WordPairTrainActivity.start2(getContext(), result?.levelId,
                "${result?.gradeName}·${result?.levelName}")
        }

        getBinding().rvExpressionResult.layoutManager = LinearLayoutManager(getContext())
        val adapter = WordPairResultAdapter()
        getBinding().rvExpressionResult.adapter = adapter
        // The observer is registered before getWordPairReport is called at the end of initData.
        getViewModel().trainResult.observe(this, object : Observer<Any> {
            override fun onChanged(t: Any) {
                // Assumes trainResult only carries WordPairResultEntity; any other value throws
                // ClassCastException.
                val bean = t as WordPairResultEntity
                result = bean
                getBinding().tvTrainTitle.text = StringBuilder().append(bean.gradeName).append('/').append(bean.levelName).toString()
                // A score of 85 shows as "85分"; an accuracy of 90 below shows as "正确率：90%".
                getBinding().tvScore.text = StringBuilder().append(bean.score).append('分').toString()
                getBinding().tvAccuracy.text = StringBuilder().append("正确率：").append(bean.accuracy).append('%').toString()
                // Each value is formatted into the string resource and the result is parsed as
                // HTML, so markup in the resource renders; integral 20 inserts "20分币".
                getBinding().tvTrainCorn.text = Html.fromHtml(
                    getString(R.string.str_wordpair_corn_reward,
                        "${bean.integral}分币"))
                getBinding().tvPracticeTime.text = Html.fromHtml(
                    getString(R.string.str_wordpair_practice_time,
                        bean.createTime))
                // A timeSpent of 45 inserts "45s".
                getBinding().tvTotalTime.text = Html.fromHtml(
                    getString(R.string.str_wordpair_total_time,
                        "${bean.timeSpent}s"))
                adapter.setList(bean.words)
                // Only pass equal to "1" changes the visuals; any other value keeps the layout's
                // default background and images and leaves the pass hint visible.
                if(bean.pass  == "1"){
                    getBinding().layoutResult.setBackgroundResource(R.drawable.bg_wordpair_train)
                    getBinding().ivTrainResult.setImageResource(R.drawable.ic_wordpair_train_pass)
                    getBinding().ivDog.setImageResource(R.drawable.ic_wordpair_dog_happy)
                    getBinding().tvPassHint.visibility = View.GONE
                    getBinding().tvScore.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FEAE54))

                }
            }
        })
        getViewModel().getWordPairReport(extraID)
        if(AppConfig.isDebug){

        }
    }

    override fun getViewModel(): WordPairViewModel {
        // The provider returns the same activity-scoped instance on every call, so the setView,
        // observe and load calls in initData all reach one view model.
        return ViewModelProviders.of(this).get(WordPairViewModel::class.java)
    }

    override fun getScreenUrl(): String? {
        return null
    }

    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.getActivityProperties(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_wordpair_result
    }
}
