/*
 * Shows a full-screen subject picker pinned to the top, loading subjects for one course through
 * SwitchSubjectViewModel. onViewCreated wires the list, the refresh layout and the background tap,
 * then starts an automatic refresh. That refresh calls onRefresh, which asks the view model for
 * the course's subjects. The observer ends the refresh and fills the adapter. Picking a subject or
 * tapping the background dismisses the dialog and reports the event through OnClickListener.
 */
package com.raldezo.dividedroad.mvvm.ui.course.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.SwitchSubjectEntity
import com.raldezo.dividedroad.mvvm.ui.course.adapter.SwitchSubjectAdapter
import com.raldezo.dividedroad.mvvm.ui.course.vm.SwitchSubjectViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

// 切换科目弹窗
class DialogFragmentSwitchCourse : DialogFragment, OnRefreshListener, View.OnClickListener {
    lateinit var srlLayout: SmartRefreshLayout
    lateinit var llBg: LinearLayout
    lateinit var cvContent: RecyclerView
    lateinit var adapter: SwitchSubjectAdapter
    /**
     * Receives subject picks and background taps; while it is null, those events only dismiss the
     * dialog.
     */
    var listener: OnClickListener? = null
    /**
     * The course id lives in the arguments bundle, so it survives when the fragment is recreated
     * through the no-arg constructor. The setter creates the bundle on first use, and a missing
     * key reads back as an empty string.
     */
    var courseId: String
        get() = arguments?.getString("courseId") ?: ""
        set(value) {
            val args = arguments ?: Bundle().also { arguments = it }
            args.putString("courseId", value)
        }

    /**
     * The framework needs this constructor to recreate the fragment; the course id then comes back
     * from the arguments.
     */
    constructor() : super()

    constructor(courseId: String) : super() {
        this.courseId = courseId
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_bg -> {
                dismiss()
                listener?.onBackgroundClick()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // requestFeature must run before the window's content is set, which is why the window is
        // configured here in onCreateView.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // With FLAG_NOT_FOCUSABLE, the dialog window does not take input focus.
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        // Back presses and outside touches do not close the dialog; only a tap on ll_bg or picking
        // an item does.
        setCancelable(false)
        var view = inflater.inflate(R.layout.dialog_switch_course, container, false)
        cvContent = view.findViewById(R.id.cv_content)
        srlLayout = view.findViewById(R.id.srl_layout)
        llBg = view.findViewById(R.id.ll_bg)
        return view
    }

    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        // Size and gravity are applied on every resume, while the dialog window exists, making it
        // fill the screen and anchor to the top.
        val layoutParams = window?.attributes
        layoutParams?.let {
            // 设置宽高为全屏
            it.height = WindowManager.LayoutParams.MATCH_PARENT
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            // 设置对话框位置在顶部
            it.gravity = Gravity.TOP
            window?.attributes = it
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        adapter = SwitchSubjectAdapter()
        var linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        cvContent.layoutManager = linearLayoutManager
        cvContent.adapter = adapter
        srlLayout.setOnRefreshListener(this)
        llBg.setOnClickListener(this)
        // The dialog is dismissed only after the selection is reported with the current courseId.
        adapter.listener = object : SwitchSubjectAdapter.OnItemClickListener {
            override fun onItemClick(item: SwitchSubjectEntity) {
                listener?.onSubjectSelected(courseId, item.id)
                dismiss()
            }

        }
        val switchSubjectViewModel =
            ViewModelProviders.of(this).get(SwitchSubjectViewModel::class.java)

        // The observer uses the fragment's lifecycle. It stops the refresh spinner before handing
        // the new list to the adapter.
        switchSubjectViewModel.subjectData.observe(this) {
            srlLayout.finishRefresh()
            adapter.setList(it)
        }
        // This triggers onRefresh, which performs the first load; no separate initial request is
        // made.
        srlLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // ViewModelProviders.of(this) returns the same fragment-scoped instance observed in
        // onViewCreated, so results reach that observer.
        val switchSubjectViewModel =
            ViewModelProviders.of(this).get(SwitchSubjectViewModel::class.java)
        switchSubjectViewModel.findSubList(courseId)

    }

    interface OnClickListener {
        fun onSubjectSelected(courseId: String, id: String)

        fun onBackgroundClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
