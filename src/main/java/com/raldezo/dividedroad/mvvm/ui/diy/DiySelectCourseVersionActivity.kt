/*
 * Lets the user pick one textbook version per subject for a DIY course, then opens the confirm
 * screen with the chosen ids. Grade, volume and subject ids arrive as intent extras and are sent
 * to getDiySubjectVersionList. Each returned subject is inflated as a titled row holding a
 * horizontal list of its versions. Selection state lives on the beans themselves: each version's
 * isSelected and its subject's isSelected, which the OK button later walks to build its id list.
 * The activity registers with EventBus in initPage, unregisters in onDestroy, and finishes
 * whenever a DiyFinishEvent arrives, including the one its own clear button posts.
 */
package com.raldezo.dividedroad.mvvm.ui.diy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.msg.RobotCustomerActivity
import com.raldezo.dividedroad.databinding.ActivityDiySelectCourseVersionBinding
import com.raldezo.dividedroad.mvvm.base.RefactorActivity
import com.raldezo.dividedroad.mvvm.base.RefactorViewModel
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.DiySubjectBean
import com.raldezo.dividedroad.mvvm.entity.DiySubjectVersionBean
import com.raldezo.dividedroad.mvvm.event.DiyFinishEvent
import com.raldezo.dividedroad.mvvm.net.DataRepository
import com.raldezo.dividedroad.mvvm.ui.train.TrainConfirmDialog
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DiySelectCourseVersionActivity :
    RefactorActivity<RefactorViewModel, ActivityDiySelectCourseVersionBinding>() {

    /**
     * gradeId, volumeIds and subjectIds are filled from the extras in initPage and sent unchanged
     * to the version request; gradeId and volumeIds are also passed on to
     * DiySelectConfirmActivity.
     */
    private var gradeId: String? = null
    private var volumeIds: String? = null
    private var subjectIds: String? = null
    /**
     * Stays null until the request succeeds; both the OK button and the all-selected check walk
     * it, so tapping OK before then yields an empty id string.
     */
    private var subjectList: List<DiySubjectBean>? = null

    companion object {
        /**
         * The extra keys here must match the getString keys in initPage, or the fields stay null.
         */
        fun go(context: Context, gradeId: String?, volumeIds: String?, subjectIds: String?) {
            val intent = Intent(context, DiySelectCourseVersionActivity::class.java)
            intent.putExtra("gradeId", gradeId)
            intent.putExtra("volumeIds", volumeIds)
            intent.putExtra("subjectIds", subjectIds)
            context.startActivity(intent)
        }
    }

    override fun setupLayoutId(): Int {
        return R.layout.activity_diy_select_course_version
    }

    override fun initPage(savedInstanceState: Bundle?) {
        gradeId = intent?.extras?.getString("gradeId")
        volumeIds = intent?.extras?.getString("volumeIds")
        subjectIds = intent?.extras?.getString("subjectIds")

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.ivClearAllSelect.setOnClickListener {
            // Posting instead of calling finish closes every DiyFinishEvent subscriber, this
            // activity included through onDiyDone.
            EventBus.getDefault().post(DiyFinishEvent())
        }
        binding.tvOk.setOnClickListener {
            SensorsDataUtil.setViewProperties(
                binding.tvOk,
                SensorsUtil.getElementProperties("EA1B21C1")
            )
            // Builds a comma-separated list of selected version ids in subject order. For example,
            // picking 12 in the first subject and 34 in the second gives "12,34", and with nothing
            // selected it stays empty. The click handler keeps at most one selected version per
            // row.
            val versionIdBuffer = StringBuffer()
            subjectList?.forEach { subject ->
                subject.chapterCatsInfoVOS?.forEach { version ->
                    if (version.isSelected) {
                        if (versionIdBuffer.isEmpty()) {
                            versionIdBuffer.append(version.id)
                        } else {
                            versionIdBuffer
                                .append(",")
                                .append(version.id)
                        }
                    }
                }
            }

            DiySelectConfirmActivity.start(
                this,
                gradeId,
                volumeIds.toString(),
                versionIdBuffer.toString()
            )
        }

        binding.tvCustomerService.setOnClickListener {
            val dialog = TrainConfirmDialog(this@DiySelectCourseVersionActivity)
            dialog.setMessageText(
                "如您仍没在列表中找到您在学的课本，不能自主完成DIY组课，可联系客服咨询哦~"
            )
            // Ok opens the robot customer service screen; both buttons dismiss the dialog
            // themselves.
            dialog.setOkButton({ _ ->
                startActivity(Intent(context, RobotCustomerActivity::class.java))
                dialog.dismiss()
            }, "去联系")
            dialog.setCancelButton({ _ ->
                dialog.dismiss()
            }, "暂不需要")
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(dialog)
                .show()
        }
        // Registered before the request starts and paired with the unregister in onDestroy, so the
        // default bus drops its reference when the screen goes away.
        EventBus.getDefault().register(this)
        // showLoading runs on subscribe and hideLoading in onFinish, so the loader wraps the
        // request.
        DataRepository.service.getDiySubjectVersionList(
            gradeId,
            volumeIds,
            subjectIds
        )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { showLoading() }
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onToken(token: Int) {
                    // Hands the token code to the activity-level onToken overload, with this
                    // activity as context.
                    onToken(this@DiySelectCourseVersionActivity, token)
                }

                override fun onSuccess(result: Any?) {
                    result as BaseModel<*>
                    if (result.success) {
                        val data = result.data
                        // An empty payload shows a message and returns, leaving the list blank.
                        if (data == null) {
                            showMessage("数据为空")
                            return
                        }
                        data as List<DiySubjectBean>
                        subjectList = data
                        // Each subject becomes one inflated row with its own RecyclerView and
                        // adapter. Inflating with attachToRoot false keeps the parent's layout
                        // params, and addView appends the rows in server order.
                        data.forEach { bean ->
                            val listLayoutView = layoutInflater.inflate(
                                R.layout.item_view_select_diy_subject,
                                binding.listLayout,
                                false
                            )
                            val rv = listLayoutView.findViewById<RecyclerView>(R.id.rv_subject_list)
                            val tv = listLayoutView.findViewById<TextView>(R.id.tv_subject_title)
                            tv.text = bean.subjectName
                            rv.addItemDecoration(CommonDecoration(0, 10, 0, 0, 10, 10))
                            val adapter = DiySelectSubjectAdapter()
                            adapter.setList(bean.chapterCatsInfoVOS)
                            rv.adapter = adapter
                            // A tap on cl_root acts like a radio group. Tapping the selected
                            // version clears it and its subject. Tapping another version first
                            // clears the whole row, then marks the new version and the subject.
                            adapter.setOnItemChildClickListener { adapter, view, position ->
                                val item = adapter.getItem(position) as DiySubjectVersionBean
                                when (view.getId()) {
                                    R.id.cl_root -> {
                                        if (item.isSelected) {
                                            item.isSelected = false
                                            bean.isSelected = false
                                        } else {
                                            adapter.data.forEach {
                                                (it as DiySubjectVersionBean).isSelected = false
                                            }
                                            item.isSelected = true
                                            bean.isSelected = true
                                        }


                                        // OK is enabled only when every subject's isSelected is
                                        // true; return@forEach just moves to the next subject, so
                                        // b ends false if any one is unselected. For example, with
                                        // two subjects, choosing only in the first leaves b false,
                                        // and choosing in the second as well makes it true.
                                        var b = true
                                        subjectList?.forEach { subject ->
                                            if (subject.isSelected.not()) {
                                                b = false
                                                return@forEach
                                            }
                                        }
                                        binding.tvOk.isEnabled = b
                                        // Redraws the whole row so versions cleared above lose
                                        // their highlight.
                                        adapter.notifyDataSetChanged()
                                    }

                                    R.id.view_look_big_picture -> {
                                        // The cover preview opens only when the version has a
                                        // coverUrl.
                                        item.coverUrl?.let {
                                            XPopup.Builder(this@DiySelectCourseVersionActivity).asCustom(
                                                CourseVersionCoverDialog(
                                                    this@DiySelectCourseVersionActivity,
                                                    it
                                                )
                                            )
                                                .show()
                                        }
                                    }
                                }
                            }
                            rv.layoutManager = LinearLayoutManager(
                                this@DiySelectCourseVersionActivity,
                                RecyclerView.HORIZONTAL,
                                false
                            )
                            binding.listLayout.addView(listLayoutView)
                        }
                    } else {
                        // A failed result shows the server message and adds no rows.
                        showMessage(result.message)
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    // the reason with ordinal 5 is shown together with the exception message
                    when (reason.ordinal) {
                        5 -> showMessageCode(
                            reason.text,
                            e.message
                        )

                        else -> showMessage(reason.text)
                    }
                }

                override fun onFinish() {
                    hideLoading()
                }
            })
    }

    override fun onDestroy() {
        // Pairs with the register call in initPage.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Any DiyFinishEvent posted on the default bus closes this screen, whoever posts it.
     */
    @Subscribe
    public fun onDiyDone(event: DiyFinishEvent) {
        finish()
    }
}
