/*
 * Deprecated data class holding a FzdProblemTypes together with a list of FzdProblem. As an IModel
 * it reports type 0 and empty data, and does nothing on destroy.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel

@Deprecated("")
data class SelectProblemTypesTreeReponseItem(
    var fzdProblemTypes: FzdProblemTypes,
    var fzdProblems: List<FzdProblem>
) : IModel {

    override fun getData(): CharSequence = ""

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {

    }

}
