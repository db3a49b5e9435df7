/*
 * Logs in with the demo account and opens 我的 → 设置, then checks two behaviours. Logging out clears
 * the token and user_id stored in KvStore and returns to the login form. The environment switch
 * appears only on the fifth tap of 当前版本.
 */
package com.bradetor.lantaren.mine.settings

import core.KvStore
import device.Device
import device.Session
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The settings screen, opened from the mine tab's menu after a login with the demo account. */
@RunWith(Device.Runner::class)
class SettingsTest {
    @After
    fun stop() {
        server.Server.stop()
    }

    private fun settings(): Session = Session().apply {
        start(); command("wait 1000"); command("tap 同意")
        command("tap [ ]"); command("tap 手机号码"); command("type 13800000000")
        command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 1000")
        command("tap 我的"); command("tap 设置"); command("wait 500")
    }

    @Test
    fun logOutReturnsToTheLoginScreenAndForgetsTheSession() {
        val session = settings()
        assertTrue(session.screen(), session.screen().contains("退出登录"))
        assertTrue(!KvStore.mmkv.decodeString("token").isNullOrEmpty())
        // The logout needs a confirm tap before it takes effect.
        session.command("tap 退出登录"); session.command("tap 确认"); session.command("wait 1000")
        val screen = session.screen()
        assertTrue(screen, screen.contains("field: 手机号码"))
        assertTrue(screen, KvStore.mmkv.decodeString("token").isNullOrEmpty())
        assertTrue(screen, KvStore.mmkv.decodeString("user_id").isNullOrEmpty())
    }

    @Test
    fun fiveQuickTapsOnTheVersionOpenTheEnvironmentSwitch() {
        val session = settings()
        // The four taps are sent with no wait between them, so they count as quick. 切换环境 must
        // still be hidden until the fifth tap.
        repeat(4) { session.command("tap 当前版本") }
        assertTrue(session.screen(), !session.screen().contains("切换环境"))
        session.command("tap 当前版本")
        assertTrue(session.screen(), session.screen().contains("切换环境"))
    }
}
