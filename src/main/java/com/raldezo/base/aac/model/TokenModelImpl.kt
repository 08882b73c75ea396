/*
 * Concrete TokenModel that starts with no token and adds only a serial version ID.
 */
package com.raldezo.base.aac.model

class TokenModelImpl : TokenModel() {


    companion object {
        private const val serialVersionUID: Long = -5990939387657237756
    }
}
