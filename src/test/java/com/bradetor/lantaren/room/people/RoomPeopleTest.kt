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
    private var activity: BaseActivity? = null

    @After
    fun stop() {
        (com.didi.drouter.api.DRouter.build(app.room.data.MessageRepository::class.java).getService() as app.im.ChatManager).logoutAndLeave()
        (com.didi.drouter.api.DRouter.build(app.room.data.MicController::class.java).getService() as app.liveroom.RoomAudioController).leaveRoom(false)
        Server.stop()
    }

    private fun room() = LiveRooms.named(Server.store(), "周末交友派对")

    /** Logs in with the demo account, lets the IM sign in and enters 周末交友派对, where 小林 sits on seat 5. */
    private fun enterRoom(): Session = Session().apply {
        ApplicationProvider.getApplicationContext<Application>().registerActivityLifecycleCallbacks(com.bradetor.lantaren.room.ActivityWatcher { activity = it })
        start(); command("wait 1000"); command("tap 同意")
        command("tap [ ]"); command("tap 手机号码"); command("type 13800000000")
        command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 1000")
        waitFor("深夜聊天室")
        for (i in 0 until 30) if (V2TIMManager.getInstance().loginUser != "100001") command("wait 500")
        LiveRooms.takeSeat(Server.store(), room(), "100002", 5)
        command("tap 周末交友派对")
        waitFor("小林")
    }

    private fun Session.waitFor(text: String): String = waitUntil { it.contains(text) }

    /** Lets time pass and draws, until the screen meets done (at most 5 s); the screens seen meanwhile (a toast shows once). */
    private fun Session.waitUntil(done: (String) -> Boolean): String {
        var seen = screen()
        repeat(20) {
            if (!done(seen)) {
                command("wait 500")
                activity!!.window.decorView.let { v -> v.draw(Canvas(Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888))) }
                seen += screen()
            }
        }
        return seen
    }

    @Test
    fun theOnlineListShowsWhoIsInTheRoomAndItsContributors() {
        val session = enterRoom()
        session.command("tap 在线")
        val online = session.waitFor("演示用户")
        assertTrue(online, online.contains("在线用户") && online.contains("小林") && online.contains("演示用户"))
        session.command("tap 贡献榜")
        val top = session.waitFor("5200 钻石")
        assertTrue(top, top.contains("小林") && top.contains("阿杰") && top.contains("1314 钻石"))
        // A row opens the user's card.
        session.command("tap 阿杰")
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
        val unfollowed = session.waitUntil { s -> s.substringAfterLast("== ").let { it.contains("关注") && !it.contains("已关注") } }
        assertFalse(unfollowed.substringAfterLast("== "), unfollowed.substringAfterLast("== ").contains("已关注"))
        session.command("tap 关注")
        val followed = session.waitUntil { s -> s.substringAfterLast("== ").contains("已关注") }
        assertTrue(followed.substringAfterLast("== "), followed.substringAfterLast("== ").contains("已关注"))
    }
}
