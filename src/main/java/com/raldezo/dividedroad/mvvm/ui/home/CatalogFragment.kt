/*
 * Shows a book catalog as one flat list of nodes built from a nested layer tree. newInstance
 * stores chapterCatId and isBuy in the arguments, and initData reads them back. initData then asks
 * the view model for the catalog. On each emission it flattens every top-level layer with
 * collectNodes, starting at level 1, and hands the result to HomeCatalogAdapter.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.CatalogResponse
import com.raldezo.dividedroad.aac.viewmodel.CourseCatalogViewModel
import com.raldezo.dividedroad.databinding.LayoutRecyclerviewBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.ui.home.adapter.HomeCatalogAdapter
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil

class CatalogFragment : BaseFragment<LayoutRecyclerviewBinding>() {

    companion object {
        fun newInstance(chapterCatId: String, isBuy: Boolean): CatalogFragment {
            val fragment = CatalogFragment()
            val bundle = Bundle()

            bundle.putSerializable("chapterCatId", chapterCatId)
            bundle.putSerializable("isBuy", isBuy)

            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onLayout() = R.layout.layout_recyclerview

    // Flattens a catalog layer and all of its nested layers into a list of nodes
    fun collectNodes(
            layer: CatalogResponse.CatalogLayer,
            level: Int
    ): List<BaseNode> {
        val list = arrayListOf<BaseNode>()
        // Both branches add the layer's own node, and only isNext layers descend. Example: A
        // (isNext) with a leaf B and an isNext C holding a leaf D gives A itself at level 1, then
        // title nodes for B (2), C (2) and D (3).
        if (layer.isNext == true) {
            list.add(layer.toNode(level))

            layer.layerList?.forEach { child ->
                list.addAll(collectNodes(child, level + 1))
            }
        } else {
            list.add(layer.toNode(level))
        }
        return list
    }

    // Top-level layers are shown as they are, deeper ones as title nodes
    fun CatalogResponse.CatalogLayer.toNode(
            level: Int
    ): BaseNode {
        return when (level) {
            // Only level 1 keeps the layer object itself. Any deeper level becomes a new title
            // node that copies just layerName and the level, so the rest of that layer's fields do
            // not reach the adapter.
            1 -> this
            else -> CatalogResponse.CatalogTitleNode().also {
                it.layerName = this.layerName
                it.titleLevel = level
            }
        }
    }

    fun getCatalogViewModel(): CourseCatalogViewModel =
            ViewModelProviders.of(this)[CourseCatalogViewModel::class.java]

    override fun initData() {
        val catalogViewModel = getCatalogViewModel()
        catalogViewModel.setView(this)
        // Missing arguments fall back to an empty id and to not bought.
        val chapterCatId = arguments?.getString("chapterCatId") ?: ""
        val isBuy = arguments?.getBoolean("isBuy") ?: false
        val adapter = HomeCatalogAdapter(isBuy)
        // The 20dp side and 17dp top padding is applied only when not bought; a bought catalog
        // keeps the layout's own padding.
        if (!isBuy) {
            binding.rvList.setPadding(
                    DisplayUtil.dp2px(context, 20f),
                    DisplayUtil.dp2px(context, 17f),
                    DisplayUtil.dp2px(context, 20f),
                    0
            )
        }
        binding.rvList.addItemDecoration(CommonDecoration(5, 0))
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.layout_no_data)
        catalogViewModel.getBookCatalog(chapterCatId)
        catalogViewModel.courseCatalog.observe(this, Observer {
            // Each emission builds a fresh list, so setList replaces the previous catalog rather
            // than adding to it.
            val mutableList = arrayListOf<BaseNode>()
            it.layerList?.forEach { layer ->
                mutableList.addAll(collectNodes(layer, 1))
            }
            adapter.setList(mutableList)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
