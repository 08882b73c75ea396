/*
 * Bottom popup for choosing a duration in one of three mutually exclusive ways (a year option from
 * 1 to 9, a typed day count, or all remaining time) and the son accounts that share it. It then
 * splits the days evenly across the accounts on confirm. The fields setYearPosition, setEtDays and
 * setAllDays hold the chosen duration, and the isSelect flags on the year options and on the son
 * accounts hold the rest of the selection. clearConflictingSelections keeps only one duration
 * source active and ends by calling updateConfirmState. onCreate restores earlier choices from
 * courseInfo, and confirm writes them back before calling onActionWhenSelect and dismissing.
 */
package com.raldezo.dividedroad.aac.ui.fragment.summary

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.utils.SoftKeyBoardUtils
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.Option
import com.raldezo.dividedroad.aac.model.response.AllocateTimeCalculateResponse
import com.raldezo.dividedroad.aac.ui.adapter.SelectSonAdapter
import com.raldezo.dividedroad.aac.ui.adapter.SelectYearAdapter
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.CourseAssignInfo
import com.raldezo.dividedroad.mvvm.entity.SonAccount

/**
 * courseInfo supplies the son accounts and the preset choices, and allocateTimeCalculateResponse
 * supplies maxYear, maxDay and remainTime; both may be null.
 */
class SvipSelectDaysAveragePop(
    context: Context,
    val courseInfo: CourseAssignInfo?,
    val allocateTimeCalculateResponse: AllocateTimeCalculateResponse?
) : BottomPopupView(context) {
    lateinit var rvYears: RecyclerView
    lateinit var rv_son: RecyclerView
    lateinit var ivClose: ImageView
    lateinit var etDays: EditText
    lateinit var iv_correct2: ImageView
    lateinit var cl_all_time: ConstraintLayout
    lateinit var tv_all_time: TextView
    lateinit var tvConfirm: TextView
    lateinit var tv_title_year2: TextView
    lateinit var tv_title_day2: TextView
    lateinit var adapter: SelectYearAdapter
    /**
     * Shows the son accounts in a three-column grid.
     */
    var selectSonAdapter: SelectSonAdapter = SelectSonAdapter()
    lateinit var list: MutableList<Option>
    /**
     * Zero-based index into list, so position 0 means one year.
     */
    var setYearPosition: Int? = null
    /**
     * Raw text of the day field; it can be an empty string after the field is cleared.
     */
    var setEtDays: String? = null
    /**
     * String form of the all-time day count, taken from maxDay.
     */
    var setAllDays: String? = null
    var onActionWhenSelect: () -> Unit = {}
    /**
     * Rebuilt by updateConfirmState; confirm divides the days by its size.
     */
    var selectSonList: MutableList<SonAccount> = mutableListOf()

    fun updateConfirmState() {
        // Confirm stays disabled while no duration source is set; in that case selectSonList is
        // left as it was.
        if (setYearPosition == null && TextUtils.isEmpty(etDays.text) && !cl_all_time.isSelected) {
            tvConfirm.isEnabled = false
            return
        }
        selectSonList.clear()
        courseInfo?.sonList?.forEach {
            if (it.isSelect) {
                selectSonList.add(it)
            }
        }
        // At least two accounts must be selected, so the division on confirm never runs with a
        // size of zero once the button is enabled.
        tvConfirm.isEnabled = selectSonList.size >= 2
    }

    fun clearConflictingSelections(
        type: Int
    ) {
        when (type) {
            0 -> {
                // 选年:清空天数、全部时间
                list.forEach {
                    // Only clears the other sources when a year is actually selected, so
                    // deselecting a year leaves the typed days and all-time choice untouched.
                    if (it.isSelect) {
                        // Once the watcher is registered, this fires it, which sets setEtDays to
                        // an empty string.
                        etDays.setText("")
                        setAllDays = null
                        cl_all_time.isSelected = false
                        iv_correct2.visibility = View.GONE
                    }
                }
            }

            1 -> {
                // 选天数:清空年份、全部时间
                if (!TextUtils.isEmpty(etDays.text)) {
                    list.forEach { it.isSelect = false }
                    adapter.notifyDataSetChanged()
                    setYearPosition = null
                    setAllDays = null
                    cl_all_time.isSelected = false
                    iv_correct2.visibility = View.GONE
                }
            }

            2 -> {
                // 全部时间:清空年份和天数
                list.forEach { it.isSelect = false }
                adapter.notifyDataSetChanged()
                setYearPosition = null
                etDays.setText("")
                // All time uses the whole maxDay as its day count.
                setAllDays = allocateTimeCalculateResponse?.maxDay?.toString()
            }
        }
        updateConfirmState()
    }

    override fun onCreate() {
        super.onCreate()
        rvYears = findViewById(R.id.rv_years)
        rv_son = findViewById(R.id.rv_son)
        ivClose = findViewById(R.id.iv_close)
        etDays = findViewById(R.id.et_days)
        iv_correct2 = findViewById(R.id.iv_correct2)
        cl_all_time = findViewById(R.id.cl_all_time)
        tv_all_time = findViewById(R.id.tv_all_time)
        tvConfirm = findViewById(R.id.tv_confirm)
        tv_title_year2 = findViewById(R.id.tv_title_year2)
        tv_title_day2 = findViewById(R.id.tv_title_day2)
        tv_title_year2.text = Html.fromHtml(
            "当前最多可分配<font color= '#333333'>${allocateTimeCalculateResponse?.maxYear}</font>年"
        )
        tv_title_day2.text = Html.fromHtml(
            "当前最多可分配<font color= '#333333'>${allocateTimeCalculateResponse?.maxDay}</font>天"
        )
        tv_all_time.text = allocateTimeCalculateResponse?.remainTime
        ivClose.setOnClickListener {
            dismiss()
        }
        rv_son.layoutManager = GridLayoutManager(context, 3)
        rv_son.addItemDecoration(CommonDecoration(12, 12))
        selectSonAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as SonAccount
            item.isSelect = !item.isSelect
            adapter.notifyDataSetChanged()
            SoftKeyBoardUtils.hideKeyboard(etDays, BaseApplication.appContext)
            updateConfirmState()
        }
        selectSonAdapter.setList(courseInfo?.sonList)
        rv_son.adapter = selectSonAdapter
        rvYears.layoutManager = GridLayoutManager(context, 3)
        rvYears.addItemDecoration(CommonDecoration(12, 12))
        adapter = SelectYearAdapter()
        list = mutableListOf()
        list.add(Option("1年"))
        list.add(Option("2年"))
        list.add(Option("3年"))
        list.add(Option("4年"))
        list.add(Option("5年"))
        list.add(Option("6年"))
        list.add(Option("7年"))
        list.add(Option("8年"))
        list.add(Option("9年"))
        // Options past maxYear are disabled, e.g. maxYear 3 enables only indexes 0 to 2 (1 to 3
        // years); a null maxYear disables all nine.
        list.forEachIndexed { index, option ->
            option.isEnabled = index < (allocateTimeCalculateResponse?.maxYear ?: 0)
        }
        if (courseInfo?.preSetYearPosition != null) {
            setYearPosition = courseInfo.preSetYearPosition
            list[courseInfo.preSetYearPosition!!].isSelect = true
            clearConflictingSelections(0)
        }
        setEtDays = courseInfo?.preSetEtDays
        // Restores preset days only if they fit within maxDay; otherwise the field stays empty but
        // setEtDays keeps the preset string. toInt throws on non-numeric text.
        if (!TextUtils.isEmpty(setEtDays)) {
            if (allocateTimeCalculateResponse?.maxDay != null &&
                setEtDays!!.toInt() <= allocateTimeCalculateResponse.maxDay!!
            ) {
                etDays.setText(setEtDays)
            }
            clearConflictingSelections(1)
        }
        // Restoring all time runs last, so it overrides any restored year or days.
        setAllDays =  courseInfo?.preSetAllDays
        if (!TextUtils.isEmpty(setAllDays)) {
            cl_all_time.isSelected = true
            tv_all_time.isSelected = true
            iv_correct2.visibility = View.VISIBLE
            clearConflictingSelections(2)
        }
        // Tapping the selected year deselects it; tapping another one makes it the only selected
        // year.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = list[position]
            if (item.isSelect) {
                item.isSelect = false
                setYearPosition = null
            } else {
                list.forEach { it.isSelect = false }
                item.isSelect = true
                setYearPosition = position
            }
            adapter.notifyDataSetChanged()
            SoftKeyBoardUtils.hideKeyboard(etDays, BaseApplication.appContext)
            clearConflictingSelections(0)
        }
        // the adapter's data setter is internal to the library
        @Suppress("INVISIBLE_SETTER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        adapter.data = list
        rvYears.adapter = adapter

        // Registered after the preset restore, so the setText calls made during restore do not
        // reach this watcher.
        etDays.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                etDays.isSelected = !TextUtils.isEmpty(editable)
                setEtDays = editable?.toString()
                clearConflictingSelections(1)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        // Toggles all time and mirrors the state on its label and check icon.
        cl_all_time.setOnClickListener {
            cl_all_time.isSelected = !cl_all_time.isSelected
            tv_all_time.isSelected = cl_all_time.isSelected
            if (cl_all_time.isSelected) iv_correct2.visibility = View.VISIBLE
            else iv_correct2.visibility = View.GONE
                SoftKeyBoardUtils.hideKeyboard(etDays, BaseApplication.appContext)
                clearConflictingSelections(2)
        }
        tvConfirm.setOnClickListener {
            // 校验有效时长
            var days = if (setYearPosition != null) {
                // 转年为天
                ((setYearPosition!! + 1) * 365).toString()
            } else setEtDays
            if (TextUtils.isEmpty(days)) days = setAllDays
            // Too many days keeps the popup open with a toast and changes nothing.
            if (days!!.toInt() > allocateTimeCalculateResponse?.maxDay!!) {
                ToastUtils.showShortToast("超出可分配有效时长")
                return@setOnClickListener
            }

            if (!TextUtils.isEmpty(days)) {
                // 平均时长的计算
                val averageDays = days.toInt() / selectSonList.size
                val remainDays = days.toInt() - selectSonList.size * averageDays
                val itr = selectSonList.iterator()
                var index = 0
                while (itr.hasNext()) {
                    val account = itr.next()
                    account.allocateType = 1
                    // Days are added to each account's existing preSetDays, so confirming again
                    // stacks on top of the earlier split.
                    val oldDays = if (TextUtils.isEmpty(account.preSetDays)) 0 else account.preSetDays!!.toInt()
                    if (index == selectSonList.size - 1) {
                        // 最后一个老哥承包余数
                        account.preSetDays = (remainDays + averageDays + oldDays).toString()
                    } else {
                        account.preSetDays = (averageDays + oldDays).toString()
                    }
                    index += 1
                }
            }
            // Saving the choices lets the next popup built with the same courseInfo restore them
            // in onCreate.
            courseInfo?.apply {
                preSetYearPosition = setYearPosition
                preSetEtDays = setEtDays
                preSetAllDays = setAllDays
            }
            // Runs before dismiss, while the accounts already hold their new preSetDays.
            onActionWhenSelect()
            dismiss()
        }
    }

    override fun onDismiss() {
        // Hides the keyboard so it does not stay open after the popup closes.
        SoftKeyBoardUtils.hideKeyboard(etDays, BaseApplication.appContext)
        super.onDismiss()
    }

    override fun onShow() {
        super.onShow()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_svip_select_days_average
    }
}
