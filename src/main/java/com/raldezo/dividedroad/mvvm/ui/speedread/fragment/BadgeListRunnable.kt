/*
 * Builds and shows a full-screen highlight for the badge in the fragment's fastReadBadgeEvent;
 * BadgeListObserver runs it after a delay. It posts a BubbleEvent, inflates the badge layout, and
 * fills in the name and icon. It then passes the view to HighlightPro with show and dismiss
 * callbacks, and ClearBadgeEventAction receives the fragment for the dismiss step.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.event.BubbleEvent
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.mvvm.widget.highlight.HighlightPro
import org.greenrobot.eventbus.EventBus

class BadgeListRunnable(val parentListener: BadgeListObserver) : Runnable {
    override fun run() {
        val fragment = parentListener.fragment
        // The event is read here, when the runnable runs, not when it was posted; a null event or
        // badge info makes the name end in the text null and the icon URL null.
        val badgeName = "恭喜获得！${fragment.fastReadBadgeEvent?.badgeInfo?.name}"
        val badgeIconUrl = fragment.fastReadBadgeEvent?.badgeInfo?.fzdUnlockIconUrl
        EventBus.getDefault().post(BubbleEvent(1))
        val view = View.inflate(fragment.context, R.layout.view_highlight_get_badge, null)
        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        val ivBadge = view.findViewById<ImageView>(R.id.iv_badge)
        val tvBadgeName = view.findViewById<TextView>(R.id.tv_badge_name)
        tvBadgeName.text = badgeName
        ImageUtil.loadWithDefault(badgeIconUrl, ivBadge, R.drawable.ic_badge_1_grey)
        val highlightPro: HighlightPro = HighlightPro.ofActivity(fragment.requireActivity())
        highlightPro.addParameter(GetBadgeHighlightParameter(view))
        highlightPro.setBackground(Color.parseColor("#7F000000"))
        highlightPro.setShowCallback(GetBadgeIntListener)
        highlightPro.setDismissCallback(ClearBadgeEventAction(fragment))
        highlightPro.show()
    }
}
