/*
 * Shows an item's HTML description in a web view and lets the user buy it. A TitleModel pushed
 * through titleViewModel's LiveData is applied by an observer to the toolbar and status bar.
 * getH5Code loads the description using the courseId extra, and when detailData emits a
 * JiaoJuDetailResponse its goods detail is rendered. The buy button passes the loaded item's id to
 * MallPayActivity.
 */
package com.raldezo.dividedroad.aac.ui.activity.course

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import app.cache.key.CommonHelper
import com.raldezo.base.aac.model.TitleModel
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.JiaoJuDetailResponse
import com.raldezo.dividedroad.aac.ui.activity.pay.MallPayActivity
import com.raldezo.dividedroad.aac.viewmodel.JiaoJuDetailViewModel
import com.raldezo.dividedroad.databinding.ActivityJiaojuDetailsLayoutBinding
import com.tencent.smtt.sdk.WebSettings

class JiaoJuDetailActivity : BaseActivity<JiaoJuDetailViewModel, ActivityJiaojuDetailsLayoutBinding>() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData(savedInstanceState: Bundle?) {


        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))

        // The observer is registered before the TitleModel is set below. The status bar is styled
        // only when setNavigationIconAndGetBar returns a value, and that value is used as the
        // status bar mode.
        titleViewModel.data?.observe(this) {
            (it as TitleModel)?.apply {
                binding.toolbar.title = ""
                binding.toolbarTitle.text = this.title
                binding.toolbarTitle.setTextColor(this.color)
                CommonHelper.setNavigationIconAndGetBar(this, binding.toolbar)?.apply {
                    StatusBarUtil.setStatusBarMode(this@JiaoJuDetailActivity, this)
                    StatusBarUtil.setStatusBarColor(this@JiaoJuDetailActivity, it.barColor)
                }
            }
        }
        // The title data carries the text, colour, back icon, bar flag, and this class's simple
        // name as its id.
        val iTopTitle = TitleModel()
        iTopTitle.title = getString(R.string.str_stu_details)
        iTopTitle.color = R.color.color_3
        iTopTitle.back = R.drawable.btn_back
        iTopTitle.bar = true
        iTopTitle.id = JiaoJuDetailActivity::class.java.simpleName
        titleViewModel.data?.setValue(iTopTitle)

        binding.webview.settings.apply {
            // Narrow columns, a wide viewport and overview mode fit the page to the screen width.
            // Zoom and its on-screen controls are turned off.
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            useWideViewPort = true //将图片调整到适合webView的大小
            loadWithOverviewMode = true // 缩放至屏幕的大小
            javaScriptEnabled = true // 如果访问的页面中有Javascript，则webView必须设置支持Javascript
            domStorageEnabled = true
            builtInZoomControls = false //屏宽适应，但是禁用缩放
            setSupportZoom(false) //不支持缩放

            setDisplayZoomControls(false)

        }
        binding.webview.apply {
            requestFocus()
            settings.apply {
                javaScriptEnabled = true
            }
        }

        val courseId = intent.getStringExtra("courseId")
        viewModel.detailData.observe(this) {
            (it as? JiaoJuDetailResponse)?.apply {
                binding.webview.let {
                    // This script runs on page load and sets every img element to full width with
                    // automatic height, so images scale to the web view.
                    val header =
                        "<script type='text/javascript'> window.onload = function(){var \$img = document.getElementsByTagName('img');for(var p in  \$img){\$img[p].style.width = '100%'; \$img[p].style.height ='auto'}}</script>"
                    val body = header + this.getGoodsDetail()
                    // The HTML is loaded as UTF-8 text with a null base URL.
                    it.loadDataWithBaseURL(null, body, "text/html", "utf-8", null)
                }
            }
        }

        // Starts the load whose result reaches the detailData observer above; a missing courseId
        // extra is passed as null.
        viewModel.getH5Code(courseId)

        binding.btnBuy.setOnClickListener {
            // Taps before the detail data arrives do nothing. Once the data is loaded, the id is
            // read from the response, with an empty string used when the value is not a
            // JiaoJuDetailResponse.
            if (viewModel.detailData.value != null) {
                MallPayActivity.start(
                    this,
                    (viewModel.detailData.value as? JiaoJuDetailResponse)?.id ?: ""
                )
            }
        }
    }

    override fun getViewModel(): JiaoJuDetailViewModel {
        return ViewModelProviders.of(this)
            .get(JiaoJuDetailViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_jiaoju_details_layout
    }


}
