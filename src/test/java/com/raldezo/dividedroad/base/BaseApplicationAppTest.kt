package com.raldezo.dividedroad.base

import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import com.raldezo.base.aac.model.TitleModel
import com.raldezo.base.aac.model.TokenModel
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

/** The Application the manifest names starts Koin, and the screens get their models from it. */
@RunWith(RobolectricTestRunner::class)
class BaseApplicationAppTest {

    @Test
    fun koinStartedByTheApplicationHandsOutTheModels() {
        assertTrue(RuntimeEnvironment.getApplication() is BaseApplicationApp)
        val koin = GlobalContext.get().koin
        // the token is one per process; each screen's title model lives in its own scope
        assertSame(koin.get<TokenModel>(), koin.get<TokenModel>())
        val scope = koin.getOrCreateScope("HomeActivity", named("title"))
        assertSame(scope.get<TitleModel>(), scope.get<TitleModel>())
    }
}
