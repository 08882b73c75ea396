/*
 * Holds the state of a dialog where a six-character operation password is typed one character per
 * EditText. Each fixContentN setter copies the typed character into contentN, rebuilds the
 * inherited content from all six slots and calls notifyChange so bound views refresh. The
 * fixContentN getters return "*" for any non-empty value, so bound fields show masks. textListener
 * moves focus between the fields: typing clears the next slot and moves focus down, and a delete
 * in an empty field clears the previous slot and moves focus up.
 */
package com.raldezo.dividedroad.aac.model

import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.EditText

import com.raldezo.base.aac.model.DialogModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R

class OpDialogModel:DialogModel() {

    init {
        lay = R.layout.dialog_op_password
        title = BaseApplication.getInstance().getString(R.string.str_opera_psd)
    }

    /**
     * The getter turns null into "", so the concatenation in the setters never contains "null":
     * content1 "1" with the others null gives "1".
     */
    var content1: String? = null
        get() = field?:""

    var content2: String? = null
        get() = field?:""

    var content3: String? = null
        get() = field?:""

    var content4: String? = null
        get() = field?:""

    var content5: String? = null
        get() = field?:""

    var content6: String? = null
        get() = field?:""

    /**
     * The getter returns only "" or "*", so the real character is never read back through this
     * property.
     */
    var fixContent1:String? = ""
        get() = if (field.isNullOrEmpty()) "" else "*"
        set(value) {
            field = value
            // A value of "*" is the mask the getter returns, so it is kept in field but not copied
            // into content1, and the real character already there is kept.
            if(value != "*")
                content1 = value
            content = "$content1$content2$content3$content4$content5$content6"
            notifyChange()
        }

    var fixContent2:String? = ""
        get() = if (field.isNullOrEmpty()) "" else "*"
        set(value) {
            field = value
            if(value != "*")
                content2 = value
            content = "$content1$content2$content3$content4$content5$content6"
            notifyChange()
        }

    var fixContent3:String? = ""
        get() = if (field.isNullOrEmpty()) "" else "*"
        set(value) {
            field = value
            if(value != "*")
                content3 = value
            content = "$content1$content2$content3$content4$content5$content6"
            notifyChange()
        }

    var fixContent4:String? = ""
        get() = if (field.isNullOrEmpty()) "" else "*"
        set(value) {
            field = value
            if(value != "*")
                content4 = value
            content = "$content1$content2$content3$content4$content5$content6"
            notifyChange()
        }

    var fixContent5:String? = ""
        get() = if (field.isNullOrEmpty()) "" else "*"
        set(value) {
            field = value
            if(value != "*")
                content5 = value
            content = "$content1$content2$content3$content4$content5$content6"
            notifyChange()
        }

    var fixContent6:String? = ""
        get() = if (field.isNullOrEmpty()) "" else "*"
        set(value) {
            field = value
            if(value != "*")
                content6 = value
            content = "$content1$content2$content3$content4$content5$content6"
            notifyChange()
        }

    /**
     * True only when the combined content is exactly six characters long; "12345" gives false.
     */
    fun getCanSubmit():Boolean{
        return content.length == 6
    }

    private fun input(text:String?){
        if(content1 == ""){
            content1 = text
            content2 = ""
            return
        }
        if(content2 == ""){
            content2 = text
            content3 = ""
            return
        }
        if(content3 == ""){
            content3 = text
            content4 = ""
            return
        }
        if(content4 == ""){
            content4 = text
            content5 = ""
            return
        }
        if(content5 == ""){
            content5 = text
            content6 = ""
            return
        }
        if(content6 == ""){
            content6 = text
            return
        }
    }

    /**
     * Only the delete key code does anything, and it only clears the last slot when that slot is
     * non-empty.
     */
    private fun input(int:Int){
        if(int == KeyEvent.KEYCODE_DEL){
            if(fixContent6 != ""){
                fixContent6 = ""
            }
        }
    }

    interface OnEditorActionListener{
    }

    interface OnTextChangedListener{
        fun onKey(v: EditText, keyCode: Int, event: KeyEvent):Boolean

        fun afterTextChanged(view: EditText, s: Editable)
    }

    var editListener:OnEditorActionListener? = null
    var textListener:OnTextChangedListener = object : OnTextChangedListener {

        override fun onKey(v: EditText, keyCode: Int, event: KeyEvent):Boolean {
            var ret = false
            // The delete must be a key-down in a field that is already empty; a delete in a
            // non-empty field goes to the else branch and the EditText removes its own text.
            if (keyCode == KeyEvent.KEYCODE_DEL && TextUtils.isEmpty(v.text) && event.action == KeyEvent.ACTION_DOWN) {
                if(TextUtils.isEmpty(v.text)){
                    // A delete in empty field N clears slot N-1; et_content1 has no entry because
                    // there is no slot before it.
                    when(v.id){
                        R.id.et_content2 ->{
                            fixContent1 = ""
                        }
                        R.id.et_content3 ->{
                            fixContent2 = ""
                        }
                        R.id.et_content4 ->{
                            fixContent3 = ""
                        }
                        R.id.et_content5 ->{
                            fixContent4 = ""
                        }
                        R.id.et_content6 ->{
                            fixContent5 = ""
                        }
                    }
                    // Returning true consumes the delete so the EditText does not handle it again.
                    ret = true
                }
                val nextUpViewId = v.nextFocusUpId
                if (nextUpViewId > 0) {
                    // The target is looked up under v's grandparent, so the previous field must be
                    // inside that view or the !! throws.
                    val nextUpView = (v.parent.parent as View).findViewById<View>(nextUpViewId)
                    nextUpView!!.requestFocus()
                }
            }else{
                // ret stays false here, so the key still reaches the EditText; a delete in
                // non-empty et_content3, for example, also clears slot 6 through input(Int).
                input(keyCode)
            }
            return ret
        }

        override fun afterTextChanged(view: EditText, s:Editable) {
            // A field that has just been emptied neither clears the next slot nor moves focus.
            if(TextUtils.isEmpty(view.text))return
            // Typing in field N clears slot N+1 so the next field starts empty; et_content6 has no
            // following slot.
            when(view.id){
                R.id.et_content1 ->{
                    fixContent2 = ""
                }
                R.id.et_content2 ->{
                    fixContent3 = ""
                }
                R.id.et_content3 ->{
                    fixContent4 = ""
                }
                R.id.et_content4 ->{
                    fixContent5 = ""
                }
                R.id.et_content5 ->{
                    fixContent6 = ""
                }
            }
            if(TextUtils.isEmpty(s))return
            val nextDownViewId = view.nextFocusDownId
            if (nextDownViewId > 0) {
                val nextDownView = (view.parent.parent as View).findViewById<View>(nextDownViewId)
                nextDownView!!.requestFocus()
            }
        }
    }
}
