package com.raldezo.dividedroad.testing

import android.content.Context
import com.tencent.mmkv.MMKV
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * MMKV's native library is not there on the JVM: initialization is skipped, and the default
 * instance keeps its strings, ints and flags in memory (other native calls answer their default values). As the
 * native side does, a null key reads nothing and writes nothing, and a read of a key with nothing kept answers
 * its default.
 */
@Implements(MMKV::class)
class ShadowMMKV {
    private val strings = HashMap<String, String?>()
    private var owner: Context? = null

    /**
     * This test's strings: the app keeps its MMKV for good (DataCache), and each test has an
     * application of its own, which starts from an empty store.
     */
    private fun store(): HashMap<String, String?> {
        val app = RuntimeEnvironment.getApplication()
        if (owner !== app) { strings.clear(); owner = app }
        return strings
    }

    @Implementation
    fun encode(key: String?, value: String?): Boolean = key != null && run { store()[key] = value; true }

    @Implementation
    fun decodeString(key: String?): String? = store()[key]

    @Implementation
    fun decodeString(key: String?, defaultValue: String?): String? = store()[key] ?: defaultValue

    @Implementation
    fun encode(key: String?, value: Int): Boolean = encode(key, value.toString())

    @Implementation
    fun decodeInt(key: String?, defaultValue: Int): Int = store()[key]?.toIntOrNull() ?: defaultValue

    @Implementation
    fun encode(key: String?, value: Boolean): Boolean = encode(key, value.toString())

    @Implementation
    fun decodeBool(key: String?, defaultValue: Boolean): Boolean = store()[key]?.toBooleanStrictOrNull() ?: defaultValue

    @Implementation
    fun decodeBool(key: String?): Boolean = decodeBool(key, false)

    @Implementation
    fun removeValueForKey(key: String?) { store().remove(key) }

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
