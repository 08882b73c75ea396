/*
 * Shows a two-column grid of practice subjects for the chosen grade and volume, and lets the user
 * change the grade, pick a textbook version per subject, and resume a cached training session.
 * Grade and volume ids held on the view model are the shared state: they are restored from
 * preferences keyed by user id at start, replaced when the grade dialog is confirmed, and used by
 * every subject reload. The view model's LiveData drives the dialogs: a grade list opens the grade
 * dialog, a version list opens the version dialog, and rule data opens the rule dialog. Loaded
 * pages come back through onSelectItemsLoaded, and EventBus training-end events trigger a refresh
 * between registration in initData and unregistration in onDestroy.
 */
package com.raldezo.dividedroad.mvvm.ui.train

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.ActivityTrainSelectBinding
import com.raldezo.dividedroad.mvvm.entity.TrainCacheInfo
import com.raldezo.dividedroad.mvvm.entity.TrainGrade
import com.raldezo.dividedroad.mvvm.entity.TrainGradeVolume
import com.raldezo.dividedroad.mvvm.entity.TrainSelectEntity
import com.raldezo.dividedroad.mvvm.entity.TrainSelectVersionEntity
import com.raldezo.dividedroad.mvvm.ui.exercise.dialog.PracticeTipDialog
import com.raldezo.dividedroad.mvvm.ui.train.adapter.TrainSelectAdapter
import com.raldezo.dividedroad.mvvm.ui.train.dialog.DialogSelectGrade
import com.raldezo.dividedroad.mvvm.ui.train.dialog.DialogSelectVersion
import com.raldezo.dividedroad.mvvm.ui.train.eventbus.TrainEndEventBus
import com.raldezo.dividedroad.mvvm.ui.train.listener.TrainSelectListener
import com.raldezo.dividedroad.mvvm.ui.train.vm.TrainSelectViewModel
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.koin.android.ext.android.get
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

/**
 * Implements TrainSelectListener so the view model can hand loaded subject pages back to this
 * screen.
 */
class TrainSelectActivity : BaseActivity<TrainSelectViewModel, ActivityTrainSelectBinding>(), View.OnClickListener,
    OnRefreshListener, OnLoadMoreListener, TrainSelectListener, PageScreenAutoTracker {

    /**
     * Assigned in initData before any listener or load can use it; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: TrainSelectAdapter
    /**
     * Both dialogs are built on first access, which happens in initData when their listeners are
     * attached.
     */
    private val selectGradeDialog by lazy { DialogSelectGrade(this) }
    private val selectVersionDialog by lazy { DialogSelectVersion(this) }
    /**
     * Set when a subject is tapped and read when its version list arrives; while it is null, an
     * arriving version list is ignored.
     */
    private var selectedEntity: TrainSelectEntity? = null

    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.getActivityProperties(this)
    }

    override fun getScreenUrl(): String? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_train_select
    }

    /**
     * Only the start of loading is acted on; a false value does nothing here.
     */
    override fun onLoadingChanged(isRefreshing: Boolean) {
        if (isRefreshing) {
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun initBar() {
        val mBar = ImmersionBar.with(this)
        // With fitsSystemWindows off and a transparent status bar, the layout draws under the
        // status bar.
        mBar.fitsSystemWindows(false)
        mBar.statusBarColor(R.color.color_transparent)
        mBar.init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // The listener must be in place before the first load, because results reach the grid only
        // through onSelectItemsLoaded.
        viewModel.listener = this
        viewModel.setView(this)

        adapter = TrainSelectAdapter()
        val layoutManager = GridLayoutManager(this, 2)
        binding.rvContent.layoutManager = layoutManager
        binding.rvContent.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)

        binding.ivBack.setOnClickListener(this)
        binding.ivError.setOnClickListener(this)
        binding.ivRecord.setOnClickListener(this)
        binding.tvSelectGrade.setOnClickListener(this)
        binding.tvSelectGradeSwitch.setOnClickListener(this)
        binding.ivTrainRule.setOnClickListener(this)

        selectGradeDialog.clickListener = object : DialogSelectGrade.OnClickClickListener {
            // Resetting the grade dialog closes the whole screen.
            override fun onReset() {
                finish()
            }

            override fun onConfirm(grade: TrainGrade?, volume: TrainGradeVolume?) {
                grade?.id?.let {
                    if (it.isNotEmpty()) {
                        // The new id is stored before findSubject runs, so the reload uses the
                        // chosen grade; in the fallback below, volumeId is left as it was and no
                        // reload happens.
                        viewModel.gradeId = grade.id
                        binding.tvSelectGrade.text = grade.name
                        // The subject list is reloaded whenever a non-empty grade id is chosen;
                        // with a non-empty volume id the label joins grade name and volume name
                        // with no separator.
                        volume?.id?.let {
                            if (it.isNotEmpty()) {
                                viewModel.volumeId = volume.id
                                viewModel.findSubject(true)
                                binding.tvSelectGrade.text = "${grade.name}${volume.volumeName}"
                                return
                            }
                        }
                        // A grade with no usable volume clears the volume id and reloads the
                        // subject list for the chosen grade.
                        viewModel.volumeId = ""
                        viewModel.findSubject(true)
                        return
                    }
                }
                // gradeId is cleared and the label text is reset when the grade id is null or
                // empty.
                viewModel.gradeId = ""
                binding.tvSelectGrade.text = ""
            }

        }

        adapter.itemClickListener = object : TrainSelectAdapter.OnItemClickListener {
            override fun onItemClick(bean: TrainSelectEntity) {
                // The version request is sent first and selectedEntity is set right after; the
                // selectVersionList observer pairs the two when the list arrives.
                viewModel.getVersionList(bean.id)
                selectedEntity = bean
            }
            override fun onItemViewClick(view: View, bean: TrainSelectEntity) {
                // The training screen opens in mode 0 only when the subject has a non-empty
                // chapter id; otherwise the tap does nothing.
                bean.courseChapterCatsId?.takeIf { it.isNotEmpty() }?.let { id ->
                    TrainHostActivity.launch(this@TrainSelectActivity, TrainPageType.ASK_QUESTION, id, 0, bean.subjectName)
                }
            }
        }
        selectVersionDialog.setClickListener(object : DialogSelectVersion.OnClickClickListener {
            override fun onConfirm(v: View, selectVersion: TrainSelectVersionEntity, bean: TrainSelectEntity) {
                // Confirming stores the chosen version and its chapter id for the tapped subject.
                viewModel.saveTrainSelectVersion(bean.id, selectVersion.id, selectVersion.courseChapterCatsId)
            }
        })

        // Fires for every grade list fetched, both on start when no grade is stored and from the
        // grade label taps, and opens the dialog only if the list is non-empty.
        viewModel.gradeBean.observe(this) { t ->
            if (t != null) {
                if (t.listGrade().isNotEmpty()) {
                    selectGradeDialog.gradeList = t.listGrade()
                    selectGradeDialog.show()
                }
            }
        }

        viewModel.trainNotes.observe(this) {
            PracticeTipDialog.show(supportFragmentManager, it)
        }

        // A null ruleRead result means the rule has not been read yet, so the rule is fetched and
        // the trainRule observer below shows it.
        viewModel.queryRuleRead()

        viewModel.ruleRead.observe(this) {
            if (it == null) {
                this.viewModel.getTrainRule_2()
            }
        }

        viewModel.selectVersionList.observe(this) { t ->
            selectedEntity?.let {
                // The dialog opens only when a subject is selected and the list has entries.
                if (t != null && t.isNotEmpty()) {
                    selectVersionDialog.versions = t
                    selectVersionDialog.selectedEntity = it
                    selectVersionDialog.show()
                }
            }
        }


        // 根据userId，从flash获取年级班级选中状态
        val userId = PreferenceUtil.getString(LoginModel.tag_id, "")
        // The stored object is cast directly, so a value of another type under this key throws
        // ClassCastException.
        val grade = PreferenceUtil.getObject("train_grade_key$userId")?.let {
            val grade = it as TrainGrade
            viewModel.gradeId = grade.id
            grade
        }
        // A stored volume sets volumeId even when no grade is stored.
        val volume = PreferenceUtil.getObject("train_grade_volume_key$userId")?.let {
            val volume = it as TrainGradeVolume
            viewModel.volumeId = volume.id
            volume
        }


        // With a stored grade, the label shows the grade name joined to the volume name when a
        // volume exists, and the list refreshes; with none, the grade list is fetched so the grade
        // dialog opens once it arrives.
        if (grade != null) {
            viewModel.gradeId = grade.id
            if (volume != null) {
                viewModel.volumeId = volume.id
                binding.tvSelectGrade.text = "${grade.name}${volume.volumeName}"
            } else {
                binding.tvSelectGrade.text = grade.name
            }
            binding.refreshLayout.autoRefresh()
        } else {
            viewModel.findAllGroup(true)
        }


        // 展示二次弹框
        var cacheInfo = Gson().fromJson<TrainCacheInfo>(
            getDefaultMMKV().decodeString("data_cache_train_history"),
            object : TypeToken<TrainCacheInfo?>() {}.type
        )
        if (cacheInfo == null) cacheInfo = TrainCacheInfo()
        val trainList = cacheInfo.trainList
        val courseChapterCatsId = cacheInfo.courseChapterCatsId
        val cacheUserId = cacheInfo.userId
        // All three cached fields must be non-empty, which also guarantees trainList has a first
        // element for the chapter name passed at launch.
        if (!trainList.isNullOrEmpty() && !courseChapterCatsId.isNullOrEmpty() && !cacheUserId.isNullOrEmpty()) {
            // A cached session from another account is ignored.
            if (cacheUserId == get<LoginModel>().id) TrainConfirmDialog(context).apply {
                val trainDialog = this
                setMessageText("是否继续之前训练？")
                // Continuing keeps the cache and reopens the training screen in mode 1 at the
                // cached chapter id.
                setOkButton({
                    trainDialog.dismiss()
                    TrainHostActivity.launch(
                        this@TrainSelectActivity,
                        TrainPageType.ASK_QUESTION,
                        courseChapterCatsId,
                        1,
                        trainList?.get(0)?.chapterName
                    )
                }, "确定")
                // Cancelling deletes the cache so the resume prompt will not appear again.
                setCancelButton({
                    getDefaultMMKV().removeValueForKey("data_cache_train_history")
                    trainDialog.dismiss()
                }, "取消")
            }.let {
                XPopup.Builder(context)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(it).show()
            }
        }


        // Shows the rule dialog both after the automatic fetch for unread rules and after a tap on
        // the rule icon; its callback marks the rule as read.
        viewModel.trainRule.observe(this) {
            it?.let {
                TrainRuleDialog.getInstance(this@TrainSelectActivity, it) {
                    viewModel.saveRuleRead()
                }.apply {
                    XPopup.Builder(this@TrainSelectActivity).asCustom(this).show()
                }
            }
        }
    }

    override fun getViewModel(): TrainSelectViewModel {
        return ViewModelProviders.of(this)[TrainSelectViewModel::class.java]
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.iv_train_rule -> viewModel.getTrainRule_2()
            R.id.iv_error -> startActivity(Intent(this, TrainQuestionManageActivity::class.java))
            R.id.iv_record -> startActivity(Intent(this, TrainRecordActivity::class.java))
            R.id.tv_select_grade, R.id.tv_select_grade_switch -> {
                // A cached non-empty grade list opens the dialog at once; a null or empty list
                // triggers a fetch, and the gradeBean observer opens the dialog if the fetched
                // list is non-empty.
                val gradeList = viewModel.gradeBean.getValue()?.listGrade()
                if (gradeList != null) {
                    if (gradeList.isNotEmpty()) {
                        selectGradeDialog.gradeList = gradeList
                        selectGradeDialog.show()
                    } else {
                        viewModel.findAllGroup(true)
                    }
                } else {
                    viewModel.findAllGroup(true)
                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initData so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground reloads subjects, so changes made on other screens show
        // up.
        binding.refreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Every pull-to-refresh reloads subjects with whatever gradeId and volumeId the view model
        // holds at that moment.
        viewModel.findSubject(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun onSelectItemsLoaded(loadType: LoadMoreHelperUtil.LoadType, layoutId: Int, data: List<TrainSelectEntity>?) {
        // Hands the page to the shared helper together with the adapter, refresh layout, load type
        // and this screen's empty-state icon; no empty-state text is given.
        LoadMoreHelperUtil.handleLoadResult(this, adapter, binding?.refreshLayout, data, loadType, "", R.drawable.icon_train_no_data, layoutId)
    }

    /**
     * MAIN mode delivers the event on the UI thread, where the refresh layout may be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun trainEndEventBus(bean: TrainEndEventBus) {
        binding.refreshLayout.autoRefresh()
    }
}
