/*
 * Deferred action that holds a protocol version. When invoked, it writes the privacy policy value
 * as text to default MMKV, or the text "null" if absent.
 */
package com.raldezo.dividedroad.mvvm.ui.login

import com.raldezo.dividedroad.mvvm.entity.ProtocolVersion
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV
class PrivacyVersionSaveAction(private val version: ProtocolVersion?) : () -> Unit {
    override fun invoke() {
        getDefaultMMKV().encode("data_cache_privacy_policy_version",
            version?.privacyPolicy.toString())
    }
}
