/*
 * Lets the user type a redeem code and submit it. The text watcher restyles the redeem button
 * after every edit. The click handler repeats the same length test before passing the text to
 * RedeemCodeViewModel.getCode, so a code that is too short never reaches the view model.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.lifecycle.ViewModelProviders

import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.my.redeemcode.RedeemCodeViewModel
import com.raldezo.dividedroad.databinding.FragmentRedeemCodeBinding
import com.raldezo.dividedroad.utils.ResourceUtils

class RedeemCodeFragment : BaseFragment<FragmentRedeemCodeBinding>() {

    /**
     * Both the styling and the submit check use this threshold. A 6-character code keeps the
     * inactive style and is ignored on click, while a 7-character code passes both.
     */
    private var minCodeLength = 7


    private var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        @SuppressLint("ResourceAsColor")
        override fun afterTextChanged(s: Editable) {
            // The redeem button is only highlighted once the code is long enough
            if (TextUtils.isEmpty(s) || s.length < minCodeLength) {
                // Inactive style. It is also applied after the delete icon clears the field.
                getBinding().goRedeemText?.setBackgroundResource(R.drawable.shape_eaeaea_radius_20)
                getBinding().goRedeemText?.setTextColor(
                    ResourceUtils.getColor(
                        context,
                        R.color.color_a9
                    )
                )
            } else {
                getBinding().goRedeemText?.setBackgroundResource(R.drawable.shape_0ccfc9_radius_20)
                getBinding().goRedeemText?.setTextColor(
                    ResourceUtils.getColor(
                        context,
                        R.color.white
                    )
                )
            }


        }
    }

    override fun initData() {
        getBinding().etRedeemCode.addTextChangedListener(textWatcher)

        getBinding().deleteIcon.setOnClickListener {
            // Clearing the text fires afterTextChanged, which puts the button back into the
            // inactive style.
            getBinding().etRedeemCode.setText(null)

        }

        getBinding().goRedeemText.setOnClickListener {

            // Same rule as the watcher, so a click on a button styled as inactive does nothing.
            if (!getBinding().etRedeemCode.text.toString().isEmpty() &&
                getBinding().etRedeemCode.text?.length!! >= minCodeLength)
            {
                context?.let {
                    // The view model is scoped to this fragment, so repeated clicks reuse one
                    // instance. With no context, no request is made.
                    ViewModelProviders.of(this)[RedeemCodeViewModel::class.java].apply {
                        getCode(
                            it,
                            getBinding().etRedeemCode.text.toString()
                        )
                    }
                }


            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLayout(): Int =
        R.layout.fragment_redeem_code


}
