/*
 * Logs in with the demo account, opens 主播中心 from the mine tab, and checks that each anchor page
 * shows what the server derives from the seed's gift rewards. Every test reaches the centre
 * through anchorCentre() and then reads totals, orders or follow state from the screen. The fan
 * test also checks the server's following list.
 */
package com.bradetor.lantaren.mine.anchor

import device.Device
import device.Session
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The anchor centre, from the mine tab's 主播中心 after a login with the demo account, which the
 * seed's rewards (seed "anchorRewards": 50 + 120 on 2024-05-01, 300 on 2024-05-03) make an anchor.
 */
@RunWith(Device.Runner::class)
class AnchorTest {
    @After
    fun stop() {
        server.Server.stop()
    }

    /**
     * The same login steps as the mine tests, then 我的 and 主播中心, followed by a 1500 ms wait.
     */
    private fun anchorCentre(): Session = Session().apply {
        start(); command("wait 1000"); command("tap 同意")
        command("tap [ ]"); command("tap 手机号码"); command("type 13800000000")
        command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 1000")
        command("tap 我的"); command("tap 主播中心"); command("wait 1500")
    }

    @Test
    fun theAnchorCentreShowsTheEarningsTheServerComputed() {
        val screen = anchorCentre().screen()
        // 470 is the sum of the seed's rewards: 50 + 120 + 300.
        assertTrue(screen, screen.contains("演示用户") && screen.contains("收益 470 钻石"))
    }

    @Test
    fun theMonthlyEarningsAddUpTheRewards() {
        val session = anchorCentre().apply { command("tap 我的收益"); command("wait 1500") }
        val screen = session.screen()
        // All three rewards fall in one month, so that month shows 470.0 under 5月.
        assertTrue(screen, screen.contains("直播收益") && screen.contains("470.0") && screen.contains("5月"))
    }

    @Test
    fun theRankingRanksTheGiversOfEachTab() {
        val session = anchorCentre().apply { command("tap 贡献榜"); command("wait 1500") }
        var screen = session.screen()
        // The first tab counts only 小林's 300, and 阿杰 is absent. The month tab adds up the rewards
        // per giver: 小林's 350 ranks above 阿杰's 120, and together they make the centre's 470.
        assertTrue(screen, screen.contains("小林") && screen.contains("300 钻石") && !screen.contains("阿杰"))
        session.command("tap 月榜"); session.command("wait 1500")
        screen = session.screen()
        assertTrue(screen, screen.indexOf("小林") < screen.indexOf("阿杰") && screen.contains("350 钻石") && screen.contains("120 钻石"))
    }

    @Test
    fun aMonthOpensItsRewardsNewestFirst() {
        val session = anchorCentre().apply { command("tap 我的收益"); command("wait 1500"); command("tap 礼物收益"); command("wait 1500") }
        val screen = session.screen()
        // Newest first puts 小林's 皇冠x1 above 阿杰's 爱心x2. The in 0 until form also requires both rows
        // to be on screen.
        assertTrue(screen, screen.indexOf("小林 送出 皇冠x1") in 0 until screen.indexOf("阿杰 送出 爱心x2") && screen.contains("+50"))
    }

    @Test
    fun theFansClubShowsTheGiversAndFollowsOneBack() {
        val session = anchorCentre().apply { command("tap 粉丝团"); command("wait 1500") }
        var screen = session.screen()
        assertTrue(screen, screen.contains("我的粉丝") && screen.contains("小林") && screen.contains("阿杰") && screen.contains("已关注"))
        session.command("tap 关注"); session.command("wait 1500")
        screen = session.screen()
        // After following back, no plain 关注 text remains, and the server's following list holds
        // the account of 13800000002.
        assertTrue(screen, !screen.contains("text: 关注") && server.Mine.followingOf("13800000000").contains(server.Profiles.account("13800000002").account))
    }

    @Test
    fun theSearchFindsARoomByItsNameAndEntersIt() {
        val session = anchorCentre().apply { command("tap 搜索"); command("wait 1000") }
        session.command("tap 搜索房间/ID/房间名"); session.command("type 交友"); session.command("tap 搜索"); session.command("wait 1000")
        val found = session.screen()
        // The name search lists rooms only, so no 用户 appears. Opening 周末交友派对 shows its ID 800001
        // and the seat 1号麦.
        assertTrue(found, found.contains("周末交友派对") && !found.contains("用户"))
        session.command("tap 周末交友派对"); session.command("wait 2000")
        val room = session.screen()
        assertTrue(room, room.contains("ID:800001") && room.contains("1号麦"))
    }
}
