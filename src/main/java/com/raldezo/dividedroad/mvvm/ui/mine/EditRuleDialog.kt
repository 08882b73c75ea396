/*
 * Shows fixed rule text in a centered popup. The EditType passed to the constructor chooses
 * between the avatar rules and the study-account nickname rules. onCreate() wires the close icon
 * to dismiss() and fills tv_rule with the text built for that type.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.dividedroad.R

class EditRuleDialog : CenterPopupView {
    companion object {
    }

    val mContext: FragmentActivity = context as FragmentActivity
    val type: EditType


    /**
     * Selects which rule text onCreate() builds; both values have their own branch there.
     */
    enum class EditType {
        AVATAR_RULE,    // 头像设置规则
        NICKNAME_RULE   // 学习号昵称规则
    }

    constructor(context: FragmentActivity, type: EditType) : super(context) {

        this.mContext = context
        this.type = type
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edit_rule_description
    }

    override fun onCreate() {
        super.onCreate()
        val tvRule = findViewById<TextView>(R.id.tv_rule)
        // 关闭按钮
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        var ruleDescription: String? = ""
        // The when covers every EditType, so the empty initial value is always replaced.
        when (type) {
            EditType.NICKNAME_RULE -> {
                // Because .plus binds tighter than +, each literal gets its newline before
                // concatenation. For example, A.plus(newline) + B gives A, newline, B, the same
                // order the lines read in. The doubled plus("\n") leaves a blank line between
                // items 1 and 2.
                ruleDescription = "1.  学习号是用于在青禾课堂中申请进行网课学习的号码账户，"
                        .plus("\n") + "包括在直播互动、笔记等交流传播中使用的显示账号。"
                        .plus("\n") + "只有申请个人主账时需要设定"
                        .plus("\n")
                        .plus("\n") + "2.  昵称是指学习账号的称呼，用于区分不同的学习账户，同一个手机号可以根据客户需要创建多个昵称不同的学习账号。"
                        .plus("\n") + "方便同学不同的学习需要"
            }
            EditType.AVATAR_RULE -> {
                // Built step by step: two newlines leave a blank line between numbered items,
                // three come before the tip heading, and the last line has no trailing newline.
                ruleDescription = "1.  选择手机中的图片需要消耗更多的流量，尽量找WiFi再进行设置；"
                        .plus("\n")
                        .plus("\n")
                ruleDescription = ruleDescription.plus("2.  有多个学习账号，可以分别设置不同的头像")
                        .plus("\n")
                        .plus("\n")
                ruleDescription = ruleDescription.plus("3.  图片的大小不宜超过1M")
                        .plus("\n")
                        .plus("\n")
                        .plus("\n")
                ruleDescription = ruleDescription.plus("温馨提示！")
                        .plus("\n")
                        .plus("\n")
                ruleDescription = ruleDescription.plus("* 头像图片要健康，符合国家健康环境要求")
                        .plus("\n")
                ruleDescription = ruleDescription.plus("* 学习是严肃的事情，请使用有文化品味格调的头像")

            }
        }
        tvRule.text = ruleDescription
    }
}
