/*
 * Screen for adding, viewing and editing one learning reminder. It reads an optional REMIND_ID;
 * without one it opens the edit form to add, and with one it loads the detail through the view
 * model and fills both the read-only views and the form. Text watchers on the five inputs call
 * updateAgreeButton, so confirm is enabled only when all five are filled. Confirming saves through
 * the view model and, if today lies in the start–end date range, schedules an alarm keyed by the
 * saved id's hash. Deleting cancels the alarm built from the same hash.
 */
package com.raldezo.dividedroad.mvvm.ui.learning

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.calendar.SelectReminderDateDialog
import com.raldezo.dividedroad.aac.ui.fragment.calendar.SelectReminderDialog
import com.raldezo.dividedroad.aac.ui.fragment.calendar.SelectReminderTimeDialog
import com.raldezo.dividedroad.databinding.ActivityRemindDetailBinding
import com.raldezo.dividedroad.mvvm.entity.CourseListResponse
import com.raldezo.dividedroad.mvvm.entity.RemindEntity
import com.raldezo.dividedroad.mvvm.utils.AlarmUtils
import com.raldezo.dividedroad.receiver.RemindReceiver
import com.tbruyelle.rxpermissions2.RxPermissions
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RemindDetailActivity : BaseActivity<RemindCalendarViewModel, ActivityRemindDetailBinding>() {

    /**
     * Last detail emitted by remindDetail; stays null in add mode and is passed to save and delete
     * as the existing record.
     */
    private var remindEntity: RemindEntity? = null

    /**
     * Null means adding; it is replaced by the loaded remind.id, and its hash, masked to be
     * non-negative, is the alarm request code.
     */
    private var remindId: String? = null

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_remind_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.setView(this)

        remindId = intent.getStringExtra("REMIND_ID")
        // Runs after remindId is read, because setEditMode also picks the confirm label from
        // remindId.
        setEditMode(remindId == null)

        binding.toolbar.setNavigationOnClickListener { v: View? ->
            finish()
        }

        if (remindId != null) {
            viewModel.getLearnRemindDetail(remindId!!)
        }

        // Fills the read-only views and the edit fields together, so switching to edit mode shows
        // the current values. tvRemind.tag keeps the raw tip string that tv_agree reads back; tip
        // "30" shows 提前30分钟 and "0" shows 开始时.
        viewModel.remindDetail.observe(this, Observer { o ->
            val remind = o as RemindEntity
            remindEntity = remind

            remindId = remind.id
            binding.tvLearnCourse.setText(remind.content)
            binding.tvRemindTitle.text = remind.content
            binding.tvLearnTime.setText(remind.learnTime)
            binding.tvLearnTime2.text = remind.learnTime
            binding.tvStartTime.setText(remind.startTime)
            binding.tvEndTime.setText(remind.endTime)
            binding.tvTimeDuration.text = "${remind.startTime}-${remind.endTime}"
            binding.tvRemind.tag = remind.tip
            binding.tvRemind.setText(if(remind.tip == "0") "开始时" else "提前${remind.tip}分钟")
            binding.tvRemind2.text = if (remind.tip == "0") "开始时" else "提前${remind.tip}分钟"
        })

        // The setText calls in the observer above also fire these watchers, so a loaded reminder
        // enables the confirm button without any typing.
        binding.tvLearnCourse.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateAgreeButton(this@RemindDetailActivity)
            }
        })
        binding.tvLearnTime.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateAgreeButton(this@RemindDetailActivity)
            }
        })
        binding.tvStartTime.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateAgreeButton(this@RemindDetailActivity)
            }
        })
        binding.tvEndTime.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateAgreeButton(this@RemindDetailActivity)
            }
        })
        binding.tvRemind.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateAgreeButton(this@RemindDetailActivity)
            }
        })
    }

    /**
     * Scoped to this activity through ViewModelProviders, so the same instance survives
     * configuration changes.
     */
    override fun getViewModel(): RemindCalendarViewModel {
        return ViewModelProviders.of(this).get(RemindCalendarViewModel::class.java)
    }

    /**
     * The layout draws under the status bar; subView is padded as the title bar, and dark status
     * icons are requested.
     */
    override fun initBar() {
        val bar = ImmersionBar.with(this)
        bar.fitsSystemWindows(false)
        bar.titleBar(binding.subView)
        bar.statusBarDarkFont(true, 0.2f)
        bar.init()
    }

    /**
     * The label follows remindId, not isEdit, so editing an existing reminder shows 确认修改 and a new
     * one shows 确认添加.
     */
    fun setEditMode(isEdit: Boolean) {
        if (isEdit) {
            binding.clAdd.visibility = View.VISIBLE
            binding.clShow.visibility = View.GONE
            binding.groupEditBtn.visibility = View.GONE
            binding.tvAgree.visibility = View.VISIBLE
        } else {
            binding.clAdd.visibility = View.GONE
            binding.clShow.visibility = View.VISIBLE
            binding.groupEditBtn.visibility = View.VISIBLE
            binding.tvAgree.visibility = View.GONE
        }
        if (remindId == null) {
            binding.tvAgree.text = "确认添加"
        } else {
            binding.tvAgree.text = "确认修改"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 666666 matches the course-selector launch in onViewClicked. The chosen CourseBagInfo is
        // kept in the tag, where tv_agree reads its courseId; missing data clears both the tag and
        // the text.
        if (requestCode == 666666 && resultCode == Activity.RESULT_OK) {
            val courseItem = data?.getSerializableExtra("courseItem") as? CourseListResponse.CourseBagInfo?
            binding.tvLearnCourse.tag = courseItem
            binding.tvLearnCourse.setText(courseItem?.title)
        }
    }

    fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.fl_learn_course, R.id.tv_learn_course -> {
                startActivityForResult(
                    Intent(this, RemindCourseSelectorActivity::class.java),
                    666666
                )
            }
            R.id.fl_learn_time, R.id.tv_learn_time -> {
                // The dialog callback writes the chosen time text, which fires the watcher that
                // re-checks the confirm button.
                SelectReminderTimeDialog(this) {
                    binding.tvLearnTime.setText(it)
                }.showSafely()
            }
            R.id.fl_start_time,
            R.id.tv_start_time -> {
                // Start and end use the same date dialog; tv_agree later parses these texts as
                // yyyy/MM/dd.
                SelectReminderDateDialog(this) {
                    binding.tvStartTime.setText(it)
                }.showSafely()
            }
            R.id.fl_end_time, R.id.tv_end_time -> {
                SelectReminderDateDialog(this) {
                    binding.tvEndTime.setText(it)
                }.showSafely()
            }
            R.id.fl_remind, R.id.tv_remind -> {
                SelectReminderDialog(this@RemindDetailActivity) {
                    // The dialog returns a step index and each step is ten minutes; index 3 stores
                    // tag "30" and label 提前30分钟, while 0 stores "0" and 开始时.
                    binding.tvRemind.tag = (it * 10).toString()
                    binding.tvRemind.setText(if (it == 0) "开始时" else "提前${it * 10}分钟")
                }.showSafely()
            }
            R.id.tv_delete -> {
                // An empty string is passed when no id exists. After deletion, the callback
                // cancels the alarm.
                viewModel.deleteLearnRemind(remindEntity, remindId ?: "") {
                    // 取消该提醒对应的闹钟
                    val requestCode = (remindId?.hashCode()?:0).and(Integer.MAX_VALUE)
                    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    val intent = Intent(context, RemindReceiver::class.java)
                    val pendingIntent = PendingIntent.getBroadcast(
                        context,
                        requestCode,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    // AlarmManager cancels only alarms whose PendingIntent matches this one,
                    // meaning the same receiver intent and request code.
                    alarmManager.cancel(pendingIntent)
                }
            }
            R.id.tv_edit -> {
                setEditMode(true)
            }
            R.id.tv_agree -> {
                // The course id comes from the tag set in onActivityResult, so a typed course name
                // alone gives a null courseId; a never-chosen tip leaves entity.tip null.
                val courseItem = binding.tvLearnCourse.tag as? CourseListResponse.CourseBagInfo?
                val entity = RemindEntity()
                entity.id = remindId
                entity.courseId = courseItem?.courseId
                entity.content = binding.tvLearnCourse.text.toString()
                entity.startTime = binding.tvStartTime.text.toString()
                entity.endTime = binding.tvEndTime.text.toString()
                entity.learnTime = binding.tvLearnTime.text.toString()
                entity.tip = binding.tvRemind.tag as? String

                // Wrapped in a lambda so the exact-alarm permission check below can decide whether
                // saving runs at all.
                val confirmFun = {
                    viewModel.saveLearnRemind(remindEntity, entity) { id ->
                        val now = System.currentTimeMillis()
                        // Both stay 0 if parsing fails, which makes the range below empty, so no
                        // alarm is scheduled.
                        var start = 0L
                        var end = 0L
                        val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.CHINA)
                        try {
                            // A parsed date is midnight local time on that day.
                            start = dateFormat.parse(entity.startTime).time
                            val endDate = dateFormat.parse(entity.endTime)
                            // 获取到这个日期的23点59分59秒
                            val calendar = Calendar.getInstance()
                            calendar.time = endDate
                            calendar[Calendar.HOUR_OF_DAY] = 23
                            calendar[Calendar.MINUTE] = 59
                            calendar[Calendar.SECOND] = 59
                            calendar[Calendar.MILLISECOND] = 999
                            end = calendar.time.time
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The range is half-open: now equal to start is included and the instant
                        // end is excluded.
                        if (now in start until end) {
                            // Refetches the saved record by id and copies courseInfo.courseId into
                            // courseId before bundling it under REMIND_ENTITY for the alarm.
                            viewModel.getLearnRemindDetail(id) {
                                val bundle = Bundle().apply {
                                    it?.apply {
                                        it.courseId = it.courseInfo?.courseId
                                    }
                                    putSerializable("REMIND_ENTITY", it)
                                }
                                val alarmUtils = AlarmUtils
                                // Receives the learn time text, the tip in minutes parsed from the
                                // tag (0 when null), and the masked id hash as request code.
                                alarmUtils.scheduleReminder(
                                    context,
                                    "${entity.learnTime}",
                                    entity.tip?.toInt()?:0,
                                    id.hashCode().and(Integer.MAX_VALUE),
                                    bundle
                                )
                            }
                        }
                    }
                }
                // Only for SDK levels above TIRAMISU. A null AlarmManager counts as lacking
                // permission, and confirmFun is not run then, so the user must confirm again after
                // granting.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    val alarmManager =
                        context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
                    if (alarmManager?.canScheduleExactAlarms() != true) {
                        // 没有精确闹钟权限时先提示，再跳转到系统授权页面
                        ToastUtils.showShortToast("设置提醒要先授予权限哦")
                        // The one-second delay lets the toast show before the settings page opens.
                        Handler().postDelayed({
                            startActivity(
                                Intent(
                                    Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                                    Uri.parse("package:$packageName")
                                )
                            )
                        }, 1000)
                    } else confirmFun.invoke()
                } else confirmFun.invoke()
            }
            else -> {}
        }
    }

    companion object {

        /**
         * Reads tvRemind's text rather than its tag. Any single blank field disables confirm.
         */
        fun updateAgreeButton(detailActivity: RemindDetailActivity){
            val courseFinished = detailActivity.binding.tvLearnCourse.text.isNotBlank()
            val timeFinished = detailActivity.binding.tvLearnTime.text.isNotBlank()
            val startTimeFinished = detailActivity.binding.tvStartTime.text.isNotBlank()
            val endTimeFinished = detailActivity.binding.tvEndTime.text.isNotBlank()
            val remindFinished = detailActivity.binding.tvRemind.text.isNotBlank()
            val isEdit =
                courseFinished && timeFinished && startTimeFinished && endTimeFinished && remindFinished
            detailActivity.binding.tvAgree.isEnabled = isEdit
        }

    }

    init {
        RxPermissions(this)
    }
}
