package com.bradetor.lantaren.wallet.account

import device.Device
import device.Session
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The wallet, opened from the mine tab's menu (我的账户) after a login with the demo account. */
@RunWith(Device.Runner::class)
class WalletTest {
    @After
    fun stop() {
        server.Server.stop()
    }

    private fun account(): Session = Session().apply {
        start(); command("wait 1000"); command("tap 同意")
        command("tap [ ]"); command("tap 手机号码"); command("type 13800000000")
        command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 1000")
        command("tap 我的"); command("tap 我的账户"); command("wait 1000")
    }

    @Test
    fun theOverviewShowsTheServersBalances() {
        val session = account()
        val screen = session.screen()
        assertTrue(screen, screen.contains("钻石余额") && screen.contains("520"))
        assertTrue(screen, screen.contains("金币余额") && screen.contains("3000"))
        assertTrue(screen, screen.contains("公会收益 5000"))
    }
}
