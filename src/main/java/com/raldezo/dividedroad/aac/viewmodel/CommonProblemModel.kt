/*
 * Holds the LiveData streams that the common-problem screens observe, one for each kind of result:
 * classifications, topic and function problem lists, FAQ entries, search results, help nodes and
 * the function introduction. Its IModel methods carry no real data, and onDestroy does nothing.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.lifecycle.MutableLiveData

import com.chad.library.adapter.base.entity.node.BaseNode
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.FuncationIntroducatinResponse
import com.raldezo.dividedroad.aac.model.response.FzdProblem
import com.raldezo.dividedroad.aac.model.response.SelectProblemTypesTreeReponse
import com.raldezo.dividedroad.mvvm.entity.ClassifyItem
import com.raldezo.dividedroad.mvvm.entity.FAQEntity
import com.raldezo.dividedroad.mvvm.entity.ProblemItem

class CommonProblemModel : IModel {

    val funcationIntroducation = MutableLiveData<FuncationIntroducatinResponse>()

    @Deprecated("")
    val selectProblemTypesTreeReponse = MutableLiveData<SelectProblemTypesTreeReponse>()

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    var classifyModel = MutableLiveData<List<ClassifyItem>>()

    var topicList = MutableLiveData<List<ProblemItem>>()

    var funcList = MutableLiveData<List<ProblemItem>>()

    var problemFAQ = MutableLiveData<List<FAQEntity>>()

    var searchResult = MutableLiveData<List<FzdProblem>>()

    /**
     * Typed as BaseNode so the list can hold a mix of node subclasses for a tree-style adapter.
     */
    var helpList = MutableLiveData<List<BaseNode>>()

    override fun onDestroy() {

    }
}
