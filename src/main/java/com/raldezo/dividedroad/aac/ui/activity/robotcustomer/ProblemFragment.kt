/*
 * Lists the problems of one problem type and opens their details. The type item, passed as a
 * Serializable under "data", is pushed into the view model's itemData LiveData. The observer of
 * itemData copies its fzdProblems into a SelectListModel, appends a footer, clears the selection
 * flags and rebinds the layout. Tapping a problem title starts CommonProblemDetailsActivity with
 * that problem's id.
 */
package com.raldezo.dividedroad.aac.ui.activity.robotcustomer

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.aac.model.response.empty.Footer
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.FzdProblem
import com.raldezo.dividedroad.aac.model.response.SelectProblemTypesTreeReponseItem
import com.raldezo.dividedroad.aac.viewmodel.ProblemItemModel
import com.raldezo.dividedroad.aac.viewmodel.ProblemItemViewMoel
import com.raldezo.dividedroad.aac.viewmodel.SelectListModel
import com.raldezo.dividedroad.databinding.FragmentProblemLayoutBinding

@Deprecated("Deprecated in Java")
class ProblemFragment : BaseFragment<FragmentProblemLayoutBinding>() {
    companion object {
        /**
         * Stores the item under "data", the key initData reads back; without these arguments the
         * list stays empty.
         */
        fun newInstans(item: SelectProblemTypesTreeReponseItem) = ProblemFragment().apply {
            arguments = android.os.Bundle().apply { putSerializable("data", item) }
        }
    }
    override fun onLayout(): Int {
        return R.layout.fragment_problem_layout
    }

    /**
     * ViewModelProviders.of(this) returns the same fragment-scoped instance on every call, so the
     * model assigned in initData is the one observed and fed later.
     */
    fun getItemViewModel(): ProblemItemViewMoel {
        return ViewModelProviders.of(this).get(
            ProblemItemViewMoel::class.java
        )
    }

    fun onProblemClick(v: View?) {
        if (v == null) {
            return
        }
        when (v.id) {
            R.id.tv_proble_title -> {
                val problemItem = v.tag as FzdProblem? ?: return
                val questionIntent = Intent(context, CommonProblemDetailsActivity::class.java)
                // "id" is the key CommonProblemDetailsActivity reads for its lookup.
                questionIntent.putExtra("id", EmptyUtil.nullToEmpty(problemItem.id))
                startActivity(questionIntent)
            }
            else -> {
            }
        }
    }

    override fun initData() {
        getItemViewModel().model = ProblemItemModel()
        getItemViewModel().setView(this)
        val listModel = SelectListModel()
        listModel.pageNum = 1
        // BR.listener and BR.dataBean are bound now and again after data arrives.
        binding.setVariable(BR.listener, View.OnClickListener { v: View? -> onProblemClick(v) })
        // Bound before any data arrives, so the layout starts with a listener and an empty model.
        binding.setVariable(BR.dataBean, listModel)
        getItemViewModel().model?.itemData?.observe(
            this
        ) { typesTreeReponseItem: SelectProblemTypesTreeReponseItem ->
            listModel.addList(
                (typesTreeReponseItem as SelectProblemTypesTreeReponseItem).fzdProblems,
                true
            )
            // The footer goes after the problems; if items is null, no footer is added.
            listModel.items?.add(Footer("暂无更多内容"))
            listModel.single = false
            listModel.select = false
            listModel.del = false
            binding.setVariable(BR.listener, View.OnClickListener { v: View? -> onProblemClick(v) })
            binding.setVariable(BR.dataBean, listModel)
        }
        //获取传递过来的参数
        arguments?.let { it ->
            val problemItem: SelectProblemTypesTreeReponseItem? = it.getSerializable("data") as SelectProblemTypesTreeReponseItem?
            problemItem?.let {
                // The observer is registered above, so this value is delivered to it once the
                // fragment is at least started.
                getItemViewModel().model?.itemData?.setValue( problemItem )
            }
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
