/*
 * Tests the room's people features (online and contribution lists, a user's card, kicks, mic
 * holds, admin and mute) by driving the UI through Session and changing the server through
 * RoomPeople and LiveRooms. Its waitUntil differs from the other room tests: it joins every polled
 * screen into one string, so toast checks search the whole string, while checks on the current
 * screen go through now(), which keeps only the text after the last "== ". enterRoom can make the
 * demo user an admin and seats 100002 on seat 5 before entering. Actions the owner takes on the
 * server partway through, such as a kick or a mute, are then checked in the UI.
 */
package com.bradetor.lantaren.room.people

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.core.app.ApplicationProvider
import com.tencent.imsdk.v2.V2TIMManager
import core.BaseActivity
import device.Device
import device.Session
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import server.LiveRooms
import server.RoomPeople
import server.Server

/** The room's people (the online list, a user's card, moderation), from the start, against the stand-in server and IM. */
@RunWith(Device.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoomPeopleTest {
    /**
     * Set by the ActivityWatcher callback from enterRoom; waitUntil uses it to redraw.
     */
    private var activity: BaseActivity? = null

    @After
    fun stop() {
        (com.didi.drouter.api.DRouter.build(app.room.data.MessageRepository::class.java).getService() as app.im.ChatManager).logoutAndLeave()
        (com.didi.drouter.api.DRouter.build(app.room.data.MicController::class.java).getService() as app.liveroom.RoomAudioController).leaveRoom(false)
        Server.stop()
    }

    /**
     * Looked up again on every call, so it always reflects the current store.
     */
    private fun room() = LiveRooms.named(Server.store(), "周末交友派对")

    /**
     * Logs in with the demo account (made an admin of 周末交友派对 by its owner when admin), lets the
     * IM sign in and enters 周末交友派对, where 小林 sits on seat 5.
     */
    private fun enterRoom(admin: Boolean = false): Session = Session().apply {
        ApplicationProvider.getApplicationContext<Application>().registerActivityLifecycleCallbacks(com.bradetor.lantaren.room.ActivityWatcher { activity = it })
        start(); command("wait 1000"); command("tap 同意")
        command("tap [ ]"); command("tap 手机号码"); command("type 13800000000")
        command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 1000")
        waitFor("深夜聊天室")
        for (i in 0 until 30) if (V2TIMManager.getInstance().loginUser != "100001") command("wait 500")
        // The admin role is granted on the server before entering, so the room loads with the demo
        // user as admin.
        if (admin) RoomPeople.makeAdmin(Server.store(), room(), "100001")
        // The seat is taken on the server before the tap, so the room opens with 100002 on seat 5.
        LiveRooms.takeSeat(Server.store(), room(), "100002", 5)
        command("tap 周末交友派对")
        // Waits only for the seated user's name.
        waitFor("小林")
    }

    private fun Session.waitFor(text: String): String = waitUntil { it.contains(text) }

    /** Lets time pass and draws, until the screen meets done (at most 5 s); the screens seen meanwhile (a toast shows once). */
    private fun Session.waitUntil(done: (String) -> Boolean): String {
        // Starts with one screen; each later poll appends to it, so the result holds every screen
        // in order.
        var seen = screen()
        repeat(20) {
            // done sees the whole joined string, so a condition meant for the current screen must
            // go through now().
            if (!done(seen)) {
                command("wait 500")
                activity!!.window.decorView.let { v -> v.draw(Canvas(Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888))) }
                // At most 21 screens are joined: the first read plus 20 polls of 500 ms, which is
                // 10 s in all.
                seen += screen()
            }
        }
        // Returned whether or not done was met.
        return seen
    }

    @Test
    fun theOnlineListShowsWhoIsInTheRoomAndItsContributors() {
        val session = enterRoom()
        session.command("tap 在线")
        val online = session.waitFor("演示用户")
        // Both the seated user and the demo user are listed as online.
        assertTrue(online, online.contains("在线用户") && online.contains("小林") && online.contains("演示用户"))
        session.command("tap 贡献榜")
        // Waits for one contributor's total of 5200, then checks that the other shows 1314.
        val top = session.waitFor("5200 钻石")
        assertTrue(top, top.contains("小林") && top.contains("阿杰") && top.contains("1314 钻石"))
        // A row opens the user's card.
        session.command("tap 阿杰")
        // The card is identified by its ID line ID:100003.
        val card = session.waitFor("ID:100003")
        assertTrue(card, card.contains("礼物墙") && card.contains("主页"))
    }

    @Test
    fun theUserCardOfASeatFollowsAndUnfollows() {
        val session = enterRoom()
        session.command("tap 小林")
        val card = session.waitFor("ID:100002")
        // The demo user follows 小林 (seed).
        assertTrue(card, card.contains("已关注") && !card.contains("管理"))
        session.command("tap 已关注")
        // Checks only the current screen; 关注 alone would also match inside 已关注, so both conditions
        // are needed to see the unfollow.
        val unfollowed = session.waitUntil { s -> s.now().let { it.contains("关注") && !it.contains("已关注") } }
        assertFalse(unfollowed.now(), unfollowed.now().contains("已关注"))
        session.command("tap 关注")
        val followed = session.waitUntil { s -> s.now().contains("已关注") }
        assertTrue(followed.now(), followed.now().contains("已关注"))
        // The gift wall opens with the card's user.
        session.command("tap 礼物墙")
        // The gift wall's title carries the card user's name.
        assertTrue(session.waitFor("小林的礼物墙").now().contains("小林的礼物墙"))
    }

    /** The part of the screens seen after the last screen printed: the screen now. */
    private fun String.now() = substringAfterLast("== ")

    @Test
    fun anAdminKicksAUserOutAndAKickedUserIsOutAndSeesTheCountdownOnReturn() {
        val session = enterRoom(admin = true)
        session.command("tap 小林"); session.waitFor("ID:100002")
        // 管理 opens the moderation actions on the card of an admin's target.
        session.command("tap 管理")
        session.waitFor("踢出房间")
        session.command("tap 踢出房间")
        // Waits for the toast anywhere in the polls and for the seat label 5号麦 to return on the
        // current screen, which shows that seat 5 is empty.
        val kicked = session.waitUntil { it.contains("toast: 小林已踢出房间！") && it.now().contains("5号麦") }
        assertTrue(kicked, kicked.contains("toast: 小林已踢出房间！") && kicked.now().contains("5号麦"))
        // The server no longer counts 100002 as in the room.
        assertFalse(RoomPeople.isIn(Server.store(), room(), "100002"))

        // The owner kicks the demo user: the room closes, and on return the countdown shows.
        RoomPeople.kick(Server.store(), room(), "100001")
        // The app must leave the room by itself after the server kick, ending on the home list
        // that shows 深夜聊天室.
        val out = session.waitUntil { it.contains("toast: 您已被踢出房间") && it.now().contains("深夜聊天室") }
        assertTrue(out, out.contains("toast: 您已被踢出房间") && !out.now().contains("1号麦"))
        session.command("tap 周末交友派对")
        // Re-entering shows the countdown, and no seat labels appear, so entry is refused.
        val back = session.waitFor("秒后可再次进入")
        assertTrue(back, back.now().contains("您已被踢出房间") && !back.now().contains("1号麦"))
    }

    @Test
    fun aMemberWhoIsNotAnAdminIsRefused() {
        val session = enterRoom()
        session.command("tap 小林")
        // A member's card has no 管理 button.
        assertFalse(session.waitFor("ID:100002").now().contains("管理"))
        // The card's kick sent by a member all the same: the server refuses it.
        val userVm = androidx.lifecycle.ViewModelProvider(activity!!)[app.room.AdminViewModel::class.java]
        userVm.dispatch(app.room.AdminToggleEvent.SECONDARY)
        // The 1 s wait lets any request complete before the checks.
        session.command("wait 1000")
        // 100002 is still in the room, so the server refused.
        assertTrue(RoomPeople.isIn(Server.store(), room(), "100002"))
        assertFalse(session.screen().contains("已踢出房间"))
    }

    @Test
    fun anAdminHoldsAUserOntoAMicAndSwitchesTheirMic() {
        val session = enterRoom(admin = true)
        // 100003 is put into the room on the server so that the online list shows them.
        RoomPeople.enter(Server.store(), room(), "100003")
        session.command("tap 在线")
        session.waitFor("阿杰")
        // 抱上麦 is tapped on the online list row.
        session.command("tap 抱上麦")
        val held = session.waitUntil { it.contains("toast: 阿杰已抱上麦！") }
        assertTrue(held, held.contains("toast: 阿杰已抱上麦！"))
        session.command("back")
        // The empty seat label 1号麦 leaves the current screen once the user holds that seat.
        val seated = session.waitUntil { !it.now().contains("1号麦") }
        assertTrue(seated.now(), seated.now().contains("阿杰") && !seated.now().contains("1号麦"))

        session.command("tap 阿杰"); session.waitFor("ID:100003")
        // Waits for 抱下麦, the action offered for a seated user.
        session.command("tap 管理"); session.waitFor("抱下麦")
        session.command("tap 闭麦")
        // The seat's label shows 闭麦 once the mic is closed.
        val closed = session.waitUntil { it.now().contains("阿杰 闭麦") }
        assertTrue(closed.now(), closed.now().contains("阿杰 闭麦"))
        session.command("tap 抱下麦")
        // The seat 1 label returning shows the seat has been freed.
        val off = session.waitUntil { it.contains("toast: 阿杰已抱下麦！") && it.now().contains("1号麦") }
        assertTrue(off, off.contains("toast: 阿杰已抱下麦！") && off.now().contains("1号麦"))
    }

    @Test
    fun anAdminSetsAnAdminAndMutesAUserAndAMutedUserCannotChat() {
        val session = enterRoom(admin = true)
        session.command("tap 小林"); session.waitFor("ID:100002")
        session.command("tap 管理"); session.waitFor("设为管理员")
        session.command("tap 设为管理员")
        // The card's button switches to 取消管理员 once the role is set.
        val admin = session.waitUntil { it.contains("toast: 小林已设为管理员！") && it.now().contains("取消管理员") }
        // The card's ID line then carries 管理员.
        assertTrue(admin, admin.contains("toast: 小林已设为管理员！") && admin.now().contains("ID:100002  管理员"))
        assertTrue(RoomPeople.isAdmin(Server.store(), room(), "100002"))
        session.command("tap 禁言")
        // The card then offers 解除禁言 and shows 禁言中.
        val muted = session.waitUntil { it.contains("toast: 小林已禁言！") && it.now().contains("解除禁言") }
        assertTrue(muted, muted.contains("toast: 小林已禁言！") && muted.now().contains("禁言中"))
        // Two backs close the action menu and then the card.
        session.command("back"); session.command("back")

        // The owner mutes the demo user: the room's input refuses.
        RoomPeople.mute(Server.store(), room(), "100001")
        session.command("wait 1000")
        // Tapping the input shows the refusal in place of the send button.
        session.command("tap 说点什么")
        val refused = session.waitFor("您已被禁言")
        assertTrue(refused, refused.now().contains("您已被禁言，暂不能发送消息") && !refused.now().contains("button: 发送"))
    }
}
