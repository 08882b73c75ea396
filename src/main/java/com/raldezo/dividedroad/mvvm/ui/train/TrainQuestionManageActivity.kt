/*
 * Shows a wrong-question list screen by hosting a TrainQuestionListFragment in fl_content and
 * wrapping it with search, edit and delete controls. An optional keyWord extra chooses between a
 * title header and a keyword header, and it is passed on to the fragment. The edit toggle switches
 * the fragment's adapter into select mode and shows the delete bar. Selection changes reported by
 * the fragment drive the delete button and the select-all icon. Deleting joins the chosen items'
 * ids, asks for confirmation, calls DataRepository.deleteByIds, then leaves edit mode and reloads
 * page one.
 */
package com.raldezo.dividedroad.mvvm.ui.train

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.commit

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityTrainQuestionManageBinding
import com.raldezo.dividedroad.mvvm.base.RefactorActivity
import com.raldezo.dividedroad.mvvm.base.RefactorViewModel
import com.raldezo.dividedroad.mvvm.net.DataRepository
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil

import org.json.JSONObject

class TrainQuestionManageActivity :
    RefactorActivity<RefactorViewModel, ActivityTrainQuestionManageBinding>(), PageScreenAutoTracker {

    /**
     * Assigned in initPage before any listener that reads it; setEditMode and delQuestionList
     * assume it is already set.
     */
    lateinit var fragment: TrainQuestionListFragment

    override fun setupLayoutId(): Int = R.layout.activity_train_question_manage

    override fun initPage(bundle: Bundle?) {
        keyWord = intent.extras?.getString("keyWord")
        // A missing or blank keyword shows the title and search icon; any other keyword shows the
        // keyword bar instead, and tapping that bar closes this screen.
        if (keyWord.isNullOrBlank()) {
            mBinding.toolbarTitle.visibility = View.VISIBLE
            mBinding.clSearch.visibility = View.GONE
            mBinding.ivSearch.visibility = View.VISIBLE
        } else {
            mBinding.toolbarTitle.visibility = View.GONE
            mBinding.clSearch.visibility = View.VISIBLE
            mBinding.ivSearch.visibility = View.GONE
            mBinding.tvKeyword.text = keyWord
        }
        mBinding.iconView.setOnClickListener {
            finish()
        }
        mBinding.clSearch.setOnClickListener {
            finish()
        }
        // A null keyword reaches the fragment as an empty string.
        fragment = TrainQuestionListFragment.newInstance(keyWord ?: "")
        supportFragmentManager.commit {
            add(R.id.fl_content, fragment)
        }

        mBinding.ivSearch.setOnClickListener {
            startActivity(Intent(this, TrainQuestionSearchActivity::class.java))
        }
        mBinding.ivEdit.setOnClickListener {
            mBinding.ivEdit.isSelected = !mBinding.ivEdit.isSelected
            setEditMode(mBinding.ivEdit.isSelected)
        }

        // Runs when the fragment reports a selection change. The select-all icon lights only when
        // every loaded item is selected; for example, 3 of 5 selected enables delete but leaves
        // the icon off.
        fragment.selectUpdateListener = {
            val selectedItems = fragment.adapter.selectedPositions
            mBinding.tvDel.isEnabled = selectedItems.isNotEmpty()
            if (selectedItems.isNotEmpty() && selectedItems.size == fragment.adapter.data.size) {
                if (selectedItems.size == fragment.adapter.data.size) {
                    mBinding.ivSelect.isSelected = true
                }
            } else {
                mBinding.ivSelect.isSelected = false
            }
        }

        mBinding.tvDel.setOnClickListener {
            val fragment = this.fragment
            val selectedItems = fragment.adapter.selectedPositions
            val stringBuffer = StringBuffer()
            // The ids are joined with commas in the order of selectedPositions, so positions [2,
            // 5] holding ids 10 and 14 give "10,14".
            selectedItems.forEachIndexed { index, position ->
                val trainQuestion = fragment.adapter.getItem(position)
                if (index == 0) {
                    stringBuffer.append(trainQuestion.exerciseLibId)
                } else {
                    stringBuffer.append(",").append(trainQuestion.exerciseLibId)
                }
            }
            val sectionIds = stringBuffer.toString()
            // The delete request runs only from the OK button; cancel just dismisses the dialog.
            val dialog = TrainConfirmDialog(this).apply {
                setMessageText("是否删除选中的错题记录？")
                setOkButton({
                    dismiss()
                    delQuestionList(sectionIds)
                }, "确定")
                setCancelButton({
                    dismiss()
                }, "取消")
            }
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(dialog)
                .show()
        }
        // Flips the icon first, then pushes the new state to the fragment.
        mBinding.ivSelect.setOnClickListener {
            mBinding.ivSelect.isSelected = !mBinding.ivSelect.isSelected
            if (mBinding.ivSelect.isSelected) {
                fragment.selectAll(true)
            } else {
                fragment.selectAll(false)
            }
        }

    }

    private fun delQuestionList(ids: String) {
        // On success the list is reloaded from page 1 with the selection cleared, and the delete
        // and select-all controls are reset to match the empty selection.
        launchRequestIgnoreData({ DataRepository.deleteByIds(ids) }, {
            setEditMode(false)
            fragment.page = 1
            fragment.adapter.clearSelection()
            fragment.fetchQuestions()
            mBinding.ivSelect.isSelected = false
            mBinding.tvDel.isEnabled = false
        })
    }

    /**
     * Also sets ivEdit's state, so the icon stays in step when edit mode is left after a delete.
     * notifyDataSetChanged rebinds every row so the selection UI appears or disappears.
     */
    private fun setEditMode(isEdit: Boolean) {
        mBinding.ivEdit.isSelected = isEdit
        val adapter = fragment.adapter
        adapter.selectMode = isEdit
        adapter.notifyDataSetChanged()
        if (isEdit) {
            mBinding.clDel.visibility = View.VISIBLE
        } else {
            mBinding.clDel.visibility = View.GONE
        }
        // Pull-to-refresh and load-more are disabled while editing
        fragment.binding.refreshLayout.setEnableRefresh(!isEdit)
        fragment.binding.refreshLayout.setEnableLoadMore(!isEdit)
    }

    companion object {
        /** keyWord, read in initPage, narrows the wrong-question list; null shows the plain page. */
        fun launch(context: android.content.Context, keyWord: String?) {
            // The keyword travels as the "keyWord" extra that initPage reads.
            context.startActivity(Intent(context, TrainQuestionManageActivity::class.java).putExtra("keyWord", keyWord))
        }
    }

    var keyWord: String? = null

    override fun getScreenUrl(): String? {
        return null
    }

    /**
     * Tracking properties come from SensorsUtil for this activity, while getScreenUrl supplies no
     * URL.
     */
    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.getActivityProperties(this)
    }
}
