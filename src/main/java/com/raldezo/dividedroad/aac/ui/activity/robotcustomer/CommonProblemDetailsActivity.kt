/*
 * Shows the details of one common problem, loaded by the "id" extra. initData sets up the view
 * model and click routing, observes the loaded response, and then calls findById. The observer
 * fills an image list from a comma-separated field and starts the embedded player when a video URL
 * is present. Layout clicks all go through onViewClick, which opens a web page, the feedback
 * screen or an image preview, or posts a single helpful/unhelpful vote. The player is paused in
 * onPause, paused and released in onDestroy, and its play icon is toggled by playIconHandler.
 */
package com.raldezo.dividedroad.aac.ui.activity.robotcustomer

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.image.ImagePreview
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.RobotChatImgModel
import com.raldezo.dividedroad.aac.model.response.CommonProblemDetailsFindByIdResponse
import com.raldezo.dividedroad.aac.model.response.ImgsListResponse
import com.raldezo.dividedroad.aac.ui.activity.my.FeedbackActivity
import com.raldezo.dividedroad.aac.ui.activity.msg.VideoSharedAnimActivity
import com.raldezo.dividedroad.aac.ui.activity.web.H5Activity
import com.raldezo.dividedroad.aac.viewmodel.CommonProblemDetailsModel
import com.raldezo.dividedroad.aac.viewmodel.CommonProblemDetailsViewModel
import com.raldezo.dividedroad.aac.viewmodel.ListModel
import com.raldezo.dividedroad.databinding.ActivityCommonProblemDetailsBinding
import com.raldezo.dividedroad.mvvm.entity.HelpFeedbackEntity
import com.raldezo.dividedroad.mvvm.ui.help.HelpFeedBackDialog
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.tencent.liteav.demo.play.SuperPlayerModel
import org.json.JSONObject

class CommonProblemDetailsActivity : BaseActivity<CommonProblemDetailsViewModel, ActivityCommonProblemDetailsBinding>(),
    PageScreenAutoTracker {
    /**
     * Holds the "id" extra, or empty when it is missing; the same value goes to findById,
     * postIsHelpful and saveHelpFeedBack.
     */
    private var problemId: String = ""
    override fun initData(savedInstanceState: Bundle?) {
        // The model must be assigned before the observer below, because that chain is null-safe:
        // with no model, no observer would be attached and nothing would render.
        viewModel.model = CommonProblemDetailsModel()
        viewModel.setView(this)
        // The icon only resumes playback; playback itself is started by playWithModel in the
        // observer.
        binding.ivPlay.setOnClickListener { v: View? ->
            binding.spHelp.onResume()
        }
        binding.toolbar.setNavigationOnClickListener { v: View? -> finish() }
        // BR.listener is the click handler the layout routes ll_go, tv_feekback, iv_photo,
        // iv_cover and the vote views through.
        binding.setVariable(BR.listener, View.OnClickListener { v: View? -> onViewClick(v) })
        // playIconHandler is a property, so it is initialized when the activity is constructed and
        // is ready before initData runs.
        binding.spHelp.setHandle(playIconHandler)
        viewModel.model?.commonProblemDetailsFindByIdResponse?.observe(this) { t: CommonProblemDetailsFindByIdResponse? ->
            binding.details = t
            if (t != null) {
                //图文详情
                if (!TextUtils.isEmpty(t.imageDescription)) {
                    binding.expandRvImgs.visibility = View.VISIBLE
                    val imgs =
                        t.imageDescription.split(",".toRegex())
                            .toTypedArray()
                    val dataList: MutableList<ImgsListResponse> = ArrayList()
                    for (i in imgs.indices) {
                        if (!TextUtils.isEmpty(imgs[i])) {
                            dataList.add(ImgsListResponse(imgs[i], 1, true))
                        }
                    }
                    val listModel: ListModel = ListModel()
                    listModel.addList(dataList, true)
                    binding.position = 1
                    binding.list = listModel
                } else {
                    binding.expandRvImgs.visibility = View.GONE
                }

                //视频详情
                if (t.videoDescription != null && !t.videoDescription
                        .isBlank()
                ) {
                    val videoUrl = t.videoDescription
                    val model = SuperPlayerModel()
                    model.url = videoUrl
                    binding.spHelp.resetPlayer()
                    binding.spHelp.playWithModel(model)
                    // The event code is ignored: any intercepted event pauses inline playback and
                    // hands the same URL and the player view to VideoSharedAnimActivity.
                    binding.spHelp.setInterceptEvent { event: Int ->
                        binding.spHelp.onPause()
                        VideoSharedAnimActivity.start(
                            this,
                            binding.spHelp,
                            videoUrl,
                            EmptyUtil.nullToEmpty(videoUrl)
                        )
                    }
                }
            }
        }
        // An absent extra still triggers findById, with an empty id.
        problemId = intent.getStringExtra("id") ?: ""
        viewModel.findById(problemId)
        // -1 is the window default (no brightness override), so the screen follows the system
        // setting.
        window.attributes.screenBrightness = -1f
    }

    override fun getViewModel(): CommonProblemDetailsViewModel {
        return ViewModelProviders.of(this)
            .get(CommonProblemDetailsViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_common_problem_details
    }

    /**
     * Shared by both vote buttons, so only the first vote in this activity instance is posted. It
     * is a plain field, so a recreated activity starts over at false.
     */
    internal var helpClicked = false
    fun onViewClick(v: View?) {
        FZDLogUtil.logDebug("点击事件")
        if (v == null) return
        when (v.id) {
            R.id.ll_go -> {
                // A null tag ends the click, so the layout must tag ll_go with the details object
                // whose link is opened.
                val details = v.tag as CommonProblemDetailsFindByIdResponse? ?: return
                val intent = Intent(this, H5Activity::class.java)
                intent.putExtra("h5url", details.link)
                startActivity(intent)
            }
            R.id.tv_feekback -> startActivity(Intent(this, FeedbackActivity::class.java))
            R.id.iv_photo -> {
                // The tag supplies both the image list and the start index for the preview.
                val imgs = v.tag as RobotChatImgModel? ?: return
                ImagePreview.getInstance()
                    .setContext(this)
                    .apply { showDownload = true }
                    .setIndex(imgs.getPosition())
                    .setImageList(imgs.getImgs())
                    .start(0)
            }
            R.id.iv_cover -> {
                v.tag as CommonProblemDetailsFindByIdResponse? ?: return
            }
            R.id.tv_help_like -> {
                if (helpClicked) return
                v.isSelected = true
                v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_pop))
                helpClicked = true
                viewModel.postIsHelpful(problemId, true)
            }
            R.id.tv_help_unlike -> {
                if (helpClicked) return
                v.isSelected = true
                v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_pop))
                helpClicked = true
                viewModel.postIsHelpful(problemId, false)
                // v.animation is the pop animation started just above, so the feedback options are
                // only fetched after it ends.
                v.animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {

                        // The fetched option list, possibly null, is passed straight to the
                        // dialog. A submit saves the chosen option and text against problemId,
                        // with an empty second argument.
                        viewModel.getFeedbackList { list: List<HelpFeedbackEntity>? ->
                            val feedBackDialog =
                                HelpFeedBackDialog(this@CommonProblemDetailsActivity, list)
                            feedBackDialog
                                .apply { submitListener = object :
                                    HelpFeedBackDialog.SubmitListener {
                                    override fun onSubmit(
                                        optionId: String,
                                        fdContent: String
                                    ) {
                                        viewModel.saveHelpFeedBack(
                                            problemId,
                                            "",
                                            optionId,
                                            fdContent
                                        )
                                    }
                                } }
                                .showSafely()
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
            else -> {
            }
        }
    }

    /**
     * Playback is paused before release, and both happen before super.onDestroy tears down the
     * activity.
     */
    override fun onDestroy() {
        binding.spHelp.onPause()
        binding.spHelp.release()
        super.onDestroy()
    }

    /**
     * Playback stops whenever the activity leaves the foreground; only a tap on ivPlay resumes it.
     */
    override fun onPause() {
        binding.spHelp.onPause()
        super.onPause()
    }

    // Player event codes: 1 and 16 show the play button, 4 and 15 hide it
    private val playIconHandler =
        Handler(Handler.Callback { msg ->
            when (msg.what) {
                1, 16 -> {
                    binding.ivPlay.visibility = View.VISIBLE
                    return@Callback false
                }
                4, 15 -> {
                    binding.ivPlay.visibility = View.GONE
                    return@Callback false
                }
                else -> {
                    return@Callback false
                }
            }
        })

    /**
     * The analytics properties come from SensorsUtil for this activity, and no screen URL is
     * reported.
     */
    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.getActivityProperties(this)
    }

    override fun getScreenUrl(): String? {
        return null
    }
}
