/*
 * Shows a full-screen dialog, anchored to the bottom, where the user picks one textbook version
 * from a three-column grid and gets it back through OnSelectItemListener. Before show(), callers
 * fill either setCourseParams or setCourseBooks, and may set subTitle, sureText and the listener.
 * Each show() resets the selection and fills the grid. With a subjectId it asks the
 * activity-scoped HomeViewModel to load the versions, and the courseBookList observer registered
 * in onCreate delivers them. Without one it lists courseBooks directly. Pressing confirm reports
 * the pick, or shows a toast if nothing is picked, and then closes the dialog.
 */
package com.raldezo.dividedroad.mvvm.ui.home.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel
import com.raldezo.dividedroad.databinding.DialogPopupSelectVersionBinding
import com.raldezo.dividedroad.mvvm.entity.CourseBagBookResponse
import com.raldezo.dividedroad.mvvm.ui.home.adapter.SelectVersionAdapter

open class DialogPopupSelectVersion(context: FragmentActivity) : BaseDialog(context) {
    private lateinit var adapter: SelectVersionAdapter
    private lateinit var mDataBinding: DialogPopupSelectVersionBinding

    private var title: String = ""                                                                  //标题
    var subTitle: String = ""                                                               //副标题
    /**
     * Chooses the loading path in show(). Any non-empty value, even spaces, makes show() ask the
     * view model instead of using courseBooks.
     */
    private var subjectId: String = ""
    /**
     * Handed back unchanged as the first argument of onSelectItem.
     */
    var courseIds: String = ""
    var sureText: String = ""                                                               //确认按钮
    var courseBooks: MutableList<CourseBagBookResponse> = arrayListOf()                      //选择版本
    private var gradeId: String = ""
    private var volumeId: String = ""
    var selectItemListener: OnSelectItemListener? = null
    /**
     * Read only in onCreate when the adapter is built, so it must be set before the first show().
     * Later changes have no effect.
     */
    var multiSelect: Boolean = false

    /**
     * Stretches the window to the full screen width and height. Together with the zero dim set in
     * onCreate, the area around the content is not darkened.
     */
    override fun applyDialogWidth() {
        window?.setGravity(Gravity.BOTTOM)
        val wlp = window?.attributes
        wlp?.width = ScreenUtil.getScreenWidth(activity)
        wlp?.height = ScreenUtil.getScreenHeight(activity)
        window?.attributes = wlp
    }

    /**
     * Stores the four ids that show() passes to courseOtherVersion. A non-empty subjectId switches
     * show() to the view-model path.
     */
    fun setCourseParams(
        courseIds: String, subjectId: String, gradeId: String, volumeId: String
    ) {
        this.courseIds = courseIds
        this.subjectId = subjectId
        this.gradeId = gradeId
        this.volumeId = volumeId
    }

    /** The course, the title and the books that show() lists when no subjectId is set. */
    fun setCourseBooks(courseIds: String?, title: String, courseBooks: MutableList<CourseBagBookResponse>) {
        this.courseIds = courseIds ?: ""
        this.title = title
        this.courseBooks = courseBooks
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.dialog_popup_select_version, null, false
        )
        setContentView(mDataBinding.root)
        // Fixes the single- or multi-select mode once, for the life of this dialog.
        adapter = SelectVersionAdapter(multiSelect)
        mDataBinding.rcvContent.layoutManager = GridLayoutManager(context, 3)
        mDataBinding.rcvContent.adapter = adapter
        adapter.setEmptyView(R.layout.course_empty_response)
        adapter.setNewInstance(courseBooks)

        // Scoped to the activity, so this is the same HomeViewModel that show() triggers. Its
        // results arrive here rather than being returned to show().
        val model = ViewModelProviders.of(activity).get(HomeViewModel::class.java)

        model.courseBookList.observe(activity, {
            (it as MutableList<CourseBagBookResponse>?)?.let {
                if (it.size > 0) {
                    // The title joins the first book's chapterName, gradeName and volumeName with
                    // no separators. For example, "A", "B" and "C" become "ABC".
                    mDataBinding.tvTitle.text = it[0].chapterName + it[0].gradeName + it[0].volumeName
                    adapter.setNewInstance(it)
                } else {
                    adapter.setNewInstance(it)
                }
            }
        })
        mDataBinding.closeIcon.setOnClickListener {
            dismiss()
        }
        // Confirm stays disabled until onItemSelected runs. The null check covers a selection that
        // has been cleared since then.
        mDataBinding.tvSure.setOnClickListener {
            val selectItem = adapter.selectedBook
            val selectedPosition = adapter.selectedPosition
            if (selectItem != null) {
                selectItemListener?.onSelectItem(courseIds, selectItem, selectedPosition)
            } else {
                ToastUtils.showShortToastIn(context, "请选择一个课本")
            }
            // The selection is cleared and the dialog closes whether or not a book was reported.
            adapter.clearSelection()
            dismiss()
        }
        adapter.selectListener = object : SelectVersionAdapter.OnSelectItemListener {
            override fun onItemSelected(selectItem: CourseBagBookResponse) {
                mDataBinding.tvTitle.text = selectItem.chapterName + selectItem.gradeName + selectItem.volumeName
                mDataBinding.tvSure.isEnabled = true
            }
        }
        window?.setDimAmount(0f) //设置灰度
    }

    /**
     * super.show() runs onCreate the first time, which initialises mDataBinding. That is why the
     * binding is touched only after it.
     */
    override fun show() {
        super.show()
        mDataBinding.apply {
            // Confirm is disabled on every show. Only picking an item enables it again.
            tvSure.isEnabled = false
            adapter.clearSelection()
            // A blank subTitle or sureText leaves the text from the earlier show or the layout in
            // place.
            if (subTitle.isNotBlank()) {
                tvSubTitle.text = subTitle
            }
            if (sureText.isNotBlank()) {
                tvSure.text = sureText
            }
            tvTitle.text = title
            if (!TextUtils.isEmpty(subjectId)) {
                val model = ViewModelProviders.of(activity)
                    .get(HomeViewModel::class.java)
                model.courseOtherVersion(courseIds, subjectId, gradeId, volumeId, true)
            } else {
                adapter.setNewInstance(courseBooks)
            }
        }
    }

    // 定义回调接口
    interface OnSelectItemListener {
        /**
         * position is the adapter's selectedPosition at the moment confirm is pressed.
         */
        fun onSelectItem(courseIds: String, selectItem: CourseBagBookResponse, position: Int)
    }
}
