/*
 * Callback reporting a record attempt's success, with its nullable record id and question.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.listener

import com.raldezo.dividedroad.mvvm.entity.TrainQuestion

interface TrainRecordListListener {

    fun onRecordResult(isSuccess: Boolean, recordId: String?, trainQuestion: TrainQuestion?)

}
