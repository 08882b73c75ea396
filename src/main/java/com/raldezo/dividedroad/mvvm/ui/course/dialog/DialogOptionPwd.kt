/*
 * Collects a password split across six input fields in a bottom-anchored, screen-wide dialog.
 * TextListener moves focus forward as a field gets text, and onKeyListener moves it back when
 * delete is pressed in an empty field; both follow the nextFocusDown and nextFocusUp ids set on
 * the fields. onClick joins the six texts for OnClickListener.onConfirm, calls onCancel, or opens
 * SetOperaPasActivity, and it reports every click to the analytics helper.
 */
package com.raldezo.dividedroad.mvvm.ui.course.dialog

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.aac.ui.activity.my.SetOperaPasActivity
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.DialogOptionPwdBinding
import com.raldezo.dividedroad.utils.AsteriskPasswordTransformationMethod
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.liteav.demo.play.R
import org.koin.core.context.GlobalContext

class DialogOptionPwd(activity: FragmentActivity) : BaseDialog(activity),
    View.OnClickListener {
    lateinit var binding: DialogOptionPwdBinding
    @JvmField
    var listener: OnClickListener? = null

    override fun applyDialogWidth() {
        window?.setGravity(Gravity.BOTTOM)
        window?.setDimAmount(0.8f)
        val params = window?.attributes
        params?.width = ScreenUtil.getScreenWidth(activity)
        window?.attributes = params
    }

    /**
     * 设置提交点击监听
     */
    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    interface OnClickListener {
        fun onConfirm(pwd: String,view: View?)
        fun onCancel()
    }

    /**
     * Only tvHit changes with the flag; tvSettingOptionPwd is made visible either way. This method
     * reads binding, so it must run after onCreate has assigned it, or the lateinit access throws.
     */
    fun setHintVisible(visible: Boolean) {
        if (visible) {
            binding.tvHit.visibility = View.VISIBLE
            binding.tvSettingOptionPwd.visibility = View.VISIBLE
        } else {
            binding.tvHit.visibility = View.GONE
            binding.tvSettingOptionPwd.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFullScreen(true)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), com.raldezo.dividedroad.R.layout.dialog_option_pwd, null,
            false
        )
        setContentView(binding.root)

        // The transformation method only masks what each field displays; the text that onClick
        // reads stays as typed.
        binding.edtPwd1.transformationMethod = AsteriskPasswordTransformationMethod()
        binding.edtPwd2.transformationMethod = AsteriskPasswordTransformationMethod()
        binding.edtPwd3.transformationMethod = AsteriskPasswordTransformationMethod()
        binding.edtPwd4.transformationMethod = AsteriskPasswordTransformationMethod()
        binding.edtPwd5.transformationMethod = AsteriskPasswordTransformationMethod()
        binding.edtPwd6.transformationMethod = AsteriskPasswordTransformationMethod()
        // Each field gets its own TextListener bound to that field, so focus advances from
        // whichever field was typed into.
        binding.edtPwd1.addTextChangedListener(TextListener(binding.edtPwd1))
        binding.edtPwd2.addTextChangedListener(TextListener(binding.edtPwd2))
        binding.edtPwd3.addTextChangedListener(TextListener(binding.edtPwd3))
        binding.edtPwd4.addTextChangedListener(TextListener(binding.edtPwd4))
        binding.edtPwd5.addTextChangedListener(TextListener(binding.edtPwd5))
        binding.edtPwd6.addTextChangedListener(TextListener(binding.edtPwd6))

        // One shared key listener serves all six fields; it takes the field from the view passed
        // to each key event.
        binding.edtPwd1.setOnKeyListener(onKeyListener)
        binding.edtPwd2.setOnKeyListener(onKeyListener)
        binding.edtPwd3.setOnKeyListener(onKeyListener)
        binding.edtPwd4.setOnKeyListener(onKeyListener)
        binding.edtPwd5.setOnKeyListener(onKeyListener)
        binding.edtPwd6.setOnKeyListener(onKeyListener)
        binding.cancelText.setOnClickListener(this)
        binding.sureText.setOnClickListener(this)
        binding.tvSettingOptionPwd.setOnClickListener(this)
    }

    /**
     * 内容变化监听
     */
    class TextListener(view: EditText) : TextWatcher {
        @JvmField
        val mView: EditText = view

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * Focus moves on only when the field holds text and a next-field id is set (View.NO_ID is
         * -1), so clearing a field never jumps forward. The target is looked up from the field's
         * grandparent, so the next field must lie under that ancestor for findViewById to find it.
         */
        override fun afterTextChanged(s: Editable?) {
            if (!TextUtils.isEmpty(mView.text) && !TextUtils.isEmpty(s) && mView.nextFocusDownId > 0) {
                (mView.parent.parent as View).findViewById<View>(mView.nextFocusDownId).requestFocus()
            }
        }
    }

    /**
     * 删除键监听
     */
    @JvmField
    var onKeyListener: View.OnKeyListener = View.OnKeyListener { view, keyCode, event ->
        var edt = view as EditText
        // Acts only on the down event of delete in an already empty field. For example, delete in
        // an empty edtPwd3 moves focus to the field named by its nextFocusUpId, and the next
        // delete clears that field. The event is consumed even when no up-id is set; any other key
        // returns false, so the EditText handles it normally.
        if (keyCode == KeyEvent.KEYCODE_DEL && TextUtils.isEmpty(
                edt.text) && event != null && event.action == KeyEvent.ACTION_DOWN) {
            if (edt.getNextFocusUpId() > 0) {
                (edt.parent.parent as View).findViewById<View>(
                    edt.nextFocusUpId).requestFocus()
            }
            return@OnKeyListener true
        }
        false
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                dismiss()
                listener?.onCancel()
            }
            com.raldezo.dividedroad.R.id.tv_sure -> {
                val pwd1: String = binding.edtPwd1.text.toString()
                val pwd2: String = binding.edtPwd2.text.toString()
                val pwd3: String = binding.edtPwd3.text.toString()
                val pwd4: String = binding.edtPwd4.text.toString()
                val pwd5: String = binding.edtPwd5.text.toString()
                val pwd6: String = binding.edtPwd6.text.toString()
                // All six fields must be non-empty, and their texts are joined in field order:
                // 1,2,3,4,5,6 gives "123456". The dialog stays open on confirm, so dismissal is
                // left to the listener; if any field is empty, a toast is shown instead.
                if (pwd1.isNotEmpty() && pwd2.isNotEmpty() && pwd3.isNotEmpty() && pwd4.isNotEmpty() && pwd5.isNotEmpty() && pwd6.isNotEmpty()) {
                    val pwd: String = StringBuilder().append(pwd1).append(pwd2).append(pwd3).append(pwd4).append(pwd5)
                        .append(pwd6)
                        .toString()
                    listener?.onConfirm(pwd,v)
                } else {
                    ToastUtils.showShortToast("请输入操作密码")
                }
            }
            com.raldezo.dividedroad.R.id.tv_setting_option_pwd -> {
                // Gets LoginModel from the global Koin container and passes its phone to
                // SetOperaPasActivity under the "phone" extra; the dialog is not dismissed.
                val loginModel: LoginModel = GlobalContext.get().koin.get()
                val intent = Intent(activity, SetOperaPasActivity::class.java)
                intent.putExtra("phone", loginModel.phone)
                activity.startActivity(intent)
            }
        }
        // Runs after every branch, and also for ids that no branch matches.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
