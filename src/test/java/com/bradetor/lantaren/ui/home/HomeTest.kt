/*
 * Checks the home screen after a login through the form: the four tab labels show, only the 我的 tab
 * has a 设置 button, and that tab shows the demo user's name with the user_id stored in MMKV. home()
 * runs the consent, checkbox and password login steps each test needs, and stop shuts the server
 * down after each test.
 */
package com.bradetor.lantaren.ui.home

import core.KvStore
import device.Device
import device.Session
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The home page after a password login with the stand-in server's demo account 13800000000 / 123456. */
@RunWith(Device.Runner::class)
class HomeTest {
    @After
    fun stop() {
        server.Server.stop()
    }

    private fun home(): Session = Session().apply {
        start(); command("wait 1000"); command("tap 同意")
        command("tap [ ]"); command("tap 手机号码"); command("type 13800000000")
        // The 1.5 s wait lets the home screen load before the first screen read.
        command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 1500")
    }

    @Test
    fun theHomeShowsFourTabsAndATapShowsThatTabsScene() {
        val session = home()
        val screen = session.screen()
        // Each label must appear as a text element, not a button.
        for (tab in listOf("房间", "动态", "消息", "我的")) assertTrue(screen, screen.contains("text: $tab"))
        assertFalse(screen, screen.contains("button: 设置"))
        session.command("tap 我的"); session.command("wait 1000")
        val mine = session.screen()
        assertTrue(mine, mine.contains("button: 设置"))
        // The check runs right after the tap, with no wait.
        session.command("tap 房间")
        val rooms = session.screen()
        assertFalse(rooms, rooms.contains("button: 设置"))
    }

    @Test
    fun theMineTabShowsTheSignedInUsersNameAndId() {
        val session = home()
        session.command("tap 我的"); session.command("wait 1000")
        val screen = session.screen()
        // Reads the user_id key from KvStore's MMKV; it must be non-empty and match the ID shown
        // after the name.
        val account = KvStore.mmkv.decodeString("user_id")
        assertTrue(screen, !account.isNullOrEmpty() && screen.contains("演示用户 ID:$account"))
    }
}
