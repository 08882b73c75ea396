package com.raldezo.dividedroad.utils

object AlbszConversionZhNumUtil {

    //阿拉伯数字转中文数字
    fun convertToChineseNumeral(numString: String?): String? {
        if (numString == null) return null
        //将数字转成字符数组
        val bits = numString.toCharArray()

        //定义中文数字
        val chineseCount1 = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
        //中文进位单位
        val chineseName = arrayOf("十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千")

        //存储转成中文后的值
        val chineseNumeral = StringBuffer()
        val n = bits.size
        //当前万/亿段内是否已有非零数字
        var sectionHasDigit = false
        for (i in bits.indices) {
            // Every char must be a digit or parseInt throws NumberFormatException. More than 12
            // digits runs past chineseName and throws.
            val m = Integer.parseInt(bits[i].toString())
            if (i != 0) //非首位数字 先拼上一位的单位
            {
                // The unit index counts down from the top digit. "305" gives 三 + 百 + 零五 =
                // "三百零五". Zero digits drop their unit; 万 and 亿 stay if their section has a digit.
                val unit = n - i - 1
                if (bits[i - 1] != '0' || ((unit == 3 || unit == 7) && sectionHasDigit)) {
                    chineseNumeral.append(chineseName[unit])
                }
                if (unit == 3 || unit == 7) sectionHasDigit = false
                if (m != 0) {
                    if (bits[i - 1] == '0') chineseNumeral.append(chineseCount1[0])
                    chineseNumeral.append(chineseCount1[m])
                }
            } else //首位数字
            {
                chineseNumeral.append(chineseCount1[m])
            }
            if (m != 0) sectionHasDigit = true
        }
        return chineseNumeral.toString()
    }

    fun toVolumeLabel(volume: String?): String?{
        return when {
            // Only the first character is checked, so "12" also maps to 上册. Null or any other
            // start gives "".
            volume?.startsWith("1") == true -> "上册"
            volume?.startsWith("2") == true -> "下册"
            else -> ""
        }
    }
}
