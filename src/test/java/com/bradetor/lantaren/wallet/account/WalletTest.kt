/*
 * Covers the wallet pages reached from 我的 and then 我的账户: balances, diamond recharge, gold
 * exchange, withdrawals to cards, guild income withdrawals and their records. account() sets up
 * the demo account on the server (certification, guild membership) before logging in; tests then
 * drive the pages with fixed waits and check the screen with shows, which reads it once. Payment
 * is never completed in the app: orders are created unpaid, a test marks them paid on the server
 * through Wallets.markPaid, and it then leaves and returns to the page so that the balance is
 * reloaded. printed captures what the device writes to System.out, to see the intent the app
 * starts.
 */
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

    /**
     * The account page of the demo account ([certified]: real-name certified, as recharging and bank
     * cards need; [guild]: a member of the first guild, whose members withdraw gold).
     */
    private fun account(certified: Boolean = false, guild: Boolean = false): Session = Session().apply {
        start(); command("wait 1000"); command("tap 同意")
        if (certified) server.Profiles.account("13800000000").certification = 1
        // Adds the account object to the first guild's members, which the guild income and gold
        // withdrawal pages need.
        if (guild) server.Guilds.guilds().first().members.add(server.Profiles.account("13800000000"))
        command("tap [ ]"); command("tap 手机号码"); command("type 13800000000")
        command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 1000")
        command("tap 我的"); command("tap 我的账户"); command("wait 1000")
    }

    @Test
    fun theOverviewShowsTheServersBalances() {
        val session = account(guild = true)
        // The expected values are the demo account's starting balances: 520 diamonds, 3000 gold
        // and 5000 guild income.
        session.shows("钻石余额", "520", "金币余额", "3000", "公会收益 5000")
    }

    /** Reads the screen once (a toast shows in the first reading after it) and checks it shows all [texts]. */
    private fun Session.shows(vararg texts: String) {
        val screen = screen()
        // The whole screen is the failure message, so a failure prints what was shown.
        assertTrue(screen, texts.all { screen.contains(it) })
    }

    /** What the device prints (the activities the app starts) while [block] runs. */
    private fun printed(block: () -> Unit): String {
        val old = System.out
        val out = ByteArrayOutputStream()
        // Swaps in an auto-flushing stream; the finally block restores the old stream even when
        // block throws.
        System.setOut(PrintStream(out, true))
        try { block() } finally { System.setOut(old) }
        return out.toString()
    }

    @Test
    fun aRechargeOrderStaysUnpaidUntilThePaymentIsMarkedPaid() {
        val session = account(certified = true)
        session.command("tap 充值"); session.command("wait 500")
        session.command("tap 1000钻石"); session.command("tap 支付宝支付")
        // Only output printed during the tap and the wait is captured.
        val handOff = printed { session.command("tap 立即充值"); session.command("wait 1000") }
        val order = server.Wallets.orders().single()
        // The handoff is a VIEW intent whose data starts with the payment URL.
        assertTrue(handOff, handOff.contains("act=android.intent.action.VIEW dat=https://pay.example/"))
        assertEquals(1000, order.diamonds)
        assertFalse(order.paid)
        session.command("back"); session.command("wait 1000")
        // Still 520 after going back, because the order is unpaid.
        session.shows("520")
        server.Wallets.markPaid(order.orderNo)
        // Opening 充值 and going back reloads the account page, which then shows 520 + 1000 = 1520.
        session.command("tap 充值"); session.command("back"); session.command("wait 1000")
        session.shows("1520")
    }

    @Test
    fun certifyingLetsARechargeGoOnToThePaymentWhichStaysUnpaid() {
        // Logs in without any preset and certifies through the app's own form instead.
        val session = Session().apply {
            start(); command("wait 1000"); command("tap 同意")
            command("tap [ ]"); command("tap 手机号码"); command("type 13800000000")
            command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 1000")
            command("tap 我的"); command("back"); command("tap 实名认证"); command("wait 300")
            command("tap 真实姓名"); command("type 周明远"); command("tap 身份证号码"); command("type 330106199203154218")
            command("tap 提交认证"); command("wait 1000")
        }
        session.shows("认证成功")
        session.command("tap 我的账户"); session.command("wait 1000")
        session.command("tap 充值"); session.command("wait 500")
        session.command("tap 1000钻石"); session.command("tap 支付宝支付")
        session.command("tap 立即充值"); session.command("wait 1000")
        // The one order stays unpaid, and the balance below stays 520.
        assertFalse(server.Wallets.orders().single().paid)
        session.command("back"); session.command("wait 1000")
        session.shows("520")
    }

    @Test
    fun anUncertifiedUserIsAskedToCertifyBeforeRecharging() {
        val session = account()
        session.command("tap 充值"); session.command("wait 500"); session.command("tap 立即充值"); session.command("wait 500")
        session.shows("您还没有实名认证，不能充值")
        // No order is created without certification.
        assertTrue(server.Wallets.orders().isEmpty())
    }

    @Test
    fun exchangingGoldRaisesDiamondsByTheRuleAndBeyondTheBalanceIsRefused() {
        val session = account()
        session.command("tap 兑换"); session.command("wait 1000")
        session.shows("兑换钻石", "3000")
        // 5000 is more than the 3000 gold balance, so the exchange is refused and the gold is
        // unchanged.
        session.command("type 5000"); session.command("tap 确认兑换"); session.command("wait 1000")
        session.shows("toast: 金币余额不足")
        val demo = server.Profiles.account("13800000000")
        assertEquals(3000.0, demo.gold, 0.0)
        // 全部兑换 fills in all 3000 gold.
        session.command("tap 全部兑换"); session.command("tap 确认兑换"); session.command("wait 1000")
        session.shows("兑换成功", "确定", "当前金币余额0,")
        // 520 + 3000 = 3520, so one gold becomes one diamond.
        assertEquals(3520, demo.diamond)
        session.command("tap 确定"); session.command("wait 1000")
        session.shows("3520")
        // After 确定, the exchange form is gone.
        assertFalse(session.screen().contains("确认兑换"))
    }

    @Test
    fun withdrawingAllFillsInTheGoldInWholeThousands() {
        val session = account(guild = true)
        // Gold is set to 3500 on the server after login but before the exchange page opens.
        server.Profiles.account("13800000000").gold = 3500.0
        session.command("tap 兑换"); session.command("wait 1000"); session.command("tap 全部提现")
        // Only whole thousands count: 3500 gold gives 3000, which at the 1000 gold to ￥100 rate
        // shown elsewhere is ￥300.
        session.shows("当前金币余额3500,", "￥300")
    }

    /** On the exchange page's 金币提现 tab: withdraws [gold] to a card bound on the way (立即添加). */
    private fun Session.withdrawToANewCard(gold: String) {
        command("tap 兑换"); command("wait 1000"); command("tap 请输入提现金币"); command("type $gold")
        // With no card bound, 立即提现 leads to the 立即添加 prompt.
        command("tap 立即提现"); command("wait 1000"); command("tap 立即添加"); command("wait 500")
    }

    /** On the add-card page: name, card number, bank and phone (each into the first field still empty). */
    private fun Session.addCard(cardNo: String) {
        // The list must follow the form's field order.
        for (text in listOf("张三", cardNo, "招商银行", "13800000000")) {
            command("tap 请输入"); command("type $text")
        }
        command("tap 确认添加"); command("wait 1000")
    }

    @Test
    fun aWithdrawalToABoundCardLowersGoldAndWaitsForTheBank() {
        val session = account(certified = true, guild = true)
        session.withdrawToANewCard("1000")
        session.addCard("6222020000001234")
        // 1000 gold shows as ￥100.00, and the card number is grouped by four.
        session.shows("toast: 添加成功", "6222 0200 0000 1234", "￥100.00")
        session.command("tap 确认提现"); session.command("wait 1000")
        session.shows("toast: 提现申请成功", "金币兑换")
        val demo = server.Profiles.account("13800000000")
        // 3000 − 1000 leaves 2000 gold.
        assertEquals(2000.0, demo.gold, 0.0)
        // false picks the account's non-guild withdrawals, and exactly one must exist.
        val record = server.Wallets.withdrawals(demo.account, false).single()
        assertEquals("6222020000001234", record["cardNum"])
        // A new request is stored with status 2.
        assertEquals(2, record["status"])
    }

    @Test
    fun aBoundCardIsChosenForTheWithdrawal() {
        val session = account(certified = true, guild = true)
        session.withdrawToANewCard("2000")
        session.addCard("6222020000001234")
        // A second card is added on the server after the first was bound in the app, so the
        // chooser lists both.
        server.Wallets.cards("100001").add("6217000000005678")
        session.command("tap 到账银行卡"); session.command("wait 1000")
        session.shows("6222 0200 0000 1234", "6217 0000 0000 5678")
        session.command("tap 6217 0000 0000 5678"); session.command("wait 1000")
        session.command("tap 确认提现"); session.command("wait 1000")
        // The withdrawal goes to the card chosen last.
        assertEquals("6217000000005678", server.Wallets.withdrawals("100001", false).single()["cardNum"])
    }

    @Test
    fun anUncertifiedUserIsAskedToCertifyBeforeBindingACard() {
        val session = account(guild = true)
        session.withdrawToANewCard("1000")
        session.shows("您还没有实名认证，请先完成实名认证")
    }

    @Test
    fun aGuildIncomeWithdrawalFollowsItsAmountRules() {
        val session = account(certified = true, guild = true)
        session.command("tap 公会提现"); session.command("wait 1000")
        session.shows("公会收益提现", "5000.00")
        // Full-width digits are refused as non-digits.
        session.command("type １０００")
        session.shows("toast: 只能输入数字")
        session.command("type 500"); session.command("tap 确认提现")
        // 500 is refused with the 100 minimum even though it is over 100; at the rate below (5000
        // to ￥500.00) it comes to ￥50.
        session.shows("toast: 提现金额应大于100")
        // Tapping the field by its text 500 focuses it; 1500 is not a multiple of 1000.
        session.command("tap 500"); session.command("type 1500"); session.command("tap 确认提现")
        session.shows("toast: 输入的数量应该是1000的整数倍！")
        session.command("tap 全部提现")
        session.command("tap 确认提现"); session.command("wait 1000"); session.command("tap 立即添加"); session.command("wait 500")
        session.addCard("6222020000001234")
        // 全部提现 fills in the full 5000, shown as ￥500.00.
        session.shows("￥500.00")
        session.command("tap 确认提现"); session.command("wait 1000")
        session.shows("toast: 提现申请成功", "公会收益提现")
        // Stored as a guild withdrawal of 5000.
        assertEquals(5000.0, server.Wallets.withdrawals("100001", true).single()["withdrawalGoldNum"])
        // Personal gold stays 3000, since the guild withdrawal does not touch it.
        assertEquals(3000.0, server.Profiles.account("13800000000").gold, 0.0)
    }

    @Test
    fun aPaidRechargeAndATipShowInTheDiamondRecords() {
        val session = account(certified = true)
        session.command("tap 充值"); session.command("wait 500"); session.command("tap 1000钻石"); session.command("tap 支付宝支付")
        // printed keeps the payment intent output out of the test log.
        printed { session.command("tap 立即充值"); session.command("wait 1000") }
        session.command("back"); session.command("wait 500")
        session.command("tap 钻石明细"); session.command("wait 1000")
        session.command("tap 充值记录"); session.command("wait 1000")
        // Before the order is marked paid, the recharge records are empty.
        session.shows("暂无记录")
        session.command("back"); session.command("wait 500")
        server.Wallets.markPaid(server.Wallets.orders().single().orderNo)
        // A tip (a heart on a post) is spent diamonds.
        session.command("back"); session.command("tap 动态"); session.command("wait 1000")
        session.command("tap 礼物"); session.command("wait 500"); session.command("tap 爱心"); session.command("tap 赠送")
        session.command("wait 1000"); session.command("tap 我的"); session.command("tap 我的账户"); session.command("wait 1000")
        session.command("tap 钻石明细"); session.command("wait 1000")
        // The heart tip shows as spent diamonds, −20.
        session.shows("消费记录", "赠送", "爱心", "-20")
        session.command("tap 充值记录"); session.command("wait 1000")
        // After markPaid, the recharge shows as +1000.
        session.shows("支付宝充值", "+1000")
    }

    @Test
    fun aWithdrawalShowsInTheWithdrawalRecordsAndItsResult() {
        val session = account(certified = true, guild = true)
        session.withdrawToANewCard("1000")
        session.addCard("6222020000001234")
        session.command("tap 确认提现"); session.command("wait 1000")
        session.command("back"); session.command("wait 500")
        session.command("tap 收益明细"); session.command("wait 1000")
        // The income records shown come from the account's starting data.
        session.shows("收益记录", "来自 小林 的直播间打赏", "玫瑰", "x1", "1000")
        session.command("tap 提现记录"); session.command("wait 1000")
        // The new request shows −1000 with its pending text.
        session.shows("人工提现", "-1000", "提现中...")
        session.command("tap 人工提现"); session.command("wait 1000")
        // The detail page shows 1000 gold as 100.00 and the bound card grouped by four.
        session.shows("账户余额提现到-银行卡", "100.00", "当前状态", "系统处理中", "提现金额", "￥100.00", "申请时间",
            "银行卡号", "6222 0200 0000 1234")
        session.command("tap 返回"); session.command("wait 500")
        session.shows("提现记录", "人工提现", "-1000")
    }

    @Test
    fun aFailedWithdrawalsResultShowsWhyItFailed() {
        val session = account(certified = true, guild = true)
        session.withdrawToANewCard("1000")
        session.addCard("6222020000001234")
        session.command("tap 确认提现"); session.command("wait 1000")
        // The bank refuses it.
        val record = server.Wallets.withdrawals(server.Profiles.account("13800000000").account, false).single()
        // Sets status 0 with a failure reason and an update time on the returned record before the
        // records pages are opened.
        record["status"] = 0; record["failureReasons"] = "银行卡已冻结"; record["updateTime"] = "2026-12-13 16:00:00"
        session.command("back"); session.command("wait 500")
        session.command("tap 收益明细"); session.command("wait 1000")
        session.command("tap 提现记录"); session.command("wait 1000")
        session.command("tap 人工提现"); session.command("wait 1000")
        session.shows("账户余额提现到-银行卡", "提现失败", "2026-12-13 16:00:00", "失败原因", "银行卡已冻结")
        // A failed result leaves out the 提现金额 line.
        assertFalse(session.screen().contains("提现金额"))
    }

    @Test
    fun theGuildIncomeAndItsWithdrawalsShowInTheGuildRecords() {
        val session = account(certified = true, guild = true)
        session.command("tap 公会提现"); session.command("wait 1000")
        session.command("type 1000"); session.command("tap 确认提现"); session.command("wait 1000")
        session.command("tap 立即添加"); session.command("wait 500")
        session.addCard("6222020000001234")
        session.command("tap 确认提现"); session.command("wait 1000")
        session.command("back"); session.command("wait 500")
        session.command("tap 公会明细"); session.command("wait 1000")
        // The guild records list the two starting income entries, +3000 and +2000.
        session.shows("公会收益", "提现记录", "小林赠送给演示用户皇冠x3个", "+3000", "阿杰赠送给演示用户跑车x1个", "+2000")
        session.command("tap 提现记录"); session.command("wait 1000")
        // The balance after the request is 5000 − 1000 = 4000.
        session.shows("人工提现", "-1000", "账户余额:", "4000", "提现中...")
        session.command("tap 人工提现"); session.command("wait 1000")
        session.shows("账户余额提现到-银行卡", "100.00", "系统处理中")
        session.command("back"); session.command("wait 500")
        session.command("tap 返回"); session.command("wait 500")
        // 返回 leaves the records and returns to the account page.
        session.shows("我的账户", "公会明细")
    }
}
