/*
 * Tracks an image's upload state and path, exposed as plain Java fields through @JvmField.
 */
package com.raldezo.dividedroad.mvvm.entity

class UploadImgEntity(
    @JvmField var uploaded: Boolean = false,
    @JvmField var imagePath: String? = null,
)
