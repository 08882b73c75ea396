/*
 * Binds home-page recommendation grid items, each shown as an image with an optional
 * recommend-logo overlay. Tapping the image looks up an event code from the item's signId and
 * attaches it to the view through SensorsDataUtil, then passes the item to
 * RouteSkipPageHelper.skip. Tapping the overlay opens PersonalizedActivity. The overlay shows only
 * for signId "1024" while showRecommendLogo is true, and convert reads that flag on every bind.
 */
package com.raldezo.dividedroad.mvvm.ui.home.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.global.RouteSkipPageHelper
import com.raldezo.dividedroad.mvvm.entity.ModelElementData
import com.raldezo.dividedroad.mvvm.ui.mine.PersonalizedActivity
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil

/**
 * 首页推荐网格菜单列表适配器
 */

class HomePageRecommendMenuAdapter(var showRecommendLogo: Boolean = false) :
    BaseQuickAdapter<ModelElementData, BaseViewHolder>(R.layout.item_recycler_home_page_menu_recommend) {

    init {
        // Child views must be registered here, or the item-child listener below never fires for
        // them.
        addChildClickViewIds(R.id.iv_menu, R.id.iv_recommend_logo)
        setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_menu -> {
                    val modelElementData =
                        this.data[position]
                    // The event code is attached to the view before navigation starts, so the
                    // properties are already in place when the skip runs.
                    val eventCode: String? = getEventCode(modelElementData.signId)
                    SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties(eventCode))
                    RouteSkipPageHelper.skip(context, this.data[position])
                }
                R.id.iv_recommend_logo -> view.context.startActivity(
                    Intent(view.context, PersonalizedActivity::class.java)
                )
            }
        }
    }

    /**
     * 编码 signId 获取事件点code，signId 为空时返回 null
     */
    private fun getEventCode(signId: String?): String? {
		// Null or empty signId yields null, a listed id yields its mapped code, and any other
		// non-empty id yields "". Callers can therefore tell a missing id from an unlisted one.
		// Ids "6003" and "6005" share one code.
		var eventCode: String? = null
		if (TextUtils.isEmpty(signId)) return eventCode
		when (signId) {
			"1004" -> eventCode = "EA1B7"
			"1005" -> eventCode = "EA1B10"
			"1006" -> eventCode = "EA1B9"
			"1015" -> eventCode = "EA1B8"
			"1019" -> eventCode = "EA1B12"
			"1020" -> eventCode = "EA1B6"
			"1023" -> eventCode = "EA1B13"
			"1024" -> eventCode = "EA1B22"
			"1025" -> eventCode = "EA1B21"
			"2002" -> eventCode = "EA1B11"
			"6003" -> eventCode = "EA1B5"
			"6005" -> eventCode = "EA1B5"
			else -> eventCode = ""
		}
		return eventCode
	}
	
	override fun convert(holder: BaseViewHolder, item: ModelElementData) {
		val element = item
		val icoMenu = holder.getView<ImageView>(R.id.iv_menu)
		ImageUtil.loadCenterCrop(icoMenu.context, element.imgUrl, icoMenu)
		val ivRecommendLogo = holder.getView<ImageView>(R.id.iv_recommend_logo)
		// For example, signId "1024" with showRecommendLogo false falls to the else branch.
		// INVISIBLE keeps the logo's layout space, and the explicit reset clears a recycled holder
		// that showed the logo before.
		if (element.signId == "1024" && showRecommendLogo) {
			ivRecommendLogo.visibility = View.VISIBLE
		} else {
			ivRecommendLogo.visibility = View.INVISIBLE
		}
	}
	
	override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
	
	}

}
