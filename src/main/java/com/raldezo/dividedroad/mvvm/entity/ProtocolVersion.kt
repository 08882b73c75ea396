/*
 * Pairs the privacy policy version with the service agreement version. The hand-written overrides
 * match what a data class would generate: equals compares both fields, and hashCode combines them
 * with a factor of 31.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

/**
 * 协议版本
 */
data class ProtocolVersion(
    val privacyPolicy:String,
    val serviceAgreement:String
): Serializable {
    override fun toString(): String = buildString {
        append("ProtocolVersion(")
        append("privacyPolicy=$privacyPolicy, ")
        append("serviceAgreement=$serviceAgreement")
        append(")")
    }
    /**
     * If privacyPolicy hashes to a and serviceAgreement hashes to b, the result is 31*a+b. Any Int
     * overflow simply wraps around.
     */
    override fun hashCode(): Int{
        var hash = privacyPolicy.hashCode()
        hash = 31*hash+serviceAgreement.hashCode()
        return hash
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is ProtocolVersion -> when {
            this.privacyPolicy != other.privacyPolicy -> false
            this.serviceAgreement != other.serviceAgreement -> false
            else -> true
        }
        else -> false
    }

}
