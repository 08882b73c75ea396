/*
 * Drives the practice screen from each SpeedreadMyInfoResponse. A status of 0 shows a
 * ForbiddenDialog. Otherwise, an isSkip of 0 opens GuidePageActivity and finishes the host. Any
 * other isSkip fills the header, builds the two practice tabs or refreshes their lists, and then
 * requests the badge list, the unlock count and, in some cases, attendance. lastReadKey holds the
 * badge id the tabs last loaded, and a null secondListFragment means the tabs are not built yet.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PopupInfo
import com.raldezo.dividedroad.databinding.ActivitySpeedReadBinding
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter
import com.raldezo.dividedroad.mvvm.entity.SpeedreadMyInfoResponse
import com.raldezo.dividedroad.mvvm.event.BubbleEvent
import com.raldezo.dividedroad.mvvm.ui.speedread.GuidePageActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.SpeedReadActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.ForbiddenDialog
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import java.util.ArrayList
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

class SpeedReadInfoObserver(val fragment: ReadingPracticeFragment) : Observer<Any?> {
    override fun onChanged(response: Any?) {
        val response = response as SpeedreadMyInfoResponse
        // Null counts as allowed here; only an exact 0 takes the forbidden branch. The same holds
        // for isSkip: only 0 leads to the guide page.
        if (response.status == null || response.status != 0) {
            if (response.isSkip == null || response.isSkip != 0) {
                fragment.context?.let { checkNotNull(it) }
                // hide the loading layer of the hosting activity
                val speedReadActivity = fragment.activity as? SpeedReadActivity
                (speedReadActivity?.binding as ActivitySpeedReadBinding?)
                    ?.layoutLoading?.rootLayout?.visibility = View.GONE
                ImageUtil.loadAvatar(fragment.binding.avatarImage, response.headUrl)
                fragment.binding.tvPracticeCrystal
                    ?.text = response.memoryCrystalFormat
                fragment.binding.tvPracticeDiamond
                    .text = response.diamondFormat
                // The next-training line changes only when a type name exists; the level name is
                // appended as is, so a null level adds the text null.
                if (!TextUtils.isEmpty(response.trainingTypeName)) {
                    fragment.binding.tvPracticeStart
                        .text = StringBuilder().append("接下来: ")
                        .append(response.trainingTypeName)
                        .append(response.trainingLevelName)
                        .toString()
                }
                // Only secondListFragment is checked. Both tabs start from maxBadgeId, and
                // lastReadKey stores that id for later comparison.
                if (fragment.secondListFragment == null) {
                    val badgeId = response.maxBadgeId
                    fragment.lastReadKey = badgeId
                    val mTitleList = arrayOf("眼肌能", "脑肌能")
                    val fragmentList: MutableList<Fragment> = ArrayList()
                    fragment.firstListFragment = PracticeListFragment.newInstance(0, badgeId)
                    fragment.secondListFragment = PracticeListFragment.newInstance(1, badgeId)
                    fragment.firstListFragment?.let { fragmentList.add(it) }
                    fragment.secondListFragment?.let { fragmentList.add(it) }
                    // The limit equals the tab count, 2, which keeps both pages attached.
                    fragment.binding.cvpContent.offscreenPageLimit = fragmentList.size
                    fragment.commonNavigator = CommonNavigator(fragment.context)
                    fragment.commonNavigator?.adapter = ReadingPracticeTitleAdapter(fragment, mTitleList)
                    fragment.binding.miTab.setBackgroundColor(
                        android.graphics.Color.TRANSPARENT)
                    fragment.binding.miTab.navigator = fragment.commonNavigator
                    fragment.binding.cvpContent.adapter = CommonFragmentPagerAdapter(
                        fragment.childFragmentManager, 1, fragmentList)
                    fragment.binding.cvpContent.addOnPageChangeListener(
                        ReadingPracticePageChangeListener(fragment))
                } else if (!TextUtils.equals(fragment.lastReadKey, response.maxBadgeId)) {
                    fragment.lastReadKey = response.maxBadgeId
                    val firstListFragmentModel = fragment.secondListFragment
                    // Each list's view model gets the new id even when its fragment is stopped.
                    // Only a fragment whose stoped is false refreshes now.
                    firstListFragmentModel?.practiceListViewModel?.maxBadgeId = fragment.lastReadKey
                    if (firstListFragmentModel?.stoped == false) {
                        firstListFragmentModel.practiceListViewModel?.refreshData()
                    }
                    val secondListFragmentModel = fragment.firstListFragment
                    secondListFragmentModel?.practiceListViewModel?.maxBadgeId = fragment.lastReadKey
                    if (secondListFragmentModel?.stoped == false) {
                        secondListFragmentModel.practiceListViewModel?.refreshData()
                    }
                }
                fragment.context?.let { checkNotNull(it) }
                // These requests run on every allowed response. unlockLevelCount reads maxBadgeId
                // from the view model's current LiveData value, not from this response.
                fragment.viewModel.indexBadgeList()
                fragment.viewModel.unlockLevelCount(
                    fragment.viewModel.speedreadMyInfoResponse.getValue()?.maxBadgeId)
                // Attendance is fetched only when isSign is exactly 0 and BadgeListObserver has
                // already stored the guide flag for this key and login id.
                if (response.isSign != null && response.isSign == 0) {
                    if (getDefaultMMKV().decodeBool(
                            fragment.readGuideKey + fragment.viewModel.loginModel?.id, false)
                    ) {
                        fragment.viewModel.attendanceList()
                    }
                }
            } else {
                val intent = Intent(fragment.activity, GuidePageActivity::class.java)
                fragment.activity?.startActivity(intent)
                // Setting isSkip to -1 means that if this same object is delivered again, it no
                // longer matches 0.
                response.isSkip = -1
                fragment.activity?.finish()
            }
        } else {
            EventBus.getDefault().post(BubbleEvent(1))
            val dialog = ForbiddenDialog(fragment.requireContext())
            dialog.listener = ForbiddenDismissListener(fragment, dialog)
            val builder = XPopup.Builder(fragment.context)
            val popupInfo: PopupInfo = builder.popupInfo
            // The forbidden dialog has no shadow and ignores touches outside it;
            // ForbiddenDismissListener receives the fragment and the dialog.
            popupInfo.hasShadowBg = false
            popupInfo.isDismissOnTouchOutside = false
            builder.asCustom(dialog)
            dialog.show()
        }
    }
}
