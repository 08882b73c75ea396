package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

/**
 * ClassName:BankCardResponse
 */
class BankCardResponse : BaseObservable(), IModel {
    var accountNo: String? = null
        get() = field ?: ""
    /**
     * Masked display form, computed on each read from accountNo.
     */
    val number: String
        get() {
            // Numbers of up to four digits are shown unmasked
            if ((accountNo?.length ?: 0) <= 4) return accountNo ?: ""
            // Only reached when the length is over four, so substring(0, 4) cannot throw.
            val start = (accountNo ?: "").substring(0, 4)
            // Digits from index 16 onward stay visible. For 19 digits "1234567890123456789", end
            // is "789"; for 16 or fewer it is empty.
            val end = if ((accountNo?.length?:0) > 16) (accountNo ?: "").substring(16, (accountNo?:"").length) else ""
            // Caps the star run at 12. The loop below is exclusive, so it writes size stars.
            val size = if ((accountNo?:"").length > 12) 12 else (accountNo?:"").length
            val buffer = StringBuilder()
            // Spaces go before stars 0, 4 and 8. With size 12 the 19-digit example gives "1234
            // **** **** **** 789".
            for (i in 0 until size) {
                if (i == 0 || i == 4 || i == 8) buffer.append(" ")
                buffer.append("*")
            }
            buffer.append(" ")
            return start + buffer.toString() + end
        }
    var accountName: String? = null
        get() = field ?: ""
    var accountBank: String? = null
        get() = field ?: ""
    var accountPhone: String? = null
        get() = field ?: ""
    var accountImage: String? = null
        get() = field ?: ""
    var id: String? = null

    /**
     * Every instance reports type 0 and an empty getData.
     */
    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {

    }

    override fun getData(): CharSequence {
        return ""
    }

    companion object {
        private const val serialVersionUID = 3588552514206277252L
    }
}
