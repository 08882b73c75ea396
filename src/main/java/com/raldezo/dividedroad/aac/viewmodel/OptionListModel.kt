package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.dividedroad.aac.model.response.TrainSelectionResponse

/**
 * The options of a question as a list whose selection is the question's own: a tapped option is
 * kept in the question's selected (it replaces the last one on a single-choice question, type 1,
 * and is added or removed on a multiple-choice one), so its row shows chosen and 提交 sends it.
 * Once the question is answered a tap changes nothing.
 */
class OptionListModel(private val question: TrainModel?) : ListModel() {

    override fun isSelect(idx: Int): Boolean = question?.selected?.contains(getData(idx)) == true

    override fun select(idx: Int): Boolean {
        val question = question ?: return false
        val option = getData(idx) as? TrainSelectionResponse ?: return false
        if (question.answered) return false
        question.selected = when {
            question.getQuestionType() == 1 -> listOf(option)
            option in question.selected -> question.selected - option
            else -> question.selected + option
        }
        return false
    }
}
