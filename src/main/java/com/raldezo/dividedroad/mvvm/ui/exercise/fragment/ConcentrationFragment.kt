/*
 * Shows a practice dashboard made of a horizontal menu list, a banner carousel, stat counters and
 * a vertical list of recent exercises under a pull-to-refresh layout. initData binds the
 * activity-scoped ConcentrationViewModel to this fragment, seeds it with the stored grade and
 * volume, wires the adapters, banner and click handlers, observes the index info, and finally
 * calls autoRefresh. A refresh asks the view model for the index info, which arrives through the
 * info observer, and for the recent list, which comes back through onRecentlyLoaded. Banner and
 * menu taps are routed through skipPage, and touches on the menu list and banner are reported to
 * an optional OnTouchListener.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.raldezo.base.aac.model.BannerEnter
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.databinding.FragmentExerciseConcentrationBinding
import com.raldezo.dividedroad.global.RouteSkipPageHelper
import com.raldezo.dividedroad.mvvm.entity.ExeRecentlyEntity
import com.raldezo.dividedroad.mvvm.entity.ExerciseConcentrationEntity
import com.raldezo.dividedroad.mvvm.entity.ModelElementData
import com.raldezo.dividedroad.mvvm.ui.exercise.ExerciseAnswerActivity
import com.raldezo.dividedroad.mvvm.ui.exercise.ExerciseInfoDialogActivity
import com.raldezo.dividedroad.mvvm.ui.exercise.TenAnswerActivity
import com.raldezo.dividedroad.mvvm.ui.exercise.adapter.ConcentrationExerciseAdapter
import com.raldezo.dividedroad.mvvm.ui.exercise.adapter.ConcentrationTypeAdapter
import com.raldezo.dividedroad.mvvm.ui.exercise.listener.ConcentrationListener
import com.raldezo.dividedroad.mvvm.ui.exercise.listener.OnTouchListener
import com.raldezo.dividedroad.mvvm.ui.exercise.vm.ConcentrationViewModel
import com.raldezo.dividedroad.mvvm.ui.knowledge.KnowledgePointActivity
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.stx.xhb.androidx.XBanner

import org.json.JSONObject

/**
 * @desc: 专注视图
 *
 */
class ConcentrationFragment : BaseFragment<FragmentExerciseConcentrationBinding>(),
    ConcentrationListener,
    OnRefreshListener,
    OnLoadMoreListener,
    PageScreenAutoTracker {
  /**
   * Adapter for the menu entries; it is created in initData and, being lateinit, throws if used
   * before that.
   */
  private lateinit var typeAdapter: ConcentrationTypeAdapter
  /**
   * Adapter for recent exercise rows; onRecentlyLoaded reads it, so results must not arrive before
   * initData has created it.
   */
  private lateinit var exerciseAdapter: ConcentrationExerciseAdapter
  /**
   * Receives true while a finger is down on the menu list or banner, and false on up or cancel.
   */
  private var touchListener: OnTouchListener? = null
  /**
   * Set when the ten-question screen is opened and never cleared here, so from then on every
   * onResume re-fetches the index info.
   */
  private var needRefreshOnResume: Boolean = false

  /**
   * Host callback for taps on a recent exercise row and on the empty-state placeholder.
   */
  interface OnItemClickListener {
    fun onItemClick(position: Int, item: ExeRecentlyEntity)

    fun onEmptyClick()
  }

  private var itemClickListener: OnItemClickListener? = null

  fun setOnItemClickListener(listener: OnItemClickListener) {
    itemClickListener = listener
  }


  private val defaultIndex = 0


  /**
   * Looked up through the activity on each access, so every read returns the same instance the
   * activity and its other fragments see; requireActivity throws when the fragment is detached.
   */
  val viewModel: ConcentrationViewModel
    get() = ViewModelProviders.of(requireActivity())[ConcentrationViewModel::class.java]

  /**
   * Handles only refresh success and load-more success; any other load type leaves the list and
   * the refresh layout untouched.
   */
  override fun onRecentlyLoaded(
    loadType: LoadMoreHelperUtil.LoadType,
    pageSize: Int,
    list: List<ExeRecentlyEntity>?
  ) {
    val context = requireContext()
    val concentrationExerciseAdapter: ConcentrationExerciseAdapter = exerciseAdapter
    val finishLoad: SmartRefreshLayout? =
      binding?.refreshLayout
    if (loadType == LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS) {
      finishLoad?.finishRefresh()
      // Inflated with no parent on every empty refresh; the go-to-practice row and the image both
      // forward to onEmptyClick.
      if (list.isNullOrEmpty()) {
        val emptyView: View =
          LayoutInflater.from(context).inflate(R.layout.view_exe_concentrion_no_data, null)
        val llGoExe = emptyView.findViewById<LinearLayout>(R.id.ll_go_exe)
        val ivImage = emptyView.findViewById<ImageView>(com.pedaily.yc.ycdialoglib.R.id.iv_image)
        concentrationExerciseAdapter.setEmptyView(emptyView)
        // Clearing the rows lets the adapter show the empty view instead of stale data from an
        // earlier refresh.
        concentrationExerciseAdapter.setList(ArrayList<ExeRecentlyEntity>())
        llGoExe.setOnClickListener(object : View.OnClickListener {
          @SensorsDataInstrumented
          override fun onClick(v: View) {
            itemClickListener?.onEmptyClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
          }
        })
        ivImage.setOnClickListener(object : View.OnClickListener {
          @SensorsDataInstrumented
          override fun onClick(v: View) {
            itemClickListener?.onEmptyClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
          }
        })
      } else {
        concentrationExerciseAdapter.setList(list)
        // A short first page closes paging, e.g. pageSize 10 with 7 items; exactly 10 items keeps
        // load-more enabled.
        if (list.size < pageSize) {
          finishLoad?.finishLoadMoreWithNoMoreData() //为界将不会再触发加载事件
        }
      }
    } else if (loadType == LoadMoreHelperUtil.LoadType.TYPE_LOAD_MORE_SUCCESS) {
      if (list != null) {
        concentrationExerciseAdapter.addData(list)
        // An appended full page ends the load normally, and a shorter page marks that no more data
        // follows.
        if (list.size >= pageSize) {
          finishLoad?.finishLoadMore(true) //传入false表示加载失败
        } else {
          finishLoad?.finishLoadMoreWithNoMoreData() //为界将不会再触发加载事件
        }
      } else {
        // A null page appends nothing and leaves paging open.
        finishLoad?.finishLoadMore(true)
      }
    }
  }

  override fun getTrackProperties(): JSONObject? {
    return SensorsUtil.getFragmentProperties(this)
  }

  /**
   * Binding the view model first routes its callbacks here; when several volumes are flagged as
   * selected, the last one in the list wins.
   */
  override fun initData() {
    viewModel.setView(this)
    viewModel.listener = this
    val grade = PreferenceUtil.getObject("course_grade") as Grade?
    if (grade != null) {
      viewModel.gradeId = grade.id
      val volumeListBeans = grade.volumeList
      if (volumeListBeans != null) {
        for (bean in volumeListBeans) {
          if (bean.isSelected) {
            viewModel.volumeId = bean.id
          }
        }
      }
    }
    this.typeAdapter = ConcentrationTypeAdapter()
    val typeLManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    binding.rvType.layoutManager = typeLManager
    binding.rvType.adapter = this.typeAdapter
    // Every banner model is cast to BannerEnter, and the loading image serves as placeholder,
    // error and null fallback.
    binding.banner.loadImage(
      XBanner.XBannerAdapter { banner: XBanner?, model: Any?, view: View?, position: Int ->
        Glide.with(this).asBitmap().load((model as BannerEnter).resId)
          .placeholder(R.mipmap.loading).error(R.mipmap.loading).fallback(R.mipmap.loading)
          .into((view as ImageView))
      })
    exerciseAdapter = ConcentrationExerciseAdapter()
    val exeLManager =
      LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    binding.rvExercise.layoutManager = exeLManager
    binding.rvExercise.adapter = exerciseAdapter
    binding.rvExercise.isNestedScrollingEnabled = true


    // Tied to the fragment lifecycle; each emission stops the refresh spinner, even a null one.
    viewModel.info.observe(this, Observer { t: ExerciseConcentrationEntity? ->
      binding.refreshLayout.finishRefresh()
      if (t != null) {
        defaultIndex
        // A value of 1 hides the hint marker and any other value shows it; INVISIBLE keeps the
        // marker's layout space.
        if (t.tenQuestionNew == 1) {
          binding.ivTenNewHit.visibility = View.INVISIBLE
        } else {
          binding.ivTenNewHit.visibility = View.VISIBLE
        }
        val banners = t.banners
        if (!banners.isNullOrEmpty()) {
          val data: List<ModelElementData>? = t.banners
          val listData = ArrayList<BannerEnter>()

          // 判空
          if (data == null || data.isEmpty()) {

          } else {
            // A missing imgUrl becomes an empty string rather than being skipped, so banner
            // positions stay aligned with data in the click handler below.
            for (mede in data) {
              // 防止空指针
              val url = mede.imgUrl ?: ""
              // 添加对象
              listData.add(BannerEnter(url))
            }
          }
          // Autoplay runs only when there are at least two banners.
          binding.banner.setAutoPlayAble(listData.size > 1)
          binding.banner.setBannerData(listData)
          // Position indexes straight into data, which is valid because each element produced
          // exactly one BannerEnter; signIds 1023 and 1026 attach tracking properties before
          // navigating.
          binding.banner.setOnItemClickListener { banner, model, view, position ->
            if (data != null) {
              if (TextUtils.equals("1023", data[position].signId)) {
                SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA3B7"))

              } else if (TextUtils.equals("1026", data[position].signId)) {
                SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA3B19"))

              }
              skipPage(this@ConcentrationFragment, data[position])
            }
          }
        }

        val menu = t.menu
        if (menu.isNullOrEmpty().not()) {

          // The more-menu icon appears once there are three or more entries.
          if (t.menu!!.size >= 3) {
            binding.ivMoreMenu.visibility = View.VISIBLE
          } else {
            binding.ivMoreMenu.visibility = View.GONE
          }
          // Uses the list's current width, which is 0 if the view has not been laid out yet.
          typeAdapter.containerWidth = binding.rvType.width
          typeAdapter.setList(t.menu!!)
        }

        binding.tvIconNum.text = t.integral.toString()
        // 不足一分钟的部分按一分钟计
        val timeness =
          if (t.trainingExerciseTime % 60 > 0) 1 else 0
        binding.tvLearnTime.text = ((t.trainingExerciseTime / 60) + timeness).toString() + "分钟"

        binding.tvQuestionCount.text = t.dayAccomplish.toString() + "题"

      }


    })

    binding.refreshLayout.setOnRefreshListener(this)
    binding.refreshLayout.setEnableLoadMore(true)
    binding.layoutIcon.setOnClickListener {
      SensorsDataUtil.setViewProperties(it, SensorsUtil.getElementProperties("EA3B11"))


      // CLEAR_TOP with an existing HomeActivity clears the screens above it, and the index extra
      // carries the menu item id to open.
      val i = Intent()
      i.setClass(requireContext(), HomeActivity::class.java)
      i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      i.putExtra("index", R.id.menu_for)
      requireContext().startActivity(i)
    }
    binding.iconEnterOne.setOnClickListener {
      // A fixed element with "1005" among its arguments, tracked with the same key EA3B4 as the
      // menu entry whose signId is 1005, then routed through skipPage.
      val data = ModelElementData(null, null, null, false, true, null, null, "1005", 1, null, null, null, null)
      SensorsDataUtil.setViewProperties(it, SensorsUtil.getElementProperties("EA3B4"))

      skipPage(this@ConcentrationFragment, data)
    }



    // Row taps go to the host; a button tap records tracking by standards (1 or 0, other values
    // untracked) and opens the answer screen with an empty string in one argument.
    this.exerciseAdapter.onItemClickListener = object :
      ConcentrationExerciseAdapter.OnItemClickListener {
      override fun onItemClick(position: Int, item: ExeRecentlyEntity) {
        itemClickListener?.onItemClick(position, item)
      }

      override fun onButtonClick(view: View, position: Int, item: ExeRecentlyEntity) {

        if (item.standards == 1) {

          SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA3B13"))

        } else if (item.standards == 0) {

          SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA3B12"))

        }

        ExerciseAnswerActivity.start(
          requireContext(),
          item.courseId,
          item.frameworkBelongId,
          item.difficultyGrade.toString(),
          item.questionTopicId,
          "",
          item.subjectName
        )
      }

    }
    // Only signIds 1015, 1005 and 1006 get tracking properties; every tapped entry is then routed.
    this.typeAdapter.onItemClickListener = object :
      ConcentrationTypeAdapter.OnItemClickListener {
      override fun onItemClick(view: View, item: ModelElementData) {
        if (TextUtils.equals("1015", item.signId)) {

          SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA3B5"))

        } else if (TextUtils.equals("1005", item.signId)) {

          SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA3B4"))

        } else if (TextUtils.equals("1006", item.signId)) {

          SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA3B6"))

        }

        skipPage(this@ConcentrationFragment, item)
      }


    }

    // Returns false so the list still scrolls; down and move events report true.
    binding.rvType.setOnTouchListener(object : View.OnTouchListener {
      override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // && binds tighter than ||, so this reads as non-null UP or non-null CANCEL, and a null
        // event reports true.
        if (event != null && event.action == MotionEvent.ACTION_UP || event != null && event.action == MotionEvent.ACTION_CANCEL) {
          touchListener?.onTouchChanged(false)
        } else {
          touchListener?.onTouchChanged(true)
        }
        return false
      }

    })

    // Same reporting as the menu list, so a parent can tell when either horizontal area is being
    // touched.
    binding.banner.setOnTouchListener(object : View.OnTouchListener {

      override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_UP || event != null && event.action == MotionEvent.ACTION_CANCEL) {
          touchListener?.onTouchChanged(false)
        } else {
          touchListener?.onTouchChanged(true)
        }
        return false
      }

    })


    binding.iconMoreOpen.setOnClickListener {

      SensorsDataUtil.setViewProperties(it, SensorsUtil.getElementProperties("EA3B18"))

      // The index info is requested at once, without waiting for the dialog screen to close.
      val intent = Intent(context, ExerciseInfoDialogActivity::class.java)
      startActivity(intent)
      viewModel.findPracticeIndex()
    }

    binding.layoutEnterTwo.setOnClickListener {

      SensorsDataUtil.setViewProperties(it, SensorsUtil.getElementProperties("EA3B17"))

      // Makes onResume fetch the index info again after returning from the ten-question screen.
      needRefreshOnResume = true
      TenAnswerActivity.start(requireContext())
    }

    binding.layoutEnterThree.setOnClickListener {

      SensorsDataUtil.setViewProperties(it, SensorsUtil.getElementProperties("EA3B16"))


      //知识点类型
      KnowledgePointActivity.start(requireContext())

    }

    // Must come after setOnRefreshListener, because autoRefresh calls onRefresh to load both the
    // info and the list.
    binding.refreshLayout.autoRefresh()
  }

  /**
   * Only the index info is re-fetched here; the recent list is left as it is.
   */
  override fun onResume() {
    super.onResume()
    if (needRefreshOnResume) {
      viewModel.findPracticeIndex()
    }

  }

  /**
   * 刷新
   */
  override fun onRefresh(refreshLayout: RefreshLayout) {
    //刷新信息
    viewModel.findPracticeIndex()
    //加载内容
    viewModel.findRecentlyExeList()
  }

  /**
   * 加载
   */
  override fun onLoadMore(refreshLayout: RefreshLayout) {
  }

  /**
   * No screen URL is supplied for page tracking.
   */
  override fun getScreenUrl(): String? {
    return null
  }


  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onLayout(): Int {
    return R.layout.fragment_exercise_concentration
  }

  /** ========================== 跳转页面 ========================== */
  companion object {
    /**
     * Does nothing while the fragment is not attached to an activity.
     */
    fun skipPage(fragment: ConcentrationFragment, mede: ModelElementData) {
      fragment.activity?.let { RouteSkipPageHelper.skip(it, mede) }
    }
  }

  /**
   * Replaces any earlier listener, so only one receives touch state.
   */
  fun setTouchListener(mTouchListener: OnTouchListener) {
    touchListener=mTouchListener
  }
}
