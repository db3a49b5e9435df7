/*
 * Logs in with the demo account 13800000000 using the right and the wrong password. A success
 * leaves the login form and stores a token in KvStore; a refusal keeps the phone field, shows a
 * toast and stores no token.
 */
package com.bradetor.lantaren.mine.login

import core.KvStore
import device.Device
import device.Session
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Password login on the login screen against the stand-in server's demo account 13800000000 / 123456. */
@RunWith(Device.Runner::class)
class LoginTest {
    @After
    fun stop() {
        server.Server.stop()
    }

    /**
     * This is the same launch sequence as the other tests; only the typed password varies.
     */
    private fun login(password: String): Session = Session().apply {
        start(); command("wait 1000"); command("tap 同意")
        command("tap [ ]"); command("tap 手机号码"); command("type 13800000000")
        command("tap 密码"); command("type $password"); command("tap 登录"); command("wait 1000")
    }

    @Test
    fun theDemoAccountLogsInAndLeavesTheLoginScreen() {
        val screen = login("123456").screen()
        assertFalse(screen, screen.contains("field: 手机号码"))
        assertTrue(screen, !KvStore.mmkv.decodeString("token").isNullOrEmpty())
    }

    @Test
    fun aWrongPasswordIsRefused() {
        val screen = login("654321").screen()
        // Any toast counts here, because the test checks only the "toast: " prefix.
        assertTrue(screen, screen.contains("field: 手机号码") && screen.contains("toast: "))
        assertTrue(screen, KvStore.mmkv.decodeString("token").isNullOrEmpty())
    }
}
