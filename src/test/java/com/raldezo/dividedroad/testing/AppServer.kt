package com.raldezo.dividedroad.testing

import android.os.Looper
import com.bumptech.glide.Glide
import com.raldezo.base.api.AppConfig
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.utils.SharedPreferencesUtils
import com.raldezo.dividedroad.server.LocalServer
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import org.greenrobot.eventbus.EventBus
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * The server stand-in for one test, with the app's host settings pointed at it as the debug host
 * dialogs write them, and the user logged in with [token] (none when null). Glide's singleton is
 * dropped after each test, and one left by an earlier test is dropped before, as it would keep that
 * test's application; the default EventBus is dropped too, with the earlier tests' activities on it.
 * A test ends once the app has its answers, so that none lands in the screens of the next test.
 */
class AppServer(private val token: String? = "abc") : ExternalResource() {
    val server = LocalServer()

    override fun before() {
        val app = RuntimeEnvironment.getApplication()
        val glide = Glide::class.java.getDeclaredField("glide").apply { isAccessible = true }.get(null) as Glide?
        dropEventBus()
        if (glide != null && glide.context.applicationContext !== app) Glide.tearDown()
        server.start()
        val prefs = SharedPreferencesUtils.getInstance(app).preferences
        prefs.edit().putString("HOST_TAG", server.url).putString("HOST_PLATFORM_TAG", server.url)
            .putString("PARADISE_HOST_TAG", server.url).apply { if (token != null) putString("token", token) }.commit()
        AppConfig.load(app, prefs)
        ioTasks.clear()
        RxJavaPlugins.setIoSchedulerHandler { io -> KeptIo(io) }
    }

    override fun after() {
        // the answers the app still waits for come within this test, not into the next one's screens
        awaitAnswers()
        server.stop()
        dropEventBus()
        Glide.tearDown()
        RxJavaPlugins.setIoSchedulerHandler(null)
    }

    /** Waits until the app has every answer it asked for, as a user waits for a page to finish loading. */
    fun awaitAnswers() = com.raldezo.dividedroad.testing.awaitAnswers()

    /** A new default EventBus, so that no activity of an earlier test still hears this test's events. */
    private fun dropEventBus() =
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)

    /** The requests whose path holds [part], as the server logged them. */
    fun sent(part: String): List<String> = server.requests.filter { it.split(' ')[1].contains(part) }
}

/** The io scheduler's tasks that have not run to their end or been dropped (see [KeptIo]). */
private val ioTasks: MutableSet<Disposable> = ConcurrentHashMap.newKeySet()

/**
 * The io scheduler, keeping each task it is given in [ioTasks]: a request runs in one from the moment the
 * app asks for it until its answer is handed to the main thread, before its call starts and after it ends too.
 */
private class KeptIo(private val io: Scheduler) : Scheduler() {
    override fun createWorker(): Worker = io.createWorker().let { worker ->
        object : Worker() {
            override fun schedule(run: Runnable, delay: Long, unit: TimeUnit): Disposable = worker.schedule(run, delay, unit).also { ioTasks.add(it) }
            override fun dispose() = worker.dispose()
            override fun isDisposed() = worker.isDisposed
        }
    }
}

/**
 * Waits until the app has every answer it asked for and has handed each to its page, as a user waits
 * for a page to finish loading: no io task of [KeptIo] or call of the app's client is left, and the
 * main looper is idle. When it had to wait, it looks again 20 ms later, for an answer that another thread hands on.
 */
fun awaitAnswers() {
    val calls = RetrofitHelper.getInstance().client.dispatcher
    fun quiet() = ioTasks.apply { removeIf { it.isDisposed } }.isEmpty() && calls.runningCallsCount() == 0 &&
        shadowOf(Looper.getMainLooper()).isIdle
    while (!quiet() && idleUntil { quiet() }) Thread.sleep(20)
}

/** Runs the main looper until [done] holds or [ms] have passed; answers [done]. */
fun idleUntil(ms: Long = 10000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + ms
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
    return done()
}

/** As [idleUntil], moving the main looper's clock on as well, for what the app posts with a delay. */
fun idleWhileTimePasses(ms: Long = 10000, done: () -> Boolean = { false }): Boolean = idleUntil(ms) {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    done()
}

/** Opens [T] with the intent that the banner and menu route [signId] builds (RouteSkipPageHelper). */
inline fun <reified T : android.app.Activity> openRoute(signId: String): T {
    val app = RuntimeEnvironment.getApplication()
    com.raldezo.dividedroad.global.RouteSkipPageHelper.skip(app, com.raldezo.dividedroad.mvvm.entity.ModelElementData(signId = signId))
    val intent = shadowOf(app).nextStartedActivity
    return org.robolectric.Robolectric.buildActivity(T::class.java, intent).setup().get()
}

/** The last dialog still showing that holds the view [id]; Home may show dialogs of its own meanwhile. */
fun shownDialogWith(id: Int) =
    ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<android.view.View>(id) != null }

/** The popup of type [T] showing on top (the popup library's stand-in shows each popup in a dialog of its own). */
inline fun <reified T : android.view.View> shownPopup(): T? = ShadowDialog.getShownDialogs().filter { it.isShowing }
    .mapNotNull { dialog -> dialog.window?.decorView?.let { viewOf(it, T::class.java) } }.lastOrNull()

/** The first view of [type] in the tree under [view]. */
fun <T : android.view.View> viewOf(view: android.view.View, type: Class<T>): T? = when {
    type.isInstance(view) -> type.cast(view)
    view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewOf(view.getChildAt(it), type) }
    else -> null
}

/** Home, once its tab setting has come: that answer selects the tab it sets first, over a tab tapped before it. */
fun openHomeTabs(): com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity =
    org.robolectric.Robolectric.buildActivity(com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity::class.java).setup().get()
        .also { home -> idleUntil { home.viewModel?.tabSettingEntity?.value != null } }

/** A user who has been through Home's first-use guides (HomePageGuideHelper), whose barrier and mask would take the taps. */
fun pastHomeGuides() = listOf("first_show_home_guide_free_3.0.0", "first_show_home_guide_paid_3.0.0", "first_show_home_guide_3.2.0")
    .forEach { com.raldezo.dividedroad.utils.PreferenceUtil.putBoolean(it, false) }

/** The scene (0 a chat, 1 Moments) of the request that a share started WeChat with. */
fun wechatScene(intent: android.content.Intent): Int {
    org.junit.Assert.assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", intent.component!!.className)
    return intent.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1)
}
