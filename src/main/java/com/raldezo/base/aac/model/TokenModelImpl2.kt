/*
 * Concrete TokenModel whose token is passed in at construction.
 */
package com.raldezo.base.aac.model

class TokenModelImpl2(authToken: String?) : TokenModel(authToken) {

    companion object {
        private const val serialVersionUID: Long = -5990939387657237756
    }
}
