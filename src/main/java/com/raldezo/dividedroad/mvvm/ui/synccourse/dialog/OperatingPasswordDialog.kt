/*
 * Collects a six-character operating password through six one-character EditText fields in a
 * dialog pinned to the bottom of the screen at full screen width. Each field's text watcher copies
 * a typed character into the matching passwordN property, masks the field with "*", and that "*"
 * change moves focus to the next field. On fields 2 to 6, the delete key clears the field or, if
 * it is already empty, steps back to the previous one. After every change, updateOkState marks the
 * OK button selected only when all six stored characters are non-empty, and the OK click then
 * passes their concatenation to listener.onConfirm. The views are looked up in onContentReady, so
 * the lateinit fields and all listeners exist only after that hook has run.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse.dialog

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.utils.SoftKeyBoardUtils
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.my.SetOperaPasActivity
import com.raldezo.dividedroad.databinding.DialogOperatingPasswordBinding
import com.raldezo.dividedroad.utils.ResourceUtils
import com.raldezo.dividedroad.wiget.BaseDialog

/**
 * 逐位填写六位操作密码的dialog
 */
class OperatingPasswordDialog(activity: FragmentActivity?) : BaseDialog(activity) {

    /**
     * Unmasked characters for each position, kept apart from the fields because an accepted field
     * only ever shows "*". An empty string means that position is not filled.
     */
    var password1: String? = ""
    var password2: String? = ""
    var password3: String? = ""
    var password4: String? = ""
    var password5: String? = ""
    var password6: String? = ""

    /**
     * Inflated lazily on first access, which happens in init when its root layout becomes the
     * dialog content. The views are later found with findViewById rather than through the binding.
     */
    private val binding: DialogOperatingPasswordBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_operating_password, null, false
        )
    }

    companion object {}

    /**
     * Assigned in onContentReady; reading any of these before that hook runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var passwordInput1: EditText
    lateinit var passwordInput2: EditText
    lateinit var passwordInput3: EditText
    lateinit var passwordInput4: EditText
    lateinit var passwordInput5: EditText
    lateinit var passwordInput6: EditText
    lateinit var noPasswordText: AppCompatTextView
    lateinit var cancelText: TextView
    lateinit var okText: TextView

    /**
     * Receives the joined password on OK and the cancel click. When null, OK only hides the
     * keyboard and cancel does the same.
     */
    var listener: OnDialogClickListener? = null

    /**
     * onConfirm gets the six stored characters joined in field order, so "4","0","2","9","1","7"
     * arrive as "402917".
     */
    interface OnDialogClickListener {
        fun onConfirm(content: String)
        fun cancel()
    }

    init {
        setContentView(binding.rootLayout)
    }

    /**
     * Anchors the window to the bottom and stretches it to the full screen width. The !! assumes
     * the dialog already has a window when BaseDialog calls this.
     */
    override fun applyDialogWidth() {
        window?.apply {
            setGravity(Gravity.BOTTOM)
        }
        val attributes: WindowManager.LayoutParams = window!!.attributes
        attributes.width = ScreenUtil.getScreenWidth(activity)
        window?.attributes = attributes
    }

    /**
     * Looks up the views and wires every listener. It must run before any input reaches the
     * fields, because the listeners and updateOkState read the lateinit views.
     */
    override fun onContentReady() {
        passwordInput1 = findViewById(R.id.et_content1)
        passwordInput2 = findViewById(R.id.et_content2)
        passwordInput3 = findViewById(R.id.et_content3)
        passwordInput4 = findViewById(R.id.et_content4)
        passwordInput5 = findViewById(R.id.et_content5)
        passwordInput6 = findViewById(R.id.et_content6)

        noPasswordText = findViewById(R.id.tv_no_password)
        cancelText = findViewById(com.tencent.liteav.demo.play.R.id.tv_cancel)
        okText = findViewById(R.id.tv_ok)

        // Keeping the caret at the end makes a new keystroke land after an existing "*". The
        // watcher then sees "*7" and strips the mask to store "7", so typing over a filled field
        // works.
        passwordInput1.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    passwordInput1.setSelection(passwordInput1.text.length)
                }
            }
        }

        // Each watcher runs twice per accepted keystroke. The first pass stores the raw text and
        // replaces it with "*"; the second sees "*" and moves focus on. Example: the field is
        // empty and the user types 3, so s="3" and password1="3"; setText("*") re-enters with "*"
        // and focuses field 2.
        passwordInput1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // An emptied field skips both branches and clears the stored character for that
                // position.
                if (!TextUtils.isEmpty(s)) {
                    // Only the exact text "*" counts as the masked state; anything else, including
                    // "*" plus a new character, is treated as fresh input.
                    if (TextUtils.equals("*", s)) {
                        passwordInput2.requestFocus()
                    } else {
                        // Removing every "*" keeps only what was just typed, so retyping a filled
                        // position replaces the stored value instead of appending to it.
                        password1 = s.toString().replace("*", "")
                        // This nested setText re-enters afterTextChanged with "*", so the focus
                        // move happens inside that inner call before this outer call finishes.
                        passwordInput1.setText("*")
                    }
                } else {
                    password1 = ""
                }
                // Runs on every pass, including the re-entrant "*" pass, so the OK state and the
                // field colours are refreshed after each edit.
                updateOkState(this@OperatingPasswordDialog)
            }
        })

        // Field 1 has no delete-key listener, so backspace there relies on the EditText's own
        // editing and the watcher's empty branch.
        passwordInput2.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {             //监听删除键
                        // An empty field sends focus back so the next backspace acts on the
                        // previous position. A filled field is cleared instead, which makes the
                        // watcher reset password2 to "".
                        if (TextUtils.isEmpty(passwordInput2.text.toString())) {
                            passwordInput1.requestFocus()
                        } else {
                            passwordInput2.setText("")
                        }
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText's default key
                // handling still runs after this listener.
                return false
            }
        })

        passwordInput2.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    passwordInput2.setSelection(passwordInput2.text.length)
                }
            }
        }

        // Same two-pass mask-and-advance logic as field 1, storing into password2 and advancing to
        // field 3.
        passwordInput2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    if (TextUtils.equals("*", s)) {
                        passwordInput3.requestFocus()
                    } else {
                        password2 = s.toString().replace("*", "")
                        passwordInput2.setText("*")
                    }
                } else {
                    password2 = ""
                }
                updateOkState(this@OperatingPasswordDialog)
            }
        })

        // Backspace on field 3 clears it or, when already empty, returns focus to field 2.
        passwordInput3.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {             //监听删除键
                        if (TextUtils.isEmpty(passwordInput3.text.toString())) {
                            passwordInput2.requestFocus()
                        } else {
                            passwordInput3.setText("")
                        }
                    }
                }
                return false
            }
        })

        passwordInput3.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    passwordInput3.setSelection(passwordInput3.text.length)
                }
            }
        }

        // Mask-and-advance for position 3, storing into password3 and advancing to field 4.
        passwordInput3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    if (TextUtils.equals("*", s)) {
                        passwordInput4.requestFocus()
                    } else {
                        password3 = s.toString().replace("*", "")
                        passwordInput3.setText("*")
                    }
                } else {
                    password3 = ""
                }
                updateOkState(this@OperatingPasswordDialog)
            }
        })

        // Backspace on field 4 clears it or, when already empty, returns focus to field 3.
        passwordInput4.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {             //监听删除键
                        if (TextUtils.isEmpty(passwordInput4.text.toString())) {
                            passwordInput3.requestFocus()
                        } else {
                            passwordInput4.setText("")
                        }
                    }
                }
                return false
            }
        })

        passwordInput4.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    passwordInput4.setSelection(passwordInput4.text.length)
                }
            }
        }

        // Mask-and-advance for position 4, storing into password4 and advancing to field 5.
        passwordInput4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    if (TextUtils.equals("*", s)) {
                        passwordInput5.requestFocus()
                    } else {
                        password4 = s.toString().replace("*", "")
                        passwordInput4.setText("*")
                    }
                } else {
                    password4 = ""
                }
                updateOkState(this@OperatingPasswordDialog)
            }
        })

        // Backspace on field 5 clears it or, when already empty, returns focus to field 4.
        passwordInput5.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {             //监听删除键
                        if (TextUtils.isEmpty(passwordInput5.text.toString())) {
                            passwordInput4.requestFocus()
                        } else {
                            passwordInput5.setText("")
                        }
                    }
                }
                return false
            }
        })

        passwordInput5.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    passwordInput5.setSelection(passwordInput5.text.length)
                }
            }
        }

        // Mask-and-advance for position 5, storing into password5 and advancing to the last field.
        passwordInput5.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    if (TextUtils.equals("*", s)) {
                        passwordInput6.requestFocus()
                    } else {
                        password5 = s.toString().replace("*", "")
                        passwordInput5.setText("*")
                    }
                } else {
                    password5 = ""
                }
                updateOkState(this@OperatingPasswordDialog)
            }
        })

        // Backspace on the last field clears it or, when already empty, returns focus to field 5.
        passwordInput6.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {             //监听删除键
                        if (TextUtils.isEmpty(passwordInput6.text.toString())) {
                            passwordInput5.requestFocus()
                        } else {
                            passwordInput6.setText("")
                        }
                    }
                }
                return false
            }
        })

        passwordInput6.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    passwordInput6.setSelection(passwordInput6.text.length)
                }
            }
        }

        passwordInput6.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    if (TextUtils.equals("*", s)) {
                        // The last field has no successor, so the masked pass only parks the caret
                        // after the "*" instead of moving focus.
                        passwordInput6.setSelection(passwordInput6.text.length)
                    } else {
                        password6 = s.toString().replace("*", "")
                        passwordInput6.setText("*")
                    }
                } else {
                    password6 = ""
                }
                updateOkState(this@OperatingPasswordDialog)
            }
        })

        // Opens SetOperaPasActivity and dismisses without calling the listener, so neither
        // onConfirm nor cancel fires on this path.
        noPasswordText.setOnClickListener {
            val intent = Intent(
                activity, SetOperaPasActivity::class.java
            )
            activity?.startActivity(intent)
            dismiss()
        }
        // Hides the keyboard and notifies the listener but does not dismiss here; closing the
        // dialog is left to the listener.
        cancelText.setOnClickListener {
            SoftKeyBoardUtils.hideKeyboard(passwordInput6, BaseApplication.appContext)
            listener?.cancel()
        }

        // isSelected serves as the enabled flag kept by updateOkState. A click while any position
        // is empty shows a toast instead of confirming.
        okText.setOnClickListener {
            if (it.isSelected) {
                // Joins the stored characters, not the field text, because the fields hold only
                // "*".
                listener?.onConfirm(password1 + password2 + password3 + password4 + password5 + password6)
                SoftKeyBoardUtils.hideKeyboard(passwordInput6, BaseApplication.appContext)
            } else {
                ToastUtils.showShortToast("请输入密码")
            }
        }

        // Focus starts on the first field so input begins at position 1 and advances from there.
        passwordInput1.requestFocus()
    }

    /**
     * OK is selected only when none of the six positions is empty. For example, if all six are
     * filled and field 3 is then cleared, password3 becomes "" and OK turns unselected again.
     */
    private fun updateOkState(dialog: OperatingPasswordDialog) {
        if (TextUtils.isEmpty(dialog.password1) || TextUtils.isEmpty(dialog.password2) || TextUtils.isEmpty(
                dialog.password3
            ) || TextUtils.isEmpty(dialog.password4) || TextUtils.isEmpty(
                dialog.password5
            ) || TextUtils.isEmpty(dialog.password6)
        ) {
            dialog.okText.isSelected = false
        } else {
            dialog.okText.isSelected = true
        }
        // Every edit resets the fields to the normal colour, so a red state set with
        // setPasswordColors(false) lasts only until the next keystroke or deletion.
        dialog.setPasswordColors(true)
    }

    /**
     * true paints all six fields with color_3 and false with color_FF7575. The colour is resolved
     * through the application context separately for each field.
     */
    fun setPasswordColors(isNormal: Boolean) {
        if (isNormal) {
            passwordInput1.setTextColor(
                ResourceUtils.getColor(
                    BaseApplication.appContext, R.color.color_3
                )
            )
            passwordInput2.setTextColor(
                ResourceUtils.getColor(
                    BaseApplication.appContext, R.color.color_3
                )
            )
            passwordInput3.setTextColor(
                ResourceUtils.getColor(
                    BaseApplication.appContext, R.color.color_3
                )
            )
            passwordInput4.setTextColor(
                ResourceUtils.getColor(
                    BaseApplication.appContext, R.color.color_3
                )
            )
            passwordInput5.setTextColor(
                ResourceUtils.getColor(
                    BaseApplication.appContext, R.color.color_3
                )
            )
            passwordInput6.setTextColor(
                ResourceUtils.getColor(
                    BaseApplication.appContext, R.color.color_3
                )
            )
        } else {
            passwordInput1.setTextColor(
                ResourceUtils.getColor(
                    BaseApplication.appContext, R.color.color_FF7575
                )
            )
            passwordInput2.setTextColor(
                ResourceUtils.getColor(
                    BaseApplication.appContext, R.color.color_FF7575
                )
            )
            passwordInput3.setTextColor(
                ResourceUtils.getColor(
                    BaseApplication.appContext, R.color.color_FF7575
                )
            )
            passwordInput4.setTextColor(
                ResourceUtils.getColor(
                    BaseApplication.appContext, R.color.color_FF7575
                )
            )
            passwordInput5.setTextColor(
                ResourceUtils.getColor(
                    BaseApplication.appContext, R.color.color_FF7575
                )
            )
            passwordInput6.setTextColor(
                ResourceUtils.getColor(
                    BaseApplication.appContext, R.color.color_FF7575
                )
            )
        }
    }
}
