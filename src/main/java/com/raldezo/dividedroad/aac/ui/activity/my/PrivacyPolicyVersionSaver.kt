/*
 * When invoked, it stores the privacy policy version string in default MMKV.
 */
package com.raldezo.dividedroad.aac.ui.activity.my

import com.raldezo.dividedroad.mvvm.entity.ProtocolVersion
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV
/**
 * 缓存隐私政策版本号
 *  */
class PrivacyPolicyVersionSaver(private val version: ProtocolVersion?) : () -> Unit {
    override fun invoke() {
        // A null version or privacyPolicy stores the text "null".
        getDefaultMMKV().encode("data_cache_privacy_policy_version", version?.privacyPolicy.toString())
    }
}
