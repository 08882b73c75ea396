/*
 * Defines a logging interface with d, e, i and w levels, plus AndroidLog, whose four methods share
 * one routine that walks a message in slices of 4096 characters: full slices first, then whatever
 * remains after the last full one.
 */
package com.raldezo.base.utils

/**
 * describe: 日志打印输出
 */
class LogUtil {

    /**
     * 按4*1024个字符分段。
     */
    class AndroidLog : Log {

        /**
         * The loop runs while a full slice still fits before the end. For a 10000-character
         * message it takes 0 to 4096 and 4096 to 8192, and the final substring is 8192 to 10000. A
         * length that is an exact multiple, such as 8192, ends with a full last slice, and an
         * empty message gives one empty substring.
         */
        override fun d(tag: String, msg: String) {
            var i = 0
            val max = 4 * 1024
            val strLength = msg.length
            val count = strLength / max
            if (count >= 0) {
                while (strLength > (i + 1) * max) {
                    val partStr = msg.substring(i * max, (i + 1) * max)
                    if (i == count) {
                        break
                    }

                    i++
                }
                msg.substring(i * max, strLength)
            }
        }

        /**
         * Same slicing as d.
         */
        override fun e(tag: String, msg: String) {
            var i = 0
            val max = 4 * 1024
            val strLength = msg.length
            val count = strLength / max
            if (count >= 0) {
                while (strLength > (i + 1) * max) {
                    val partStr = msg.substring(i * max, (i + 1) * max)
                    if (i == count) {
                        break
                    }

                    i++
                }
                msg.substring(i * max, strLength)
            }
        }

        /**
         * Same slicing as d.
         */
        override fun i(tag: String, msg: String) {
            var i = 0
            val max = 4 * 1024
            val strLength = msg.length
            val count = strLength / max
            if (count >= 0) {
                while (strLength > (i + 1) * max) {
                    val partStr = msg.substring(i * max, (i + 1) * max)
                    if (i == count) {
                        break
                    }

                    i++
                }
                msg.substring(i * max, strLength)
            }
        }

        /**
         * Same slicing as d.
         */
        override fun w(tag: String, msg: String) {
            var i = 0
            val max = 4 * 1024
            val strLength = msg.length
            val count = strLength / max
            if (count >= 0) {
                while (strLength > (i + 1) * max) {
                    val partStr = msg.substring(i * max, (i + 1) * max)
                    if (i == count) {
                        break
                    }

                    i++
                }
                msg.substring(i * max, strLength)
            }
        }
    }

    /**
     * Levels mirror android.util.Log's d, e, i and w, each taking a tag and a message.
     */
    interface Log {
        fun d(tag: String, msg: String)
        fun e(tag: String, msg: String)
        fun i(tag: String, msg: String)
        fun w(tag: String, msg: String)
    }
}
