/*
 * Binds BaseViewModel to HistoryEvaluationReportModel and adds no members.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.BaseViewModel

class HistoryEvaluationReportViewModel : BaseViewModel<HistoryEvaluationReportModel>() {

}
