/*
 * Shows a study-plan screen: a pull-to-refresh statistics list whose header combines study data,
 * totals, today's reminder count and the check-in state, and routes clicks to other screens, photo
 * capture and picking, and a share dialog. initData attaches LiveData observers to
 * StudyViewModel's model, and each observer passes the latest of the four values to refreshHeader,
 * so the header fills only once all of them have arrived. Pull-to-refresh, onResume, the
 * visibility hint, SharedEvent and a sub-account switch all start the same four StudyViewModel
 * requests keyed by the model's userId. The photo flows store a path in the model before or after
 * launching another activity, and onActivityResult hands it to updatePhoto. A Timer calls
 * studyViewModel.time() each second while the fragment is resumed, and onDestroy cancels it and
 * unregisters from EventBus.
 */
package com.raldezo.dividedroad.aac.ui.fragment.course

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.raldezo.base.aac.ui.fragment.SelectFragment
import com.raldezo.base.aac.viewmodel.SelectModel
import com.raldezo.base.aac.viewmodel.SelectViewModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.base.StringModel
import com.raldezo.base.utils.AppUtil
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.FileUtils
import com.raldezo.base.utils.ToastUtils
import com.raldezo.base.utils.WindowDensity
import com.raldezo.base.utils.device.OSUtils
import com.raldezo.base.wiget.PopupWindows
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.CourseRecordResponse
import com.raldezo.dividedroad.aac.model.response.StatisticsResponse
import com.raldezo.dividedroad.aac.model.response.StudyResponse
import com.raldezo.dividedroad.aac.ui.activity.course.CalendarActivity
import com.raldezo.dividedroad.aac.ui.activity.course.CourseStartActivity
import com.raldezo.dividedroad.aac.ui.activity.course.CourseSumActivity
import com.raldezo.dividedroad.aac.ui.activity.course.FaultActivity
import com.raldezo.dividedroad.aac.ui.activity.course.PaperActivity
import com.raldezo.dividedroad.aac.ui.activity.course.TrainActivity
import com.raldezo.dividedroad.aac.ui.activity.user.SubMainAccountActivity
import com.raldezo.dividedroad.aac.ui.activity.web.H5Activity
import com.raldezo.dividedroad.aac.ui.adapter.StatisticsAdapter
import com.raldezo.dividedroad.aac.ui.training.PrizeDialog
import com.raldezo.dividedroad.aac.ui.training.SharedDialog
import com.raldezo.dividedroad.aac.ui.training.UploadScreenshotRecordActivity
import com.raldezo.dividedroad.aac.viewmodel.FindSharePunchClock
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.aac.viewmodel.PrizeModel
import com.raldezo.dividedroad.aac.viewmodel.PrizeViewMoel
import com.raldezo.dividedroad.aac.viewmodel.StudyCountModel
import com.raldezo.dividedroad.aac.viewmodel.StudyModel
import com.raldezo.dividedroad.aac.viewmodel.StudyViewModel
import com.raldezo.dividedroad.databinding.FragmentCoursePlanLayoutBinding
import com.raldezo.dividedroad.databinding.HeadPlanLayoutBinding
import com.raldezo.dividedroad.event.SharedEvent
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity
import com.raldezo.dividedroad.utils.DbManager
import com.raldezo.dividedroad.utils.GlideEngine
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.observers.DefaultObserver

import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.koin.android.ext.android.get
import org.koin.core.context.GlobalContext

class CoursePlanFragment : BaseFragment<FragmentCoursePlanLayoutBinding>(), PageScreenAutoTracker {

    /**
     * Permissions asked for before the gallery and picker flows: on API 33 and above only
     * READ_MEDIA_IMAGES, below that both storage permissions. The list is built once, on first
     * use, and spread into the RxPermissions requests.
     */
    val permissionList by lazy {
        mutableListOf<String>().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                add(Manifest.permission.READ_EXTERNAL_STORAGE)
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }
    var sharedDialog: SharedDialog? = null
    var rxPermissions: RxPermissions? = null
    var popupWindow: PopupWindow? = null
    /**
     * Scoped to the host activity, so this model and its prizeData LiveData are shared with
     * anything else in that activity using the same ViewModel. The getter looks the ViewModel up
     * on every access, but the provider returns the same instance each time, so the model set in
     * initData is kept.
     */
    val prizeViewModel: PrizeViewMoel
        get() = ViewModelProviders.of(requireActivity()).get(PrizeViewMoel::class.java)
    var prizeDialog: PrizeDialog? = null
    /**
     * Scoped to this fragment; each access repeats the lookup but yields one instance for the
     * fragment's lifetime, which is why the model assigned in initData is still there in click
     * handlers and results.
     */
    val studyViewModel: StudyViewModel
        get() = ViewModelProviders.of(this).get(StudyViewModel::class.java)

    /**
     * Counts the reminders in the local DAO whose period overlaps today and posts them into count,
     * which fires the count observer and a header refresh. Called from initData and after every
     * activity result that reaches the RESULT_OK check.
     */
    fun loadTodayRemindCount() {
        // Builds today's bounds from the current local time. With a local time of 14:20, endTime
        // is today at 23:59:59.999 and startTime is today at 00:00:00.000.
        val t = Calendar.getInstance()
        t.time = Date()
        t[Calendar.HOUR_OF_DAY] = 23
        t[Calendar.MINUTE] = 59
        t[Calendar.SECOND] = 59
        t[Calendar.MILLISECOND] = 999
        val endTime = t.timeInMillis
        t[Calendar.HOUR_OF_DAY] = 0
        t[Calendar.MINUTE] = 0
        t[Calendar.SECOND] = 0
        t[Calendar.MILLISECOND] = 0
        val startTime = t.timeInMillis
        // Overlap test: a reminder matches when it starts no later than the end of today and ends
        // no earlier than its start. The positional arguments below bind endTime first, then
        // startTime. A reminder from yesterday 20:00 to today 01:00 matches; one that ended
        // yesterday at 23:00 does not.
        val where = "where START_TIME <= ?" +
                " and " +
                "END_TIME >= ?"
        val session = DbManager.getDaoSession()
        val remindList =
            session.remindBeanDao.queryRaw(where, endTime.toString(), startTime.toString())
        // setValue must run on the main thread. If the model is still null, nothing is posted and
        // the header keeps its old count.
        studyViewModel.model?.count?.setValue(StudyCountModel(remindList))
    }

    /**
     * Header view inflated once with no parent and handed to the statistics list as its header. It
     * is inflated from activity on first access, so that access must come while the fragment is
     * attached.
     */
    val headBinding: HeadPlanLayoutBinding by lazy {
        DataBindingUtil.inflate<HeadPlanLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.head_plan_layout,
            null,
            false
        )!!
    }

    /**
     * Any of the four observers may fire first, so this returns without touching the header until
     * every value is non-null; each later call rebinds all four values, the label, colours and
     * listener.
     */
    fun refreshHeader(
        studyResponse: StudyResponse?,
        student: StatisticsResponse?,
        countModel: StudyCountModel?,
        findSharePunchClock: FindSharePunchClock?,
    ) {

        if (studyResponse == null
            || student == null
            || countModel == null
            || findSharePunchClock == null
        ) {
            return
        }

        // Statistics without treeList entries also leave the header as it was, even when the other
        // three values are present.
        if (EmptyUtil.isListEmpty(student.treeList)) {
            return
        }

        headBinding.setStudyResponse(studyResponse)
        headBinding.setStatisticsResponse(student)
        headBinding.setStudyCountModel(countModel)
        val isPunchClock = findSharePunchClock.isPunchClock
        // isPunchClock 2 shows the already-shared label; null, 0 or any other value shows the
        // share-today label. Text colour and background are picked separately from
        // isPunchClockBoolean below.
        if (isPunchClock != null && isPunchClock == 2) {
            headBinding.tvTodayClockIn?.text = getString(R.string.shared_card)
        } else {
            headBinding.tvTodayClockIn?.text = getString(R.string.share_card_today)
        }
        if (findSharePunchClock.isPunchClockBoolean) {
            headBinding.tvTodayClockIn?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_white
                )
            )
            headBinding.tvTodayClockIn?.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_cl0ccfc9_round_100)
        } else {
            headBinding.tvTodayClockIn?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_a9
                )
            )
            headBinding.tvTodayClockIn?.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_round100_ea)
        }
        headBinding.setFindSharePunchClock(findSharePunchClock)
        // Header buttons go through onViewClicked; executePendingBindings applies the new values
        // at once instead of on the next frame.
        headBinding.setVariable(BR.listener, View.OnClickListener { v -> onViewClicked(v) })
        headBinding.executePendingBindings()
    }

    /**
     * Stops the pull-to-refresh animation; only the statistics observer calls it, so the spinner
     * ends when statistics arrive.
     */
    override fun finishNetwork() {
        binding.smartRefreshLayout.finishRefresh()
    }

    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.getFragmentProperties(this)
    }

    /**
     * Setup order matters: the model is created before any observer is attached, because each
     * observe call goes through studyViewModel.model?. and would be skipped silently on a null
     * model.
     */
    override fun initData() {

        headBinding.wrapRecyclerView.setHasFixedSize(true)
        studyViewModel.setView(this)
        studyViewModel.model = StudyModel()
        // LoginModel comes from Koin; its id seeds both userId and id. Only userId is replaced
        // when a sub-account is chosen, so id keeps the logged-in account.
        val model = get<LoginModel>()
        studyViewModel.model?.userId = model.id

        // Sub accounts never see the bottom layout; it is not shown again here for other accounts.
        if (model.sub) {
            binding.bottomLayout?.visibility = View.GONE
        }

        studyViewModel.model?.id = model.id
        prizeViewModel.model = PrizeModel()

        // At most one prize dialog is open: a new prizeData value while one is showing is dropped.
        // The dialog receives the current userId, which may be a sub-account's.
        prizeViewModel.model?.prizeData?.observe(this) { t ->

            if (prizeDialog?.isShowing == true) {
                return@observe
            }

            activity?.let {
                prizeDialog = PrizeDialog(it)
                prizeDialog?.activityId = studyViewModel.model?.userId
                prizeDialog?.showSafely()
            }
        }
        // The data, total and count observers each bind their own variable and then call
        // refreshHeader with the other values read from the model, so whichever arrives last
        // completes the header.
        studyViewModel.model?.data?.observe(this) { t ->
            binding.setVariable(BR.dataBean, t)
            binding.setVariable(BR.listener, View.OnClickListener { v -> onViewClicked(v) })
            refreshHeader(
                t,
                studyViewModel.model?.total?.value,
                studyViewModel.model?.count?.value,
                studyViewModel.model?.findSharePunchClock?.value
            )
            binding.executePendingBindings()
        }
        studyViewModel.model?.total?.observe(this) { t ->
            binding.setVariable(BR.dataBean2, t)
            binding.setVariable(BR.listener, View.OnClickListener { v -> onViewClicked(v) })
            refreshHeader(
                studyViewModel.model?.data?.value,
                t,
                studyViewModel.model?.count?.value,
                studyViewModel.model?.findSharePunchClock?.value
            )
            binding.executePendingBindings()
        }
        studyViewModel.model?.count?.observe(this) { t ->
            binding.setVariable(BR.dataBean3, t)
            binding.setVariable(BR.listener, View.OnClickListener { v -> onViewClicked(v) })
            refreshHeader(
                studyViewModel.model?.data?.value,
                studyViewModel.model?.total?.value,
                t,
                studyViewModel.model?.findSharePunchClock?.value
            )
            binding.executePendingBindings()
        }
        // SelectFragment is added with container id 0, so it has no view of its own here; the
        // calendar click finds it by this tag and uses its ViewModel to feed the study-length
        // popup.
        childFragmentManager.commit {
            add(0, SelectFragment(), SelectFragment::class.java.simpleName)
        }

        loadTodayRemindCount()
        // A second initData call would otherwise leave the old timer ticking alongside the new
        // one.
        timer?.cancel()
        timer = Timer()
        // The timer thread ticks every second, starting after one second. A tick does nothing
        // unless the fragment is RESUMED, so paused screens stop the count without cancelling the
        // timer. A timer from an earlier initData is cancelled above, and the current one in onDestroy.
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                if (lifecycle.currentState != Lifecycle.State.RESUMED) {

                    return
                }
                studyViewModel.time()
            }
        }, 1000, 1000)
        binding.setVariable(BR.listener, View.OnClickListener { v -> onViewClicked(v) })


        // Each statistics emission ends the refresh, builds a fresh adapter and layout manager,
        // and attaches the header; adapter clicks are routed to onViewClicked like the other
        // views.
        studyViewModel.model?.statistics?.observe(this) { t ->
            finishNetwork()
            binding.wrapRecyclerview.adapter =
                StatisticsAdapter(t) { v: View? -> onViewClicked(v) }
            binding.wrapRecyclerview.layoutManager = LinearLayoutManager(context)
            binding.wrapRecyclerview.addHeaderView(headBinding.root)
        }
        // Check-in state only updates the header, not the fragment's own binding.
        studyViewModel.model?.findSharePunchClock?.observe(this) { t ->
            refreshHeader(
                studyViewModel.model?.data?.value,
                studyViewModel.model?.total?.value,
                studyViewModel.model?.count?.value,
                t
            )
        }
        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(activity))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(activity))
        binding.smartRefreshLayout.setEnableLoadMore(false)
        // One pull sends four requests for the current userId; results return through the
        // observers above, and only the statistics result ends the refresh.
        binding.smartRefreshLayout.setOnRefreshListener(OnRefreshListener {
            val userId = studyViewModel.model?.userId
            studyViewModel.selectByUserLearnTime(userId)
            studyViewModel.selectByUserLearnTimeInfo(userId)
            studyViewModel.findSharePunchClock(userId)
            studyViewModel.userLearnTimeInfoNew(userId)
        })
        // autoRefresh runs the listener above, so the first load starts here. The isRegistered
        // check keeps a repeated initData from registering twice, which EventBus rejects.
        binding.smartRefreshLayout?.autoRefresh()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Dispatches by request code, then reloads the reminder count on RESULT_OK. Branches that
     * return early skip that reload: 909 and 188 on a missing intent or a usable path, 9898 on
     * success, and 100 on a missing intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        FZDLogUtil.logDebug("fragment requestCode:$requestCode")
        when (requestCode) {
            // 拍照返回
            1 -> {
                // Code 1 is the camera launch from btn_photo; the target path was stored before
                // launching, so only the result code and userId are passed on. The density is
                // reset first.
                WindowDensity.WindowDensityHolder.INSTANCE.setDensity(context)
                studyViewModel.updatePhoto(resultCode, studyViewModel.model?.userId)
            }

            909 -> {
                if (data == null) return
                val selectList = PictureSelector.obtainSelectorList(data)
                // Only the first selected item is used; an empty selection or a blank realPath
                // skips the upload and falls through to the RESULT_OK check.
                if ( selectList?.get(0) != null && !TextUtils.isEmpty(selectList?.get(0)?.realPath)) {

                    FZDLogUtil.logDebug("拍照获取到的路径:${selectList?.get(0)?.realPath}")
                    studyViewModel.model?.path = selectList?.get(0)?.realPath
                    studyViewModel.updatePhoto(
                        resultCode,
                        studyViewModel.model?.userId
                    )

                    return
                }
            }

            188 -> {
                // Code 188 is the image picker started from tv_error_try with a single-item limit
                // and follows the same path-then-upload steps as 909.
                if (data == null) return
                //图片选择结果回调
                val selectList = PictureSelector.obtainSelectorList(data)
                    if (selectList?.get(0) != null && !TextUtils.isEmpty(selectList?.get(0)?.realPath)) {
                        FZDLogUtil.logDebug("选择图片获取到的路径:${selectList?.get(0)?.realPath}")
                        studyViewModel.model?.path = selectList?.get(0)?.realPath
                        studyViewModel.updatePhoto(
                            resultCode,
                            studyViewModel.model?.userId
                        )
                        return
                }

            }

            // 切换子账号返回
            9898 -> {
                // From the sub-account screen: on RESULT_OK the return_value extra becomes the
                // userId and autoRefresh reloads every section for that account; the reminder
                // reload below is skipped by the return.
                if (resultCode == Activity.RESULT_OK && requestCode == 9898 && (data != null || !TextUtils.isEmpty(
                        null
                    ))
                ) {
                    studyViewModel.model?.userId = data?.getStringExtra("return_value")
                    binding.smartRefreshLayout?.autoRefresh()
                    return
                }
            }

            // 相册返回
            0 -> {
                // Code 0 comes from the gallery pickers. On API 29 and above without legacy
                // storage, the picked Uri is copied into a file in the app's Pictures directory
                // and that copy's path is uploaded; otherwise the path is resolved from the Uri
                // directly.
                if (data != null) {
                    val uri = data.data
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
                        val storageDir =
                            AppUtil.getStorageDir(Environment.DIRECTORY_PICTURES)
                        val imageName =
                            "IMG_" + ".jpg"
                        val outputFile = File(storageDir, imageName)
                        val filePath = outputFile.path
                        studyViewModel.model?.path =
                            FileUtils.copyUriToCache(filePath, uri)
                    } else {
                        studyViewModel.model?.path = AppUtil.getPathFromUri(context, uri)
                    }
                    studyViewModel.updatePhoto(
                        resultCode,
                        studyViewModel.model?.userId
                    )
                }
            }

            // Code 100 only logs the START_TIME and end_TIME extras; nothing is stored.
            100 -> {
                if (data == null) return
                val startTime = data.getStringExtra("START_TIME")
                val endTime = data.getStringExtra("end_TIME")
                FZDLogUtil.logDebug("时间:$startTime")
                FZDLogUtil.logDebug("时间:$endTime")
            }
        }
        when (resultCode) {
            Activity.RESULT_OK -> loadTodayRemindCount()
        }
    }

    /**
     * Cancelling the timer stops further ticks, which would otherwise keep calling the ViewModel
     * after the fragment is gone; EventBus is unregistered so SharedEvent no longer reaches this
     * instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer = null
        rxPermissions = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        popupWindow = null
    }

    /**
     * Layout resource handed to BaseFragment for the fragment's binding.
     */
    override fun onLayout(): Int {
        val model = get<LoginModel>()
        return R.layout.fragment_course_plan_layout
    }

    /**
     * Delivered on the main thread: any SharedEvent reloads the screen and closes the share dialog
     * if it is open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SharedEvent) {
        binding.smartRefreshLayout?.autoRefresh()
        sharedDialog?.dismissIfShowing()
    }
    /**
     * Hook run on every resume after the refresh has started; whoever sets onReSumeCallback
     * receives it.
     */
    interface OnReSumeCallback {
        fun onReSume()
    }
    var onReSumeCallback : OnReSumeCallback ?= null

    /**
     * Every resume reloads all sections through the refresh listener, including a return from any
     * screen started here.
     */
    override fun onResume() {
        super.onResume()
        FZDLogUtil.logDebug("onresume---计划")
        binding.smartRefreshLayout?.autoRefresh()
        onReSumeCallback?.onReSume()
    }

    /**
     * Handles clicks from the fragment binding, the header and StatisticsAdapter by view id; a
     * null view or an unknown id does nothing.
     */
    fun onViewClicked(v: View?) {
        when (v?.id) {
            R.id.ll_switch -> {
                startActivityForResult(
                    Intent(requireActivity(), SubMainAccountActivity::class.java),
                    9898
                )
            }   //切换子账号
            R.id.iv_stu_calendar -> {
                //选择学习时长
                val fragment = childFragmentManager.findFragmentByTag(SelectFragment::class.java.simpleName)!!
                val selectViewModel = ViewModelProviders.of(fragment).get(SelectViewModel::class.java)
                // The popup lists study_string_array; OK stores the chosen StringModel index as
                // days and reloads both learn-time queries, Cancel only closes it.
                selectViewModel.model = SelectModel(
                    BaseApplication.getInstance().getString(R.string.study_time_hint),
                    resources.getStringArray(R.array.study_string_array),
                    View.OnClickListener { clicked ->
                        when (clicked.id) {
                            R.id.btn_ok -> {
                                val s = (clicked.tag as? StringModel)
                                // A tag that is missing or not a StringModel falls back to index
                                // 0.
                                studyViewModel.model?.days = s?.index ?: 0
                                studyViewModel.selectByUserLearnTime(
                                    studyViewModel.model?.userId
                                )
                                studyViewModel.selectByUserLearnTimeInfo(
                                    studyViewModel.model?.userId
                                )
                                popupWindow?.dismiss()
                            }
                            R.id.btn_cancel -> {
                                popupWindow?.dismiss()
                            }
                        }
                    })
                (selectViewModel.model as SelectModel?)?.select = StringModel(
                    resources.getStringArray(R.array.study_string_array)[
                        studyViewModel.model?.days ?: 0
                    ],
                    studyViewModel.model?.days ?: 0
                )
                // The popup is kept so the OK and Cancel handlers above can dismiss it.
                popupWindow = PopupWindows(v, fragment)
            }
            R.id.ll_stu_clock -> {
                //闹钟提醒
                startActivityForResult(
                    Intent(activity, CalendarActivity::class.java),
                    0
                )
            }
            R.id.btn_study -> {
                //学习手册
                startActivity(Intent(activity, CourseStartActivity::class.java))
            }
            R.id.lay_my_wrong -> {
                //分智零碎题
                startActivity(Intent(activity, FaultActivity::class.java))
            }

            R.id.iv_train, R.id.tv_train -> {
                //大卷专练
                startActivity(Intent(activity, TrainActivity::class.java))
            }

            R.id.iv_study_sum, R.id.tv_study_sum -> {
                //分值简介
                startActivity(Intent(activity, CourseSumActivity::class.java))
            }

            R.id.iv_paper, R.id.tv_paper -> {
                startActivity(Intent(activity, PaperActivity::class.java))
            }

            R.id.iv_sub_sum, R.id.tv_sub_sum -> {
                //子账号信息
                startActivity(
                    Intent(
                        activity,
                        SubMainAccountActivity::class.java
                    )
                )
            }
            // Camera flow: after CAMERA is granted, the output file path is stored in the model
            // before launch, because the camera app writes to the Uri and code 1 uploads that
            // stored path.
            R.id.btn_photo -> {
                rxPermissions = rxPermissions ?: RxPermissions(this)
                rxPermissions!!.request(Manifest.permission.CAMERA).subscribe(
                    object : DefaultObserver<Boolean>() {
                        override fun onNext(t: Boolean) {
                            if (t) {
                                val storageDir =
                                    AppUtil.getStorageDir(Environment.DIRECTORY_PICTURES)
                                val imageName =
                                    "IMG_" + ".jpg"
                                val outputFile = File(storageDir, imageName)
                                val outputUri: Uri
                                val intent =
                                    Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                                outputUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    FileProvider.getUriForFile(
                                        requireContext(),
                                        "${requireActivity().packageName}.fileprovider",
                                        outputFile
                                    )
                                } else {
                                    Uri.fromFile(outputFile)
                                }

                                studyViewModel.model?.path =outputFile.path
                                FZDLogUtil.logDebug("图片路径:${outputFile.path}")
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
                                startActivityForResult(intent, 1)

                            } else {
                                showMessage(R.string.str_permission_fail)
                            }
                        }

                        // Permission-request errors are ignored; the user sees nothing.
                        override fun onError(e: Throwable) {
                        }

                        override fun onComplete() {
                        }
                    }
                )
            }

            // Gallery flow: RxPermissions emits true only when every permission in the list is
            // granted. Both ACTION_PICK and ACTION_OPEN_DOCUMENT return under code 0, where the
            // Uri is turned into a path.
            R.id.btn_gallery -> {
                rxPermissions = rxPermissions ?: RxPermissions(this)
                rxPermissions?.request(*permissionList.toTypedArray<String>())?.subscribe(
                    object : DefaultObserver<Boolean>() {
                        override fun onNext(t: Boolean) {
                            if (t) {
                                if (OSUtils.isPickSupported()) {
                                    val intent = Intent(
                                        Intent.ACTION_PICK,
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                    )
                                    intent.setDataAndType(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        "image/*"
                                    )
                                    startActivityForResult(
                                        Intent.createChooser(
                                            intent,
                                            BaseApplication.getInstance().getString(R.string.str_gallery)
                                        ),
                                        0
                                    )
                                } else {
                                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                                    intent.type = "image/*"
                                    intent.putExtra("return-data", true)
                                    startActivityForResult(
                                        Intent.createChooser(
                                            intent,
                                            BaseApplication.getInstance().getString(R.string.str_gallery)
                                        ),
                                        0
                                    )
                                }
                            } else {
                                showMessage(R.string.str_permission_fail)
                            }
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onComplete() {
                        }
                    }
                )
            }

            R.id.tv_error_try -> {
                //相册选图
                rxPermissions = rxPermissions ?: RxPermissions(this)
                // Needs both the storage permissions and CAMERA; a denial of any shows the
                // permission-failure message.
                rxPermissions!!.request(*permissionList.toTypedArray<String>(), Manifest.permission.CAMERA).subscribe(
                    object : DefaultObserver<Boolean>() {
                        override fun onNext(t: Boolean) {
                            if (t) {
                                val selectionModel = PictureSelector.create(this@CoursePlanFragment)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setMaxSelectNum(1)
                                // Double-checked creation, so at most one GlideEngine is stored
                                // even if two threads get here at once.
                                if (GlideEngine.instance == null) {
                                    synchronized(GlideEngine::class.java) {
                                        if (GlideEngine.instance == null) {
                                            GlideEngine.instance = GlideEngine()
                                        }
                                    }
                                }
                                selectionModel.setImageEngine(GlideEngine.instance)
                                    .forResult(188)
                            } else {
                                showMessage(R.string.str_permission_fail)
                            }
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onComplete() {
                        }
                    }
                )
            }

            R.id.tv_upload_recording -> {

                startActivity(
                    Intent(context, UploadScreenshotRecordActivity::class.java).putExtra(
                        "id",
                        studyViewModel.model?.userId
                    )
                )
            }

            // Check-in: isPunchClock 0 shows a toast and stops. 2 shows a toast but still opens
            // the share dialog and sends punchClock. Any other value, null included, adds one to
            // punchClockDays before the dialog reads it: 4 becomes 5.
            R.id.tv_today_clock_in -> {
                val findSharePunchClock = studyViewModel.model?.findSharePunchClock?.value
                if (findSharePunchClock != null) {
                    val isClock = findSharePunchClock.isPunchClock

                    if (isClock != null && isClock == 0) {
                        ToastUtils.showShortToastIn(
                            context,
                            "学习时长未到30分钟哦"
                        )
                        return
                    }
                }

                val isPunchClock = findSharePunchClock?.isPunchClock
                if (findSharePunchClock != null && isPunchClock != null && isPunchClock == 2) {
                    ToastUtils.showShortToastIn(
                        context,
                        "今日已打卡"
                    )

                } else {
                    if (findSharePunchClock != null) {
                        // Changes the object held by the LiveData in place without posting it, so
                        // observers are not told; a null day count stays null.
                        findSharePunchClock.punchClockDays = findSharePunchClock.punchClockDays?.let { it + 1 }
                    }
                }
                // An open dialog is closed before the reference is replaced, so it is not left on
                // screen.
                if (sharedDialog?.isShowing == true) {
                    sharedDialog?.dismissIfShowing()
                }
                // A null check-in state still reaches the dialog as null when the state has not
                // loaded.
                sharedDialog = requireActivity().let { it ->
                    SharedDialog(
                        it,
                        findSharePunchClock,
                        studyViewModel.model?.data?.value
                    )
                }
                // punchClock is sent before the dialog is shown; the dialog displays the locally
                // incremented count, not a server reply.
                studyViewModel.punchClock(studyViewModel.model?.userId)
                sharedDialog?.showSafely()
            }



            // The button's tag must be a CourseRecordResponse or the cast throws; a missing
            // courseId is passed as an empty string.
            R.id.btn_course_1 -> {
                //作答

                val contentItem = v?.tag as CourseRecordResponse
                CourseDetailsActivity.launch(
                    requireActivity(), contentItem.courseId ?: "", contentItem.courseName
                )
            }
            R.id.tv_mine_prize->{
                // Only requests the prize list; the result arrives through the prizeData observer
                // in initData, which opens PrizeDialog.
                prizeViewModel.fzdPunchPrizeList(studyViewModel.model?.userId)
            }
            // Opens the rule page in H5Activity, with a button label and the page address passed
            // as extras.
            R.id.tv_rule,
            R.id.iv_rule->{
                startActivity(
                    Intent(activity, H5Activity::class.java).putExtra(
                        "BUTTON_CONTENT",
                        "去打卡"
                    ).putExtra(
                        "h5url",
                        "https://www.learning.example/index.php/index/index/clock.html"
                    )
                )
            }
        }
    }

    /**
     * Created in initData and cancelled both there and in onDestroy, so at most one timer instance
     * is held at a time.
     */
    var timer: Timer? = null
    companion object {}

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The pager makes the page visible before its view exists; onResume refreshes it then.
        if (isVisibleToUser) binding?.smartRefreshLayout?.autoRefresh()

        FZDLogUtil.logDebug("setUserVisibleHint---计划${isVisibleToUser}")
    }
    /**
     * No screen URL is reported to the page tracker.
     */
    override fun getScreenUrl(): String? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
