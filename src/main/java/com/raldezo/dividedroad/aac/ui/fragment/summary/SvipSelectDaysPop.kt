/*
 * A bottom popup where the user picks how many days of time to assign to one sub-account: a year
 * from a nine-item grid, a typed day count, or the whole remaining time. onCreate restores any
 * earlier choice stored on the SonAccount and wires listeners that route through clearSelection,
 * so only one of the three choices stays active. The pending choice lives in setYearPosition,
 * setEtDays and setAllDays. On confirm these are turned into a day string, checked against maxDay,
 * written back onto the account, and passed to onActionWhenSelect together with the list position.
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
import com.raldezo.dividedroad.aac.ui.adapter.SelectYearAdapter
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.CourseAssignInfo
import com.raldezo.dividedroad.mvvm.entity.SonAccount

class SvipSelectDaysPop(context: Context,  val account: SonAccount,val position:Int,val courseInfo:CourseAssignInfo?,val allocateTimeCalculateResponse: AllocateTimeCalculateResponse?) :
    BottomPopupView(context) {

    lateinit var rvYears: RecyclerView
    lateinit var ivClose: ImageView
    lateinit var etDays: EditText
    lateinit var iv_correct2: ImageView
    lateinit var cl_all_time: ConstraintLayout
    lateinit var tv_all_time: TextView
    lateinit var tv_account: TextView
    lateinit var tvConfirm: TextView
    lateinit var tv_title_year2: TextView
    lateinit var tv_title_day2: TextView
    /**
     * Called on confirm with the mutated account, the chosen day count as a string, and the
     * position given to the constructor. The default does nothing, so callers must assign it
     * before the popup is shown.
     */
    var onActionWhenSelect: (account:SonAccount,preSetDays:String?,position:Int) -> Unit = { _, _,_ -> Unit }

    lateinit var adapter: SelectYearAdapter
    lateinit var list: MutableList<Option>

    /**
     * Index into list of the selected year option, or null when no year is chosen. The option at
     * index i stands for i+1 years.
     */
    var setYearPosition: Int? = null
    /**
     * Raw text of the days field. It can be an empty string after the field is cleared, so it is
     * checked with TextUtils.isEmpty rather than for null.
     */
    var setEtDays: String? = null
    /**
     * Holds maxDay as a string only while the whole-time box is selected.
     */
    var setAllDays: String? = null

    /**
     * Keeps the three choices (year grid, typed days, whole remaining time) mutually exclusive: 0
     * clears the others when a year is selected, 1 clears them when days are typed, 2 clears year
     * and days and sets setAllDays to maxDay while the whole-time box is selected.
     */
    fun clearSelection(executeType: Int) {
        when (executeType) {
            0 -> {
                for (option in list) {
                    if (option.isSelect) {
                        etDays.setText("")
                        setAllDays = null
                        cl_all_time.isSelected = false
                        iv_correct2.visibility = View.GONE
                    }
                }
            }
            1 -> {
                if (!TextUtils.isEmpty(etDays.text)) {
                    for (option in list) {
                        option.isSelect = false
                    }
                    adapter.notifyDataSetChanged()
                    setYearPosition = null
                    setAllDays = null

                    cl_all_time.isSelected = false
                    iv_correct2.visibility = View.GONE
                }
            }
            2 -> {
                for (option in list) {
                    option.isSelect = false
                }
                adapter.notifyDataSetChanged()
                setYearPosition = null
                etDays.setText("")
                // Set to maxDay while the whole-time box is selected, cleared when it is unselected.
                setAllDays = if (cl_all_time.isSelected) allocateTimeCalculateResponse?.maxDay?.toString() else null
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_svip_select_days
    }

    // The adapter's data setter is internal to the adapter library.
    @Suppress("INVISIBLE_SETTER")
    override fun onCreate() {
        super.onCreate()
        rvYears = findViewById(R.id.rv_years)
        ivClose = findViewById(R.id.iv_close)
        etDays = findViewById(R.id.et_days)
        iv_correct2 = findViewById(R.id.iv_correct2)
        cl_all_time = findViewById(R.id.cl_all_time)
        tv_all_time = findViewById(R.id.tv_all_time)
        tv_account = findViewById(R.id.tv_account)
        tvConfirm = findViewById(R.id.tv_confirm)
        tv_title_year2 = findViewById(R.id.tv_title_year2)
        tv_title_day2 = findViewById(R.id.tv_title_day2)

        tv_account.text = Html.fromHtml(account.nickname+ "<font color= '#999999'>(${account.account})</font>")
        tv_title_year2.text =Html.fromHtml("当前最多可分配<font color= '#333333'>${allocateTimeCalculateResponse?.maxYear}</font>年")
        tv_title_day2.text =Html.fromHtml("当前最多可分配<font color= '#333333'>${allocateTimeCalculateResponse?.maxDay}</font>天")
        tv_all_time.setText(allocateTimeCalculateResponse?.remainTime)
        ivClose.setOnClickListener {
            dismiss()
        }

        // Three columns give a 3x3 grid for the nine year options.
        rvYears.layoutManager = GridLayoutManager(getContext(), 3)
        rvYears.addItemDecoration(CommonDecoration(12, 12))
        adapter = SelectYearAdapter()
        list = ArrayList()
        list.add(Option("1年"))
        list.add(Option("2年"))
        list.add(Option("3年"))
        list.add(Option("4年"))
        list.add(Option("5年"))
        list.add(Option("6年"))
        list.add(Option("7年"))
        list.add(Option("8年"))
        list.add(Option("9年"))

        // An option is enabled only while its index is below maxYear. For example, maxYear 3
        // enables 1 to 3 years. A null response or a null maxYear disables every option.
        for (index in list.indices) {
            list[index].isEnabled = if (allocateTimeCalculateResponse?.maxYear != null) index < allocateTimeCalculateResponse.maxYear!! else false
        }

        // The stored position indexes straight into the nine-item list. clearSelection(0) then
        // runs before the TextWatcher is attached, so clearing the field here does not reach
        // setEtDays.
        if (null != account.preSetYearPosition) {
            setYearPosition = account.preSetYearPosition
            list[setYearPosition!!].isSelect = true
            clearSelection(0)
        }
        setEtDays = account.preSetEtDays
        // Restoring typed days goes through clearSelection(1), which drops any restored year. The
        // text is set before the watcher exists, so the watcher does not fire for it.
        if (!TextUtils.isEmpty(setEtDays)) {
            etDays.setText(setEtDays)
            clearSelection(1)
        }

        setAllDays= account.preSetAllDays
        // Restoring the whole-time choice runs last, and clearSelection(2) clears both the year
        // and the days restored above.
        if (!TextUtils.isEmpty(setAllDays)) {
            cl_all_time.isSelected = true
            tv_all_time.isSelected = true
            iv_correct2.visibility = View.VISIBLE
            clearSelection(2)
        }

        // Tapping the selected option unselects it. Tapping any other option makes it the single
        // selection. clearSelection(0) then clears the days field and the whole-time box.
        adapter.setOnItemClickListener { adapter, view, i ->
            val option = list[i]
            if (option.isSelect) {
                option.isSelect = false
                setYearPosition = null
            } else {
                for (option1 in list) {
                    option1.isSelect = false
                }
                option.isSelect = true
                setYearPosition = i
            }
            adapter.notifyDataSetChanged()
            SoftKeyBoardUtils.hideKeyboard(etDays, BaseApplication.appContext)
            clearSelection(0)
        }
        adapter.data = list
        rvYears.adapter = adapter
        // Added after the restore steps above, so it only reacts to later edits. Calls to
        // etDays.setText("") from clearSelection(0) and clearSelection(2) also land here, which
        // sets setEtDays to an empty string. clearSelection(1) then does nothing because the text
        // is empty.
        etDays.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                etDays.setSelected(!TextUtils.isEmpty(s))
                setEtDays = s?.toString()
                clearSelection(1)
            }
        })
        cl_all_time.setOnClickListener {
            // The toggle must come before clearSelection(2), because that call reads
            // cl_all_time.isSelected to decide whether setAllDays becomes maxDay or null.
            cl_all_time.isSelected = !cl_all_time.isSelected
            tv_all_time.isSelected = cl_all_time.isSelected
            if (cl_all_time.isSelected()) {
                iv_correct2.setVisibility(View.VISIBLE)
            } else {
                iv_correct2.setVisibility(View.GONE)
            }
            SoftKeyBoardUtils.hideKeyboard(etDays, BaseApplication.appContext)
            clearSelection(2)
        }
        tvConfirm.setOnClickListener {
            // A year takes priority over typed days and converts at 365 days per year. For
            // example, position 2 gives (2+1)*365 = 1095. The whole-time value is used only when
            // this result is null or empty.
            var preDays = if (null==setYearPosition) setEtDays else ((setYearPosition!! +1)*365).toString()
            if (TextUtils.isEmpty(preDays)) {
                preDays = setAllDays
            }
            // Nothing is chosen, so confirm does nothing and the popup stays open.
            if (TextUtils.isEmpty(preDays)) {
                return@setOnClickListener
            }
            // A value above maxDay shows a toast and keeps the popup open. For example, 1095
            // against a maxDay of 800 is rejected.
            if (preDays!!.toInt()>allocateTimeCalculateResponse!!.maxDay!!){
                ToastUtils.showShortToast("超出可分配有效时长")
                return@setOnClickListener
            }
            // apply returns the same account instance, so the choice is stored on the caller's
            // object and restored the next time a popup is built for it. allocateType is set to 0
            // for this day-based choice.
            val sonAccount = account.apply {
                preSetYearPosition= setYearPosition
                preSetEtDays= setEtDays
                preSetAllDays= setAllDays
                this.preSetDays= preDays
                this.allocateType = 0
            }
            onActionWhenSelect.invoke(sonAccount,preDays,position)
            dismiss()
        }

    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        // Hides the keyboard before the popup's own dismiss handling, so it does not stay open
        // after the popup closes.
        SoftKeyBoardUtils.hideKeyboard(etDays, BaseApplication.appContext)
        super.onDismiss()
    }
}
