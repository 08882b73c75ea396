/*
 * Serializable pay response carrying an order number, a price String and a QR code image field;
 * payType defaults to 1.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class SpeedreadUserShopOrderDiamondScanCodePayResponse : Serializable {
    var id: String? = ""
    var name: String? = ""
    var payQrCodeImg: String? = ""
    var payType: Int? = 1
    var price: String? = ""
    var orderNo: String? = ""
}
