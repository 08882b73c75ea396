package com.raldezo.dividedroad.aac.viewmodel

/**
 * H5 分享图片的参数：Base64 编码的图片
 */
class ShareImageModel(val base64Image: String?)
