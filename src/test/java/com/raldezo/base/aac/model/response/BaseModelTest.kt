/*
 * Checks that a new envelope has success false and that message follows code: the default code has
 * its own text, code 2006 has another, and an unknown code gets a generic text. Once a message is
 * assigned, even an empty one, it is returned instead of the code's text.
 */
package com.raldezo.base.aac.model.response

import org.robolectric.RobolectricTestRunner
import com.raldezo.base.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The response envelope's message: the text of its code until the server sends one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaseModelTest {
    @Test
    fun codeGivesItsMessageUntilOneIsSet() {
        val model = BaseModel<Any>()
        assertFalse(model.success)
        assertEquals("请求的资源不存在", model.message)
        model.code = 2006
        assertEquals("该手机号未注册", model.message)
        model.code = 12345
        assertEquals("未知错误", model.message)
        model.message = ""
        assertEquals("", model.message)
    }
}
