package com.raldezo.dividedroad.global

import android.graphics.Typeface
import com.raldezo.base.base.BaseApplication
import java.io.File

class ZcoolFont {
    companion object {
        /**
         * The typeface is read from assets once, on the first access to typeface.value, and then
         * reused; the path resolves to fonts/zcool_kuhei.ttf.
         */
        @JvmField
        val typeface = lazy {
            val path = StringBuilder()
                    .append("fonts")
                    .append(File.separator)
                    .append("zcool_kuhei.ttf")
                    .toString()
            Typeface.createFromAsset(BaseApplication.getInstance().assets, path)
        }
    }
}
