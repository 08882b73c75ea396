/*
 * Loads a page of avatar portraits from the server into a four-column grid, lets the user
 * highlight one, and hands the chosen avatar's URL back to the host through callbacks. The
 * adapter's selectedId and selectedUrl are the shared selection state: a tap on an item writes
 * them, convert reads selectedId to pick each stroke colour, and the OK button reads selectedUrl.
 * The host should assign closeListener and onAvatarSelectListener before the user acts, since both
 * default to doing nothing.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentAvatarListSelectBinding
import com.raldezo.dividedroad.mvvm.base.RefactorFragment
import com.raldezo.dividedroad.mvvm.common.GridItemDecoration
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.dividedroad.mvvm.entity.AvatarInfo
import com.raldezo.dividedroad.mvvm.net.DataRepository
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.base.utils.ToastUtils

class AvatarListSelectFragment : RefactorFragment<FragmentAvatarListSelectBinding>() {


    /**
     * Called by the close icon and again after a confirmed selection, so the host decides how this
     * fragment is removed.
     */
    var closeListener: () -> Unit = {}
    /**
     * Receives the selected avatar URL; on confirm it runs before closeListener.
     */
    var onAvatarSelectListener: (String) -> Unit = {}
    private val listAdapter: AvatarListAdapter by lazy { AvatarListAdapter() }

    override fun onLayout(): Int = R.layout.fragment_avatar_list_select

    override fun initData() {

        binding.imageView.setOnClickListener {
            closeListener.invoke()
        }

        val gridLayoutManager = GridLayoutManager(requireActivity(), 4)
        binding.rvAvatarList.layoutManager = gridLayoutManager
        binding.rvAvatarList.addItemDecoration(GridItemDecoration(20, 20, true))
        binding.rvAvatarList.adapter = listAdapter

        // Saves the tapped item's id and url, then redraws every row so the old highlight turns
        // grey; tapping position 3 after position 1 rebinds both with swapped stroke colours.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            listAdapter.selectedId = listAdapter.data[position].id
            listAdapter.selectedUrl = listAdapter.data[position].url
            binding.tvOk.isSelected = true
            listAdapter.notifyDataSetChanged()
        }

        // Marks the OK button as unselected until an avatar is tapped; its click listener still
        // runs either way.
        binding.tvOk.isSelected = false

        binding.tvOk.setOnClickListener {
            // With no selection yet, selectedUrl is null, so the elvis branch shows a toast asking
            // the user to pick an avatar first.
            val url: String? = listAdapter.selectedUrl
            url?.let {
                onAvatarSelectListener.invoke(it)
                closeListener.invoke()
            } ?: ToastUtils.showShortToast("请先选择头像!")
        }

        // Asks once for page 0 with up to 50 items; this fragment requests no later pages.
        val requestBody: MutableMap<String, Int> = HashMap()
        requestBody["page"] = 0
        requestBody["pageSize"] = 50
        DataRepository.service.getAvatarProtraits(requestBody)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { showLoading() }
            .subscribe(object : DefaultObserverApp<BaseModel<BaseListModel<List<AvatarInfo>>>>() {
                override fun onSuccess(t: BaseModel<BaseListModel<List<AvatarInfo>>>) {
                    // A null data field shows a message. A non-empty list replaces the adapter's
                    // items. An empty list leaves the grid unchanged and shows nothing, because
                    // the run block then returns Unit and not null.
                    if (t.success) {
                        val data = t.data
                        data?.run {
                            val mList = data.list
                            if (!mList.isNullOrEmpty()) {
                                listAdapter.setList(mList)
                            }
                        } ?: showMessage("数据为空")
                    } else {
                        showMessage(t.message)
                    }
                }

                override fun onFinish() {
                    // Hides the loading indicator that doOnSubscribe showed.
                    hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    when (reason) {
                        // Only unknown errors also show the exception's message next to the reason
                        // text.
                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> {
                            showMessageCode(reason.text, e.message)
                        }
                        else -> showMessage(reason.text)
                    }
                }

            })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class AvatarListAdapter :
        BaseQuickAdapter<AvatarInfo, BaseViewHolder>(R.layout.item_recycler_avatar_list) {
        /**
         * Null means nothing is selected; convert then paints every stroke grey.
         */
        var selectedId: String? = null
        var selectedUrl: String? = null
        override fun convert(holder: BaseViewHolder, item: AvatarInfo) {
            val view = holder.getView<ShapeableImageView>(R.id.iconImage)
            ImageUtil.loadAvatar(view, item.url)
            // The item whose id matches the stored selection gets the color_2AC1AE stroke, and all
            // other items get color_e8e8e8.
            if (selectedId == item.id) {
                view.strokeColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        BaseApplication.getInstance(),
                        R.color.color_2AC1AE
                    )
                )
            } else {
                view.strokeColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        BaseApplication.getInstance(),
                        R.color.color_e8e8e8
                    )
                )
            }
        }
    }

    companion object {
        const val initialIndex = 0
    }

}
