/*
 * Hosts two tabbed pagers, one for function introductions and one for problem types, plus entry
 * points to robot service, phone support and feedback. Each pager is built inside an observer on a
 * LiveData of the CommonProblemModel, so the model must be assigned and its observers registered
 * before the view model's two fetch calls run. Each emission creates a CommonNavigator for the tab
 * strip, one fragment per response item and a pager adapter, and the pager listener forwards
 * scroll events back to the tab strip so both stay on the same index. Missing storage and camera
 * permissions are requested at startup, and orientation changes reset the window density and
 * status bar style.
 */
package com.raldezo.dividedroad.aac.ui.activity.robotcustomer

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.WindowDensity
import com.raldezo.base.wiget.ScaleTransitionTextSizePagerTitleView
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.SelectProblemTypesTreeReponseItem
import com.raldezo.dividedroad.aac.ui.activity.msg.CustomerActivity
import com.raldezo.dividedroad.aac.ui.activity.msg.RobotCustomerActivity
import com.raldezo.dividedroad.aac.ui.activity.my.FeedbackActivity
import com.raldezo.dividedroad.aac.viewmodel.CommonProblemModel
import com.raldezo.dividedroad.aac.viewmodel.CommonProblemViewModel
import com.raldezo.dividedroad.aac.viewmodel.SelectListModel
import com.raldezo.dividedroad.databinding.ActivityCommonProblemBinding
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.raldezo.dividedroad.wiget.MallItemDecoration
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.json.JSONObject

/**
 * Extends BaseActivity with this screen's view model and binding, handles the feedback text click
 * through View.OnClickListener, and supplies analytics page data through PageScreenAutoTracker.
 */
@Deprecated("")
class CommonProblemActivity : BaseActivity<CommonProblemViewModel, ActivityCommonProblemBinding>(),
    View.OnClickListener, PageScreenAutoTracker {
    /**
     * Analytics page properties come from SensorsUtil for this activity instance.
     */
    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.getActivityProperties(this)
    }

    /**
     * No screen URL is reported, so only the properties above describe the page.
     */
    override fun getScreenUrl(): String? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Runs in a fixed order: bind listeners and list data, attach the model, register each
     * observer and then trigger its fetch, request permissions, and finally wire the toolbar and
     * feedback clicks.
     */
    override fun initData(savedInstanceState: Bundle?) {
        //设置列表适配器
        val selectListModel = SelectListModel()
        // The bound list model starts with no items before it is handed to the binding.
        selectListModel.addList(arrayListOf(), false)
        // BR.listener receives the click handler for the
        // robot-service and phone entries.
        binding!!.setVariable(
            BR.listener, View.OnClickListener { v: View? ->
                //选择跳转
                when (v?.id) {
                    R.id.ll_robot_service -> //机器人客服
                        startActivity(
                            Intent(
                                this,
                                RobotCustomerActivity::class.java
                            )
                        )
                    // The phone entry opens the same customer screen as an ordinary chat but adds
                    // a flag extra.
                    R.id.ll_phone -> {
                        //拨打电话
                        val it = Intent(
                            this,
                            CustomerActivity::class.java
                        )
                        // CustomerActivity reads this boolean under the "showServicePhone" key
                        // from its launching intent.
                        it.putExtra("showServicePhone", true)
                        startActivity(it)
                    }
                }
            })
        // The empty list model is exposed to the layout as dataBean.
        binding!!.setVariable(BR.dataBean, selectListModel)
        binding?.setItemDecoration(
            MallItemDecoration(
                context,
                0
            )
        )
        // The model is created here, so every later use of viewModel.model depends on this
        // assignment coming first.
        viewModel.model = CommonProblemModel()
        viewModel.setView(this)
        val mode: CommonProblemModel? = viewModel.model
        // A null emission is skipped by the safe call, leaving whatever tabs and pages were built
        // earlier in place.
        mode?.funcationIntroducation?.observe(this, Observer { data ->
            data?.let { response ->

                val commonNavigator = CommonNavigator(context)
                // With adjust mode off, titles keep their own widths and the strip scrolls
                // horizontally instead of dividing the width evenly.
                commonNavigator.setAdjustMode(false)
                commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        // The tab count and the pager count both come from response.size, so tab
                        // index i always matches page i.
                        return response.size
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        return LinePagerIndicator(context).apply {
                            // MODE_EXACTLY draws the line at the fixed lineWidth below, here 18dp
                            // wide and 3dp tall, offset 5dp from the bottom, rather than the
                            // title's width.
                            setMode(LinePagerIndicator.MODE_EXACTLY)
                            lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                            lineWidth = UIUtil.dip2px(context, 18.0).toFloat()
                            yOffset = UIUtil.dip2px(context, 5.0).toFloat()
                            roundRadius = 3.0F
                            setColors(ContextCompat.getColor(this@CommonProblemActivity, R.color.cl0CCFC9))
                        }
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        return ScaleTransitionTextSizePagerTitleView(context).apply {
                            // Each title shows the functionName of the response item at the same
                            // index as its page.
                            text = response[index].functionName
                            textSize = 14F
                            setNormalColor(
                                ContextCompat.getColor(
                                    this@CommonProblemActivity,
                                    R.color.cl_9
                                )
                            )
                            setSelectedColor(
                                ContextCompat.getColor(
                                    this@CommonProblemActivity,
                                    R.color.cl_3
                                )
                            )
                            // A tap on a title moves the pager, and the pager listener below then
                            // moves the indicator.
                            setOnClickListener {
                                binding?.newFunctionPager?.currentItem = index
                            }
                        }
                    }
                })
                binding?.newFunctionTab?.navigator = commonNavigator
                // Builds one fragment per item, in response order, with that item stored as a
                // Serializable argument under NEW_FUNCATION_DATA_TAG.
                val fragments = response.fold(ArrayList<Fragment>(), { acc, item ->
                    val newFuncationFragment = NewFuncationFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("NEW_FUNCATION_DATA_TAG", item)
                    newFuncationFragment.arguments = bundle
                    acc.add(newFuncationFragment)
                    acc
                })

                // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the behaviour where pages learn of
                // visibility through setUserVisibleHint rather than only the current page being
                // resumed.
                binding?.newFunctionPager?.adapter =
                    object :
                        FragmentStatePagerAdapter(
                            supportFragmentManager,
                            BEHAVIOR_SET_USER_VISIBLE_HINT
                        ) {
                        // Returns the prebuilt fragment for that position instead of creating a
                        // new one on each call.
                        override fun getItem(position: Int): Fragment {
                            return fragments[position]
                        }

                        override fun getCount(): Int {
                            return response.size
                        }
                    }
                // Forwarding all three callbacks lets the indicator follow a swipe; this setter
                // replaces any listener set before it on the same pager.
                binding?.newFunctionPager?.setOnPageChangeListener(object :
                    ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                        binding?.newFunctionTab?.onPageScrollStateChanged(state)
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        // The offset moves the line between titles, e.g. position 1 with offset
                        // 0.5 places it halfway from tab 1 to tab 2.
                        binding?.newFunctionTab?.onPageScrolled(
                            position,
                            positionOffset,
                            positionOffsetPixels
                        )
                    }

                    override fun onPageSelected(position: Int) {
                        binding?.newFunctionTab?.onPageSelected(
                            position
                        )
                    }
                })
            }
        })

        // Called only after the observer is registered, so the result is always rendered.
        viewModel.fzdFunctionIntroduction()

        val m: CommonProblemModel? = viewModel.model
        // Same construction as the function pager, applied to the problem-type tree response and
        // the second tab strip and pager.
        m?.selectProblemTypesTreeReponse?.observe(this@CommonProblemActivity, Observer { data ->
            data.let { response ->
                val commonNavigator = CommonNavigator(context)
                commonNavigator.setAdjustMode(false)
                // Creates one ProblemFragment per tree item through its newInstans factory,
                // keeping response order.
                val fragments = response.foldIndexed(ArrayList<Fragment>(),
                    { index: Int, acc1: ArrayList<Fragment>, item: SelectProblemTypesTreeReponseItem ->
                        acc1.add(ProblemFragment.newInstans(item))
                        acc1
                    })

                commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        // fragments.size equals response.size, since exactly one fragment is added
                        // per item.
                        return fragments.size
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        return LinePagerIndicator(context).apply {
                            setMode(LinePagerIndicator.MODE_EXACTLY)
                            lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                            lineWidth = UIUtil.dip2px(context, 18.0).toFloat()
                            yOffset = UIUtil.dip2px(context, 5.0).toFloat()
                            roundRadius = 3.0F
                            setColors(
                                ContextCompat.getColor(
                                    this@CommonProblemActivity,
                                    R.color.cl0CCFC9
                                )
                            )
                        }
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        return ScaleTransitionTextSizePagerTitleView(context).apply {
                            // Problem-type titles come from the nested fzdProblemTypes typeName,
                            // not from the item itself.
                            text = response[index].fzdProblemTypes.typeName
                            textSize = 14F
                            setNormalColor(
                                ContextCompat.getColor(
                                    this@CommonProblemActivity,
                                    R.color.cl_9
                                )
                            )
                            setSelectedColor(
                                ContextCompat.getColor(
                                    this@CommonProblemActivity,
                                    R.color.cl_3
                                )
                            )
                            setOnClickListener {
                                // Tapping a problem-type title selects the matching page in the
                                // problem pager.
                                binding?.problemPager?.currentItem = index
                            }
                        }
                    }
                })
                // The navigator is attached to the tab strip before the pager adapter exists, so
                // titles appear even while pages load.
                binding?.problemTab?.navigator = commonNavigator

                // A new adapter is created per emission, each backed by that emission's own
                // fragment list.
                binding?.problemPager?.adapter =
                    object :
                        FragmentStatePagerAdapter(
                            supportFragmentManager,
                            BEHAVIOR_SET_USER_VISIBLE_HINT
                        ) {
                        override fun getItem(position: Int): Fragment {
                            return fragments[position]
                        }

                        override fun getCount(): Int {
                            return fragments.size
                        }
                    }

                // Keeps the problem tab strip in step with swipes on the problem pager.
                binding?.problemPager?.setOnPageChangeListener(object :
                    ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                        binding?.problemTab?.onPageScrollStateChanged(state)
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        binding?.problemTab?.onPageScrolled(
                            position,
                            positionOffset,
                            positionOffsetPixels
                        )
                    }

                    override fun onPageSelected(position: Int) {
                        binding?.problemTab?.onPageSelected(position)
                    }
                })
            }
        })

        // Starts the problem-type fetch after its observer exists.
        viewModel.selectProblemTypesTree()

//      申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime permissions exist from API 23, so below that no request is made; only
            // permissions not yet granted are collected.
            val permissions = ArrayList<String>()
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(Manifest.permission.CAMERA)
            }
            // Requests only when something is missing, e.g. storage granted but camera not gives a
            // one-item array with CAMERA; 100 is the request code carried back in the result
            // callback.
            if (permissions.size != 0) {
                ActivityCompat.requestPermissions(
                    this,
                    permissions.toTypedArray(),
                    100
                )
            }
        }

        // The toolbar's navigation icon closes this screen.
        binding?.toolbar?.setNavigationOnClickListener { finish() }
        // The feedback text is routed to this activity's onClick.
        binding?.feedbackText?.setOnClickListener(this)
    }

    override fun getViewModel(): CommonProblemViewModel {
        // Scoped to this activity, so ViewModelProviders returns the same instance across
        // configuration changes.
        return ViewModelProviders.of(this).get(CommonProblemViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // Supplies the layout resource for this screen to the base class.
        return R.layout.activity_common_problem
    }

    /**
     * Only the feedback id opens a screen; every click, matched or not, is still reported to
     * analytics afterwards.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_feekback -> //意见反馈
                startActivity(Intent(this, FeedbackActivity::class.java))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Density is reset after the superclass applies the new configuration.
        WindowDensity.WindowDensityHolder.INSTANCE.resetDensity(this)
        // Landscape uses a transparent bar with light icons; portrait uses a white bar with dark
        // icons, and StatusBarUtil receives the same dark-mode flag each time.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ImmersionBar.with(this).also {
                it.statusBarDarkFont(false)
                it.statusBarColor(R.color.color_transparent)
            }.init()
            StatusBarUtil.setStatusBarMode(this, false)
        } else {
            ImmersionBar.with(this).also {
                it.statusBarDarkFont(true)
                it.statusBarColor(R.color.white)
            }.init()
            StatusBarUtil.setStatusBarMode(this, true)
        }
    }
}
