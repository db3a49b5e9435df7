/*
 * Drives the app through a Session of text commands (tap a label, type, wait) and checks both the
 * screen text and the guild data held by server.Guilds. Every test starts a new app Session,
 * accepts the privacy dialog, ticks the "[ ]" box, logs in with a phone and the password 123456,
 * then opens 我的 → 公会. The leader helpers log in as 13800000001 and continue into 我的公会. Tests that
 * change guild data (applications, members, name, room owner) then read server.Guilds.guilds()[0]
 * directly. stop() stops the server after every test.
 */
package com.bradetor.lantaren.mine.guild

import device.Device
import device.Session
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Guilds, from the mine tab's 公会 entry after a login (the seed's guilds: 星光公会 led by 小林, 月影公会 led by 阿杰). */
@RunWith(Device.Runner::class)
class GuildTest {
    /**
     * JUnit runs this after each test, including failed ones, so no test leaves the server running
     * for the next.
     */
    @After
    fun stop() {
        server.Server.stop()
    }

    /**
     * Each field is tapped by its label before typing into it. The closing wait gives the login
     * request time to finish before the next tap looks for a label.
     */
    private fun Session.login(phone: String) {
        command("tap 手机号码"); command("type $phone")
        command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 1000")
    }

    /**
     * The steps must run in this order: a label can only be tapped once its screen is shown, and
     * the waits cover loading. The phone defaults to 13800000000.
     */
    private fun guildList(phone: String = "13800000000"): Session = Session().apply {
        start(); command("wait 1000"); command("tap 同意"); command("tap [ ]"); login(phone)
        command("tap 我的"); command("tap 公会"); command("wait 1000")
    }

    @Test
    fun theGuildListShowsTheServersGuilds() {
        // Passing the screen text as the assertion message puts the whole screen in the failure
        // output.
        val screen = guildList().screen()
        assertTrue(screen, screen.contains("星光公会") && screen.contains("月影公会") && screen.contains("未加入公会"))
    }

    @Test
    fun applyingToJoinAGuildWaitsForTheLeader() {
        val session = guildList().apply { command("tap 星光公会"); command("wait 1000") }
        var screen = session.screen()
        assertTrue(screen, screen.contains("公会成员") && screen.contains("小林") && screen.contains("深夜聊天室"))
        session.command("tap 申请加入"); session.command("wait 1000")
        screen = session.screen()
        assertTrue(screen, screen.contains("已申请") && !screen.contains("申请加入"))
        // Index 0 is the guild shown as 星光公会; the rename test also depends on this when it checks
        // guilds()[0].name.
        assertTrue(server.Guilds.guilds()[0].applies.any { it.phone == "13800000000" })
    }

    @Test
    fun theMemberListShowsTheMembersAndFollowsThem() {
        val session = guildList().apply { command("tap 星光公会"); command("wait 1000"); command("tap 查看更多"); command("wait 1000") }
        var screen = session.screen()
        assertTrue(screen, screen.contains("小林") && screen.contains("会长") && screen.contains("已关注"))
        // Tapping 已关注 should unfollow, so the row's label returns to the plain 关注 button.
        session.command("tap 已关注"); session.command("wait 1000")
        screen = session.screen()
        assertTrue(screen, screen.contains("button: 关注") && !screen.contains("已关注"))
    }

    /** 小林 (the leader of 星光公会, to which the seed's 阿光 has applied) on the guild manager page. */
    private fun leaderManager(): Session = Session().apply {
        start(); command("wait 1000"); command("tap 同意"); command("tap [ ]"); login("13800000001")
        command("tap 我的"); command("tap 公会"); command("wait 1000"); command("tap 我的公会"); command("wait 1500")
        command("tap 成员管理"); command("wait 1500")
    }

    /**
     * Members are compared by phone number, so each check looks for a phone string in this list.
     */
    private fun members() = server.Guilds.guilds()[0].members.map { it.phone }

    @Test
    fun approvingAnApplicationMakesTheUserAMember() {
        val session = leaderManager()
        assertTrue(session.screen(), session.screen().contains("公会申请") && session.screen().contains("阿光"))
        session.command("tap 通过"); session.command("wait 1000")
        // 13800000004 is the phone these tests expect for 阿光, so approving the application adds it
        // to guild 0's members.
        assertTrue(session.screen(), !session.screen().contains("阿光") && "13800000004" in members())
        // The page is opened again to read the member list after the approval.
        session.command("tap 成员管理"); session.command("wait 1000")
        assertTrue(session.screen(), session.screen().contains("阿光"))
    }

    @Test
    fun rejectingAnApplicationDoesNotAndAKickRemovesAMember() {
        val session = leaderManager()
        session.command("tap 拒绝"); session.command("wait 1000")
        assertTrue(session.screen(), !session.screen().contains("阿光") && "13800000004" !in members())
        session.command("tap 成员管理"); session.command("wait 1000")
        // The kick is expected to remove 小雨, whose phone the test checks as 13800000003.
        session.command("tap 踢出"); session.command("wait 1000")
        assertTrue(session.screen(), !session.screen().contains("小雨") && "13800000003" !in members())
    }

    @Test
    fun theLeadersNewGuildNameIsSaved() {
        val session = Session().apply {
            start(); command("wait 1000"); command("tap 同意"); command("tap [ ]"); login("13800000001")
            command("tap 我的"); command("tap 公会"); command("wait 1000"); command("tap 我的公会"); command("wait 1500")
            command("tap 公会介绍"); command("wait 1500"); command("tap 公会名称"); command("wait 1000")
            // Tapping the field that holds 星光公会 and typing 新星 appends to the current text, so the
            // saved name is expected to be 星光公会新星.
            command("tap 星光公会"); command("type 新星"); command("tap 保存"); command("wait 1500")
        }
        assertTrue(session.screen(), session.screen().contains("公会名称 星光公会新星") && server.Guilds.guilds()[0].name == "星光公会新星")
    }

    @Test
    fun searchingFindsTheGuildsWhoseNameHoldsTheText() {
        // A search with an empty box is expected to show the input hint and still list 星光公会.
        val session = guildList().apply { command("tap 搜索公会"); command("wait 1500"); command("tap 搜索"); command("wait 500") }
        val screen = session.screen()
        assertTrue(screen, screen.contains("请输入公会昵称或ID") && screen.contains("星光公会"))
        // Typing 月影 should keep only names that contain that text, so 星光公会 drops out.
        session.command("tap 公会名称或ID"); session.command("type 月影"); session.command("tap 搜索"); session.command("wait 1000")
        assertTrue(session.screen(), session.screen().contains("月影公会") && !session.screen().contains("星光公会"))
    }

    @Test
    fun theLeadersRoomListShowsTheGuildsRooms() {
        val session = Session().apply {
            start(); command("wait 1000"); command("tap 同意"); command("tap [ ]"); login("13800000001")
            command("tap 我的"); command("tap 公会"); command("wait 1000"); command("tap 我的公会"); command("wait 1500")
            command("tap 公会房间"); command("wait 1500")
        }
        val screen = session.screen()
        // The match includes the two spaces before ID:800002. 狼人杀 must not appear because it is
        // not one of this guild's rooms.
        assertTrue(screen, screen.contains("深夜聊天室  ID:800002") && screen.contains("民谣小屋") && !screen.contains("狼人杀"))
    }

    @Test
    fun theLeadersContractShowsTheGuildsContract() {
        val session = Session().apply {
            start(); command("wait 1000"); command("tap 同意"); command("tap [ ]"); login("13800000001")
            command("tap 我的"); command("tap 公会"); command("wait 1000"); command("tap 我的公会"); command("wait 1500")
            command("tap 签约信息"); command("wait 1500")
        }
        val screen = session.screen()
        assertTrue(screen, screen.contains("星光公会") && screen.contains("6001") && screen.contains("已签约")
            && screen.contains("2024-01-01 至 2026-12-31"))
    }

    @Test
    fun aGuildsBriefShowsTheServersBrief() {
        val session = guildList().apply { command("tap 星光公会"); command("wait 1000"); command("tap 公会简介"); command("wait 1500") }
        val screen = session.screen()
        // 编辑 must not appear because the demo account 13800000000 is not this guild's leader.
        assertTrue(screen, screen.contains("公会优势") && screen.contains("一起唱歌聊天的温暖公会") && !screen.contains("编辑"))
    }

    /** 小林 on his guild's home (我的公会); the seed's 小雨 is a member of his guild. */
    private fun leaderHome(): Session = Session().apply {
        start(); command("wait 1000"); command("tap 同意")
        command("tap [ ]"); login("13800000001")
        command("tap 我的"); command("tap 公会"); command("wait 1000"); command("tap 我的公会"); command("wait 1500")
    }

    @Test
    fun theGuildsFlowBillsShowTheGiftsGivenInItsRooms() {
        val session = leaderHome().apply { command("tap 公会流水"); command("wait 1500") }
        val screen = session.screen()
        // 686 and 66 are the totals the test expects to be shown. Only the 爱心 gift given in the
        // guild's rooms should be listed, and 玫瑰 must not be.
        assertTrue(screen, screen.contains("公会数据") && screen.contains("686") && screen.contains("今日总流水: 66")
            && screen.contains("演示用户 送给 小林 爱心x2") && !screen.contains("玫瑰"))
    }

    @Test
    fun handingARoomOverMakesTheChosenMemberItsOwner() {
        val session = leaderHome().apply {
            command("tap 公会房间"); command("wait 1500"); command("tap 查看"); command("wait 1500")
        }
        var screen = session.screen()
        assertTrue(screen, screen.contains("房间数据") && screen.contains("深夜聊天室") && screen.contains("166"))
        session.command("tap 修改房主"); session.command("wait 1000")
        screen = session.screen()
        // Before any change the owner picker lists 会长 and 小雨, and neither row is marked 当前房主.
        assertTrue(screen, screen.contains("会长") && screen.contains("小雨") && !screen.contains("当前房主"))
        // This reference to the room is taken before the taps, and both later owner checks read
        // this same object.
        val room = server.Guilds.guilds()[0].rooms[0]
        session.command("tap 设置房主"); session.command("wait 1000")
        assertTrue(session.screen(), session.screen().contains("当前房主") && room.owner == "小林")
        // After the first tap 小林's row is marked 当前房主, so this tap is expected to make 小雨 the
        // owner.
        session.command("tap 设置房主"); session.command("wait 1000")
        assertTrue(room.owner == "小雨")
    }
}
