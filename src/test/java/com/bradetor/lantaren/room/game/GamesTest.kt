package com.bradetor.lantaren.room.game

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.bradetor.lantaren.room.dialog.GameDialog
import com.tencent.imsdk.v2.V2TIMManager
import core.BaseActivity
import device.Device
import device.Session
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** The room games (games menu, lucky wheel, card game, shake-the-tree) against the stand-in server. */
@RunWith(Device.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GamesTest {
    /**
     * Set by ActivityWatcher; the !! in waitFor and openGames fails if no BaseActivity has been
     * created.
     */
    private var activity: BaseActivity? = null

    @After
    fun stop() {
        (com.didi.drouter.api.DRouter.build(app.room.data.MessageRepository::class.java).getService() as app.im.ChatManager).logoutAndLeave()
        server.Server.stop()
    }

    /** Logs in with the demo account, lets the IM sign in and enters 周末交友派对. */
    private fun enterRoom(): Session = Session().apply {
        // Registered before start() so the first activity's creation is seen.
        ApplicationProvider.getApplicationContext<Application>().registerActivityLifecycleCallbacks(com.bradetor.lantaren.room.ActivityWatcher { activity = it })
        start(); command("wait 1000"); command("tap 同意")
        command("tap [ ]"); command("tap 手机号码"); command("type 13800000000")
        command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 1000")
        waitFor("深夜聊天室")
        // Waits only while the IM is not signed in as 100001, at most 30 × 0.5 s = 15 s; if it
        // never signs in, the loop ends without failing.
        for (i in 0 until 30) if (V2TIMManager.getInstance().loginUser != "100001") command("wait 500")
        command("tap 周末交友派对")
        waitFor("1号麦")
    }

    /** Lets time pass and draws, until text shows (at most 5 s). */
    private fun Session.waitFor(text: String): String {
        // Returns the last screen even if text never shows; callers assert on what comes back.
        var seen = screen()
        repeat(20) {
            if (!seen.contains(text)) {
                command("wait 500")
                // Drawing into an off-screen bitmap makes the window lay out what changed, because
                // nothing draws it otherwise.
                activity!!.window.decorView.let { v -> v.draw(Canvas(Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888))) }
                seen = screen()
            }
        }
        return seen
    }

    /** What the room's games button does (OpenDialogAction 13): the games menu over the room. */
    private fun Session.openGames(): String {
        // Pushes the dialog directly rather than finding and tapping the games button.
        activity!!.navigationScene.push(GameDialog())
        return waitFor("游戏")
    }

    @Test
    fun theGamesMenuShowsTheGamesTheServerEnables() {
        val session = enterRoom()
        // Must come before openGames, since the menu shows what the server enables when it opens.
        server.Games.setStatus(server.Server.store(), 3, 0)
        server.Games.setStatus(server.Server.store(), 4, 0)
        val menu = session.openGames()
        val shown = session.waitFor("幸运转盘")
        assertTrue(menu, shown.contains("幸运转盘") && shown.contains("翻牌游戏") && !shown.contains("摇钱树"))
    }

    @Test
    fun theCardGameBuysTicketsWithDiamondsAndAFlipWinsAPrizeThatShowsInTheWinners() {
        val session = enterRoom()
        val me = server.Profiles.account("13800000000")
        val balance = me.diamond
        session.openGames(); session.waitFor("翻牌游戏")
        session.command("tap 翻牌游戏")
        session.waitFor("抽奖道具：0张")
        // 购买 opens the charge dialog (CardChargeDialog); a choice buys and closes it.
        session.command("tap 购买"); session.waitFor("购买10张")
        session.command("tap 购买10张")
        val bought = session.waitFor("抽奖道具：10张")
        // 10 tickets cost 100 diamonds, 10 each; the charge dialog must also have closed.
        assertTrue(bought, bought.contains("抽奖道具：10张") && !bought.contains("购买10张") && me.diamond == balance - 100)

        // Short of diamonds: the server refuses, nothing changes.
        me.diamond = 5
        session.command("tap 购买"); session.waitFor("购买1张")
        // A fixed wait, since a refusal changes nothing on screen to wait for.
        session.command("tap 购买1张"); session.command("wait 1000")
        assertTrue(session.screen().contains("抽奖道具：10张") && me.diamond == 5)

        // A flip spends a ticket; the award ends the round (the dialog closes on it).
        session.command("tap 翻1次"); session.command("wait 2500")
        // The flip closed the dialog, so the game is reopened; 9 tickets shows that one was spent.
        session.openGames(); session.waitFor("翻牌游戏"); session.command("tap 翻牌游戏")
        session.waitFor("抽奖道具：9张")
        session.command("tap 中奖记录")
        val winners = session.waitFor("演示用户 获得")
        // prize is null if the line is not found, and null is not in the list, so the assertion
        // fails.
        val prize = Regex("演示用户 获得 (\\S+)×1").find(winners)?.groupValues?.get(1)
        assertTrue(winners, prize in listOf("玫瑰", "棒棒糖", "爱心", "跑车"))
    }

    @Test
    fun boughtTicketsShowInTheSpendingRecords() {
        val session = enterRoom()
        session.openGames(); session.waitFor("翻牌游戏")
        session.command("tap 翻牌游戏"); session.waitFor("抽奖道具：0张")
        session.command("tap 购买"); session.waitFor("购买10张"); session.command("tap 购买10张"); session.waitFor("抽奖道具：10张")
        // Opens the diamond details scene directly, over the room.
        activity!!.navigationScene.push(com.bradetor.lantaren.wallet.account.DiamondDetailScene::class.java, null)
        val records = session.waitFor("-100")
        assertTrue(records, records.contains("购买 游戏代币") && records.contains("-100"))
    }

    @Test
    fun theLuckyWheelBuysTicketsWithDiamondsSpinsAndShowsItsRules() {
        val session = enterRoom()
        val me = server.Profiles.account("13800000000")
        val balance = me.diamond
        session.openGames(); session.waitFor("幸运转盘")
        session.command("tap 幸运转盘")
        session.waitFor("抽奖道具：0张")
        session.command("tap 购买"); session.waitFor("购买10张")
        session.command("tap 购买10张")
        val bought = session.waitFor("抽奖道具：10张")
        assertTrue(bought, bought.contains("抽奖道具：10张") && !bought.contains("购买10张") && me.diamond == balance - 100)
        me.diamond = 5
        session.command("tap 购买"); session.waitFor("购买1张")
        session.command("tap 购买1张"); session.command("wait 1000")
        assertTrue(session.screen().contains("抽奖道具：10张") && me.diamond == 5)

        // A spin spends a ticket and wins a prize of the wheel's list; the award ends the round and shows.
        val before = server.Profiles.account("13800000000").backpack.values.sum() + me.diamond
        session.command("tap 转1次")
        val award = session.waitFor("恭喜获得")
        assertTrue(award, Regex("toast: 恭喜获得 (玫瑰|棒棒糖|爱心|跑车)×1").containsMatchIn(award))
        assertTrue(server.Profiles.account("13800000000").backpack.values.sum() + me.diamond > before)
        // The award closes the wheel; the menu opens once it is gone (else a tap may land on the closing wheel).
        repeat(10) { if (session.screen().contains("转1次")) session.command("wait 500") }
        session.openGames(); session.waitFor("幸运转盘"); session.command("tap 幸运转盘")
        session.waitFor("抽奖道具：9张")
        session.command("tap 规则")
        val rules = session.waitFor("每次消耗抽奖道具")
        assertTrue(rules, rules.contains("幸运转盘·祈福：每次消耗抽奖道具"))
    }

    @Test
    fun theLuckyWheelsWinnersDialogListsTheSpin() {
        val session = enterRoom()
        session.openGames(); session.waitFor("幸运转盘"); session.command("tap 幸运转盘")
        session.waitFor("抽奖道具：0张")
        session.command("tap 购买"); session.waitFor("购买1张"); session.command("tap 购买1张")
        session.waitFor("抽奖道具：1张")
        session.command("tap 转1次"); session.waitFor("恭喜获得")
        // The award closes the wheel; the menu opens once it is gone (else a tap may land on the closing wheel).
        repeat(10) { if (session.screen().contains("转1次")) session.command("wait 500") }
        // Waits for 翻牌游戏, which shows alongside 幸运转盘 in the menu, before tapping the wheel.
        session.openGames(); session.waitFor("翻牌游戏"); session.command("tap 幸运转盘")
        // 0 tickets: the single ticket bought was spent by the spin.
        session.waitFor("抽奖道具：0张")
        // DiscRankDialog over the wheel (its view model from the host's "discVM").
        session.command("tap 中奖记录")
        val winners = session.waitFor("演示用户 获得")
        assertTrue(winners, Regex("演示用户 获得 (玫瑰|棒棒糖|爱心|跑车)×1").containsMatchIn(winners))
    }

    @Test
    fun theCardGamesJackpotDialogListsThePrizes() {
        val session = enterRoom()
        session.openGames(); session.waitFor("翻牌游戏"); session.command("tap 翻牌游戏")
        session.waitFor("抽奖道具：0张")
        session.command("tap 奖池")
        // Two spaces separate each prize's name from its price in the text.
        val jackpot = session.waitFor("跑车  500钻石")
        assertTrue(jackpot, jackpot.contains("玫瑰  1钻石") && jackpot.contains("跑车  500钻石"))
    }

    @Test
    fun theCardGamesRulesDialogShowsTheRules() {
        val session = enterRoom()
        session.openGames(); session.waitFor("翻牌游戏"); session.command("tap 翻牌游戏")
        session.waitFor("抽奖道具：0张")
        session.command("tap 规则")
        val rules = session.waitFor("每次消耗抽奖道具")
        assertTrue(rules, rules.contains("翻牌·普通玩法：每次消耗抽奖道具"))
    }

    @Test
    fun shakeTheTreeBuysTicketsWithDiamondsAndAShakeWinsAPrizeThatShowsInTheWinners() {
        val session = enterRoom()
        val me = server.Profiles.account("13800000000")
        val balance = me.diamond
        session.openGames(); session.waitFor("摇钱树")
        session.command("tap 摇钱树")
        session.waitFor("抽奖道具：0张")
        // 购买 opens the charge dialog (TreeChargeDialog, the first commit's content); a choice buys and closes it.
        session.command("tap 购买"); session.waitFor("购买10张")
        session.command("tap 购买10张")
        val bought = session.waitFor("抽奖道具：10张")
        assertTrue(bought, bought.contains("抽奖道具：10张") && !bought.contains("购买10张") && me.diamond == balance - 100)
        me.diamond = 5
        session.command("tap 购买"); session.waitFor("购买1张")
        session.command("tap 购买1张"); session.command("wait 1000")
        assertTrue(session.screen().contains("抽奖道具：10张") && me.diamond == 5)

        // A shake spends a ticket, wins a prize of the list and moves the progress bar.
        session.command("tap 摇1次")
        val shaken = session.waitFor("本次获得")
        val prize = Regex("本次获得：(\\S+)×1").find(shaken)?.groupValues?.get(1)
        // One shake must spend one ticket and move the progress bar to 1%.
        assertTrue(shaken, prize in listOf("玫瑰", "棒棒糖", "爱心", "跑车") && shaken.contains("抽奖道具：9张") && shaken.contains("进度：1%"))
        session.command("tap 中奖记录")
        val winners = session.waitFor("演示用户 获得")
        assertTrue(winners, winners.contains("演示用户 获得 $prize×1"))
    }

    @Test
    fun aBigPrizeShowsItsBanner() {
        val session = enterRoom()
        // Sets the price a prize needs for the banner to 1.0, so whichever prize the shake wins
        // shows it.
        server.Games.setAnnouncePrice(server.Server.store(), 1.0)
        session.openGames(); session.waitFor("摇钱树")
        session.command("tap 摇钱树"); session.waitFor("抽奖道具：0张")
        session.command("tap 购买"); session.waitFor("购买1张"); session.command("tap 购买1张"); session.waitFor("抽奖道具：1张")
        session.command("tap 摇1次")
        val shown = session.waitFor("恭喜 演示用户")
        val prize = Regex("本次获得：(\\S+)×1").find(shown)?.groupValues?.get(1)
        assertTrue(shown, prize != null && shown.contains("恭喜 演示用户 在摇钱树中获得 $prize×1"))
    }
}
