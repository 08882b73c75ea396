/*
 * Drives the add-friends screen through Robolectric against the AppServer rule, which records each
 * request the app sends so a test can read it back by path with sent. A search tap hands the typed
 * name to the search-list screen, and the test builds that screen from the intent the tap started.
 * The other tests first wait for my card line to show. They then tap the invite and share views
 * and read what the tap produced: the next started activity for WeChat, the last QQ share bundle
 * for QQ, and the log for the contacts invite.
 */
package com.raldezo.dividedroad.aac.ui.activity.friend

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.base.BaseApplicationApp
import com.raldezo.dividedroad.testing.AppServer
import com.raldezo.dividedroad.testing.assertShows
import com.raldezo.dividedroad.testing.idleUntil
import com.raldezo.dividedroad.testing.tap
import com.raldezo.dividedroad.testing.wechatScene
import com.tencent.connect.share.QQShare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** Adding a friend: an account is searched for and asked, friends are invited by WeChat, QQ and the contacts, and my QR card is shared. */
@RunWith(RobolectricTestRunner::class)
class AddFriendsActivityTest {
    @get:Rule val app = AppServer()

    @Test
    fun aSearchedPersonIsAskedToBeAFriend() {
        val add = Robolectric.buildActivity(AddFriendsActivity::class.java).setup().get()
        add.binding.etSearch.setText("小华")
        add.binding.searchImage.tap()
        // nextStartedActivity takes the intent the search tap fired off the shadow's queue. It is
        // then passed to buildActivity, so the list screen gets the same extras the app gave it.
        val found = shadowOf(add).nextStartedActivity
        assertEquals(FriendSearchListActivity::class.java.name, found.component!!.className)

        val search = Robolectric.buildActivity(FriendSearchListActivity::class.java, found).setup().get()
        val list = search.findViewById<RecyclerView>(R.id.rv_friend_list)
        // The list fills only after the search answer comes back, so idleUntil lets queued work
        // run until both rows are there.
        idleUntil { list.adapter?.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)
        // single() also proves the search was sent exactly once. The keyword appears URL-encoded
        // in the recorded query.
        assertTrue(app.sent("fzdUserFriendRelation/searchFriend").single().contains("keyword=%E5%B0%8F%E5%8D%8E"))
        // Tapping the first row's tv_positive is what sends the add request, and the wait below
        // covers that request being sent asynchronously.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_positive).tap()
        idleUntil { app.sent("fzdUserFriendRelation/addFriend").isNotEmpty() }
        // The add request carries the chosen person's id as friendUserId in a JSON body, not in
        // the query as the search does.
        assertTrue(app.sent("fzdUserFriendRelation/addFriend").single().contains("\"friendUserId\":\"u301\""))
    }

    /** Add friends, once my card has come (its line 我的：… shows). */
    private fun openWithMyCard(): AddFriendsActivity {
        val add = Robolectric.buildActivity(AddFriendsActivity::class.java).setup().get()
        assertShows("我的：小明 fzd10086") { add.findViewById<TextView>(R.id.tv_mine) }
        return add
    }

    /**
     * This is the last Bundle handed to the QQ share, or null before any. Tests read it before and
     * after a tap and compare with assertNotSame, so a leftover bundle from an earlier share
     * cannot pass as the new one.
     */
    private fun qqShare() = BaseApplicationApp.tencent.lastShare

    // WeChat takes the picture only with its bytes and thumbnail, which real bitmaps give
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theWeChatAndContactInvitesAnswerTheirTaps() {
        val add = openWithMyCard()
        add.findViewById<View>(R.id.lay_send2wechat).tap()
        // wechatScene reads the scene from the started WeChat intent. The chat invite must use 0,
        // while the card's moments share below expects 1.
        assertEquals(0, wechatScene(shadowOf(add).nextStartedActivity))
        // the contacts invite only logs, as the first commit has it
        add.findViewById<View>(R.id.lay_send2contact).tap()
        assertTrue(ShadowLog.getLogsForTag("FZD").any { it.msg == "邀请通讯录好友" })
    }

    @Test
    fun aQqInviteHandsMyCardsPictureToQq() {
        val add = openWithMyCard()
        val before = qqShare()
        add.findViewById<View>(R.id.lay_send2qq).tap()
        val shared = qqShare()!!
        // assertNotSame checks identity, so the tap must have produced a new share bundle even if
        // its contents matched the old one.
        assertNotSame(before, shared)
        val image = shared.getString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL)!!
        // The image path is the assertion message, so a failure shows where the file went. The
        // file must exist and be non-empty, so the card picture was really written.
        assertTrue(image, image.endsWith("/8801.jpg") && java.io.File(image).length() > 0)
    }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theQrCardOpensFromMyQrCodeAndLineAndItsSharesAndCloseAnswer() {
        val add = openWithMyCard()
        // READ_MEDIA_IMAGES is granted before the card opens. The share taps below are expected to
        // start their activities straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        add.findViewById<View>(R.id.iv_mine_qrcode).tap()
        // single() fails if no card, or more than one card, has been shown so far in this test.
        val card = ShadowDialog.getShownDialogs().filterIsInstance<QRCodeDialog>().single()
        // The card's buttons live in the dialog's window, not the activity, so they are looked up
        // from its decor view.
        val view = card.window!!.decorView
        view.findViewById<View>(R.id.tv_share2wechat).tap()
        assertEquals(0, wechatScene(shadowOf(add).nextStartedActivity))
        view.findViewById<View>(R.id.iv_share2moments).tap()
        assertEquals(1, wechatScene(shadowOf(add).nextStartedActivity))
        val before = qqShare()
        view.findViewById<View>(R.id.tv_share2qq).tap()
        assertNotSame(before, qqShare())
        assertTrue(qqShare()!!.getString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL)!!.endsWith("/8801.jpg"))
        view.findViewById<View>(R.id.btn_close).tap()
        assertFalse(card.isShowing)

        add.findViewById<View>(R.id.tv_mine).tap()
        // The closed card stays in getShownDialogs, so the card from the tv_mine tap is taken with
        // last() rather than single().
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<QRCodeDialog>().last().isShowing)
    }
}
