/*
 * Passed into HomeViewModel.getPersonalizedState, it restyles and rewrites the fragment's subtitle
 * from the personalization state string, where only "1" counts as enabled. When personalization is
 * off, the text gets a clickable tail that starts PersonalizedActivity with request code 112233,
 * which the fragment's onActivityResult handles by refreshing. It then sets the view model's cache
 * flags from the state, except for flags the fragment has pinned, and asks for the recommended
 * list.
 */
package com.raldezo.dividedroad.mvvm.ui.recommend.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.mvvm.ui.mine.PersonalizedActivity
import com.raldezo.dividedroad.mvvm.ui.recommend.RecommendCourseActivity

/**
 * 对课程列表的标题内容展示做更新
 */
class SubTitleUpdateCallback(
    private val fragment: RecommendCourseFragment,
    private val showHint: Boolean
) : (String?) -> Unit {
    override fun invoke(state: String?) {
        // state 为 "1" 时表示已开启个性化推荐
        if (state != "1") {
            fragment.binding.tvSubTitle.setTextColor(
                Color.parseColor(
                    "#666666"
                )
            )
            fragment.binding.tvSubTitle.typeface = Typeface.DEFAULT
            // Only the first load from initData passes true, so this toast and dialog appear at
            // most once per fragment setup.
            if (showHint) {
                ToastUtils.showShortToast("您已关闭个性化内容推荐，需设置年级地区信息")
                // 当前页为推荐页时
                if (fragment.activity is RecommendCourseActivity) {
                    (fragment.activity as RecommendCourseActivity).showGradeLocationDialog(false)
                }
            }
        } else {
            fragment.binding.tvSubTitle.setTextColor(
                Color.parseColor(
                    "#2ac1ae"
                )
            )
            fragment.binding.tvSubTitle.typeface = Typeface.DEFAULT_BOLD
        }
        fragment.binding.tvSubTitle.text =
            if (state != "1") {
                SpannableString("您已关闭“个性化内容推荐”，此处将根据您的\n筛选条件展示内容。去重新开启推荐>").apply {
                    // Offsets 31 to 39 cover the trailing "去重新开启推荐>" text, so only that part is
                    // colored and clickable.
                    setSpan(object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = Color.parseColor("#34CFA6")
                        }

                        override fun onClick(widget: View) {
                            // Uses the fragment's startActivityForResult so that the result
                            // reaches RecommendCourseFragment.onActivityResult.
                            fragment.startActivityForResult(
                                Intent(fragment.context, PersonalizedActivity::class.java),
                                112233
                            )
                        }
                    }, 31, 39, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            } else SpannableString("为您推荐与您选定年级地区匹配的课程包")

        // A flag pinned to true by updateCacheFlags is left alone; otherwise state "1" sets it to
        // true and any other state sets it to false.
        if (!fragment.readGradeCache) {
            fragment.getHomeViewModel()
                .readGradeCache = state == "1"
        }
        if (!fragment.readCityCache) {
            fragment.getHomeViewModel()
                .readCityCache = state == "1"
        }
        // 刷新推荐页课程列表
        fragment.getHomeViewModel().refreshRecommendCourseData()
    }
}
