/*
 * Shows the allocation-record list as a centered, screen-wide dialog. onCreate inflates the
 * layout, sets up a vertical RecyclerView and subscribes to svipAllocateRecordResponse on the
 * activity-scoped ShowCourseChapterMenuListViewModel. showIfHidden then asks that same view model
 * for records. Data therefore flows from allocateRecord through the observer into the adapter. The
 * close icon is the only control, and it dismisses the dialog.
 */
package com.raldezo.dividedroad.mvvm.ui.course.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListViewModel
import com.raldezo.dividedroad.databinding.DialogDistributionListBinding
import com.raldezo.dividedroad.mvvm.ui.course.adapter.DialogDistributionListAdapter
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil

// 分配记录弹窗
class DialogDistributionList : BaseDialog {
    /**
     * Both binding and adapter are assigned only in onCreate, so reading them before the dialog is
     * created throws.
     */
    lateinit var binding: DialogDistributionListBinding
    lateinit var adapter: DialogDistributionListAdapter

    constructor(activity: FragmentActivity):super(activity)

    /**
     * The dialog spans the full screen width, is centered, and dims what lies behind it by 0.8.
     */
    override fun applyDialogWidth() {
        window?.setGravity(Gravity.CENTER)
        window?.setDimAmount(0.8f)
        val layoutParams = window?.attributes
        layoutParams?.width = ScreenUtil.getScreenWidth(activity)
        window?.setAttributes(layoutParams)
    }

    /**
     * Each show sends a new request, so the list is reloaded every time the dialog opens. The view
     * model comes from the activity, so it is the same instance observed in onCreate.
     */
    override fun showIfHidden() {
        super.showIfHidden()
        val viewModel = ViewModelProviders.of(activity).get(
            ShowCourseChapterMenuListViewModel::class.java
        )

        viewModel.allocateRecord()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(true)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_distribution_list,
            null,
            false
        )
        setContentView(binding.root)

        var linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = DialogDistributionListAdapter()
        binding.rvContent.layoutManager = linearLayoutManager
        binding.rvContent.adapter = adapter


        var viewModel = ViewModelProviders.of(activity).get(
            ShowCourseChapterMenuListViewModel::class.java
        )
        // The observer is bound to the activity's lifecycle, not the dialog's. It stays active
        // after dismiss and keeps feeding the adapter while the activity lives. Each emission is
        // handled as a refresh result.
        viewModel.svipAllocateRecordResponse.observe(activity,  {
            // 刷新列表数据，无数据时显示空提示
            LoadMoreHelperUtil.handleLoadResult(
                activity,
                adapter,
                null,
                it,
                LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS,
                "没有分配记录~",
                R.drawable.icon_train_no_data,
                1000
            )
        })

        binding.closeIcon.setOnClickListener {
            dismiss()
        }
    }
}
