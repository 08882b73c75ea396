/*
 * Shows the user's study statistics in a bottom dialog, fed by the ConcentrationViewModel that is
 * shared with the host activity. onCreateView inflates the binding, registers an observer on
 * learnInfo, wires the buttons and pager, then calls getUserWrongTopicInfo on the same view model.
 * Each learnInfo value fills the summary texts and the day grid, and it builds a tab navigator and
 * a pager of record-list fragments that share one fixed subject list, so tab index and page index
 * line up. A page-change listener feeds pager movement back into the tab strip. onStart then sizes
 * the window to full width and two thirds of the screen height.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.dialog

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.wiget.ScaleTransitionTextSizePagerTitleView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogExeLearnInfoBinding
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter
import com.raldezo.dividedroad.mvvm.entity.ExeLearnInfoEntity
import com.raldezo.dividedroad.mvvm.entity.SubjectEntity
import com.raldezo.dividedroad.mvvm.ui.exercise.adapter.DialogExeLearnInfoAdapter
import com.raldezo.dividedroad.mvvm.ui.exercise.fragment.DialogChallengeRecordListFragment
import com.raldezo.dividedroad.mvvm.ui.exercise.fragment.DialogSmartRecordListFragment
import com.raldezo.dividedroad.mvvm.ui.exercise.fragment.DialogSynRecordListFragment
import com.raldezo.dividedroad.mvvm.ui.exercise.fragment.DialogTenRecordListFragment
import com.raldezo.dividedroad.mvvm.ui.exercise.fragment.DialogTrainRecordListFragment
import com.raldezo.dividedroad.mvvm.ui.exercise.listener.OnTouchListener
import com.raldezo.dividedroad.mvvm.ui.exercise.vm.ConcentrationViewModel
import java.text.SimpleDateFormat
import java.util.Date
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Besides handling its own clicks, it receives onTouchChanged callbacks and uses them to toggle
 * scrolling on the content pager.
 */
class ExeLearnInfoDialog: DialogFragment(), View.OnClickListener,OnTouchListener {
    /**
     * This is assigned only in onCreateView, so onTouchChanged or onClick arriving before that
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var mDataBinding: DialogExeLearnInfoBinding
    /**
     * This is replaced by a fresh adapter on every learnInfo emission, so it never keeps rows from
     * an earlier value.
     */
    private lateinit var adapter: DialogExeLearnInfoAdapter

    override fun onTouchChanged(isTouching: Boolean) {
        // The pager gets the inverse flag: setScroll(false) while a touch is in progress, and
        // setScroll(true) once it ends.
        mDataBinding.vpLearnContent.setScroll(!isTouching)
    }

    fun getConcentrationViewModel(): ConcentrationViewModel {
        // It is scoped to the activity rather than the dialog, so this returns the activity's
        // single instance, shared with anything else in that activity.
        return ViewModelProviders.of(this.requireActivity())[ConcentrationViewModel::class.java]
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                this.dismiss()
            }
            // Resetting the AppBarLayout behavior's offset re-expands the app bar without any
            // scroll gesture.
            R.id.iv_go_back_top ->{
                mDataBinding.appBar.apply {
                    // This cast throws ClassCastException if the app bar is not a direct child of
                    // a CoordinatorLayout.
                    val layoutParams: CoordinatorLayout.LayoutParams =
                        layoutParams as CoordinatorLayout.LayoutParams
                    //通过CoordinatorLayout.LayoutParams来获取对应的Behavior实例
                    val behavior = layoutParams.behavior
                    // The behavior can be null or of another type when none is attached; in that
                    // case the tap does nothing.
                    if (behavior is AppBarLayout.Behavior) {
                        // An offset of zero moves it back to the fully
                        // expanded position, which brings the list back to the top.
                        behavior.setTopAndBottomOffset(0)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The window feature has to be requested before the dialog sets its content, which happens
        // only after onCreateView returns.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The view is inflated with no parent and is not attached; the root is returned at the end
        // and the DialogFragment installs it.
        mDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.dialog_exe_learn_info,
                null,
                false
            )
        // Seven columns give one row when sevenData holds seven entries, and an eighth entry would
        // wrap to a second row.
        val layoutManager = GridLayoutManager(context, 7)
        mDataBinding.rvLearnInfo.layoutManager = layoutManager
        // The observer is tied to the dialog fragment's lifecycle, and every emission rebuilds the
        // adapter, the navigator and the pager fragments.
        getConcentrationViewModel().learnInfo.observe(this,{
            // The cast throws ClassCastException if learnInfo ever holds a value of another type.
            val mDialogExeLearnInfoEntity = it as ExeLearnInfoEntity
            mDataBinding.tvTotalTime.text = StringBuilder().append(mDialogExeLearnInfoEntity.totalTime).append("分钟").toString()
            mDataBinding.tvTodayTime.text = mDialogExeLearnInfoEntity.todayTime.toString()
            mDataBinding.tvTodayExerciseSum.text = mDialogExeLearnInfoEntity.todayExerciseSum.toString()
            mDataBinding.tvTodayWrongSum.text = mDialogExeLearnInfoEntity.todayWrongSum.toString()
            // The date comes from the device clock, not the entity, and uses the default locale;
            // for example, March 5 renders as "03月05日  今天".
            mDataBinding.tvTodayStr.text = StringBuilder().append(SimpleDateFormat("MM月dd日").format(Date(System.currentTimeMillis())))
                .append("  今天").toString()
            adapter = DialogExeLearnInfoAdapter()
                .apply {
                    mDataBinding.rvLearnInfo.adapter = this
                }
                // When sevenData is null or empty, the grid stays blank because the adapter was
                // just recreated.
                if (mDialogExeLearnInfoEntity.sevenData.isNullOrEmpty().not()) {
                    adapter.setList(mDialogExeLearnInfoEntity.sevenData)
                }
                //构建数据
                val mEmplyDataList = ArrayList<SubjectEntity>().apply {
                    this.add(SubjectEntity("1","同步练习","1", 1))
                    this.add(SubjectEntity("2","每日10题","2", 2))
                    this.add(SubjectEntity("4","强化训练","4", 4))
                    this.add(SubjectEntity("5","闯关","5", 5))

                }
                //导航设计
                val mCommonNavigator = CommonNavigator(context)
                // With adjust mode off, each title keeps its natural width, so the tabs do not
                // split the bar equally.
                mCommonNavigator.isAdjustMode = false
                mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return mEmplyDataList.size
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        return LinePagerIndicator(context).apply {
                            // MODE_EXACTLY draws the underline at the fixed lineWidth of 15dp,
                            // whatever the width of the title.
                            mode = LinePagerIndicator.MODE_EXACTLY
                            lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                            lineWidth = UIUtil.dip2px(context, 15.0).toFloat()
                            yOffset = UIUtil.dip2px(context, 5.0).toFloat()
                            roundRadius = 3f
                            setColors(ContextCompat.getColor(context, R.color.color_FBD053))
                        }
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        return ScaleTransitionTextSizePagerTitleView(context, 14, 16).apply {
                            text = mEmplyDataList[index].subjectName
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                            typeface = Typeface.DEFAULT_BOLD
                            normalColor =
                                ContextCompat.getColor(BaseApplication.getInstance(), R.color.white)
                            selectedColor = ContextCompat.getColor(
                                BaseApplication.getInstance(),
                                R.color.color_FBD053
                            )
                            // A tap only moves the pager; the page-change listener below then
                            // updates the indicator.
                            setOnClickListener(object : View.OnClickListener {
                                override fun onClick(view: View?) {
                                    mDataBinding.vpLearnContent.currentItem = index
                                }
                            })
                        }
                    }
                }
                mDataBinding.miTab.navigator = mCommonNavigator
                if (mEmplyDataList.isNotEmpty()){
                    val fragmentList = ArrayList<Fragment>()
                    //按科目类型创建对应的记录列表
                    for (type in mEmplyDataList.indices) {
                        when (mEmplyDataList[type].type) {
                            1 -> {
                                // A null subjectId is passed on as an empty string.
                                fragmentList.add(DialogSynRecordListFragment.newInstance(mEmplyDataList[type].subjectId?:"",mDialogExeLearnInfoEntity))
                            }
                            2 -> {
                                fragmentList.add(DialogTenRecordListFragment.newInstance(mEmplyDataList[type].subjectId?:"",mDialogExeLearnInfoEntity))
                            }
                            4 -> {
                                fragmentList.add(DialogTrainRecordListFragment.newInstance(mEmplyDataList[type].subjectId?:"",mDialogExeLearnInfoEntity))
                            }
                            5 -> {
                                fragmentList.add(DialogChallengeRecordListFragment.newInstance(mEmplyDataList[type].subjectId?:"",mDialogExeLearnInfoEntity))
                            }
                            3 -> {
                                fragmentList.add(DialogSmartRecordListFragment.newInstance(mEmplyDataList[type].subjectId?:""))
                            }
                        }
                    }
                    // The child fragment manager owns the pages because they are nested inside
                    // this dialog fragment.
                    mDataBinding.vpLearnContent.adapter = CommonFragmentPagerAdapter(this.childFragmentManager,fragmentList)
                }
        })
        mDataBinding.ivClose.setOnClickListener(this)
        mDataBinding.ivGoBackTop.setOnClickListener(this)
        // The navigator is null until the first learnInfo emission sets it, which is why each
        // forward is null-safe.
        mDataBinding.vpLearnContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                mDataBinding.miTab.getNavigator()?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
            override fun onPageSelected(position: Int) {
                mDataBinding.miTab.getNavigator()?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                mDataBinding.miTab.getNavigator()?.onPageScrollStateChanged(state)
            }
        })
        //查询错题列表
        getConcentrationViewModel().getUserWrongTopicInfo()
        return mDataBinding.root
    }

    /**
     * The window exists only once the dialog is created, so its size and look are set here rather
     * than in onCreateView.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // The transparent background drops the default dialog frame, and a dim amount of zero
        // leaves the screen behind undimmed.
        window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(),R.color.transparent)))
        window?.setGravity(Gravity.BOTTOM)
        val attributes = window?.attributes
        window?.setDimAmount(0f)
        attributes?.width = ScreenUtil.getScreenWidth(activity).toInt()
        // Integer division runs first, so a 2000px screen gives 2000/3 = 666, times 2 = 1332px.
        attributes?.height = ScreenUtil.getScreenHeight(activity).toInt()/3*2
        window?.attributes = attributes
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
