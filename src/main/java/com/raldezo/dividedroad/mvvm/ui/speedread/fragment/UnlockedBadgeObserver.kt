/*
 * Shows a full-screen HighlightPro tip built from each BadgeTrainingResponse after posting a
 * BubbleEvent. It inflates the tip layout, inserts the badge name into a string resource parsed as
 * HTML, and wires the button to UnlockedBadgeClickListener, which holds the same highlightPro that
 * is shown.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.BadgeTrainingResponse
import com.raldezo.dividedroad.mvvm.event.BubbleEvent
import com.raldezo.dividedroad.mvvm.widget.highlight.HighlightPro
import org.greenrobot.eventbus.EventBus

class UnlockedBadgeObserver(val fragment: ReadingPracticeFragment) : Observer<Any?> {
    override fun onChanged(badgeUnlockResponse: Any?) {
        val badgeUnlockResponse = badgeUnlockResponse as BadgeTrainingResponse
        EventBus.getDefault().post(BubbleEvent(1))
        // highlightPro is created before the tip view so that the button's click listener can hold
        // the same instance that show is later called on.
        val highlightPro: HighlightPro = HighlightPro.ofActivity(fragment.requireActivity())
        val tipView = View.inflate(fragment.context, R.layout.view_unlocked_badge, null)
        val tvButton = tipView.findViewById<TextView>(R.id.tv_but)
        val tvBadgeInfo = tipView.findViewById<TextView>(R.id.tv_badge_info)
        // The name is formatted into the resource before HTML parsing, so any markup in the name
        // is parsed as well.
        tvBadgeInfo.text = Html.fromHtml(
            fragment.resources.getString(R.string.str_need_for_promotion, badgeUnlockResponse.name)
        )
        tvButton.setOnClickListener(UnlockedBadgeClickListener(highlightPro))
        tipView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        highlightPro.addParameter(UnlockedBadgeHighlightParameter(tipView))
        highlightPro.setBackground(Color.parseColor("#B3000000"))
        highlightPro.setShowCallback(UnlockedBadgeIntListener)
        highlightPro.setDismissCallback(UnlockedBadgeBubble)
        highlightPro.show()
    }
}
