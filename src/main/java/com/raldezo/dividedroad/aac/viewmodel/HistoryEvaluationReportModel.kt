/*
 * Implements IModel with no fields: empty text, type 0 and nothing to release.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.IModel

// 历史评测报告数据模型
class HistoryEvaluationReportModel : IModel {
    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {
    }
}
