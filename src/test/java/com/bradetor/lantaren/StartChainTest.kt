package com.bradetor.lantaren

import core.BaseActivity
import device.Device
import device.Session
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The start chain: splash, the privacy agreement on the first start, then the login screen. Hosted
 * by a plain BaseActivity while MainActivity (which adds the services) is still held out.
 */
@RunWith(Device.Runner::class)
class StartChainTest {
    class Host : BaseActivity()

    @Before
    fun host() {
        System.setProperty("device.activity", Host::class.java.name)
    }

    @After
    fun stop() {
        System.clearProperty("device.activity")
        server.Server.stop()
    }

    @Test
    fun firstStartAsksForTheAgreementThenShowsLogin() {
        val session = Session().apply { start() }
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
}
