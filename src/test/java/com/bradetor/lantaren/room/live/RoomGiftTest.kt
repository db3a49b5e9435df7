/*
 * Runs the room's gift panel end to end: enterRoom can set the account's certification and
 * backpack roses on the server, seats 100002 on seat 5 of 周末交友派对 and then opens the room. Tests
 * tap through the panel and check both the screen text and server state through Profiles and
 * Gifts. waitFor redraws the current activity between polls but keeps only the latest screen, so a
 * toast must still be visible on the screen it returns. stop shuts down IM, room audio and the
 * server after each test.
 */
package com.bradetor.lantaren.room.live

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.core.app.ApplicationProvider
import com.tencent.imsdk.v2.V2TIMManager
import core.BaseActivity
import device.Device
import device.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** The room's gift panel (礼物) and the quick recharge from it (充值), from the start, against the stand-in server. */
@RunWith(Device.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoomGiftTest {
    /**
     * Set by the ActivityWatcher callback registered in enterRoom; waitFor needs it to redraw.
     */
    private var activity: BaseActivity? = null

    @After
    fun stop() {
        (com.didi.drouter.api.DRouter.build(app.room.data.MessageRepository::class.java).getService() as app.im.ChatManager).logoutAndLeave()
        (com.didi.drouter.api.DRouter.build(app.room.data.MicController::class.java).getService() as app.liveroom.RoomAudioController).leaveRoom(false)
        server.Server.stop()
    }

    /**
     * Logs in with the demo account ([certified]: real-name certified, as recharging needs; [roses]
     * in its backpack), enters 周末交友派对, where 小林 sits on seat 5.
     */
    private fun enterRoom(certified: Boolean = false, roses: Int = 0): Session = Session().apply {
        ApplicationProvider.getApplicationContext<Application>().registerActivityLifecycleCallbacks(com.bradetor.lantaren.room.ActivityWatcher { activity = it })
        start(); command("wait 1000"); command("tap 同意")
        // Set after consent but before login, so the account already carries it when the app loads
        // it.
        if (certified) server.Profiles.account("13800000000").certification = 1
        // The backpack is keyed by gift id; key 1L is the one the backpack tab lists as 玫瑰.
        if (roses > 0) server.Profiles.account("13800000000").backpack[1L] = roses
        command("tap [ ]"); command("tap 手机号码"); command("type 13800000000")
        command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 1000")
        waitFor("周末交友派对")
        // Up to 30 waits of 500 ms, until the IM reports 100001 as logged in; nothing fails if
        // that never happens.
        for (i in 0 until 30) if (V2TIMManager.getInstance().loginUser != "100001") command("wait 500")
        val store = server.Server.store()
        // The seat is taken on the server before entering, so the room opens with 100002 on seat
        // 5, which the next wait looks for.
        server.LiveRooms.takeSeat(store, server.LiveRooms.named(store, "周末交友派对"), "100002", 5)
        command("tap 周末交友派对")
        waitFor("小 小林")
    }

    /** Lets time pass and draws, until text shows (at most 10 s); the last screen seen (a toast shows once). */
    private fun Session.waitFor(text: String): String {
        // Only the latest screen is kept, so an earlier toast is lost.
        var seen = screen()
        // Up to 20 waits of 500 ms (10 s); passes after the text shows do nothing.
        repeat(20) {
            if (!seen.contains(text)) {
                command("wait 500")
                // Drawing the decor view into a bitmap of its size refreshes layout before the
                // next read; the activity must be set and the view must have a non-zero size.
                activity!!.window.decorView.let { v -> v.draw(Canvas(Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888))) }
                seen = screen()
            }
        }
        // Returned whether or not the text showed.
        return seen
    }

    @Test
    fun aGiftSentLowersTheBalanceRaisesTheReceiversValueAndOneCostingMoreIsRefused() {
        val session = enterRoom()
        val store = server.Server.store()
        val room = server.LiveRooms.named(store, "周末交友派对")
        session.command("tap 礼物")
        val panel = session.waitFor("皇冠")
        // The panel must show both tabs, its gifts, the recharge entry and the send button.
        assertTrue(panel, listOf("礼物", "背包", "玫瑰", "爱心", "520", "充值", "赠送").all { panel.contains(it) })
        session.command("tap 小林"); session.command("tap 爱心"); session.command("tap 赠送")
        // Besides the send line, the room's public message naming the sender must show.
        val sent = session.waitFor("送给 小林 爱心 x1")
        assertTrue(sent, sent.contains("送给 小林 爱心 x1") && sent.contains("演示用户 送出 爱心 x1"))
        // One heart adds 20 to the receiver's value.
        val hearts = session.waitFor("小林 ♥20")
        assertTrue(hearts, hearts.contains("小林 ♥20"))
        // The balance drops from 520 to 500, since one heart costs 20 diamonds.
        assertEquals(500, server.Profiles.account("13800000000").diamond)
        assertEquals(20L, server.Gifts.hearts(store, room, "100002"))

        // Ten crowns (1000 diamonds) are more than the 500 left: the server refuses, nothing changes.
        session.command("tap 礼物"); session.waitFor("皇冠")
        session.command("tap 小林"); session.command("tap 皇冠"); session.command("tap x1"); session.command("tap 赠送")
        val refused = session.waitFor("钻石不足")
        // The refusal toast shows and no send line for a crown appears.
        assertTrue(refused, refused.contains("toast: 钻石不足") && !refused.contains("送给 小林 皇冠"))
        assertEquals(500, server.Profiles.account("13800000000").diamond)
        // Both the balance and the receiver's value are the same as before the refused send.
        assertEquals(20L, server.Gifts.hearts(store, room, "100002"))
        // The heart on 小林's gift wall (the user card's 礼物墙).
        session.command("tap 小林 ♥20"); session.waitFor("礼物墙"); session.command("tap 礼物墙")
        // The card's gift wall opens with the receiver's name in its title.
        val wall = session.waitFor("小林的礼物墙")
        assertTrue(wall, wall.contains("爱心") && wall.contains("x1"))
    }

    @Test
    fun aGiftFromTheBackpackComesOutOfItNotTheBalance() {
        // Three roses are put into the backpack before login.
        val session = enterRoom(roses = 3)
        val demo = server.Profiles.account("13800000000")
        session.command("tap 礼物"); session.waitFor("皇冠")
        session.command("tap 背包")
        val bag = session.waitFor("玫瑰 x3")
        // The backpack tab shows the item count and a 总价值 line.
        assertTrue(bag, bag.contains("玫瑰 x3") && bag.contains("总价值"))
        // Tapping the backpack row selects it, and one rose is sent.
        session.command("tap 小林"); session.command("tap 玫瑰 x3"); session.command("tap 赠送")
        val sent = session.waitFor("送给 小林 玫瑰 x1")
        assertTrue(sent, sent.contains("送给 小林 玫瑰 x1"))
        // The backpack goes from 3 to 2.
        assertEquals(2, demo.backpack[1L])
        // The diamonds stay at the starting 520.
        assertEquals(520, demo.diamond)
        val store = server.Server.store()
        // One rose adds 1 to the receiver's value.
        assertEquals(1L, server.Gifts.hearts(store, server.LiveRooms.named(store, "周末交友派对"), "100002"))
    }

    @Test
    fun aRechargeFromTheRoomCreatesAnOrderThatStaysUnpaid() {
        // Certified first, because the recharge needs it.
        val session = enterRoom(certified = true)
        session.command("tap 礼物"); session.waitFor("充值")
        session.command("tap 充值")
        session.waitFor("立即充值")
        // The wait lets the order request reach the server before the order is read.
        session.command("tap 立即充值"); session.command("wait 1000")
        // single() fails unless exactly one order exists.
        val order = server.Wallets.orders().single()
        assertFalse(order.paid)
        // The order belongs to account 100001.
        assertEquals("100001", order.account.account)
        // Because the order is unpaid, the balance stays 520.
        assertEquals(520, server.Profiles.account("13800000000").diamond)
    }
}
