/*
 * Hosts one payment screen at a time for a gift bag read from the arguments, starting with
 * PaymentFragment and able to swap in PayQRCodeFragment with a payment type. Each child's
 * dismissal is forwarded to dismissListener, which whoever creates this fragment must set for the
 * dismissal to have any effect.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentPayDiamondBinding
import com.raldezo.dividedroad.mvvm.entity.ShopListResponse

class PayDiamondFragment : BaseFragment<FragmentPayDiamondBinding>() {


    var giftBag: ShopListResponse.GiftBag? = null
    var dismissListener: OnFragmentClickListener? = null

    /**
     * Replaces whatever occupies R.id.frag and executes the transaction at once, so the new child
     * is attached before the call returns. Because the commit allows state loss, a swap made after
     * state is saved may not survive a restore.
     */
    @Synchronized
    fun showChildFragment(fragment: Fragment) {
        val fm = childFragmentManager
        val tr = fm.beginTransaction()
        tr.replace(R.id.frag, fragment)
        tr.commitAllowingStateLoss()
        fm.executePendingTransactions()
    }

    fun showQrCodePayment(type: Int) {
        val fragment = PayQRCodeFragment()
        val bundle = Bundle()
        bundle.putSerializable("entity", giftBag)
        bundle.putSerializable("type", type)
        fragment.arguments = bundle
        fragment.clickListener = object : PayQRCodeFragment.OnFragmentClickListener {
            override fun onDismiss() {
                dismissListener?.onDismiss()
            }

        }
        showChildFragment(fragment)
    }

    fun showPayment() {
        val fragment = PaymentFragment()
        val bundle = Bundle()
        bundle.putSerializable("entity", giftBag)
        fragment.arguments = bundle
        fragment.clickListener = object : PaymentFragment.OnFragmentClickListener {
            override fun onDismiss() {
                dismissListener?.onDismiss()
            }

        }
        showChildFragment(fragment)
    }

    override fun onLayout() = R.layout.fragment_pay_diamond


    override fun initData() {
        // A missing or differently typed entity leaves giftBag null, and the payment screen is
        // still shown with it.
        giftBag = arguments?.getSerializable("entity") as? ShopListResponse.GiftBag
        showPayment()
    }

    var isStopped = false
    override fun onResume() {
        super.onResume()
        isStopped = false
    }

    override fun onStop() {
        super.onStop()
        isStopped = true
    }


    companion object {

    }


    interface OnFragmentClickListener {
        fun onDismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
