package com.raldezo.dividedroad.testing

import android.content.Context
import com.tencent.mmkv.MMKV
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * MMKV's native library is not there on the JVM: initialization is skipped, and the default
 * instance keeps its strings in memory (other native calls answer their default values). As the
 * native side does, a null key reads nothing and writes nothing.
 */
@Implements(MMKV::class)
class ShadowMMKV {
    private val strings = HashMap<String, String?>()

    @Implementation
    fun encode(key: String?, value: String?): Boolean = key != null && run { strings[key] = value; true }

    @Implementation
    fun decodeString(key: String?): String? = strings[key]

    @Implementation
    fun removeValueForKey(key: String?) { strings.remove(key) }

    companion object {
        private var instance: MMKV? = null

        @JvmStatic @Resetter
        fun reset() { instance = null }

        @JvmStatic @Implementation
        fun initialize(context: Context): String = context.filesDir.absolutePath + "/mmkv"

        @JvmStatic @Implementation
        fun defaultMMKV(): MMKV = instance ?: ReflectionHelpers.callConstructor(
            MMKV::class.java, ClassParameter.from(Long::class.javaPrimitiveType, 0L)
        ).also { instance = it }
    }
}
