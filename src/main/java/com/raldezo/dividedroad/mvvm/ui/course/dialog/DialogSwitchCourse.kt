/*
 * A subject-switching dialog, anchored left and sized to the full screen, that lists entries in a
 * vertical RecyclerView fed by a SwitchSubjectViewModel scoped to the host activity. onCreate
 * wires the adapter, pull-to-refresh and click listeners, then observes subjectData; each emission
 * ends the refresh animation and replaces the adapter's list. onRefresh asks the same view model
 * for data again, so the new result comes back through the observer registered in onCreate.
 * Tapping an item or the root layout closes the dialog.
 */
package com.raldezo.dividedroad.mvvm.ui.course.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogSwitchCourseBinding
import com.raldezo.dividedroad.mvvm.entity.SwitchSubjectEntity
import com.raldezo.dividedroad.mvvm.ui.course.adapter.SwitchSubjectAdapter
import com.raldezo.dividedroad.mvvm.ui.course.vm.SwitchSubjectViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 切换课程 dialog
 */
@Deprecated("")
class DialogSwitchCourse protected constructor() : BaseDialog(null), OnRefreshListener, View.OnClickListener {
    /**
     * Assigned only in onCreate; onClick and the data observer read it, so neither may run before
     * onCreate has inflated the layout.
     */
    lateinit var binding: DialogSwitchCourseBinding
    lateinit var adapter: SwitchSubjectAdapter

    /**
     * Covers the whole screen width and height with the window anchored to the left edge and a 0.4
     * dim behind it.
     */
    public override fun applyDialogWidth() {
        window?.setGravity(Gravity.LEFT)
        window?.setDimAmount(0.4f)
        val params = window?.getAttributes()
        params?.width = ScreenUtil.getScreenWidth(activity)
        params?.height = ScreenUtil.getScreenHeight(activity)
        window?.setAttributes(params)
    }

    override fun onClick(v: View?) {
        // Only the root layout or the view with id ll_bg closes the dialog; clicks on any other view are ignored.
        if (v == binding.rootLayout || v?.getId() == R.id.ll_bg) {
            dismissIfShowing()
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(true)
        // Inflated with no parent and attachToRoot false; the binding root then becomes the
        // dialog's content view.
        binding = DataBindingUtil.inflate<DialogSwitchCourseBinding>(LayoutInflater.from(activity), R.layout.dialog_switch_course, null, false)
        setContentView(binding.getRoot())
        adapter = SwitchSubjectAdapter()
        val manager: LinearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.cvContent.setLayoutManager(manager)
        binding.cvContent.setAdapter(adapter)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.rootLayout.setOnClickListener(this)
        // The chosen item is not passed on anywhere; selecting an entry only closes the dialog.
        adapter.listener = object : SwitchSubjectAdapter.OnItemClickListener {
            override fun onItemClick(item: SwitchSubjectEntity) {
                dismissIfShowing()
            }
        }
        // ViewModelProviders.of(activity) returns the same instance for the same activity, so
        // onRefresh's lookup reaches the view model observed here.
        val viewModel: SwitchSubjectViewModel = ViewModelProviders.of(activity).get(SwitchSubjectViewModel::class.java)
        // The observer uses the activity as lifecycle owner, so its lifetime follows the activity
        // rather than this dialog.
        viewModel.subjectData.observe(activity, object : Observer<Any? > {
            override fun onChanged(t: Any?) {
                // 接口请求数据
                val list: List<SwitchSubjectEntity> = t as List<SwitchSubjectEntity>
                // Runs on every emission, including ones not triggered by a pull-to-refresh.
                binding.refreshLayout.finishRefresh()
                // 设置 adapter
                adapter.setList(list)
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        val viewModel: SwitchSubjectViewModel = ViewModelProviders.of(activity).get(SwitchSubjectViewModel::class.java)
        viewModel.findSubList(null)
    }

    interface OnClickListener {
    }
}
