package com.bradetor.lantaren.mine

import device.Device
import device.Session
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The mine pages, from the start: the web pages, levels, and the pages of the mine tab's menu. */
@RunWith(Device.Runner::class)
class MineTest {
    @After
    fun stop() {
        server.Server.stop()
    }

    /** Logged in with the demo account, on the mine tab. */
    private fun mine(): Session = Session().apply {
        start(); command("wait 1000"); command("tap 同意")
        command("tap [ ]"); command("tap 手机号码"); command("type 13800000000")
        command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 1000")
        command("tap 我的")
    }

    private fun Session.shows(vararg texts: String) = screen().let { s -> texts.forEach { assertTrue(s, s.contains(it)) } }

    @Test
    fun thePrivacyDialogsLinkShowsTheAgreementPage() {
        val session = Session().apply { start(); command("wait 1000"); command("tap 《用户服务协议》"); command("wait 500") }
        session.shows("用户服务协议", "web: LantaRen 用户服务协议")
    }

    @Test
    fun levelsShowTheServersCharmAndWealth() {
        val session = mine()
        session.command("tap 我的等级"); session.command("wait 1000")
        session.shows("经验值 60/100")
        session.command("tap 财富")
        session.shows("经验值 120/500")
    }
}
