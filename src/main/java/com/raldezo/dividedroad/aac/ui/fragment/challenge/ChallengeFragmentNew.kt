/*
 * Shows one challenge question, picked by an index argument from a question list held in a view
 * model scoped to the host activity, so sibling pages share it. initData reads the arguments,
 * binds the question, loads its title image and analysis, and fills the option list. The third
 * button either submits the answer, marking the correct and wrong rows in the adapter, or advances
 * once the question is answered. In answering mode a property callback on the question keeps the
 * bottom button's state and label in step, and onDestroyView unregisters it. Argument flags switch
 * to a review layout with a delete button and no paging.
 */
package com.raldezo.dividedroad.aac.ui.fragment.challenge

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.ChallengeResponseNew
import com.raldezo.dividedroad.aac.model.response.TrainSelectionResponse
import com.raldezo.dividedroad.aac.ui.adapter.ChallengeAdapter
import com.raldezo.dividedroad.aac.viewmodel.ChallengeViewModelNew
import com.raldezo.dividedroad.databinding.FragmentChallengeNewBinding
import com.raldezo.dividedroad.wiget.htmltext.HtmlText

/**
 * 挑战界面
 */
class ChallengeFragmentNew : BaseFragment<FragmentChallengeNewBinding>() {

    /**
     * Set in initData from the shared list; stays null when the fragment has no activity or the
     * model has no questions.
     */
    private var currentQuestion:ChallengeResponseNew? = null
    private var questionIndex = DEFAULT_INDEX
    private var showAnswer = false
    /**
     * Updated only when a third-button click is handled, so any further click within 500 ms is
     * dropped, which stops a double tap from submitting twice or skipping a question.
     */
    private var lastClickTime = 0L
    /**
     * Held so onDestroyView can unregister it; the question lives in the activity-scoped model, so
     * a leftover callback would keep touching this fragment's old binding.
     */
    private var questionCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Every bound click goes through here via the listener variable set in initData, dispatched by
     * view id.
     */
    private fun onViewClick(it:View?){
        when(it?.id){
            R.id.rightButton -> {         //上一题
                getChallengeViewModel()?.last()
            }

            R.id.thirdButton -> {
                if (System.currentTimeMillis() - lastClickTime < 500){
                    return
                }
                // A question flagged isAnswer moves on through next(); otherwise the view model is
                // asked to grade the question at questionIndex.
                if (currentQuestion?.isAnswer == true){                                 //下一题
                    getChallengeViewModel()?.next()
                }else {                                                                   //提交答案
                    val result = getChallengeViewModel()?.answer(questionIndex)
                    if (result != null) {
                        // Both map values are answer letters; e.g. true "B" and user "D" give row
                        // 1 state 1 and row 3 state 2, while a correct pick only changes the one
                        // row.
                        val trueIndex = answerToIndex(result["trueAnswer"])          //正确答案下标
                        val answerIndex = answerToIndex(result["userAnswer"])        //用户答案下标

                        // Relies on initData having installed a ChallengeAdapter on rvOptions.
                        val adapter = binding.rvOptions.adapter as ChallengeAdapter

                        if (trueIndex != -1) {
                            (adapter.data[trueIndex] as TrainSelectionResponse).itemState = 1
                            adapter.notifyItemChanged(trueIndex)
                        }

                        if (answerIndex != trueIndex && answerIndex != -1) {
                            (adapter.data[answerIndex] as TrainSelectionResponse).itemState = 2
                            adapter.notifyItemChanged(answerIndex)
                        }
                    }

                    // The analysis panel is shown after submitting only when the question's
                    // isAnalysis flag is the string "1".
                    if (currentQuestion?.isAnalysis == "1"){
                        binding.llAnswerAnalysis.visibility = View.VISIBLE
                    }
                    else{
                        binding.llAnswerAnalysis.visibility = View.GONE
                    }
                }

                lastClickTime = System.currentTimeMillis()
            }

            //题目图片放大
            R.id.iv_title -> {
                // The title view's tag is used as the link of the image to preview.
                showImagePreview(context,binding.ivTitle,it.tag.toString())
            }

            R.id.tv_delete_question -> {
                getChallengeViewModel()?.delUserPass()
            }

            else -> {}
        }
    }

    //将 答案 转换为下标
    private fun answerToIndex(answer:String?):Int{
        // Maps "A" to "D" onto rows 0 to 3, e.g. "C" gives 2; null, empty, lowercase or any other
        // text gives -1, which the caller treats as no row to mark.
        answer?.let {
            if (it.isEmpty()){
                return -1
            }

            return when(it){
                "A" -> 0
                "B" -> 1
                "C" -> 2
                "D" -> 3
                else -> -1
            }
        }

        return -1
    }

    /**
     * Scoped to the activity, so every instance of this fragment shares one model; null once the
     * fragment is detached.
     */
    private fun getChallengeViewModel(): ChallengeViewModelNew? {
        val activity = activity
        return if (activity != null){
            ViewModelProviders.of(activity)[ChallengeViewModelNew::class.java]
        } else null
    }

    /**
     * Opens a full-screen viewer anchored on the given view with a black background, loading the
     * link through a Glide-based loader.
     */
    private fun showImagePreview(context: Context?,image: ImageView?,link:String?){
        val builder = XPopup.Builder(context)
            .e(false)
            .d(false)
        builder.popupInfo.l = -1
        builder.asImageViewer(
                image,
                link,
                false,
                -1,
                -1,
                -1,
                false,
                Color.BLACK,
                SmartGlideImageLoader(),
                null
            )
            .show()
    }

    override fun initData() {

        // Falls back to 0 when the model is unavailable; compared with questionIndex + 1 to decide
        // whether this is the last question.
        val max = getChallengeViewModel()?.model?.max ?: 0

        questionIndex = arguments?.getInt("index", DEFAULT_INDEX)?:DEFAULT_INDEX
        showAnswer = arguments?.getBoolean("showAnswer",false)?:false

        val showDeleteBtn = arguments?.getBoolean("showDeleteBtn",false)?:false

        // Defaults to true, so review mode shows the delete button unless told otherwise.
        val isShowDelBtn = arguments?.getBoolean("isShowDelBtn",true)?:true

        // Indexes the shared list directly, so an index outside it throws instead of returning
        // null.
        currentQuestion = getChallengeViewModel()?.model?.questions?.get(questionIndex)

        val imageView = binding.ivTitle
    // 图片宽度设为原图宽度的2倍
        Glide.with(this)
                        .asBitmap()
                        .load(currentQuestion?.questionTitle)
                        .skipMemoryCache(true)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onLoadCleared(placeholder: Drawable?) {

                            }

                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                imageView.layoutParams.width = resource.width*2
                                imageView?.setImageBitmap(resource)
                            }
                        })

        // Pending bindings run now rather than on the next frame, so the views hold the bound
        // values before the code below changes them.
        binding.setVariable(BR.listener,View.OnClickListener { onViewClick(it) })
        binding.setVariable(BR.dataBean,currentQuestion)
        binding.executePendingBindings()

        val s= currentQuestion?.answerAnalysis?.answerAnalysis

        //加载解析
        val htmlText = HtmlText(s)
        htmlText.enabled = false
        // Images in the analysis get half of the width getScreenWidth reports for analysisText.
        htmlText.resizeWidth(context, binding.analysisText, R.drawable.bg_video_default, R.drawable.bg_video_default, htmlText.getScreenWidth(context, binding.analysisText) / 2, true)

        //绑定适配器
        val adapter = ChallengeAdapter(currentQuestion)
        with(binding.rvOptions){
            layoutManager = LinearLayoutManager(this@ChallengeFragmentNew.context)
            this.adapter = adapter
        }

        // The adapter only delivers child clicks for ids registered here, so without this the
        // option image taps below never arrive.
        adapter.addChildClickViewIds(R.id.iv_img)
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                // The row's itemContent is used as the image link for the preview.
                R.id.iv_img -> {
                    // The clicked image view itself is used as the preview anchor.
                    showImagePreview(context,view as? ImageView,((adapter.getItem(position)) as TrainSelectionResponse).itemContent)
                }
            }
        }

        // Review mode hides both paging buttons and registers no property callback, so
        // questionCallback stays null.
        if (showDeleteBtn){
            binding.llAnswerAnalysis.visibility = View.VISIBLE

            if (isShowDelBtn){
                binding.tvDeleteQuestion.visibility = View.VISIBLE
            }
            else{
                binding.tvDeleteQuestion.visibility = View.GONE
            }

            binding.tvNextQuestion.visibility = View.GONE
            binding.tvLastQuestion.visibility = View.GONE
        }
        else {
            //当更换答案时，底部的按钮状态同步变化
            currentQuestion?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {

                // Runs on any property change of the question: next is enabled only once an option
                // is selected, and after answering the label becomes "完成" on the last question,
                // e.g. max 10 and index 9.
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    binding?.tvNextQuestion?.isEnabled = currentQuestion?.selectedItem != null

                    if (currentQuestion?.isAnswer == true){
                        if (questionIndex+1 >= max){
                            binding?.tvNextQuestion?.text = "完成"
                        }
                        else{
                            binding?.tvNextQuestion?.text = "下一题"
                        }
                    }
                }
            }.also { questionCallback = it })

            // Revisiting an answered question enables next at once and disables previous only on
            // the first question.
            if (showAnswer) {
                binding.tvLastQuestion.visibility = View.VISIBLE
                binding.llAnswerAnalysis.visibility = View.VISIBLE
                binding.tvNextQuestion.isEnabled = true
                binding.tvLastQuestion.isEnabled = questionIndex != 0

                if (questionIndex+1 >= max){
                    binding.tvNextQuestion.text = "完成"
                }
                else{
                    binding.tvNextQuestion.text = "下一题"
                }
            }
        }
    }

    override fun onLayout(): Int = R.layout.fragment_challenge_new

    /**
     * The callback is removed before the view goes away, since the question object outlives this
     * view.
     */
    override fun onDestroyView() {
        questionCallback?.let { currentQuestion?.removeOnPropertyChangedCallback(it) }
        questionCallback = null
        super.onDestroyView()
    }

    companion object{
        private const val DEFAULT_INDEX = 0
    }
}
