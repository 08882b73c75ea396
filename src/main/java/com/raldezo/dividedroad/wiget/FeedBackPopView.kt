/*
 * Collects feedback in a drawer popup: five checkboxes add or remove fixed reason strings, and a
 * text field takes free input. The shared itemChecked flag and the text watcher keep the submit
 * button enabled only while the text is not blank and at least one reason is checked. On submit,
 * the reasons are joined with the text in the order they were checked. The result goes to the
 * SubmitListener, and then the popup dismisses.
 */
package com.raldezo.dividedroad.wiget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import com.lxj.xpopup.core.DrawerPopupView
import com.raldezo.dividedroad.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class FeedBackPopView : DrawerPopupView,CompoundButton.OnCheckedChangeListener{

    /**
     * Keeps the reasons in check order, and each string is removed when its box is unchecked, so
     * the list always matches the checked boxes.
     */
    private val selectedReasons: MutableList<String> = ArrayList<String>()
    private val listener: SubmitListener
    /**
     * True exactly when selectedReasons is not empty. onCheckedChanged sets it, and the text
     * watcher reads it.
     */
    var itemChecked = false

    constructor(context: Context, listener: SubmitListener) : super(context){
        this.listener=listener
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<EditText>(R.id.et_feedback).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Recomputed on every text change. Text made only of whitespace counts as blank
                // and keeps the button disabled.
                findViewById<Button>(R.id.tv_submit).isEnabled = !s.toString().isBlank() && itemChecked
            }

        })
        findViewById<AppCompatButton>(R.id.tv_submit).setOnClickListener(object : OnClickListener{
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                // Each reason is followed by "、" and then the free text comes last. For example,
                // boxes 1 then 3 checked with text abc gives 题干有误、答案有误、abc. With no reasons, only
                // the text remains.
                val sb = StringBuilder()
                for (selected in selectedReasons) {
                    sb.append(selected)
                    sb.append("、")
                }
                sb.append(findViewById<EditText>(R.id.et_feedback).text.toString())
                listener.onSubmit(sb.toString())
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

        })
        findViewById<CheckBox>(R.id.cb_1).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.cb_2).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.cb_3).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.cb_4).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.cb_5).setOnCheckedChangeListener(this)
    }

    @SensorsDataInstrumented
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // A null view or an id outside the five boxes leaves the list unchanged. It still
        // recomputes itemChecked and the button below.
        when (buttonView?.id) {
            R.id.cb_1 -> {
                if (isChecked)
                    selectedReasons.add("题干有误")
                else
                    selectedReasons.remove("题干有误")
            }
            R.id.cb_2 -> {
                if (isChecked)
                    selectedReasons.add("展示错乱")
                else
                    selectedReasons.remove("展示错乱")
            }
            R.id.cb_3,->{
                if (isChecked)
                    selectedReasons.add("答案有误")
                else
                    selectedReasons.remove("答案有误")
            }
            R.id.cb_4,->{
                if (isChecked)
                    selectedReasons.add("解析有误")
                else
                    selectedReasons.remove("解析有误")
            }
            R.id.cb_5 ->{
                if (isChecked)
                    selectedReasons.add("其他")
                else
                    selectedReasons.remove("其他")
            }
        }
        itemChecked = !selectedReasons.isEmpty()
        // Touch the text so the watcher re-evaluates the submit button state
        val et=findViewById<EditText>(R.id.et_feedback)
        val text=et.text
        // Appending a space and deleting it leaves the text unchanged, but fires afterTextChanged
        // twice, the last time with the original text.
        text.append(" ")
        text.delete(text.length-1,text.length)
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }


    interface SubmitListener{
        fun onSubmit(reason: String)
    }



    /**
     * This layout must contain every view id looked up in onCreate and onCheckedChanged.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_challenge_feedback
    }
}
