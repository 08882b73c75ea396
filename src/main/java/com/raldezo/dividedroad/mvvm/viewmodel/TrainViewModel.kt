/*
 * Saves and restores a training session's question list, current index and score through
 * PreferenceUtil under one key: a fixed prefix, the stored tag_id preference and
 * courseChapterCatsId. Both methods build that key the same way, so courseChapterCatsId must be
 * set before either call.
 */
package com.raldezo.dividedroad.mvvm.viewmodel

import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.mvvm.base.RefactorViewModel
import com.raldezo.dividedroad.mvvm.entity.HistoryQuestionEntity
import com.raldezo.dividedroad.mvvm.entity.TrainQuestion
import com.raldezo.dividedroad.utils.PreferenceUtil

class TrainViewModel: RefactorViewModel() {
    var courseChapterCatsId = ""
    fun getHistoryQuestion(): HistoryQuestionEntity? {
        // A null from getObject passes the nullable cast as null, but a stored object of another
        // type would throw.
        return PreferenceUtil.getObject(StringBuilder("train_save_qusetion_key"+PreferenceUtil.getString(LoginModel.tag_id,"")).append(courseChapterCatsId).toString()) as HistoryQuestionEntity?
    }

    fun saveHistoryQuestion(list: List<TrainQuestion>, currentQuestionIndex: Int, score: Int) {
        val tag_id = PreferenceUtil.getString(LoginModel.tag_id,"")
        val historyQuestionEntity = HistoryQuestionEntity(list, currentQuestionIndex, score)
        PreferenceUtil.putObject(StringBuilder("train_save_qusetion_key"+tag_id).append(courseChapterCatsId).toString(),historyQuestionEntity )
    }

}
