package com.bradetor.lantaren.room.live

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import core.BaseActivity
import device.Device
import device.Session
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** The live room (room/live), entered from the room list, against the stand-in server and IM. */
@RunWith(Device.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveRoomTest {
    private var activity: BaseActivity? = null

    @After
    fun stop() {
        server.Server.stop()
    }

    /** Logs in with the demo account and waits for the room list. */
    private fun openRoomList(): Session = Session().apply {
        ApplicationProvider.getApplicationContext<Application>().registerActivityLifecycleCallbacks(Watcher())
        start(); command("wait 1000"); command("tap 同意")
        command("tap [ ]"); command("tap 手机号码"); command("type 13800000000")
        command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 1000")
        waitFor("深夜聊天室")
    }

    /** Lets time pass and draws, until text shows (at most 5 s); the screens seen meanwhile (a toast shows once). */
    private fun Session.waitFor(text: String): String {
        var seen = screen()
        repeat(10) {
            if (!seen.contains(text)) {
                command("wait 500")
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
        assertTrue(room, session.waitFor("贡献榜 小林  阿杰").contains("贡献榜 小林  阿杰"))
    }

    @Test
    fun aLockedRoomNeedsItsPassword() {
        val session = openRoomList()
        session.command("tap 深夜聊天室")
        assertTrue(session.waitFor("请输入房间密码").contains("请输入房间密码"))
        session.command("type 0000"); session.command("tap 确定")
        val refused = session.waitFor("密码错误")
        assertTrue(refused, refused.contains("toast: 密码错误") && !refused.contains("1号麦"))
        // The field keeps what was typed: close the dialog and open the room again.
        session.command("back"); session.command("tap 深夜聊天室"); session.waitFor("请输入房间密码")
        session.command("type 1234"); session.command("tap 确定")
        val room = session.waitFor("1号麦")
        assertTrue(room, room.contains("深夜聊天室") && room.contains("1号麦"))
    }

    private inner class Watcher : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(a: Activity, state: Bundle?) {
            if (a is BaseActivity) activity = a
        }

        override fun onActivityStarted(a: Activity) {}
        override fun onActivityResumed(a: Activity) {}
        override fun onActivityPaused(a: Activity) {}
        override fun onActivityStopped(a: Activity) {}
        override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}
        override fun onActivityDestroyed(a: Activity) {}
    }
}
