/*
 * Drives the live room screen end to end through a device Session: each test logs in with the demo
 * account, waits for the room list, usually enters a room, then taps and types and reads the
 * screen text back. Server state is changed or checked directly through the server package (seats,
 * kicks, reports, applicants), and a second IM client, other, plays another member of the room's
 * group. waitUntil is the shared polling step, and it needs activity, which the lifecycle watcher
 * fills in. stop must run after every test so that the IM, audio and second client are signed out
 * before the next test starts in the same JVM.
 */
package com.bradetor.lantaren.room.live

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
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

/** The live room (room/live), entered from the room list, against the stand-in server and IM. */
@RunWith(Device.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveRoomTest {
    /**
     * Set by the ActivityWatcher callback on each BaseActivity creation; waitUntil dereferences it
     * with !!, so it throws if no BaseActivity was created before the first poll.
     */
    private var activity: BaseActivity? = null
    /**
     * A separate IM manager instance, apart from V2TIMManager.getInstance() used by the app, so a
     * test can log in a second user and send to or listen on the same group.
     */
    private val other = V2TIMManager()

    @After
    fun stop() {
        // The IM and room audio services outlive the test's app in this JVM (a process would end):
        // they leave the room's group and audio and drop the pending IM sign-in retry.
        (com.didi.drouter.api.DRouter.build(app.room.data.MessageRepository::class.java).getService() as app.im.ChatManager).logoutAndLeave()
        (com.didi.drouter.api.DRouter.build(app.room.data.MicController::class.java).getService() as app.liveroom.RoomAudioController).leaveRoom(false)
        // Signs the second client out; tests that never logged it in still call this.
        other.logout(null)
        server.Server.stop()
    }

    /** Logs in with the demo account and waits for the room list. */
    private fun openRoomList(): Session = Session().apply {
        // Registered before start so the first activity created is already caught.
        ApplicationProvider.getApplicationContext<Application>().registerActivityLifecycleCallbacks(com.bradetor.lantaren.room.ActivityWatcher { activity = it })
        start(); command("wait 1000"); command("tap 同意")
        command("tap [ ]"); command("tap 手机号码"); command("type 13800000000")
        command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 1000")
        // Returns once the room list shows a room name, so later taps land on loaded rows.
        waitFor("深夜聊天室")
    }

    /** Lets time pass and draws, until text shows (at most 5 s); the screens seen meanwhile (a toast shows once). */
    private fun Session.waitFor(text: String): String = waitUntil { it.contains(text) }

    /** The same, until the screen meets done. */
    private fun Session.waitUntil(done: (String) -> Boolean): String {
        // Reads the screen before any wait, so a screen that already meets done returns at once.
        var seen = screen()
        repeat(20) {
            // Once done holds, the remaining rounds do nothing, and seen keeps the first matching
            // screen, so a toast caught once is not lost.
            if (!done(seen)) {
                command("wait 500")
                // Drawing the decor view into a throwaway bitmap runs a draw pass, so changes are
                // laid out before screen() reads them.
                activity!!.window.decorView.let { v -> v.draw(Canvas(Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888))) }
                seen = screen()
            }
        }
        return seen
    }

    @Test
    fun enteringARoomShowsItsSeatsInfoAndTopThree() {
        val session = openRoomList()
        session.command("tap 周末交友派对")
        val room = session.waitFor("1号麦")
        assertTrue(room, listOf("周末交友派对", "ID:800001", "公告：欢迎来到周末交友派对", "1号麦", "8号麦", "说点什么").all { room.contains(it) })
        // The contribution ranking can arrive after the seats, so it gets its own wait.
        assertTrue(room, session.waitFor("贡献榜 小林  阿杰").contains("贡献榜 小林  阿杰"))
    }

    @Test
    fun aLockedRoomNeedsItsPassword() {
        val session = openRoomList()
        session.command("tap 深夜聊天室")
        assertTrue(session.waitFor("请输入房间密码").contains("请输入房间密码"))
        // A wrong password first; 1234 below is the one that opens the room.
        session.command("type 0000"); session.command("tap 确定")
        val refused = session.waitFor("密码错误")
        assertTrue(refused, refused.contains("toast: 密码错误") && !refused.contains("1号麦"))
        // The field keeps what was typed: close the dialog and open the room again.
        session.command("back"); session.command("tap 深夜聊天室"); session.waitFor("请输入房间密码")
        session.command("type 1234"); session.command("tap 确定")
        val room = session.waitFor("1号麦")
        assertTrue(room, room.contains("深夜聊天室") && room.contains("1号麦"))
    }

    /** Logs in, lets the IM sign in (it retries 10 s after the login) and enters 周末交友派对. */
    private fun enterRoom(): Session = openRoomList().apply {
        // Polls up to 30 times, 500 ms each, until the app's IM user is 100001; entering earlier
        // would join the group before sign-in.
        for (i in 0 until 30) if (V2TIMManager.getInstance().loginUser != "100001") command("wait 500")
        command("tap 周末交友派对")
        waitFor("1号麦")
    }

    @Test
    fun aMessageTypedShowsInTheChatAndOneFromAnotherUserArrives() {
        val session = enterRoom()
        session.command("tap 说点什么")
        session.command("type 大家好"); session.command("tap 发送")
        val mine = session.waitFor("大家好")
        assertTrue(mine, mine.contains("大家好"))

        // The second client must log in and join the room's group before it can send there.
        other.login("100002", "sig-100002", null)
        other.joinGroup(groupId(), "", null)
        // The text goes to the same group the app joined, so it arrives as a group message from
        // user 100002.
        other.messages.sendMessage(other.messages.createTextMessage("欢迎欢迎"), null, groupId(), 2, false, null, null)
        val theirs = session.waitFor("欢迎欢迎")
        assertTrue(theirs, theirs.contains("欢迎欢迎") && theirs.contains("大家好"))
    }

    @Test
    fun aFaceSentShowsInTheChatAndReachesAnotherUser() {
        val session = enterRoom()
        val received = ArrayList<V2TIMMessage>()
        other.login("100002", "sig-100002", null)
        other.joinGroup(groupId(), "", null)
        // Registered before the face is tapped, so the message cannot arrive before the listener
        // exists.
        other.messages.addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage) { received.add(msg) }
        })
        session.command("tap 表情")
        session.waitFor("点赞")
        session.command("tap 微笑")
        val shown = session.waitFor("演示用户：[微笑]")
        // The face panel (showing 点赞) must have closed after the pick.
        assertTrue(shown, shown.contains("演示用户：[微笑]") && !shown.contains("点赞"))
        // The face travels as a face element whose data bytes carry the face name.
        assertTrue(received.toString(), received.any { it.faceElem != null && String(it.faceElem.data).contains("微笑") })
    }

    @Test
    fun theRoomIsReportedFromIt() {
        val session = openRoomList()
        session.command("tap 周末交友派对")
        session.waitFor("1号麦")
        session.command("tap 举报")
        session.waitFor("垃圾广告")
        session.command("tap 垃圾广告"); session.command("type 房间里发广告"); session.command("tap 提交")
        val sent = session.waitFor("直播间已提交")
        assertTrue(sent, sent.contains("举报 周末交友派对 直播间已提交，我们将在2小时内进行处理"))
        // The server keeps exactly one report, and its fields are compared in order, including the
        // IM group of the room.
        assertEquals(listOf("100001", "1", groupId(), "4", "房间里发广告"), server.Reports.kept().single().toList())
    }

    @Test
    fun takingASeatShowsTheUserOnItAnotherUsersSeatChangeArrivesAndTheMicSwitches() {
        val session = enterRoom()
        session.command("tap 3号麦")
        val seated = session.waitFor("下麦")
        assertTrue(seated, seated.contains("演示用户") && !seated.contains("3号麦") && seated.contains("闭麦"))

        val store = server.Server.store()
        // Seats user 100002 on seat 5 from the server side; the app only learns of it through the
        // room's update, so the wait is for 5号麦 to disappear.
        server.LiveRooms.takeSeat(store, server.LiveRooms.named(store, "周末交友派对"), "100002", 5)
        val theirs = session.waitUntil { !it.contains("5号麦") }
        assertTrue(theirs, theirs.contains("button: 小 小林") && !theirs.contains("5号麦"))

        session.command("tap 闭麦")
        val muted = session.waitFor("开麦")
        assertTrue(muted, muted.contains("演示用户 闭麦") && muted.contains("开麦"))

        // A free seat tapped on a seat: the user switches to it (the mic stays off), then leaves it.
        session.command("tap 6号麦")
        // Moving from seat 3 to seat 6 frees seat 3, so its label coming back marks the switch.
        val switched = session.waitUntil { it.contains("3号麦") }
        assertTrue(switched, switched.contains("3号麦") && !switched.contains("6号麦") && switched.contains("演示用户 闭麦"))
        session.command("tap 下麦")
        val left = session.waitUntil { it.contains("6号麦") }
        assertTrue(left, left.contains("6号麦") && !left.contains("演示用户") && !left.contains("下麦"))
    }

    @Test
    fun aSeatInARoomThatReviewsThemIsAppliedFor() {
        val session = openRoomList()
        session.command("tap 唱歌")
        session.waitFor("K歌之王")
        session.command("tap K歌之王")
        session.waitFor("1号麦")
        session.command("tap 2号麦")
        val applied = session.waitFor("申请上麦成功")
        assertTrue(applied, applied.contains("toast: 申请上麦成功，请等待审核！") && applied.contains("2号麦") && !applied.contains("下麦"))
        val store = server.Server.store()
        // The tap only files an application: the server lists 100001 among applicants while the
        // seat label stays.
        assertTrue(server.LiveRooms.applicants(store, server.LiveRooms.named(store, "K歌之王")).contains("100001"))
    }

    @Test
    fun aKickedUserSeesTheCountdownInsteadOfTheRoom() {
        val session = openRoomList()
        val store = server.Server.store()
        // The kick is in place before the tap, so entering is refused from the start.
        server.LiveRooms.kick(store, server.LiveRooms.named(store, "周末交友派对"), "100001", 600)
        session.command("tap 周末交友派对")
        val kicked = session.waitFor("您已被踢出房间")
        assertTrue(kicked, kicked.contains("秒后可再次进入") && !kicked.contains("1号麦"))
    }

    @Test
    fun leavingTheRoomEndsItsImGroupAndAudio() {
        val session = enterRoom()
        val chat = com.didi.drouter.api.DRouter.build(app.room.data.MessageRepository::class.java).getService() as app.im.ChatManager
        val audio = com.didi.drouter.api.DRouter.build(app.room.data.MicController::class.java).getService() as app.liveroom.RoomAudioController
        // Entering sets both the chat group and the audio room; the test checks that leaving
        // clears both.
        assertTrue(chat.groupId == groupId() && audio.currentRoom != null)
        session.command("tap 退出")
        val home = session.waitFor("深夜聊天室")
        assertTrue(home, home.contains("深夜聊天室") && !home.contains("1号麦"))
        // Checked on the same service objects, after the home screen shows again.
        assertTrue(chat.groupId == null && audio.currentRoom == null)
    }

    @Test
    fun aMinimisedRoomGoesOnInTheBubbleWhichTogglesTheSoundAndGoesBackToTheRoom() {
        val session = enterRoom()
        // Minimising shows the room list with a 回到房间 bubble while the room keeps running.
        session.command("tap 最小化")
        val home = session.waitFor("回到房间")
        assertTrue(home, home.contains("回到房间") && home.contains("深夜聊天室") && !home.contains("1号麦"))
        session.command("tap 声音")
        session.command("tap 回到房间")
        val room = session.waitFor("1号麦")
        // Back in the same room (not entered again), with its sound off.
        assertTrue(room, room.contains("周末交友派对") && room.contains("开声音"))
        val chat = com.didi.drouter.api.DRouter.build(app.room.data.MessageRepository::class.java).getService() as app.im.ChatManager
        // The chat group is unchanged, so the room was not left and joined again.
        assertTrue(chat.groupId == groupId())
        // The back key minimises the room too.
        session.command("back")
        assertTrue(session.waitFor("回到房间").contains("回到房间"))
        // 关闭 on the bubble leaves the room; the next room tapped opens at the first tap.
        session.command("tap 关闭")
        session.command("tap 唱歌"); session.waitFor("民谣小屋")
        // Tapping a room once the bubble is closed should open it directly, with no bubble left.
        session.command("tap 民谣小屋")
        val next = session.waitFor("1号麦")
        assertTrue(next, next.contains("民谣小屋") && next.contains("1号麦") && !next.contains("回到房间"))
    }

    @Test
    fun backgroundMusicPlaysAndMovesToTheNextTrack() {
        val session = enterRoom()
        session.command("tap 音乐")
        assertTrue(session.waitFor("晴天 - 小林").contains("夜曲 - 阿杰"))
        session.command("tap 晴天 - 小林")
        assertTrue(session.waitFor("正在播放：晴天").contains("正在播放：晴天"))
        // The audio-effect stand-in plays every track for three minutes.
        session.command("wait 181000")
        val next = session.waitFor("正在播放：夜曲")
        assertTrue(next, next.contains("正在播放：夜曲"))
    }

    /**
     * Looks up the group from the current store on each call, so it matches the server of the
     * running test.
     */
    private fun groupId() = server.LiveRooms.groupId(server.LiveRooms.named(server.Server.store(), "周末交友派对"))

}
