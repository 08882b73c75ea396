/*
 * Drives the profile screen. onLayout picks one of two layouts from LoginModel.sub, and initData
 * fills data-binding variables, wires the badge grid and subscribes to LiveData on the
 * activity-scoped HomeViewModel. The fragment is itself the Observer for user data, so onChanged
 * pushes each UserResponse into the binding and replaces the badge list. Learned-data updates also
 * feed the plan progress view and are kept for sharing. onResume and onHiddenChanged ask the view
 * model to reload while the fragment is visible. Each view routed through the binding's listener
 * variable ends in onViewClicked, which opens screens, dialogs or the camera permission request.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.StudyDailyResponse
import com.raldezo.dividedroad.aac.bean.BadgeBean
import com.raldezo.dividedroad.aac.model.response.StatisticsResponse
import com.raldezo.dividedroad.aac.model.response.UserResponse
import com.raldezo.dividedroad.aac.ui.activity.badge.BadgeDetailPop
import com.raldezo.dividedroad.aac.ui.activity.badge.BadgeHostActivity
import com.raldezo.dividedroad.aac.ui.activity.course.PaperActivity
import com.raldezo.dividedroad.aac.ui.activity.course.TrainTotalActivity
import com.raldezo.dividedroad.aac.ui.activity.friend.FriendAndTaskActivity
import com.raldezo.dividedroad.aac.ui.activity.integral.LocationManageActivity
import com.raldezo.dividedroad.aac.ui.activity.msg.MsgActivity
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.aac.ui.activity.my.InviteFirendScanCodeActivity
import com.raldezo.dividedroad.aac.ui.activity.my.OrderActivity
import com.raldezo.dividedroad.aac.ui.activity.my.ShareStudySummaryDialog
import com.raldezo.dividedroad.aac.ui.activity.my.TicketsActivity
import com.raldezo.dividedroad.aac.ui.activity.rank.StudyRankActivity
import com.raldezo.dividedroad.aac.ui.activity.user.MineEdActivity
import com.raldezo.dividedroad.aac.ui.activity.user.SubAccountActivity
import com.raldezo.dividedroad.aac.ui.fragment.user.NewScaleActivity
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.adapter.BadgeAdapter
import com.raldezo.dividedroad.databinding.FragmentMineBinding
import com.raldezo.dividedroad.databinding.FragmentMineSubBinding
import com.raldezo.dividedroad.mvvm.entity.LearnedDataResponse
import com.raldezo.dividedroad.mvvm.ui.learning.LearningHostActivity
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.raldezo.dividedroad.wiget.PlanView
import com.raldezo.dividedroad.wiget.SelectLoginDialog
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import pub.devrel.easypermissions.AppSettingsDialog

/*
    我的
 */
class MineFragment : BaseFragment<ViewDataBinding>(), Observer<Any?>, PageScreenAutoTracker {
    /**
     * Mirrors the last onHiddenChanged value, so onResume skips reloading while the fragment is
     * hidden behind another one.
     */
    private var hidden = false
    /**
     * Latest learned-data value from the view model; it stays null until the first emission, and
     * the share button does nothing until then.
     */
    private var learnedData: LearnedDataResponse? = null
    private lateinit var badgeAdapter: BadgeAdapter

    override fun initData() {
        StatusBarUtil.fitStatusBar(getBinding().root.findViewById<View>(R.id.sub_view),activity)
        // The order count is bound to the num variable and applied immediately by
        // executePendingBindings instead of waiting for the next frame.
        homeVM.count.observe(this, Observer { t ->
            binding.setVariable(BR.num, t)
            binding.executePendingBindings()
        })
        // Every click handler in the layout goes through this one listener; v!! throws if a null
        // view is ever passed in.
        binding.setVariable(BR.listener, object : View.OnClickListener {
            override fun onClick(v: View?) {
                onViewClicked(v!!)
            }
        })
        binding.root.findViewById<View>(R.id.title_cas0)
        // The fragment registers itself, so user updates arrive in onChanged, tied to the
        // fragment's lifecycle rather than the view's.
        homeVM.model?.user?.observe(this, this)
        binding.setVariable(BR.isReleaseApp, true)
        val loginModel = GlobalContext.get().koin.get<LoginModel>()
        // VIP and SVIP flags are read once here, so the layout keeps these values until initData
        // runs again.
        binding.setVariable(BR.isVip, loginModel.whetherIsVip)
        binding.setVariable(BR.isSVIP, loginModel.whetherIsSVIP)
        homeVM.model?.learnedData?.observe(this, Observer { t ->
            binding.setVariable(BR.learnedData, t)
            this.learnedData = t
            // exerciseNumberProbability is passed with a maximum of 100, so a value of 45 sets 45
            // out of 100 on the plan view.
            binding.root.findViewById<PlanView>(R.id.plan_view).setProgress(t.exerciseNumberProbability, 100)
            // The tree list is wrapped in a fresh StatisticsResponse because the treeListData
            // variable takes that type; the cast assumes the list holds StudyDailyResponse items.
            binding.setVariable(BR.treeListData,
                StatisticsResponse().apply {
                    treeList = t.treeList as MutableList<StudyDailyResponse>?
                })
        })
        // The cast depends on onLayout having chosen the layout from the same sub flag; if the two
        // reads differed, the cast would throw.
        if (loginModel.sub) {
            (binding as FragmentMineSubBinding).layoutLearnData.recyclerView.setHasFixedSize(true)
        } else {
            (binding as FragmentMineBinding).layoutLearnData.recyclerView.setHasFixedSize(true)
        }
        val rvBadge = binding.root.findViewById<RecyclerView>(R.id.rv_badge)
        rvBadge.layoutManager = GridLayoutManager(requireActivity(), 5)
        badgeAdapter = BadgeAdapter()
        rvBadge.adapter = badgeAdapter
        binding.root.findViewById<TextView>(R.id.tv_more_badge).setOnClickListener {
            requireActivity().startActivity(Intent(requireActivity(), BadgeHostActivity::class.java))
        }
        // Tapping a badge shows its details in a popup that scales and fades in from the center.
        badgeAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                val bean = badgeAdapter.getItem(position) as BadgeBean
                val popupView = BadgeDetailPop(requireActivity(), bean)
                XPopup.Builder(context)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .also { it.popupInfo.q = false }
                    .asCustom(popupView)
                    .show()

            }
        })
    }

    /**
     * Supplies the layout before initData runs; sub accounts get fragment_mine_sub and all others
     * get fragment_mine, and the binding cast in initData relies on this choice.
     */
    override fun onLayout(): Int {
        val loginModel = GlobalContext.get().koin.get<LoginModel>()
        FZDLogUtil.logDebug("是否是vip:" + loginModel.whetherIsVip)
        return if (loginModel.sub) {
            R.layout.fragment_mine_sub
        } else {
            R.layout.fragment_mine
        }
    }



    /**
     * Resolved on each access through the host activity's ViewModelProvider, so every call returns
     * the same activity-scoped instance; requireActivity throws if the fragment is detached.
     */
    val homeVM: HomeViewModel
        get() = ViewModelProviders.of(requireActivity()).get(
            HomeViewModel::class.java
        )

    /**
     * Reloads user details and order counts on resume, but only while the fragment is shown; a
     * hidden fragment is refreshed in onHiddenChanged instead.
     */
    override fun onResume() {
        super.onResume()
        if (!hidden) {
            homeVM.findUserDetailById()
            homeVM.countOrderNumOfStatus()
        }
    }

    /**
     * Showing the fragment again reloads only the user details; order counts wait for the next
     * onResume.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.hidden = hidden
        if (!hidden) {
            homeVM.findUserDetailById()
        }
    }

    /**
     * Maps a clicked view id to its action; ids not listed fall through with no effect.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_learn_rank,
            R.id.cl_lean_ranking,
            R.id.tv_to_rank,
            R.id.tv_to_rank2
            -> {
                // Launched for a result with request code 300, which is delivered back to this
                // fragment's onActivityResult.
                startActivityForResult(Intent(context, StudyRankActivity::class.java), 300)
            }

            R.id.tv_dress_up -> {
                startActivity(Intent(context, FriendAndTaskActivity::class.java))
            }

            R.id.tv_invite -> {
                startActivity(Intent(context, InviteFirendScanCodeActivity::class.java))
            }

            R.id.lay_upload_paper, R.id.tv_upload_paper -> {
                startActivity(Intent(activity, PaperActivity::class.java))
            }

            // Opened without a result, unlike the practice-record entries below, which use request
            // code 300.
            R.id.tv_to_mistakes -> {
                startActivity(Intent(context, TrainTotalActivity::class.java))
            }

            R.id.cl_ext_record, R.id.tv_train_record//练习记录
            -> {
                startActivityForResult(Intent(context, TrainTotalActivity::class.java), 300)
            }

            R.id.tv_punch_record//打卡记录
                ,R.id.tv_to_course_plan -> {

                // Both entries open the learning host through its own start helper rather than an
                // Intent built here.
                LearningHostActivity.start(requireActivity())

            }

            R.id.iv_ic_msg -> {
                startActivityForResult(Intent(context, MsgActivity::class.java), 200)
            }

            R.id.iv_ic_set -> {
                // Settings open only when the host is HomeActivity; in any other host the click
                // does nothing.
                val hostActivity = activity as? HomeActivity
                hostActivity?.openSetFragment()
            }

            R.id.lay_mine_head -> {
                startActivityForResult(Intent(context, MineEdActivity::class.java), 200)
            }
            R.id.iv_scan -> {

                // requestEach emits one Permission per requested permission, and here only CAMERA
                // is requested.
                val rxPermissions = RxPermissions(requireActivity())
                rxPermissions.requestEach(Manifest.permission.CAMERA)
                    .subscribe(object : Consumer<Permission> {
                        override fun accept(permission: Permission) {
                            // A grant opens the scanner. A denial with
                            // shouldShowRequestPermissionRationale false means the user chose not
                            // to be asked again, so the settings dialog with request code 10001 is
                            // shown. A plain denial does nothing.
                            if (permission.granted) {
                                startActivity(Intent(context, NewScaleActivity::class.java))
                            } else if (!permission.shouldShowRequestPermissionRationale) {
                                AppSettingsDialog.Builder(requireActivity())
                                    .setThemeResId(R.style.Alterdialog)
                                    .setTitle("相机权限已经被您拒绝")
                                    .setRationale("如果不打开权限则无法使用该功能,点击确定去打开权限")
                                    .setRequestCode(10001)
                                    .build().show()
                            }
                        }
                    })
            }
            R.id.tv_account_add -> {
                startActivityForResult(Intent(context, SubAccountActivity::class.java), 300)
            }
            R.id.tv_address_manage -> {
                startActivityForResult(
                    Intent(context, LocationManageActivity::class.java),
                    300
                )
            }
            R.id.tv_my_order -> {
                // The index extra carries defaultIndex, which is 0.
                startActivityForResult(
                    Intent(context, OrderActivity::class.java)
                        .putExtra("index", defaultIndex),
                    300
                )
            }
            R.id.tv_my_tickets -> {
                startActivity(Intent(context, TicketsActivity::class.java))
            }

            R.id.tv_share_learned_data ->{
                // Sharing needs learned data, so taps before the first learnedData emission are
                // ignored.
                if (learnedData != null) {
                    activity?.let {
                        ShareStudySummaryDialog(it, learnedData!!).showSafely()
                    }
                }
            }
            R.id.rb_sub -> {
                SelectLoginDialog(activity)
                    .showSafely()
            }
        }
    }

    /**
     * Receives user updates from the observer registered in initData. A null value clears dataBean
     * in the binding but leaves the badge grid showing its previous list.
     */
    override fun onChanged(t: Any?) {
        val t = t as UserResponse?
        binding.setVariable(BR.dataBean, t)
        binding.executePendingBindings()
        t?.badge?.let {
            badgeAdapter.setList(it)
        }
    }

    /**
     * No screen URL is supplied; tracking properties come from SensorsUtil for this fragment.
     */
    override fun getScreenUrl(): String? {
        return null
    }

    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.getFragmentProperties(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val defaultIndex = 0
    }

}
