/*
 * Drives the app through a scripted Session that starts it, waits, taps by label and reads the
 * screen as text. The tests cover the agreement on the first start, the agreement not being asked
 * again, refusal closing the app, and how a stored env setting picks the base URL. stop shuts the
 * server down after each test.
 */
package com.bradetor.lantaren

import app.core.ApiClient
import app.core.GsonProvider
import com.bradetor.lantaren.library.base.UserSavedConfig
import core.KvStore
import device.Device
import device.Session
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The start: MainActivity's splash, the privacy agreement on the first start, then the login screen. */
@RunWith(Device.Runner::class)
class StartChainTest {
    @After
    fun stop() {
        server.Server.stop()
    }

    @Test
    fun firstStartAsksForTheAgreementThenShowsLogin() {
        val session = Session().apply { start() }
        // The wait lets the splash pass before the screen is read.
        session.command("wait 1000")
        val privacy = session.screen()
        assertTrue(privacy, privacy.contains("用户协议与隐私政策") && privacy.contains("button: 同意"))
        session.command("tap 同意")
        val login = session.screen()
        assertTrue(login, login.contains("field: 手机号码") && login.contains("button: 登录"))
        assertFalse(login, login.contains("用户协议与隐私政策"))
    }

    @Test
    fun theAgreementIsAskedOnlyOnce() {
        Session().apply { start(); command("wait 1000"); command("tap 同意") }
        // The second session starts after the first has accepted, so the agreement must not show
        // again.
        val again = Session().apply { start(); command("wait 1000") }.screen()
        assertFalse(again, again.contains("button: 同意"))
        assertTrue(again, again.contains("field: 手机号码"))
    }

    @Test
    fun refusingTheAgreementClosesTheApp() {
        val session = Session().apply { start(); command("wait 1000") }
        session.command("tap 不同意")
        assertTrue(session.screen(), session.screen().contains("(no activity)"))
    }

    @Test
    fun anEnvSettingWithNoValidEntryKeepsTheBaseUrl() {
        // Stores a UserSavedConfig whose checked value selects from a one-entry URL list, then
        // starts MainActivity so that it reads the setting.
        fun start(checked: Int?) {
            val out = ByteArrayOutputStream()
            GsonProvider.gson().serialize(UserSavedConfig(checked, arrayListOf("http://127.0.0.1:9/app/")), out)
            KvStore.mmkv.encode("env", out.toByteArray())
            Robolectric.buildActivity(MainActivity::class.java).setup()
        }
        ApiClient.baseUrl = "https://app.example/app/"
        // Index 3 lies past the one-entry list and null selects nothing, so both keep the base
        // URL; 0 selects the stored entry.
        start(3)
        assertEquals("https://app.example/app/", ApiClient.baseUrl)
        start(null)
        assertEquals("https://app.example/app/", ApiClient.baseUrl)
        start(0)
        assertEquals("http://127.0.0.1:9/app/", ApiClient.baseUrl)
    }
}
