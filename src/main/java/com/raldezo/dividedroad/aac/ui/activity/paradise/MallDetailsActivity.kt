/*
 * Shows the details of one mall item. The goods id and title come from the launching intent and
 * are stored in a MallDetailsModel, and the activity then asks MallDetailsViewModel for the
 * details. When the response LiveData emits, the handler fills the data-bound layout, the balance
 * line, an image banner with a page counter and an HTML description in a WebView. It also sets the
 * buy button's state from goodsType and, for type 2, from balance versus price. The buy button
 * opens MallPayActivity with the goods id, and the go-get link posts ShowEarnFbEvent and closes
 * this screen together with MallHomeActivity.
 */
package com.raldezo.dividedroad.aac.ui.activity.paradise

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.webkit.WebSettings
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.mvvm.ext.setTextSize
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import app.util.text.helper.StringKit
import com.bumptech.glide.Glide
import com.raldezo.base.aac.model.BannerEnter
import com.raldezo.base.api.AppConfig
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.ActivityCollector
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.WindowDensity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.MallDetailsResponse
import com.raldezo.dividedroad.aac.ui.activity.pay.MallPayActivity
import com.raldezo.dividedroad.aac.viewmodel.MallDetailsModel
import com.raldezo.dividedroad.aac.viewmodel.MallDetailsViewModel
import com.raldezo.dividedroad.databinding.ActivityMallDetailsBinding
import com.raldezo.dividedroad.event.ShowEarnFbEvent
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.stx.xhb.androidx.XBanner
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal

class MallDetailsActivity : BaseActivity<MallDetailsViewModel, ActivityMallDetailsBinding>(),
    View.OnClickListener {
    override fun initData(bundle: Bundle?) {
        // The model must be assigned first: every later access goes through viewModel.model?, so
        // without it the ids and the response observer would silently be skipped.
        viewModel.model = MallDetailsModel()
        viewModel.setView(this)

        binding?.toolbar?.setNavigationOnClickListener { finish() }
        val intent: Intent? = intent
        if (intent != null) {
            // A missing extra gives null, which is stored as is and later passed on to
            // MallPayActivity.
            viewModel.model?.goodsId = intent.getStringExtra("GOODS_ID")
            viewModel.model?.goodsTitle = intent.getStringExtra("GOODS_TITLE")
        }

        binding?.tvOk?.setOnClickListener {
            //埋点购买
            SensorsDataUtil.setViewProperties(
                it,
                SensorsUtil.getElementProperties("EA5B12C5")
            )
            MallPayActivity.start(this, viewModel.model?.goodsId)
        }

        // The observer is attached before goodsDetail() is called below, so the response handled
        // here renders the whole screen.
        viewModel.model?.mallDetailsResponse?.observe(this,
            Observer<MallDetailsResponse> { response ->
                // bind the response to the layout's data variable
                binding?.setVariable(BR.dataBean, response)
                binding?.tvBalance?.text = StringKit.newBuilderWithString("当前剩余：")
                    .append(response.balanceCent)
                    .append("分币")
                    .toString()

                var banners: List<String>? = response?.banners
                banners?.let {
                    // The loader casts every item to BannerEnter, which is why the URL strings are
                    // wrapped below rather than passed directly.
                    binding?.banner?.loadImage(XBanner.XBannerAdapter { banner, item, view, position ->
                        Glide.with(this@MallDetailsActivity)
                            .asBitmap()
                            .load((item as BannerEnter).resId)
                            .placeholder(R.mipmap.loading)
                            .error(R.mipmap.loading)
                            .fallback(R.mipmap.loading)
                            .into(view as ImageView)
                    })

                    // Each banner URL string becomes one BannerEnter, keeping the list order.
                    // Passing bare strings would make the cast in the loader above fail.
                    val bannerEnter: MutableList<BannerEnter> = mutableListOf()
                    for (i in 0 until it.size) {
                        bannerEnter.add(BannerEnter(it[i]))
                    }
                    binding?.banner?.setBannerData(bannerEnter)

                    // The counter is reset to the first page on each response; for example, three
                    // banners give "1/3".
                    binding?.tvBannerIndex?.text = StringKit.newBuilderWithString("1/").append(bannerEnter.size)
                        .toString()

                    binding?.banner?.setOnPageChangeListener(object :
                        ViewPager.OnPageChangeListener {
                        override fun onPageScrollStateChanged(state: Int) {
                        }

                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                        }

                        override fun onPageSelected(position: Int) {
                            // The position is zero-based and DEFAULT_POSITION is 0, so selecting
                            // the third of three pages shows "3/3".
                            binding?.tvBannerIndex?.text =
                                "${position + DEFAULT_POSITION + 1}/${bannerEnter.size}"
                        }
                    })
                }
                val detaiText: String? = response?.detaiText
                try {
                    // Compatibility mode keeps http scripts out of the detail HTML; http images still load.
                    binding?.webView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                    binding?.webView?.settings?.javaScriptEnabled = true
                    binding?.webView?.settings?.domStorageEnabled = true
                    binding?.webView?.settings?.loadWithOverviewMode = true
                    binding?.webView?.settings?.useWideViewPort = true
                    // This scales the HTML text with the device font scale; for example, fontScale
                    // 1.15 gives textZoom 115.
                    binding?.webView?.settings?.textZoom = (WindowDensity.getInstance().fontScale * 100).toInt()
                    binding?.webView?.settings?.builtInZoomControls = false
                    // appHost is used as the base URL, so relative links and image paths in the
                    // HTML fragment resolve against it.
                    binding?.webView?.loadDataWithBaseURL(
                        AppConfig.appHost,
                        EmptyUtil.nullToEmpty(detaiText),
                        "text/html",
                        "utf-8",
                        null
                    )
                } catch (e: Exception) {
                    // Any exception while configuring or loading the WebView is only logged, and
                    // the button logic below still runs.
                    FZDLogUtil.logDebug("加载异常")
                }

                // Type 1 is purchasable whatever the balance. A goodsType other than 1 or 2 leaves
                // the button as the layout defines it.
                if (response.goodsType == 1) {
                    binding
                        ?.tvOk?.setText("立即购买")
                    binding
                        ?.tvOk?.setBackgroundResource(R.drawable.bg_round100_f55a5a)
                    binding
                        ?.tvOk?.setTextColor(ContextCompat.getColor(context, R.color.color_white))
                    binding
                        ?.llInsufficient?.setVisibility(View.GONE)

                    binding
                        ?.tvOk?.isEnabled = true

                } else if (response.goodsType == 2) {

                    // Amounts are compared as BigDecimal, and a missing value counts as "0". For
                    // example, balance "30" and price "50" fall into the disabled branch.
                    var have = BigDecimal(response.balanceCent ?: "0")
                    var need = BigDecimal(response.price ?: "0")

                    // The button is enabled when the balance is at least the price, because
                    // compareTo returns 1 or 0 in exactly those cases.
                    if (have.compareTo(need) == 1|| have.compareTo(need) == 0) {
                        binding
                            ?.tvOk?.setText("立即购买")
                        binding
                            ?.tvOk?.setBackgroundResource(R.drawable.bg_round100_f55a5a)
                        binding
                            ?.tvOk?.setTextColor(ContextCompat.getColor(context, R.color.color_white))
                        binding?.llInsufficient?.setVisibility(View.GONE)
                        binding?.tvOk?.isEnabled = true

                    } else {
                        binding?.llInsufficient?.setVisibility(View.VISIBLE)

                        val source = "立即购买\n(分币不足,无法购买)"
                        var content = SpannableString(source)
                        // style the first line and the note line separately
                        content.setTextSize(15, 0, 5)

                        // "立即购买" plus the newline occupy indices 0 to 4, so range 0..5 gets size
                        // 15 and the note from index 5 to the end gets size 11.
                        content.setTextSize(11, 5, source.length)

                        content.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    this,
                                    R.color.color_a9
                                )
                            ), 0, source.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        binding?.tvOk?.text = content
                        binding?.tvOk?.setBackgroundResource(R.drawable.bg_round100_ea)
                        binding?.tvOk?.setTextColor(ContextCompat.getColor(context, R.color.color_a9))
                        // While disabled, the button ignores taps, and llInsufficient offers the
                        // go-get link instead.
                        binding?.tvOk?.isEnabled = false
                    }
                }
            })

        viewModel.goodsDetail()
        binding?.tvGoGetFenbi?.setOnClickListener(this)
    }

    override fun getViewModel(): MallDetailsViewModel {
        // The ViewModel is scoped to this activity, so the same instance survives configuration
        // changes.
        return ViewModelProviders.of(this).get(MallDetailsViewModel::class.java)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_go_get_fenbi -> {
                // The event is posted before both screens are asked to close, so a subscriber
                // elsewhere can respond after they are gone.
                EventBus.getDefault().post(ShowEarnFbEvent())
                ActivityCollector.finishActivity(MallDetailsActivity::class.java.name)
                ActivityCollector.finishActivity(MallHomeActivity::class.java.name)
            }
        }
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_mall_details
    }

    companion object {
        /**
         * This offset is added to the banner's zero-based page index. With 0, the counter shows
         * index + 1.
         */
        const val DEFAULT_POSITION = 0
    }
}
