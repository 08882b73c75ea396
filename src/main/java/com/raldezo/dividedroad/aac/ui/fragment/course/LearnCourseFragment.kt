/*
 * Shows the user's learning courses as a refreshable, pageable list and routes taps on course
 * items to course switching, video, deletion, agent saving or cart, details and home screens.
 * initData makes the list view model observable by this fragment, wires pull-to-refresh (page 1)
 * and load-more (next page), and registers one cart-opening observer on the course view model. The
 * first onResume loads page 1 when visible. Later resumes smooth-scroll to the top and post a
 * message that makes MyHandler reload page 1 after 500 ms. The hidden flag, set by
 * onHiddenChanged, is read by both onResume and MyHandler.
 */
package com.raldezo.dividedroad.aac.ui.fragment.course

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.cache.key.CommonHelper
import com.raldezo.base.aac.model.DialogModel
import com.raldezo.base.aac.model.response.empty.CourseEmptyResponse
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.wiget.CustomDialogFragment
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.request.IdRequest
import com.raldezo.dividedroad.aac.model.response.CourseStartResponse
import com.raldezo.dividedroad.aac.ui.activity.course.CourseSumActivity
import com.raldezo.dividedroad.aac.ui.activity.course.SwitchCourseActivity
import com.raldezo.dividedroad.aac.ui.activity.my.CarActivity
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel
import com.raldezo.dividedroad.aac.viewmodel.ListModel
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.base.NormalListFragment
import com.raldezo.dividedroad.databinding.FragmentLearnCourseLayoutBinding
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import java.lang.ref.WeakReference
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.java.KoinJavaComponent
import org.koin.core.parameter.parametersOf

class LearnCourseFragment : NormalListFragment<FragmentLearnCourseLayoutBinding?>() {
    /**
     * Set true after the first registration so that a repeated initData does not add a second cart
     * observer.
     */
    var saveCardObserved = false

    /**
     * Stays null until the first onResume and is never cleared afterwards, so its nullness marks
     * that first resume.
     */
    var handler:MyHandler ?= null // 使用WeakReference避免内存泄漏
    /**
     * Mirrors onHiddenChanged so that reloads are skipped while the fragment is hidden by a
     * show/hide transaction.
     */
    var hidden: Boolean = false  //是否隐藏

  // 创建一个Observer实例
    val saveCardSuccessObserver: Observer<Boolean> = object : Observer<Boolean>{ override fun onChanged(flag: Boolean) { FZDLogUtil.logDebug("跳转购物车")

            // 创建一个Intent对象
            val intent = Intent(
                activity,
                CarActivity::class.java
            )
            // The emitted flag is not checked, so every emission, true or false, opens the cart.
            // The start is skipped when the fragment has no activity.
            activity?.startActivity(intent)
        }}






    /**
     * Null until the binding exists.
     */
    override fun getRefreshLayout(): SmartRefreshLayout? {
        return binding?.refreshLayout

    }




    /**
     * The second block binds the model again and adds a listener that sends every bound view's
     * clicks to onViewClicked. executePendingBindings applies the values now instead of on the
     * next frame.
     */
    override fun bindModel(model: ListModel?) {
        binding?.let {
            it.setVariable(BR.dataBean, model)
            it.executePendingBindings()
        }
        binding?.let {
            it.setVariable(BR.dataBean, model)
            it.setVariable(BR.listener, View.OnClickListener { view -> onViewClicked(view) })
            it.executePendingBindings()
        }



    }

    /**
     * Each access asks the provider scoped to this fragment, which hands back the same instance,
     * so setView and observers all act on one view model.
     */
    val courseViewModel: CourseViewModel
        get() = ViewModelProviders.of(this).get(
            CourseViewModel::class.java
        )

     /**
      * Always requests page 1. It is used by pull-to-refresh, the first resume and MyHandler.
      */
     fun refreshCourseList(model:ListViewModel) {
        model.selectUserLearnCourseList(1) //初始化数据
    }


    override fun initData() {
        FZDLogUtil.logDebug("LearnCourseFragment ----初始化")
        binding!!.setVariable(BR.listener, View.OnClickListener { view -> onViewClicked(view) })
        val listViewModel: ListViewModel = this.listViewModel
        //必须要给view和model
        listViewModel.setView(this)
        listViewModel.model = ListModel(false).apply { emptyExchange = CourseEmptyResponse() }
        val data = listViewModel.data
        // The fragment itself observes the data. The data!! assertion throws if the view model
        // exposes no data yet.
        data!!.observe(this, this)

        binding?.refreshLayout?.setRefreshHeader(ClassicsHeader(activity))
        binding?.refreshLayout?.setRefreshFooter(ClassicsFooter(activity))
        binding?.refreshLayout?.setOnRefreshListener(OnRefreshListener {
            refreshCourseList(listViewModel)
        })


        binding?.refreshLayout?.setOnLoadMoreListener(OnLoadMoreListener {
            // Requests the page after the one last recorded in the model; for example, pageNum 2
            // requests page 3. The cast relies on the ListModel set above.
            listViewModel.selectUserLearnCourseList((listViewModel.model!! as ListModel).pageNum + 1) })

        courseViewModel.setView(this)




        //保存卡成功后打开购物车
        if (!saveCardObserved) {
            FZDLogUtil.logDebug("注册事件:");
            // 添加事件监听器
            courseViewModel.saveCardSuccess2.observe(this,saveCardSuccessObserver)
            saveCardObserved = true;}


        // Taken from the global Koin container; the call throws if no LoginModel is defined.
        val userProfile: LoginModel = GlobalContext.get().koin.get()
    binding!!.setVariable(BR.loginModel, userProfile)



    binding!!.subHintLayout.setOnClickListener(View.OnClickListener { startActivity(Intent(activity, CourseSumActivity::class.java)) })


    }

    /**
     * 生命周期
     */
    override fun onDestroyView() {
        // Drops a pending reload (what = 1) so it cannot run against a destroyed view. The handler
        // is kept, so the next onResume takes the scroll branch.
        super.onDestroyView()
        // 移除定时任务以避免内存泄漏
        handler?.removeMessages(1)
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.hidden = hidden
    }

    override fun onResume() {
        super.onResume()
        //顶部
        if (handler == null) {
             // Only this first resume loads directly, and only when the fragment is visible.
             handler = MyHandler(WeakReference(this))
             // 如果这个 fragment 不隐藏，就刷新
                 if (!hidden) {
                     val model = listViewModel
                    refreshCourseList(model)

                 }
             } else {
                 // Snaps the target item to the top edge of the list rather than the nearest edge.
                 val scroller: LinearSmoothScroller =object : LinearSmoothScroller(activity){
                     protected override fun getVerticalSnapPreference(): Int
                         {
                         return LinearSmoothScroller.SNAP_TO_START
                         }
                 }
                 scroller.targetPosition = DEFAULT_INDEX
                 val recyclerView: RecyclerView = binding!!.listNormal
                 val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
                 // Nothing scrolls if the list has no layout manager yet.
                 layoutManager?.startSmoothScroll(scroller)
                // Visibility is checked when the message is handled, 500 ms later, not when it is
                // sent.
                handler?.sendEmptyMessageDelayed(1,500)
             }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * 点击事件处理
     */
    fun onViewClicked(view: View?) {

        var item: CourseStartResponse? = null
        // item stays null when the tapped view's tag is not a course, so later ids are null and
        // pass through EmptyUtil.nullToEmpty or fall back to "".
        if (view?.tag is CourseStartResponse) {
            item = view.tag as CourseStartResponse
        }
        when (view?.id) {
            R.id.btn_switch_course, R.id.iv_course_des -> SwitchCourseActivity.start(
                requireActivity(),
                EmptyUtil.nullToEmpty(item?.courseId),
                EmptyUtil.nullToEmpty(item?.courseTitle),
                EmptyUtil.nullToEmpty(item?.chapterCatId)
            )

            R.id.btn_course_1 ->
                listViewModel.courseVideoInfo(activity, item?.courseId, item?.chapterCatId)

            // Builds a confirmation dialog from a Koin DialogModel with the delete title and hint,
            // at 80% of the width and cancelable.
            R.id.btn_course_2 -> {
                val dialog = CustomDialogFragment()
                dialog.dialogModel = (KoinJavaComponent.get(
                    DialogModel::class.java, null
                ) { (parametersOf(
                    BaseApplication.getInstance()
                        .getString(R.string.str_del),
                    BaseApplication.getInstance()
                        .getString(R.string.str_del_hint)
                )) })
                dialog.widthRatio = 0.8f
                dialog.cancelable = true
                dialog.clickListener =
                    View.OnClickListener { v: View ->
                        if ("ok" == v.tag) {
                            val index = DEFAULT_INDEX

                            // Deletes only when the clicked dialog view is tagged "ok", sending an
                            // IdRequest built from the item's id.
                            this.listViewModel.deleteUserCourse(
                                KoinJavaComponent.get(
                                    IdRequest::class.java, null
                                ) { parametersOf(item?.id) }
                            )

                        }
                        // Runs for every dialog click, so cancelling also closes the dialog.
                        CommonHelper.dismissAndTrackClick(
                            dialog,
                            v
                        )
                    }
                dialog.showDialog(childFragmentManager)
            }

            // Agents save the course through saveAgentUserCourse. Other users add it through
            // addOneCard with true.
            R.id.btn_course_3 ->

                if (KoinJavaComponent.get(LoginModel::class.java).whetherIsAgent) {
                    courseViewModel.setView(this)
                    courseViewModel.saveAgentUserCourse(item);
                } else {
                    val model: CourseStartResponse = view!!.tag as CourseStartResponse
                    courseViewModel.addOneCard(model.courseId, true)
                }


            // The details screen receives "" as its course id when the tap carries no course.
            R.id.lay_title,R.id.cardView ->
            CourseDetailsActivity.launch(
                requireContext(),
                courseId = item?.courseId ?: "",subjectName = item?.courseTitle
            )


            // Returns to HomeActivity with CLEAR_TOP and passes R.id.menu_thr as "index". The
            // intent is started only when a context exists, since every step sits inside let.
            R.id.lay_collected_coin -> {

                val intent = Intent()
                context?.let { it ->
                   intent.setClass(it, HomeActivity::class.java)


                intent.addFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra ("index",R.id.menu_thr)
                startActivity(intent)}
            }


            else -> {
            }
        }
    }



    override fun onLayout(): Int {
        return R.layout.fragment_learn_course_layout
    }



    companion object {
        /**
         * List position 0, the first item. Used as the scroll target.
         */
        const val DEFAULT_INDEX = 0

         /**
          * The no-argument Handler uses the looper of the thread that creates it, here the one
          * running onResume. The weak reference keeps pending messages from holding the fragment
          * alive. Any message reloads page 1 when the fragment still exists and is not hidden.
          */
         class MyHandler(val WKFragment: WeakReference<LearnCourseFragment>) : Handler() {
             override fun handleMessage(msg: Message) {
                 super.handleMessage(msg)
                 if (WKFragment.get() != null) {
                     val fragment: LearnCourseFragment? = WKFragment.get()
                     if (fragment is LearnCourseFragment) {
                         // 这个 fragment 如果不隐藏，就刷新
                         if (!WKFragment.get()!!.hidden&& !WKFragment.get()!!.hidden) {
                             val model = fragment.listViewModel
                             fragment.refreshCourseList(model)
                         }
                     }
                 }
             }
         }
    }
}
