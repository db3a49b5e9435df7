package com.bradetor.lantaren.room.list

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

/** The room list (home tab 房间, room/list; tapping the tab again refreshes it) against the stand-in server's seeded channels and rooms. */
@RunWith(Device.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoomListTest {
    private var activity: BaseActivity? = null

    @After
    fun stop() {
        server.Server.stop()
    }

    /** Logs in with the demo account: the home shows its first tab, the room list. */
    private fun openRoomList(): Session = Session().apply {
        // Registered before start() so the first activity's creation is seen.
        ApplicationProvider.getApplicationContext<Application>().registerActivityLifecycleCallbacks(com.bradetor.lantaren.room.ActivityWatcher { activity = it })
        start(); command("wait 1000"); command("tap 同意")
        command("tap [ ]"); command("tap 手机号码"); command("type 13800000000")
        command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 1000")
        waitFor("深夜聊天室")
    }

    /** Lets time pass (the server answers on other threads) and draws, until text shows (at most 5 s). */
    private fun Session.waitFor(text: String) {
        // At most 10 × 0.5 s; returns without failing, and the caller asserts on the screen
        // afterwards.
        repeat(10) {
            if (!screen().contains(text)) {
                command("wait 500")
                // Compose lays out what changed when the window draws; the device stand-in does not draw by itself.
                activity!!.window.decorView.let { v -> v.draw(Canvas(Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888))) }
            }
        }
    }

    @Test
    fun theRoomListShowsTheChannelsAndTheirRoomsAndARoomTheServerGainsAfterARefresh() {
        val session = openRoomList()
        val first = session.screen()
        assertTrue(first, listOf("交友", "唱歌", "游戏", "推荐", "热门", "周末交友派对", "深夜聊天室").all { first.contains(it) })
        // K歌之王 belongs to the 唱歌 channel, not the one shown first.
        assertFalse(first, first.contains("K歌之王"))

        // Added on the server only; the next line checks that the list does not change until it is
        // refreshed.
        server.Rooms.rooms().addRoom(1, "新开的房间", "新人", 50, false)
        assertFalse(session.screen(), session.screen().contains("新开的房间"))
        // Tapping the tab already shown refreshes the list.
        session.command("tap 房间")
        session.waitFor("新开的房间")
        val refreshed = session.screen()
        assertTrue(refreshed, refreshed.contains("新开的房间") && refreshed.contains("周末交友派对"))

        session.command("tap 唱歌")
        session.waitFor("民谣小屋")
        val second = session.screen()
        // Switching channel shows only that channel's rooms.
        assertTrue(second, second.contains("K歌之王") && second.contains("民谣小屋") && !second.contains("深夜聊天室"))
    }
}
