/*
 * Carries the content text of one agreement page and keeps a set of fixed string constants as
 * companion members.
 */
package com.raldezo.base.aac.model.response

import java.io.Serializable

class AgreementResponse : Serializable {
    var pageContent: String? = null

    companion object {
        private const val serialVersionUID = 852754404147410053L
        /**
         * privacyAgreement and tencentPrivacy hold the same value, as do serviceAgreement and
         * tencentService. Changing one member of a pair leaves the other unchanged.
         */
        const val privacyAgreement = "6e19db40a5f24d448d066fa06052243a"
        const val serviceAgreement = "03dc2af45f9711ea9e870221860e9b7e"

        const val tencentPrivacy = "6e19db40a5f24d448d066fa06052243a"
        const val tencentService = "03dc2af45f9711ea9e870221860e9b7e"

        const val koubeiAgreement  = "f159320e76c00d76c8b43dbeb73f52b3"
        const val tvScreenAgreement = "dc7f5e56550c11edb8300242ac13016e"
        const val aboutAgent = "04167ff3a8c2d116b9214e4c6574edbe"
        const val findAboutBug = "121f7bcb7c482dfabac763cced9bef97"
        const val gain = "26e795fca6107f2c9cb2344b137f552c"

        /**
         * Each Agent-suffixed constant holds a value that differs from its unsuffixed namesake.
         */
        const val findAboutBugAgent = "99723c61d90c137456e45fc4c2c477c5"
        const val findUserAgreementByPageCodeAgent = "a2f19270660246e7a723e30aafc83719"

        const val gainAgent = "f159320e76c00676c8b43dbeb73f52b0"

        const val findUserAgreementByPageCode = "01a440a623c2baedcc31cbe5fa6cc286"

    }
}
