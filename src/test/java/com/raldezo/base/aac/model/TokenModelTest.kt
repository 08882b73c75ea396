package com.raldezo.base.aac.model

import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigInteger
import java.security.MessageDigest

/** The token rules every request rests on: no token reads as "nil" (logged out), the headers' forms. */
class TokenModelTest {
    private fun md5(s: String) = String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest(s.toByteArray())))

    @Test
    fun noTokenReadsAsNil() {
        val model = object : TokenModel() {}
        assertEquals("nil", model.authToken)
        assertEquals("Bearer-nil", model.xAuthorizationToken)
    }

    @Test
    fun protocolSignsTokenAndSecondsBetweenTheSecret() {
        val model = object : TokenModel("abc") {}
        assertEquals("Bearer-abc", model.xAuthorizationToken)
        // the timestamp counts in whole seconds: 1,700,000,000,999 ms signs as 1700000000
        assertEquals(md5("YOUR_TOKEN_SECRET[abc1700000000]YOUR_TOKEN_SECRET"), model.getProtocol(1_700_000_000_999L))
    }
}
