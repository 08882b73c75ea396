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
        for (i in bits.indices) {
            // Every char must be a digit or parseInt throws NumberFormatException. More than 12
            // digits runs past chineseName and throws.
            val m = Integer.parseInt(bits[i].toString())
            if (i != 0) //非首位数字 先拼上一位的单位
            {
                // The unit index counts down from the top digit. "305" gives 三 + 百零 + 十五 =
                // "三百零十五". Zero digits keep their unit.
                chineseNumeral.append(chineseName[n - i - 1] + chineseCount1[m])
            } else //首位数字
            {
                chineseNumeral.append(chineseCount1[m])
            }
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
