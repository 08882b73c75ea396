/*
 * Activity that runs an evaluation in one of two modes, chosen by whether the launching intent
 * carries a "testid" extra. Without it, the activity reads the stored grade, level and book
 * choices, starts a check through the view model, and shows UserStarAnswerFragment when the
 * model's topic emits. With it, the activity loads the answer details for that id and shows
 * UserAllCardAnswerFragment when answerDetails emits. Back handling goes through the fragment back
 * stack, or through backListener in onKeyDown.
 */
package com.raldezo.dividedroad.aac.ui.activity.evaluationsystem

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.AnswerDetailResponse
import com.raldezo.dividedroad.aac.model.response.Item
import com.raldezo.dividedroad.aac.model.response.UserStarAnswerResponse
import com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem.UserAllCardAnswerFragment
import com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem.UserStarAnswerFragment
import com.raldezo.dividedroad.aac.viewmodel.UserStaAnswerModel
import com.raldezo.dividedroad.aac.viewmodel.UserStarAnswerViewModel
import com.raldezo.dividedroad.databinding.ActivityUserStarAnswerLayoutBinding
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import org.json.JSONObject

class UserStarAnswerActivity : BaseActivity<UserStarAnswerViewModel, ActivityUserStarAnswerLayoutBinding>(), PageScreenAutoTracker {
    var starAnswerFragment: UserStarAnswerFragment? = null
    var allCardAnswerFragment: UserAllCardAnswerFragment? = null
    interface OnFragmentBackListener{
        fun onBack()
    }
    /**
     * When set, onKeyDown passes the back key to this instead of finishing, but only while the
     * model's answerDetails is null.
     */
    var backListener: OnFragmentBackListener? = null

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_user_star_answer_layout
    }

    override fun getScreenUrl(): String? {
       return null
    }
    override fun getTrackProperties(): JSONObject? {
        val model = viewModel.model;
        if (TextUtils.isEmpty(model?.checkId)) {
            return SensorsUtil.getActivityProperties(this)
        }
        return SensorsUtil.getActivityProperties(this)
    }

    override fun initData(bundle: Bundle?) {
        // The model must be assigned first, because every later use goes through viewModel.model?.
        // and would be silently skipped if it were null.
        viewModel.model = UserStaAnswerModel()
        viewModel.setView(this)
        if (TextUtils.isEmpty(intent.getStringExtra("testid"))) {
            val grade = PreferenceUtil.getObject("evaluation_grade") as Item?
            val level = PreferenceUtil.getObject("evaluation_level") as Item?
            val book = PreferenceUtil.getObject("evaluation_book") as Item?
            if (grade == null || level == null || book == null) {
                ToastUtils.showShortToastIn(this@UserStarAnswerActivity, "请返回选择年级和年度")
                return;
            }
            // Writes the chosen ids into this activity's intent under "book", "level" and "grade",
            // so later readers of the intent see them.
            intent.putExtra("book", book.id);
            intent.putExtra("level", level.id)
            intent.putExtra("grade", grade.id)
            // The observer is registered before startCheck runs, so the response is delivered
            // here. Each emission reuses the single cached fragment instance and calls
            // changeFragment again.
            viewModel.model?.topic?.observe(this@UserStarAnswerActivity,
                Observer<UserStarAnswerResponse?> { userStarAnswerResponse: UserStarAnswerResponse? ->
                    if (starAnswerFragment == null) {
                        starAnswerFragment = UserStarAnswerFragment()
                    }
                    changeFragment(starAnswerFragment, false)
                })
            // The argument order is book, grade, level. A null id is sent as an empty string.
            viewModel.startCheck(
                com.raldezo.base.utils.EmptyUtil.nullToEmpty(book.id),
                com.raldezo.base.utils.EmptyUtil.nullToEmpty(grade.id),
                com.raldezo.base.utils.EmptyUtil.nullToEmpty(level.id)
            )
        } else {
            viewModel.model?.answerDetails?.observe(this@UserStarAnswerActivity,
                Observer<AnswerDetailResponse?> { answerDetailResponse: AnswerDetailResponse? ->
                    if (allCardAnswerFragment == null) {
                        allCardAnswerFragment = UserAllCardAnswerFragment()
                    }
                    changeFragment(allCardAnswerFragment, false)
                })
            // checkId is stored before the request, so the model holds the id the details belong
            // to.
            viewModel.model?.checkId = intent.getStringExtra("testid")
            viewModel.answerDetail(com.raldezo.base.utils.EmptyUtil.nullToEmpty(intent.getStringExtra("testid")))
        }
    }

    override fun getViewModel(): UserStarAnswerViewModel {
        return ViewModelProviders.of(this).get(UserStarAnswerViewModel::class.java)
    }

    /**
     * Each press pops one fragment. The default behaviour, which closes the activity, runs only
     * once the back stack is empty.
     */
    override fun onBackPressed() {
        FZDLogUtil.logDebug("回退栈:" + supportFragmentManager.backStackEntryCount)
        if (supportFragmentManager.backStackEntryCount == 0) {
            super.onBackPressed()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While answerDetails is non-null, every key goes to the default handling. Otherwise the
        // back key is consumed here, which means onBackPressed and its back-stack popping never
        // run for it.
        if (viewModel.model?.answerDetails != null){
            return super.onKeyDown(keyCode, event)
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (backListener != null){
                    backListener?.onBack()
                } else {
                    finish()
                }
                return true
            } else {
                return super.onKeyDown(keyCode, event)
            }
        }

    }
}
