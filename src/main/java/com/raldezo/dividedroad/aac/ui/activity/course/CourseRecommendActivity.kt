/*
 * Lets the user pick one textbook per subject for a chosen grade and volume, then open a
 * recommendation screen. A grade, either restored from preferences or picked in the grade dialog,
 * triggers a subject request. The subjects LiveData fills the subject list and builds one
 * CourseBookFragment page per subject in the ViewPager2. Books arrive through the selectedBook
 * LiveData or the more-versions dialog and go through addBookToSelection into the drag adapter. A
 * data observer on that adapter keeps the added-count label and the OK button in step, and a
 * separate CourseViewModel's pay LiveData opens the order screen.
 */
package com.raldezo.dividedroad.aac.ui.activity.course

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.aac.ui.activity.pay.OrderCreateActivity
import com.raldezo.dividedroad.aac.ui.adapter.CourseBookDragAdapter
import com.raldezo.dividedroad.aac.ui.adapter.CourseSubjectAdapter
import com.raldezo.dividedroad.aac.ui.adapter.Viewpager2FragmentAdapter
import com.raldezo.dividedroad.aac.ui.fragment.course.CourseBookFragment
import com.raldezo.dividedroad.aac.viewmodel.CourseBookModel
import com.raldezo.dividedroad.aac.viewmodel.CourseRecommendViewModel
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel
import com.raldezo.dividedroad.databinding.ActivityCourseRecommendBinding
import com.raldezo.dividedroad.mvvm.common.CommonConfirmDialog
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.aac.model.response.CombinationCourseSubject
import com.raldezo.dividedroad.mvvm.entity.CourseBagBookResponse
import com.raldezo.dividedroad.mvvm.ui.home.dialog.DialogPopupSelectVersion
import com.raldezo.dividedroad.mvvm.ui.recommend.RecommendCourseActivity
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.raldezo.dividedroad.wiget.SelectGradeVolumeDialog

import com.hpplay.common.utils.ScreenUtil

class CourseRecommendActivity : BaseActivity<CourseRecommendViewModel, ActivityCourseRecommendBinding>() {
    val gradeVolumeDialog by lazy { SelectGradeVolumeDialog(this, false) }
    /**
     * Separate confirm dialogs for grade switching and reset, so each keeps its own message and OK
     * action; both are created lazily on first click.
     */
    val msgDialog by lazy { CommonConfirmDialog(context) }
    val resetDialog by lazy { CommonConfirmDialog(context) }
    val moreVersionDialog by lazy {
        object : DialogPopupSelectVersion(this) {
            /**
             * Pins the version picker to the bottom at full screen width; the height divides
             * before multiplying, so a 2001 px screen gives 2001 / 4 * 3 = 500 * 3 = 1500 px.
             */
            override fun applyDialogWidth() {
                // 获取dialog的窗口对象
                val window = window
                window?.setGravity(Gravity.BOTTOM)
                // 获取窗口属性
                val attributes = window?.attributes
                // 使dialog的宽度等于屏幕宽度
                attributes?.width = ScreenUtil.getScreenWidth(getContext())
                // 使dialog的高度3/4屏幕高度
                attributes?.height = ScreenUtil.getScreenHeight(getContext()) / 4 * 3
                // 将属性设置给窗口
                window?.attributes = attributes
            }
        }.apply {
            multiSelect = true
        }
    }
    /**
     * Holds the chosen books, at most one per subject and at most subjectCount in total; both
     * limits are enforced only in addBookToSelection.
     */
    val bookDragAdapter = CourseBookDragAdapter()
    val subjectAdapter = CourseSubjectAdapter()
    /**
     * Set from the size of the latest subject list; it caps the selection and is the denominator
     * in the added-count label.
     */
    var subjectCount = 0
    /**
     * Grade and volume fields are written by updateGradeDisplay; subjectId and subjectName by a
     * subject row click. They feed the book fragments, the more-versions query and its dialog
     * text.
     */
    var gradeId = ""
    var gradeName = ""
    var volumeId = ""
    var volumeName = ""
    var subjectId = ""
    var subjectName = ""
    override fun initData(savedInstanceState: Bundle?) {
        // Registers this activity as the view of the activity-scoped CourseViewModel; the same
        // instance is fetched again for the pay observer below.
        ViewModelProviders.of(this).get(CourseViewModel::class.java).apply {
            iView = this@CourseRecommendActivity
        }
        getViewModel().iView = this
        // The model must be attached before the observers below, since they read LiveData from
        // getViewModel().model.
        getViewModel().model = CourseBookModel()
        // Restores the last saved grade so its subjects can load without opening the grade dialog.
        val grade = PreferenceUtil.getObject("course_grade") as Grade?
        var selectedGrade: Grade? = null
        updateAddedCount(0)
        updateGradeDisplay(grade)

        binding.toolbar.setNavigationOnClickListener { finish() };
        binding.tvGradeSelect.setOnClickListener { onClick(it) }
        binding.tvReset.setOnClickListener { onClick(it) }
        binding.tvMoreBook.setOnClickListener { onClick(it) }
        binding.tvOk.setOnClickListener { onClick(it) }

        //选择年级
        gradeVolumeDialog.listener = object : SelectGradeVolumeDialog.SelectGradeListener {
            override fun onGradeSelected(grade: Grade) {
                selectedGrade = grade
                updateGradeDisplay(grade)
                val gradeId = grade.id
                // Clears the previous selection before requesting the new grade's subjects,
                // because the stored books belong to the old grade's subjects.
                bookDragAdapter.data.clear()
                bookDragAdapter.notifyDataSetChanged()
                getViewModel().getCombinationCourseSubject(gradeId)
            }
        }
        //选择版本
        moreVersionDialog.selectItemListener = object : DialogPopupSelectVersion.OnSelectItemListener {
            override fun onSelectItem(courseIds: String, selectItem: CourseBagBookResponse, position: Int) {
                // Tags the picked version with the subject currently selected in the list.
                addBookToSelection(subjectId, selectItem)
                moreVersionDialog.dismiss()
            }

        }
        //已选课本
        binding.rvSelected.apply {
            layoutManager = LinearLayoutManager(this@CourseRecommendActivity.context, RecyclerView.HORIZONTAL, false)
            adapter = bookDragAdapter
            addItemDecoration(CommonDecoration(0, 10))
        }
        bookDragAdapter.setEmptyView(R.layout.empty_course_added)
        bookDragAdapter.draggableModule.isDragEnabled = true
        bookDragAdapter.draggableModule.isSwipeEnabled = true
        // Only the delete icon inside each row is wired for child clicks; removing a row fires
        // onItemRangeRemoved, which refreshes the count.
        bookDragAdapter.addChildClickViewIds(R.id.iv_delete)
        bookDragAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_delete -> {
                    bookDragAdapter.removeAt(position)
                }
            }
        }
        // Covers every way the selection changes: clear plus notifyDataSetChanged reaches
        // onChanged, addData reaches onItemRangeInserted and removeAt reaches onItemRangeRemoved.
        bookDragAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                updateAddedCount(bookDragAdapter.data.size)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                updateAddedCount(bookDragAdapter.data.size)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                updateAddedCount(bookDragAdapter.data.size)
            }

        })
        //科目
        binding.rvSubject.apply {
            layoutManager = LinearLayoutManager(this@CourseRecommendActivity.context)
            adapter = subjectAdapter
        }
        subjectAdapter.setOnItemClickListener { adapter, view, position ->
            val subject = subjectAdapter.data[position] as CombinationCourseSubject
            subjectId = subject.id.toString()
            subjectName = subject.subjectName.toString()
            // Pages the book pager to the clicked subject so the list row and the page share one
            // index.
            binding.vpBook.currentItem = position
        }
        // Loads subjects for the restored grade right away, with the same clear-then-request order
        // as a fresh grade selection.
        grade?.id?.let { gradeId ->
            bookDragAdapter.data.clear()
            bookDragAdapter.notifyDataSetChanged()
            getViewModel().getCombinationCourseSubject(gradeId)
        }
        //科目列表
        getViewModel().model?.subjects?.observe(this) { cats ->
            subjectCount = cats.size
            // Resets the count label after subjectCount changes.
            updateAddedCount(0)
            subjectAdapter.setList(cats)
            //课本列表
            val fragments = mutableListOf<Fragment>()
            cats.forEach { subject ->
                fragments.add(CourseBookFragment.newInstance(gradeId, volumeId, subject.id ?: ""))
            }
            // ViewPager2 only accepts a positive offscreen limit or its default constant, so 0 is
            // never passed; otherwise every subject page stays alive.
            if (cats.isNotEmpty()) {
                binding.vpBook.offscreenPageLimit = cats.size
            }
            val fragmentAdapter = Viewpager2FragmentAdapter(this, fragments)
            binding.vpBook.adapter = fragmentAdapter
        }
        //选择课本回调
        getViewModel().model?.selectedBook?.observe(this) { selectedBook ->
            addBookToSelection(subjectId, selectedBook)
        }
        //更多版本选择回调
        getViewModel().model?.courseCats?.observe(this) { courseCats ->
            if (courseCats.isNullOrEmpty()) {
                return@observe
            }
            // Joins grade, volume and subject names with no separators.
            val description = "以下是${gradeName}${volumeName}${subjectName}所有课程版本"
            moreVersionDialog.apply {
                courseIds = ""
                subTitle = description
                courseBooks = courseCats.toMutableList()
                sureText = "添加课本"
                title = "更多版本"
            }.show();
        }


        //分页控件
        binding.vpBook.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Clicks the subject name view in the list so the list follows swipes; if that row
                // view is not available, the call is skipped.
                subjectAdapter.getViewByPosition(position, R.id.tv_subject_name)?.callOnClick()
                binding.rvSubject.smoothScrollToPosition(position)
            }
        })

        //支付回调
        ViewModelProviders.of(this).get(CourseViewModel::class.java).pay.observe(this) { orderData ->
            if (orderData != null) {
                startActivityForResult(Intent(context, OrderCreateActivity::class.java)
                        .putExtra("order", orderData), 0)
            }
        }

    }

    /**
     * Each call goes through ViewModelProviders, which hands back the same instance for this
     * activity, so the model set in initData persists.
     */
    override fun getViewModel(): CourseRecommendViewModel {
        return ViewModelProviders.of(this).get(CourseRecommendViewModel::class.java)
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_course_recommend
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.tv_grade_select -> {
                // Only asks for confirmation here; the selection is actually cleared in
                // onGradeSelected after a grade is chosen.
                msgDialog.apply {
                    messageView.text = "切换年级学期将清空所选课本，是否进行切换"
                    setOkButton("确认") {
                        gradeVolumeDialog.showSafely()
                        msgDialog.dismiss()
                    }
                }.show()
            }
            R.id.tv_reset -> {
                resetDialog.apply {
                    messageView.text = "重置将清空所选课本，是否进行重置"
                    setOkButton("确认") {
                        bookDragAdapter.data.clear()
                        bookDragAdapter.notifyDataSetChanged()
                        resetDialog.dismiss()
                    }
                }.show()
            }
            R.id.tv_more_book -> {
                // Uses the current grade, volume and subject ids; the result comes back through
                // the courseCats observer, which opens the version dialog.
                getViewModel().findCombinationCourseCats(gradeId, volumeId, subjectId, "1", "50")
            }
            R.id.tv_ok -> {
                startActivity(Intent(context, RecommendCourseActivity::class.java))
            }
        }
    }

    fun updateAddedCount(count: Int) {
        // With 2 books and subjectCount 5 the label reads 已添加：2/5. At zero, INVISIBLE hides the
        // label and hint but keeps their space, and OK is disabled.
        if (count > 0) {
            binding.tvAddNum.visibility = View.VISIBLE
            binding.tvHint.visibility = View.VISIBLE
            binding.tvAddNum.setText(Html.fromHtml("<font color='#666666'>已添加：</font><font color='#0ccfc9'>${count}</font>" +
                    "<font color='#666666'>/$subjectCount</font>"))
        } else {
            binding.tvAddNum.visibility = View.INVISIBLE
            binding.tvHint.visibility = View.INVISIBLE
        }
        binding.tvOk.isEnabled = count >= 1

    }

    fun updateGradeDisplay(grade: Grade?) {
        gradeId = grade?.id.toString()
        gradeName = grade?.name.toString()
        var volume = ""
        // Takes the selected volume's name and id; if several are flagged, the last one wins. If
        // none is flagged, volumeName becomes empty and volumeId keeps its old value.
        grade?.volumeList?.let { gradeList ->
            gradeList.forEach { bean ->
                if (bean.isSelected) {
                    volume = bean.volumeName
                    volumeId = bean.id
                }
            }
        }
        volumeName = volume
        // A null grade shows only the volume text, which is then empty.
        binding.tvGradeSelect.text = (grade?.name ?: "") + volume
    }

    fun addBookToSelection(subjectId: String, bean: CourseBagBookResponse) {
        // The total cap is checked before the per-subject duplicate check. With subjectCount 3 and
        // three books already added, the cap message shows even for a new subject.
        if (bookDragAdapter.data.size >= subjectCount) {
            ToastUtils.showShortToast("不能再添加了哦")
            return;
        }
        bookDragAdapter.data.forEach {
            if ((it as CourseBagBookResponse?)?.subjectId == subjectId) {
                ToastUtils.showShortToast("每个科目只能添加一本哦")
                return
            }
        }
        // Overwrites the book's subjectId so the duplicate check above can match it later.
        bean.subjectId = subjectId
        bookDragAdapter.addData(bean)
        ToastUtils.showShortToast("添加成功")
        // Advances to the next subject page after a successful add. From page 1 of 3 it moves to
        // page 2; on the last page, 2 + 1 = 3 is not less than 3, so it stays.
        val nextIndex = binding.vpBook.currentItem + 1
        if (nextIndex < subjectCount) {
            binding.vpBook.currentItem = nextIndex
        }
    }

    companion object {
        val defaultIndex = 0
    }
}
