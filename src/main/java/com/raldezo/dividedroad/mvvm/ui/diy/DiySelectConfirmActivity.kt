/*
 * Creates a custom course from a grade id and two comma-separated id lists, then shows the result
 * for confirmation and hands off to order creation. The caller passes the ids through start() as
 * intent extras, and initPage reads them back, splits the lists, builds a CreateDiyCourseRequest
 * and subscribes to createDiyCourse. A successful response fills the text views and the book
 * gallery, stores courseId, wires the confirm button and reveals the hidden sections. Confirming
 * calls courseViewModel.saveOrder with that courseId, and the observer of the view model's pay
 * value then posts DiyFinishEvent and opens OrderCreateActivity. Because the confirm listener is
 * attached only inside the success callback, an order can never be saved before courseId is set.
 */
package com.raldezo.dividedroad.mvvm.ui.diy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.OrderResponse
import com.raldezo.dividedroad.aac.ui.activity.pay.OrderCreateActivity
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel
import com.raldezo.dividedroad.databinding.ActivityDiySelectConfirmBinding
import com.raldezo.dividedroad.mvvm.base.LaunchRequestOnSubscribe
import com.raldezo.dividedroad.mvvm.base.RefactorActivity
import com.raldezo.dividedroad.mvvm.base.RefactorViewModel
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.CourseBagBookResponse
import com.raldezo.dividedroad.mvvm.entity.CreateDiyCourseRequest
import com.raldezo.dividedroad.mvvm.entity.DiyCourseDetail
import com.raldezo.dividedroad.mvvm.event.DiyFinishEvent
import com.raldezo.dividedroad.mvvm.net.DataRepository
import com.raldezo.dividedroad.mvvm.ui.home.adapter.HomePageCourseBookAdapter
import com.raldezo.dividedroad.mvvm.ui.synccourse.adapter.AllCourseFragmentAdapter
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

//定制课程确认页
class DiySelectConfirmActivity :RefactorActivity<RefactorViewModel, ActivityDiySelectConfirmBinding>(){

    /**
     * Set from the launch extras in initPage; each one stays null when its extra is absent.
     */
    private var gradeId :String? = null
    private var volumeIds : String? = null
    private var subjectVersionIds : String? = null
    /**
     * Set only by a successful create response and read later by the confirm click, so it is null
     * until the server answers.
     */
    private var courseId : String? =null


    companion object {
        /**
         * Both id lists are passed as single comma-separated strings that initPage splits; with a
         * null context, nothing is started because of the safe call.
         */
        fun start(context: Context?, gradeId: String?, volumeIds: String?, subjectVersionIds: String?) {
            val intent = Intent(context, DiySelectConfirmActivity::class.java)
            intent.putExtra("gradeId", gradeId)
            intent.putExtra("volumeIds", volumeIds)
            intent.putExtra("subjectVersionIds", subjectVersionIds)
            context?.startActivity(intent)
        }
    }

    override fun setupLayoutId()=R.layout.activity_diy_select_confirm

    override fun initPage(bundle: Bundle?) {

        // These keys must match the ones written in start(), or the values silently come back as
        // null.
        gradeId = intent.extras?.getString("gradeId")
        volumeIds = intent.extras?.getString("volumeIds")
        subjectVersionIds = intent.extras?.getString("subjectVersionIds")

        binding.backImageView.setOnClickListener {
            finish()
        }

        //关闭界面
        binding.iconImageView.setOnClickListener {
            // Unlike the back arrow, which only closes this screen, this posts DiyFinishEvent
            // first so subscribers to that event are also told the flow ended.
            EventBus.getDefault().post(DiyFinishEvent())
            finish()
        }

        // Null values are ignored; any non-null value is cast to OrderResponse, so a value of
        // another type would throw ClassCastException here.
        courseViewModel.pay.observe(this, object : Observer<Any?>{
            override fun onChanged(t: Any?) {
                if(t != null){
                    val t = t as OrderResponse

                    EventBus.getDefault().post(DiyFinishEvent())
                    val intent = Intent(context, OrderCreateActivity::class.java)
                    intent.putExtra("order",t)
                    startActivityForResult(intent,0)
                    finish()
                }

            }
        })

        // For example, "3,7" becomes ["3","7"]; a null string stays null, and an empty string
        // yields a one-element list holding "".
        val volumeIdList = volumeIds?.split(",")
        val chapterCatsIdList = subjectVersionIds?.split(",")

        val params: MutableMap<String, Any?> = HashMap()

        params["gradeId"] = gradeId
        params["volumeIds"] = volumeIdList
        params["chapterCatsInfoIds"] =chapterCatsIdList


        // Either list may be null here and is passed to the request unchanged.
        val request = CreateDiyCourseRequest(gradeId,volumeIdList,chapterCatsIdList)

        //创建定制课程
        DataRepository.getService().createDiyCourse(request)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe(LaunchRequestOnSubscribe(this))
                .subscribe(object : DefaultObserverApp<Any?>() {

                    // The payload is cast to BaseModel; when its success flag is false the server
                    // message is shown, and when data is null an empty-data message is shown
                    // instead.
                    override fun onSuccess(any: Any?) {

                        val response = any as BaseModel<*>
                        if (response.success) {

                            val data = response.data
                            if (data != null) {

                                val diyCourseDetail = data as DiyCourseDetail


                                //课程id
                                courseId = diyCourseDetail.courseId

                                //标题
                                binding.tvTitle.setText(diyCourseDetail.title)

                                //课程包id
                                binding.tvSubjectId.text = "课程包ID：${diyCourseDetail.courseId}"

                                //课程信息
                                binding.tvVersion.text = diyCourseDetail.chapterCatsDetail.toString()

                                //课程数量
                                binding.tvCount.text = diyCourseDetail.chapterCatsSize.toString()

                                //内容明细
                                binding.tvDetail.text = diyCourseDetail.chapterCatsDetail

                                //有效期
                                binding.tvValidDate.text = diyCourseDetail.timeOut.toString()

                                //RB
                                binding.tvMoney.text = diyCourseDetail.rb


                                // May be null or empty; the gallery is filled only when it has
                                // items.
                                val chapterCatsList = diyCourseDetail.chapterCatsInfoList

                                val courseRecyclerView = binding.rcvTextBook

                                val layoutManager = GalleryLayoutManager(GalleryLayoutManager.HORIZONTAL)
                                // A RecyclerView holds only one fling listener, so any existing
                                // one is cleared before the layout manager is attached.
                                courseRecyclerView.onFlingListener = null
                                layoutManager.attach(courseRecyclerView)
                                // The transformer is applied to the items as they move through the
                                // horizontal gallery.
                                layoutManager.setItemTransformer(AllCourseFragmentAdapter.Transformer())

                                courseRecyclerView.addItemDecoration(CommonDecoration(1, 1))

                                // The adapter is attached inside apply, and tapping a book
                                // smoothly scrolls the gallery to that book's position.
                                val courseAdapter = HomePageCourseBookAdapter().apply {
                                    courseRecyclerView.adapter = this
                                    courseRecyclerView.setHasFixedSize(true)
                                    setOnItemViewClickListener(object : HomePageCourseBookAdapter.OnItemViewClickListener {
                                        override fun onBookClick(item: CourseBagBookResponse, position: Int) {
                                            courseRecyclerView.smoothScrollToPosition(position)
                                        }
                                    })

                                }
                                if (chapterCatsList.isNullOrEmpty().not()) {
                                    courseAdapter.setNewInstance(chapterCatsList?.toMutableList<Any>())
                                    // 定位默认显示的课程
                                    if (chapterCatsList != null && chapterCatsList.size > 2) {
                                        // Starts on the middle item, e.g. 5 items gives index 2
                                        // and 4 items also gives index 2; lists of one or two
                                        // items stay at index 0.
                                        chapterCatsList?.let { list ->

                                            courseRecyclerView.scrollToPosition(list.size / 2)
                                        }
                                    }

                                }

                                courseRecyclerView.setOnTouchListener(object : View.OnTouchListener {
                                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                                        when (event?.action) {
                                            MotionEvent.ACTION_UP -> {
                                            }
                                        }
                                        // Returning false leaves the event unconsumed, so the
                                        // RecyclerView still handles its own scrolling.
                                        return false
                                    }
                                })

                                //确认定制
                                binding.confirmTextView.setOnClickListener { view ->
                                    SensorsDataUtil.setViewProperties(view,SensorsUtil.getElementProperties("EA1B21C2"))


                                    // The callback reads whatever the pay value holds when it
                                    // runs, which can be null.
                                    courseViewModel.saveOrder(courseId,"0",Runnable {
                                        val intent = Intent(BaseApplication.appContext, OrderCreateActivity::class.java)
                                        intent.putExtra("order", courseViewModel.pay.value as Serializable?)
                                        // The application context is not an Activity, and starting
                                        // an activity from it requires FLAG_ACTIVITY_NEW_TASK.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        BaseApplication.appContext.startActivity(intent)

                                    })

                                }


                                // These sections are made visible only here, after every field has
                                // been bound from a successful response.
                                binding.clOk.visibility = View.VISIBLE
                                binding.scrollView.visibility = View.VISIBLE
                                binding.clTip.visibility = View.VISIBLE

                            } else {
                                // A null data field shows an empty-data message to the user.
                                showMessage("数据为空")
                            }

                        } else
                            showMessage(response.message)
                    }

                    // The this@ qualifier sends the call to the activity's onToken; an unqualified
                    // call would resolve to this same observer method and recurse.
                    override fun onToken(code: Int) {
                        onToken(this@DiySelectConfirmActivity, code)
                    }

                    // Hides the loading indicator once the request ends.
                    override fun onFinish() {
                        hideLoading()
                    }

                    // The when over e has only an else branch, so the exception type never matters
                    // and only the reason's ordinal chooses the message; reordering that enum
                    // would change which reason reaches the ordinal-5 branch.
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        when (e) {

                            else -> {

                                // 序号为 5 的异常原因需同时显示错误信息
                                when (reason.ordinal) {
                                    5 -> showMessageCode(reason.text, e.message)

                                    else -> showMessage(reason.text)
                                }
                            }
                        }
                    }
                })



    }


    /**
     * The getter runs on every access, but ViewModelProviders returns the same activity-scoped
     * instance each time, so the pay observer and saveOrder share one view model.
     */
    val courseViewModel: CourseViewModel
        get() = ViewModelProviders.of(this).get(CourseViewModel::class.java)


}
