/*
 * Full-screen popup listing the exam's questions as numbered circles in a five-column grid through
 * ClassroomQuestionCardAdapter. onCreate pads the top by the status bar height, makes the
 * toolbar's back button and the submit button close the popup, and resolves the host activity from
 * the popup's context. Tapping a card when the host is ClassroomExamActivity moves that activity's
 * vp_question ViewPager to the tapped position and closes the popup; from any other host the tap
 * does nothing.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.classroom.exam

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.ExamDetail
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil
import io.reactivex.disposables.CompositeDisposable

// 答题卡弹窗
class QuestionCardPopup(context: Context, val examList: List<ExamDetail>?) :
    FullScreenPopupView(context), View.OnClickListener {

    /**
     * Resolved in onCreate; null until then.
     */
    private var activity: Activity? = null
    var mDisposable = CompositeDisposable()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_question_card
    }

    override fun onCreate() {
        super.onCreate()
        val statusBar = findViewById<View>(R.id.tv_status_bar)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val sumitButton = findViewById<View>(R.id.tv_sumit_button)
        sumitButton.setOnClickListener(this)

        // 添加状态栏高度的占位高度
        val layoutParams = statusBar.layoutParams
        // The placeholder view takes the status bar's height so the toolbar sits below it in
        // full-screen mode.
        layoutParams.height = DisplayUtil.getStatusBarHeight(context)
        statusBar.layoutParams = layoutParams

        toolbar.setNavigationOnClickListener {
            this.dismiss()
        }

        activity = XPopupUtils.context2Activity(this)
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = GridLayoutManager(context, 5)
        val adapter = ClassroomQuestionCardAdapter()
        adapter.setList(examList)
        adapter.setOnItemClickListener { _, _, position ->
            val act = activity
            if (act is ClassroomExamActivity) {
                // The page moves only when the host's examList is set, but the popup closes either
                // way.
                if (act.examList != null) {
                    val vp: ViewPager = act.findViewById(R.id.vp_question)
                    // Example: tapping card "3", position 2, shows the third page.
                    vp.currentItem = position
                }
                this.dismiss()
            }
        }
        rv.adapter = adapter
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onShow() {
        super.onShow()
    }

    /**
     * Only the submit button is handled, and it only closes the popup.
     */
    override fun onClick(view: View) {
        // popup内置View的click事件处理
        when (view.id) {
            R.id.tv_sumit_button -> {
                this.dismiss()
            }
        }
    }
}
