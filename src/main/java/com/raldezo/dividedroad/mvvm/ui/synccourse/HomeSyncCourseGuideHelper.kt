/*
 * Shows a one-time highlight guide over the DIY icon of HomeSyncCourseActivity. A shown flag read
 * from the default MMKV store and an in-memory showing flag block repeat requests.
 * showHighLightGuide builds a HighlightPro from a factory that targets iv_diy with a tip layout,
 * then posts show on that icon. On dismiss, the callback clears the showing flag and writes the
 * shown key to MMKV, so later helpers skip the guide.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse

import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.widget.highlight.HighlightPro
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.Constraints
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.HighlightParameter
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.MarginOffset
import com.raldezo.dividedroad.mvvm.widget.highlight.shape.RectShape
import com.raldezo.dividedroad.mvvm.ext.dp
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV


class HomeSyncCourseGuideHelper(syncActiviy: HomeSyncCourseActivity) {

    /**
     * MMKV key for the shown flag, used by both the initializer and the dismiss callback.
     */
    private val SYNC_COURSE_GUIDE_SHOWED_KEY = "data_cache_sync_course_guide_showed"

    private val syncActivity: HomeSyncCourseActivity = syncActiviy

    /**
     * True from the moment a guide is scheduled until it is dismissed.
     */
    var guideShowing: Boolean = false

    /**
     * Read once at construction; defaults to false when the key is absent.
     */
    var guideShowed: Boolean =
        getDefaultMMKV().decodeBool(SYNC_COURSE_GUIDE_SHOWED_KEY, false)

    /**
     * Shows the DIY entry guide once per install: nothing happens when it was already shown or is
     * showing. It is posted on the DIY view so it starts after that view is laid out.
     */
    fun showHighLightGuide() {
        if (guideShowed || guideShowing) return
        guideShowing = true
        val highlightPro = HighlightPro.ofActivity(syncActivity)
            .addParameter(HighlightProParameterFactory())
            .setShowCallback(HighlightProListener())
            .setDismissCallback(HighlightProDismiss(this))
        syncActivity.binding.ivDiy.post(HighlightRunnable(highlightPro))
    }

    class HighlightProDismiss(private val helper: HomeSyncCourseGuideHelper) :
        Function0<Unit> {
        override fun invoke() {
            helper.guideShowed = true
            helper.guideShowing = false
            // The flag ends up holding whatever encode returns for writing true under the key, and
            // that stored true is what the next helper instance reads.
            helper.guideShowed =
                getDefaultMMKV().encode(helper.SYNC_COURSE_GUIDE_SHOWED_KEY, true)
        }
    }

    class HighlightProParameterFactory :
        Function0<HighlightParameter> {
        override fun invoke(): HighlightParameter {
            // The tip's start lines up with the highlight's start and its bottom with the
            // highlight's top. MarginOffset then moves it by -90dp at the start and 5dp at the
            // bottom.
            return HighlightParameter.Builder()
                .setHighlightViewId(R.id.iv_diy)
                .setTipsViewId(R.layout.view_home_sync_course_highlight_tip_1)
                .setHighlightShape(
                    RectShape(
                        6.0f.dp,
                        6.0f.dp,
                        0f
                    )
                )
                .setConstraints(
                    Constraints.StartToStartOfHighlight + Constraints.BottomToTopOfHighlight
                )
                .setMarginOffset(
                    MarginOffset(start = -90.dp, bottom = 5.dp)
                ).build()
        }
    }

    class HighlightRunnable(private val highlightPro: HighlightPro) : Runnable {
        override fun run() {
            highlightPro.show()
        }
    }

    class HighlightProListener : (Int) -> Unit {
        override fun invoke(p1: Int) {}
    }
}
