/*
 * Lets the user choose a grade, a book half and a difficulty from rows built by
 * SelectEvaluationSystemOutAdapter, and stores each choice through PreferenceUtil under
 * evaluation_grade, evaluation_book and evaluation_level. The layout's listener variable is set to
 * this dialog and the adapter is handed it too, and onClick tells taps apart by view id. Tapping
 * the stored item clears it, tapping any other item replaces it, and the adapter is then
 * refreshed. On tv_ok, the two history recording activities receive whatever ids are stored
 * through callBack, while any other host must have all three set before the dialog closes.
 */
package com.raldezo.dividedroad.aac.ui.activity.evaluationsystem

import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Item
import com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem.HistoryEvaluationSystemRecordingActivity
import com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem.HistoryImproveScoreRecordingActivity
import com.raldezo.dividedroad.aac.viewmodel.EvaluationSystemDifficultyModel
import com.raldezo.dividedroad.aac.viewmodel.EvaluationSystemDifficultyViewModel
import com.raldezo.dividedroad.adapter.SelectEvaluationSystemOutAdapter
import com.raldezo.dividedroad.databinding.DialogSelectEvaluationSystemStageDifficultyLayoutBinding
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.raldezo.dividedroad.wiget.BaseDialog

/**
 * 年级、上下册、难度 选择
 */
class SelectEvaluationSystemStageDifficultyDialog(mactivity: FragmentActivity)
    : BaseDialog(mactivity), View.OnClickListener {

    /**
     * Kept to pick the confirm behaviour by host type and to serve as the context for validation
     * toasts.
     */
    val hostActivity: FragmentActivity = mactivity

    var adapter: SelectEvaluationSystemOutAdapter? = null

    init {
        val binding = DataBindingUtil.inflate<DialogSelectEvaluationSystemStageDifficultyLayoutBinding>(
            LayoutInflater.from(mactivity), R.layout.dialog_select_evaluation_system_stage_difficulty_layout, null, false
        )
        // BR.listener receives this dialog, so the layout's views route taps to onClick.
        binding.setVariable(BR.listener, this)
        setContentView(binding.root)
        // Scoped to the host activity, so it is the same instance the host already uses. The
        // adapter gets newSelectAreaResponse's value as it stands at construction, possibly null,
        // and later updates are not passed to it here.
        val model = ViewModelProviders.of(mactivity).get(EvaluationSystemDifficultyViewModel::class.java)
        val linearLayoutManager = LinearLayoutManager(mactivity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerview.layoutManager = linearLayoutManager
        FZDLogUtil.logDebug("数据量:${(model.model as EvaluationSystemDifficultyModel?)?.newSelectAreaResponse?.value }")
        adapter = SelectEvaluationSystemOutAdapter(
            mactivity,
            (model.model as EvaluationSystemDifficultyModel?)?.newSelectAreaResponse?.value,
            this@SelectEvaluationSystemStageDifficultyDialog
        )
        binding.recyclerview.adapter = adapter

    }

    /**
     * ll_star_root 星星 布局
     * tv_grade 年级/上下册 文本
     */
    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.ll_star_root, R.id.tv_grade -> {
                    // Both kinds of view carry their Item in the view tag; a view without one
                    // makes the cast throw.
                    if (it.id == R.id.ll_star_root) {
                        //难度
                        val item = it.tag as Item
                        val level = PreferenceUtil.getObject("evaluation_level") as Item?
                        if (level != null && level == item) {
                            PreferenceUtil.remove("evaluation_level")
                        } else {
                            PreferenceUtil.putObject("evaluation_level", item)
                        }
                        adapter?.notifyDataSetChanged()
                    } else {
                        //学期
                        val item = it.tag as Item
                        // The item's type picks the key. A type other than these two stores
                        // nothing but still refreshes the list.
                        if (item.type == "小学") {
                            //年级
                            val level = PreferenceUtil.getObject("evaluation_grade") as Item?
                            if (level != null && level == item) {
                                PreferenceUtil.remove("evaluation_grade")
                            } else {
                                PreferenceUtil.putObject("evaluation_grade", item)
                            }
                        } else if (item.type == "上下册") {
                            val level = PreferenceUtil.getObject("evaluation_book") as Item?
                            if (level != null && level == item) {
                                PreferenceUtil.remove("evaluation_book")
                            } else {
                                PreferenceUtil.putObject("evaluation_book", item)
                            }
                        }
                        adapter?.notifyDataSetChanged()
                    }
                }
                R.id.tv_ok -> {
                    //确定
                    val evaluation_grade = PreferenceUtil.getObject("evaluation_grade") as Item?
                    val evaluation_level = PreferenceUtil.getObject("evaluation_level") as Item?
                    val evaluation_book = PreferenceUtil.getObject("evaluation_book") as Item?
                    if (hostActivity is HistoryEvaluationSystemRecordingActivity ||
                        hostActivity is HistoryImproveScoreRecordingActivity
                    ) {
                        // Arguments are passed in CallBack's order of grade, level, book.
                        callBack?.onSelected(evaluation_grade?.id ?: "", evaluation_level?.id ?: "", evaluation_book?.id ?: "")
                        dismissIfShowing()
                        return
                    }
                    // Checked in the order grade, book, level. Only the first missing one is
                    // reported, and the dialog stays open. With all three set the dialog just
                    // dismisses, without calling callBack.
                    if (evaluation_grade == null) {
                        ToastUtils.showShortToastIn(hostActivity, "请选择年级")
                    } else {
                        if (evaluation_book == null) {
                            ToastUtils.showShortToastIn(hostActivity, "请选择上下册")
                        } else {
                            if (evaluation_level == null) {
                                ToastUtils.showShortToastIn(hostActivity, "请选择难度")
                            } else {
                                dismissIfShowing()
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    var callBack: CallBack? = null

    /**
     * Sets callBack from a function of the book, grade and level ids, and returns the dialog.
     */
    fun targetListner(listener: (bookId: String?, gradeId: String?, levelId: String?) -> Unit) = apply {
        callBack = object : CallBack {
            override fun onSelected(gradeId: String?, levelId: String?, bookId: String?) = listener(bookId, gradeId, levelId)
        }
    }

    interface CallBack {
        fun onSelected(gradeId: String?, levelId: String?, bookId: String?)
    }

}
