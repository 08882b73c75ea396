/*
 * Shows one of three fixed description strings for a challenge mode, picked by an integer type
 * carried in the fragment arguments. Create it with newInstance so that initData can read the type
 * back.
 */
package com.raldezo.dividedroad.aac.ui.fragment.challengeswitch

import android.os.Bundle
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentChallengeSwitchDetailsBinding

/**
 * @Description: 挑战开关详情页
 */
class ChallengeSwitchDetailsFragment : BaseFragment<FragmentChallengeSwitchDetailsBinding>() {

    companion object {
        fun newInstance(type: Int): ChallengeSwitchDetailsFragment {
            val fragment = ChallengeSwitchDetailsFragment()
            val bundle = Bundle()
            // The Int is boxed into the Bundle as a Serializable under the "type" key, and
            // initData reads it back with getInt using the same key.
            bundle.putSerializable("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var type: Int = 0//0-随堂闯关 1-任意闯关 2-闯关关闭

    override fun initData() {
        // If there are no arguments, type keeps its default of 0.
        arguments?.let {
            type = it.getInt("type")
        }

        when (type) {

            0 -> {
                binding.tvDetails.text = getString(R.string.str_challenge_switch_0)
            }
            1 -> {
                binding.tvDetails.text = getString(R.string.str_challenge_switch_1)
            }
            2 -> {
                binding.tvDetails.text = getString(R.string.str_challenge_switch_2)
            } else -> {
                binding.tvDetails.text = getString(R.string.str_challenge_switch_0)
            }
        }



    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onLayout(): Int {
        return R.layout.fragment_challenge_switch_details
    }


}
