package com.bradetor.lantaren.wallet.account

import device.Device
import device.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Test
import org.junit.runner.RunWith

/** The wallet, opened from the mine tab's menu (我的账户) after a login with the demo account. */
@RunWith(Device.Runner::class)
class WalletTest {
    @After
    fun stop() {
        server.Server.stop()
    }

    /** The account page of the demo account ([certified]: real-name certified, as recharging needs). */
    private fun account(certified: Boolean = false): Session = Session().apply {
        start(); command("wait 1000"); command("tap 同意")
        if (certified) server.Profiles.account("13800000000").certification = 1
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

    /** Reads the screen once (a toast shows in the first reading after it) and checks it shows all [texts]. */
    private fun Session.shows(vararg texts: String) {
        val screen = screen()
        assertTrue(screen, texts.all { screen.contains(it) })
    }

    /** What the device prints (the activities the app starts) while [block] runs. */
    private fun printed(block: () -> Unit): String {
        val old = System.out
        val out = ByteArrayOutputStream()
        System.setOut(PrintStream(out, true))
        try { block() } finally { System.setOut(old) }
        return out.toString()
    }

    @Test
    fun aRechargeOrderStaysUnpaidUntilThePaymentIsMarkedPaid() {
        val session = account(certified = true)
        session.command("tap 充值"); session.command("wait 500")
        session.command("tap 1000钻石"); session.command("tap 支付宝支付")
        val handOff = printed { session.command("tap 立即充值"); session.command("wait 1000") }
        val order = server.Wallets.orders().single()
        assertTrue(handOff, handOff.contains("act=android.intent.action.VIEW dat=https://pay.example/"))
        assertEquals(1000, order.diamonds)
        assertFalse(order.paid)
        session.command("back"); session.command("wait 1000")
        session.shows("520")
        server.Wallets.markPaid(order.orderNo)
        session.command("tap 充值"); session.command("back"); session.command("wait 1000")
        session.shows("1520")
    }

    @Test
    fun anUncertifiedUserIsAskedToCertifyBeforeRecharging() {
        val session = account()
        session.command("tap 充值"); session.command("wait 500"); session.command("tap 立即充值"); session.command("wait 500")
        session.shows("您还没有实名认证，不能充值")
        assertTrue(server.Wallets.orders().isEmpty())
    }

    @Test
    fun exchangingGoldRaisesDiamondsByTheRuleAndBeyondTheBalanceIsRefused() {
        val session = account()
        session.command("tap 兑换"); session.command("wait 1000")
        session.shows("兑换钻石", "3000")
        session.command("type 5000"); session.command("tap 确认兑换"); session.command("wait 1000")
        session.shows("toast: 金币余额不足")
        val demo = server.Profiles.account("13800000000")
        assertEquals(3000.0, demo.gold, 0.0)
        session.command("tap 全部兑换"); session.command("tap 确认兑换"); session.command("wait 1000")
        session.shows("toast: 兑换成功", "当前金币余额0,")
        assertEquals(3520, demo.diamond)
        session.command("back"); session.command("wait 1000")
        session.shows("3520")
    }
}
