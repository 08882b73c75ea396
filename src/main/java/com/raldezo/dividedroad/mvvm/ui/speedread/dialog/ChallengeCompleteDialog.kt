/*
 * Shows a full-screen XPopup summarizing a finished speed-reading training run from a
 * GameReportEntity, plus a badge hint when the save response reports an unlocked badge. onCreate
 * fills the title, time and target texts, picks the result image and hides views by level model
 * type and status. It then wires three buttons that each notify the optional OnItemClickListener
 * and dismiss. Tapping the badge hint swaps this dialog for FastReadBadgeUpgradeDialog, whose
 * dismissal finishes the practice screen.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView


import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.raldezo.base.utils.ActivityCollector
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.speedread.ReadingPracticeActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GameReportEntity
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.SaveReportResponseEntity
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.raldezo.dividedroad.mvvm.ext.dp
import com.raldezo.dividedroad.mvvm.ext.setSpannableText

class ChallengeCompleteDialog(var mContext: Context, var reportEntity: GameReportEntity, val saveReportResponseEntity: SaveReportResponseEntity):FullScreenPopupView(mContext) {
    /**
     * May stay null; each button handler then only dismisses.
     */
    var listener: OnItemClickListener? = null
    override fun onCreate() {
        super.onCreate()
        val tvTitle=findViewById<TextView>(R.id.tv_title)
        // A missing type or level name becomes an empty string instead of the text "null", so the
        // cyan part may be empty.
        tvTitle.setSpannableText { val builder = this
            builder.append("完成"){ setColor("#ffffff") }
            builder.append((reportEntity.trainingTypeName?:"")+(reportEntity.trainingLevelName?:"")){ setColor("#2EE3FF") }
        }
        val tvTime=findViewById<TextView>(R.id.tv_time)
        tvTime.setSpannableText { val builder = this
            builder.append("（ 共训练"){ setColor("#ffffff") }
            builder.append(reportEntity.useTime.toString()){ setColor("#2EE3FF") }
            builder.append("秒 ）"){ setColor("#ffffff") }
        }
        val tvResult=findViewById<TextView>(R.id.tv_result)
        val challengeTarget=reportEntity.challengeTarget
        val highlightTargets=reportEntity.challengeTargetHighlightText
        // With no challenge target, tvResult keeps whatever text the layout gives it.
        if(challengeTarget!=null){
            val text="挑战目标：$challengeTarget"
            if(highlightTargets.isNullOrEmpty()){
                tvResult.text=text
            }else{
                // "@" in the target text marks where each highlighted value is inserted
                val textSplit=text.split("@")
                val targetSplit=highlightTargets.split(",")
                tvResult.setSpannableText { val builder = this
                    // Each piece is followed by the highlight with the same index. Pieces
                    // ["A","B","C"] with highlights "10,20" give A10B20C. Three highlights would
                    // give A10B20C30, adding one after the last piece too. Highlights beyond the
                    // piece count are dropped.
                    textSplit.forEachIndexed { index, s ->
                        if(index<targetSplit.size){
                            builder.append(s)
                            builder.append(targetSplit[index]){ setColor("#2EE3FF") }
                        }else{
                            builder.append(s)
                        }
                    }
                }
            }
        }
        findViewById<TextView>(R.id.tv_info).text=reportEntity.trainingTarget
        val ivChallengeState=findViewById<ImageView>(R.id.iv_challenge_state)
        val tvNext=findViewById<TextView>(R.id.tv_next)
        // Only model types 4 and 2 set an image; for other values the image and next button keep
        // their layout state. Type 4 follows challengeStatus, while type 2 follows trainingStatus
        // and hides the target line. In both cases any status other than 2 also hides the next
        // button.
        if(reportEntity.trainingLevelModelType==4){
            if(reportEntity.challengeStatus==2){
                ivChallengeState.setImageResource(R.drawable.pic_fastread_challenge_success)
            }else{
                ivChallengeState.setImageResource(R.drawable.pic_fastread_challenge_fail)
                tvNext.visibility=View.GONE
            }
        }else if (reportEntity.trainingLevelModelType==2){
            tvResult.visibility=View.GONE
            if(reportEntity.trainingStatus==2){
                ivChallengeState.setImageResource(R.drawable.bg_exercise_settlement)
            }else{
                ivChallengeState.setImageResource(R.drawable.bg_exercise_fail_settlement)
                tvNext.visibility=View.GONE
            }
        }
        // Each handler tags the view for analytics, calls the listener, then dismisses, so the
        // listener runs while the popup is still showing.
        findViewById<TextView>(R.id.tv_again).setOnClickListener {
            SensorsDataUtil.setViewProperties(it, SensorsUtil.getElementProperties("EA3B19C1D6"))//弹窗:【EA3B19C1D6】
            listener?.onClickAgain()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_go_free).setOnClickListener {
            SensorsDataUtil.setViewProperties(it, SensorsUtil.getElementProperties("EA3B19C1D7"))//弹窗:【EA3B19C1D7】
            listener?.onClickGoFree()
            dismiss()
        }
        tvNext.setOnClickListener {
            SensorsDataUtil.setViewProperties(it, SensorsUtil.getElementProperties("EA3B19C1D8"))//弹窗:【EA3B19C1D8】
            listener?.onClickNext()
            dismiss()
        }
        val tvBadgeUpgrade=findViewById<TextView>(R.id.tv_badge_upgrade)
        val badgeEntity=saveReportResponseEntity.speedreadBadgeVO
        // Without unlockBadges equal to 1 and a badge object, the hint keeps its layout state and
        // gets no click handler.
        if(saveReportResponseEntity.unlockBadges==1&&badgeEntity!=null) {
            // slide the badge hint in from beyond its right edge
            tvBadgeUpgrade.postDelayed({
                // The start offset is the view's width plus 20 dp, read when the delayed block
                // runs; a width of 0 at that moment gives an offset of only 20 dp.
                tvBadgeUpgrade.translationX = tvBadgeUpgrade.width.toFloat() + 20f.dp
                tvBadgeUpgrade.visibility = View.VISIBLE
                // 0f.dp is 0, so the hint ends at its laid-out position after 800 ms.
                tvBadgeUpgrade.animate().translationX(0f.dp).setDuration(800).start()
            }, 200)
            tvBadgeUpgrade.setOnClickListener {
                dismiss()
                // This dialog is dismissed before the badge dialog is built, so only the badge
                // dialog remains on screen.
                val badgeDialog: BasePopupView = FastReadBadgeUpgradeDialog(mContext,badgeEntity)
                val builder = XPopup.Builder(context)
                // builder.popupInfo is the one object configured here and on the shadow line, and
                // asCustom attaches it to badgeDialog, so every setting must come before asCustom
                // and show.
                val popupInfo: PopupInfo = builder.popupInfo
                popupInfo.isDismissOnTouchOutside = false
                popupInfo.xPopupCallback = object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        // Outside taps are disabled, so this runs when the badge dialog closes by
                        // other means. It finishes ReadingPracticeActivity through
                        // ActivityCollector and also finishes mContext when it is an Activity.
                        ActivityCollector.finishActivity(ReadingPracticeActivity::class.java.name)
                        (mContext as? Activity)?.finish()
                    }
                }
                popupInfo.hasShadowBg = true
                builder.popupInfo.shadowBgColor = Color.parseColor("#B3000000")
                builder.asCustom(badgeDialog)
                badgeDialog.show()
            }
        }
    }
    override fun getImplLayoutId(): Int {
        // Every id looked up in onCreate must exist in this layout, since the lookups are used
        // without null checks.
        return R.layout.dialog_challenge_settlement
    }
    interface OnItemClickListener{
        fun onClickAgain()
        fun onClickGoFree()
        fun onClickNext()
    }
}
