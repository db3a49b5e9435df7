/*
 * Drives the app through a device Session against the test server, from the privacy dialog onward,
 * logging in with the demo phone 13800000000 and password 123456. After each action it checks the
 * screen text and, in many tests, the server's records through server.Mine, server.Profiles and
 * server.Codes. Most tests start from mine(), which leaves the app on the 我的 tab, and assert with
 * shows(). The update tests publish a version on the server between 同意 and 登录, so that the check
 * after login finds it.
 */
package com.bradetor.lantaren.mine

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import device.Device
import device.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

    /**
     * Reads the screen once and asserts that it contains each of texts in turn. A failing
     * assertion reports the whole screen as its message, and a call with no texts asserts nothing.
     */
    private fun Session.shows(vararg texts: String) = screen().let { s -> texts.forEach { assertTrue(s, s.contains(it)) } }

    @Test
    fun thePrivacyDialogsLinkShowsTheAgreementPage() {
        // The agreement link inside the privacy dialog is tapped before 同意, so the agreement page
        // opens before the user has agreed.
        val session = Session().apply { start(); command("wait 1000"); command("tap 《用户服务协议》"); command("wait 500") }
        session.shows("用户服务协议", "web: LantaRen 用户服务协议")
    }

    @Test
    fun levelsShowTheServersCharmAndWealth() {
        val session = mine()
        session.command("tap 我的等级"); session.command("wait 1000")
        // The charm tab shows first, with 60 of 100. 财富 switches to wealth, with 120 of 500, and
        // the contribution level page shows the same 120/500.
        session.shows("经验值 60/100")
        session.command("tap 财富")
        session.shows("经验值 120/500")
        session.command("tap 贡献等级"); session.command("wait 1000")
        session.shows("text: 贡献等级", "经验值 120/500")
    }

    @Test
    fun cancellingTheAccountStopsItsLogin() {
        val session = mine()
        session.command("tap 设置"); session.command("tap 账号与安全"); session.command("tap 注销账号")
        session.command("tap 确定注销"); session.command("wait 1000")
        session.shows("field: 手机号码")
        // The phone is not typed here because the login form keeps the last phone. The server is
        // therefore asked to log in the cancelled number and answers that it is not registered.
        session.command("tap [ ]"); session.command("tap 密码"); session.command("type 123456")
        session.command("tap 登录"); session.command("wait 1000")
        session.shows("该手机号未注册", "field: 手机号码")
    }

    @Test
    fun certificationRefusesAMalformedIdAndKeepsAGoodOne() {
        val session = mine()
        session.command("tap 实名认证"); session.command("wait 300")
        session.command("tap 真实姓名"); session.command("type 张三")
        // Seventeen characters, one short of the 18 the form asks for, so the submit is refused
        // and the server holds no certification for 100001.
        session.command("tap 身份证号码"); session.command("type 11010119900307123")
        session.command("tap 提交认证"); session.command("wait 500")
        session.shows("请输入18位身份证号码")
        assertNull(server.Mine.certification("100001"))
        // Typing X appends to the 17 characters already in the field. This makes the 18-character
        // 11010119900307123X that the server stores under idCard.
        session.command("type X"); session.command("tap 提交认证"); session.command("wait 1000")
        session.shows("认证成功")
        assertEquals("11010119900307123X", server.Mine.certification("100001")!!["idCard"])
    }

    @Test
    fun aPasswordChangeLetsTheNewPasswordLogIn() {
        val session = mine()
        session.command("tap 修改密码"); session.command("tap 获取验证码"); session.command("wait 1000")
        // The code comes from what the server records as sent to the demo phone, so the form's
        // check passes.
        session.command("tap 验证码"); session.command("type " + server.Codes.sentTo("13800000000"))
        session.command("tap 新密码"); session.command("type 654321")
        session.command("tap 确认新密码"); session.command("type 654321")
        session.command("tap 确认修改"); session.command("wait 1000")
        session.shows("修改成功")
        session.command("tap 设置"); session.command("tap 退出登录"); session.command("tap 确认"); session.command("wait 1000")
        // After logging out, only the password is typed and the phone comes from the prefill. The
        // new 654321 must now be the password the server accepts.
        session.command("tap [ ]"); session.command("tap 密码"); session.command("type 654321")
        session.command("tap 登录"); session.command("wait 1000")
        session.shows("text: 我的")
    }

    @Test
    fun youngModeOnSwapsTheTabsAndOffNeedsThePassword() {
        val session = mine()
        session.command("tap 设置"); session.command("tap 青少年模式"); session.command("tap 开启青少年模式")
        // The teen password 1234 is set twice. After 确定, the mine tab shows 关闭青少年模式 and the 房间 tab
        // refuses use.
        session.command("tap 密码"); session.command("type 1234"); session.command("tap 确认密码"); session.command("type 1234")
        session.command("tap 确定")
        session.shows("开启成功", "青少年模式已开启")
        session.command("back"); session.command("back")
        session.shows("关闭青少年模式")
        session.command("tap 房间")
        session.shows("青少年模式下无法使用该功能")
        session.command("tap 我的"); session.command("tap 关闭青少年模式")
        // The wrong password 0000 is refused with 密码错误. Only 1234 turns the mode off and brings
        // back the page with 我的等级.
        session.command("tap 密码"); session.command("type 0000"); session.command("tap 确定")
        session.shows("密码错误")
        session.command("back"); session.command("tap 关闭青少年模式")
        session.command("tap 密码"); session.command("type 1234"); session.command("tap 确定")
        session.shows("关闭成功", "我的等级")
    }

    @Test
    fun signingInOnTheTaskPageAddsTheDaysRewardAndTheBagShowsIt() {
        val session = mine()
        session.command("tap 任务中心"); session.command("wait 1000")
        session.shows("立即签到", "累计签到0天")
        session.command("tap 立即签到"); session.command("wait 1000")
        session.shows("获得奖励", "text: 玫瑰\n  text: x1")
        session.command("tap 知道了")
        session.shows("已签到", "累计签到1天")
        // The sign-in is checked at the server too: the account has 10 experience and a count of 1
        // under key 1L. The bag page then shows one 玫瑰, 共1件.
        val account = server.Profiles.account("13800000000")
        assertEquals(10, account.exp)
        assertEquals(1, account.backpack[1L])
        session.command("back"); session.command("tap 背包"); session.command("wait 1000")
        session.shows("text: 玫瑰\n  text: x1", "共1件")
    }

    @Test
    fun theStartShowsTheSignInDialogAndSigningInAddsTheDaysReward() {
        val session = mine()
        session.shows("每日签到", "已累计签到 0 天")
        // Here the dialog that opens after login does the sign-in, and it gives the same 10
        // experience and a count of 1 under key 1L as the task page.
        session.command("tap 签到"); session.command("wait 1000")
        assertTrue(!session.screen().contains("每日签到"))
        val account = server.Profiles.account("13800000000")
        assertEquals(10, account.exp)
        assertEquals(1, account.backpack[1L])
    }

    @Test
    fun aForcedUpdateCannotBeDismissed() {
        val session = Session().apply { start(); command("wait 1000"); command("tap 同意") }
        // Published after 同意 and before 登录, so the check that follows the login sees it. With true
        // as the second argument, the dialog offers no 以后再说 and back leaves it open.
        server.Server.store().publishVersion("9.9.9", true, "修复问题", "2026-12-01", server.Server.baseUrl() + "files/app.apk")
        session.command("tap [ ]"); session.command("tap 手机号码"); session.command("type 13800000000")
        session.command("tap 密码"); session.command("type 123456"); session.command("tap 登录"); session.command("wait 1000")
        session.shows("发现新版本", "V9.9.9", "立即更新")
        assertTrue(!session.screen().contains("以后再说"))
        session.command("back")
        session.shows("发现新版本")
    }

    @Test
    fun anUpdateDownloadsThePackageTheServerServes() {
        val session = Session().apply { start(); command("wait 1000"); command("tap 同意") }
        server.Server.store().publishVersion("9.9.9", false, "修复问题", "2026-12-01", "http://127.0.0.1/lantaren-9.9.9.apk")
        // Under Robolectric the download runs on a test WorkManager (in-memory, synchronous executors).
        val sync = java.util.concurrent.Executor { it.run() }
        // createTestWorkManager is a top-level Kotlin function, so it is reached by reflection
        // through its file class. With the same inline executor for work and tasks, the download
        // runs on the calling thread and has finished by the next wait.
        val create = Class.forName("androidx.work.impl.WorkManagerImplExtKt").methods.first { it.name == "createTestWorkManager" }
        // setDelegate makes WorkManager hand out this instance, so the app's download work runs on
        // it. It must be set before 立即更新 is tapped.
        androidx.work.impl.WorkManagerImpl.setDelegate(create.invoke(null, ApplicationProvider.getApplicationContext<Application>(),
            androidx.work.Configuration.Builder().setExecutor(sync).setTaskExecutor(sync).build(),
            androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(sync)) as androidx.work.impl.WorkManagerImpl)
        session.command("tap [ ]"); session.command("tap 手机号码"); session.command("type 13800000000")
        session.command("tap 密码"); session.command("type 123456"); session.command("tap 登录"); session.command("wait 1000")
        session.command("tap 立即更新"); session.command("wait 1000")
        // Captures the path after 下载完成： up to the first whitespace. The file at that path must
        // hold the text served for version 9.9.9.
        val path = Regex("下载完成：(\\S+)").find(session.screen())!!.groupValues[1]
        assertEquals("LantaRen 9.9.9", java.io.File(path).readText())
    }

    @Test
    fun customerServiceShowsItsContactAndFeedbackIsKept() {
        val session = mine()
        session.command("tap 设置"); session.command("tap 联系客服"); session.command("wait 500")
        session.shows("客服微信：lantaren_kf")
        session.command("tap 知道了"); session.command("tap 意见反馈")
        session.command("tap 问题描述"); session.command("type 房间里听不到声音")
        session.command("tap 联系方式"); session.command("type 13800000000")
        session.command("tap 提交"); session.command("wait 1000")
        session.shows("提交成功")
        // single() also fails when the server holds no feedback or more than one entry, so the
        // submit must store exactly one.
        assertEquals("房间里听不到声音", server.Mine.feedback().single()["questionDescribe"])
    }

    @Test
    fun clearingTheCacheEmptiesIt() {
        val session = mine()
        val cached = java.io.File(ApplicationProvider.getApplicationContext<Application>().cacheDir, "img/a.png")
        // A file is written under img in the cache directory before clearing, so there is
        // something whose removal can be checked. mkdirs creates img when it is missing.
        cached.parentFile!!.mkdirs(); cached.writeText("x")
        session.command("tap 设置"); session.command("tap 清理缓存")
        session.shows("确定清理缓存吗？")
        session.command("tap 确定"); session.command("wait 300")
        session.shows("清理成功")
        assertTrue(!cached.exists())
    }

    @Test
    fun aSearchFindsASeededUserAndRoom() {
        val session = mine()
        session.command("tap 房间"); session.command("tap 搜索")
        // The search by nickname finds the user 小林. The second search, by part of a room name,
        // finds 周末交友派对.
        session.command("tap 用户昵称/ID、房间名"); session.command("type 小林"); session.command("tap 搜索"); session.command("wait 1000")
        session.shows("button: 小林")
        session.command("back"); session.command("tap 搜索")
        session.command("tap 用户昵称/ID、房间名"); session.command("type 交友")
        session.command("tap 搜索"); session.command("wait 1000")
        session.shows("周末交友派对")
    }

    @Test
    fun theLeaderboardsRankByWhatTheServerHolds() {
        val session = mine()
        session.command("tap 房间"); session.command("tap 排行榜"); session.command("wait 1000")
        // indexOf(a) in 0 until indexOf(b) holds only when a is on screen above b, and a missing b
        // leaves the range empty. Here wealth ranks 小林 (3000) above 阿杰 (800) and puts the demo
        // user third with 120.
        session.screen().let { s -> assertTrue(s, s.indexOf("text: 小林\n  text: 3000") in 0 until s.indexOf("text: 阿杰\n  text: 800")) }
        session.shows("我的排名", "text: 3\n  text: 演示用户\n  text: 120")
        session.command("tap 魅力榜"); session.command("wait 1000")
        // The charm tab reverses the order: 阿杰 with 4200 is above 小林 with 1500.
        session.screen().let { s -> assertTrue(s, s.indexOf("text: 阿杰\n  text: 4200") in 0 until s.indexOf("text: 小林\n  text: 1500")) }
    }

    /** The account of phone opens the page of account (PUT visitors/add as that user), then the demo account signs in again. */
    private fun visit(phone: String, account: String) {
        // Sends JSON, with the token header when one is given. HttpURLConnection throws on an
        // error status when inputStream is read, so a refused call fails the test.
        fun call(method: String, path: String, body: String?, token: String?): String {
            val c = java.net.URL(server.Server.baseUrl() + path).openConnection() as java.net.HttpURLConnection
            c.requestMethod = method
            c.setRequestProperty("Content-Type", "application/json")
            if (token != null) c.setRequestProperty("token", token)
            if (body != null) { c.doOutput = true; c.outputStream.use { it.write(body.toByteArray()) } }
            return c.inputStream.use { String(it.readBytes()) }
        }
        // Logs in with the shared password 123456 and takes accessToken from the response by
        // regex. The !! fails the test when the response has no token.
        fun login(phone: String) = Regex("\"accessToken\":\"(\\w+)\"").find(
            call("POST", "user/login", "{\"phone\":\"$phone\",\"password\":\"123456\"}", null))!!.groupValues[1]
        // The visit to account is recorded as made by the user of phone. The closing login gives
        // the demo account a new session, and its token is dropped.
        call("PUT", "visitors/add?account=$account", null, login(phone))
        login("13800000000")
    }

    @Test
    fun theSocialListsShowTheServersDataAndFollowBack() {
        val session = mine()
        // Before the visit, the demo account shows 1 friend, 1 following and 2 fans.
        session.shows("button: 1 好友", "button: 1 关注", "button: 2 粉丝")
        visit("13800000001", "100001")
        session.command("tap 好友"); session.command("wait 1000")
        session.shows("text: 小林")
        session.command("back"); session.command("tap 关注"); session.command("wait 1000")
        session.shows("text: 小林", "取消关注")
        session.command("back"); session.command("tap 访客"); session.command("wait 1000")
        // The visitor list shows 小林 with 刚刚 for the visit that visit() just recorded.
        session.shows("text: 小林", "刚刚")
        session.command("back"); session.command("tap 粉丝"); session.command("wait 1000")
        session.shows("text: 小林", "text: 阿杰", "button: 回关")
        session.command("tap 回关"); session.command("wait 1000")
        // 回关 is gone after the tap, and the server's following list for the demo phone now holds
        // the account of 13800000002.
        assertTrue(session.screen(), !session.screen().contains("回关"))
        assertTrue(server.Mine.followingOf("13800000000").contains(server.Profiles.account("13800000002").account))
    }

    /** On 更换手机号, the code sent to [phone] entered and 确定 tapped. */
    private fun changePhone(phone: String): Session = mine().apply {
        // Requests a code for the new phone and enters the one the server records as sent. Each
        // caller checks whether the change succeeded or was refused.
        command("tap 设置"); command("tap 账号与安全"); command("tap 手机号")
        command("tap 新手机号"); command("type $phone"); command("tap 获取验证码"); command("wait 1000")
        command("tap 验证码"); command("type " + server.Codes.sentTo(phone)); command("tap 确定"); command("wait 1000")
    }

    @Test
    fun changingThePhoneRebindsTheAccountAndTheNewPhoneLogsIn() {
        val session = changePhone("13912345678")
        session.shows("修改成功", "text: 账号与安全", "13912345678")
        // The login form starts with the last login's phone; the person types the new one there.
        core.KvStore.mmkv.encode("login_name", "13912345678")
        // The next login types only the password, so the prefilled 13912345678 must now log in the
        // demo account.
        session.command("back"); session.command("tap 退出登录"); session.command("tap 确认"); session.command("wait 1000")
        session.command("tap [ ]"); session.command("tap 密码"); session.command("type 123456")
        session.command("tap 登录"); session.command("wait 1000")
        session.shows("text: 我的")
    }

    @Test
    fun aPhoneThatAnotherAccountHoldsIsRefused() {
        // 13800000001 already belongs to another account. The change is refused, the page stays on
        // 更换手机号, and the demo account keeps 13800000000.
        val session = changePhone("13800000001")
        session.shows("该手机号已被绑定", "text: 更换手机号")
        assertEquals("13800000000", server.Profiles.account("13800000000")!!.phone)
    }

    @Test
    fun buyingLowersDiamondsAndTheBoughtFrameIsWornInDecorations() {
        val session = mine()
        val account = server.Profiles.account("13800000000")
        // The server's account object is changed directly. A 70-diamond frame leaves 30 of the
        // 100, and a second purchase, at 70 against 30, is refused with 钻石不足 and leaves 30
        // unchanged.
        account.diamond = 100
        session.command("tap 商城"); session.command("wait 1000")
        session.command("tap 购买"); session.command("tap 7天（70钻石）"); session.command("wait 1000")
        session.shows("购买成功")
        assertEquals(30, account.diamond)
        session.command("tap 购买"); session.command("tap 7天（70钻石）"); session.command("wait 1000")
        session.shows("钻石不足")
        assertEquals(30, account.diamond)
        session.command("back"); session.command("tap 装扮"); session.command("wait 1000")
        session.shows("星光头像框")
        session.command("tap 佩戴"); session.command("wait 1000")
        session.shows("佩戴成功", "佩戴中")
        // Checks at the server that the demo account is recorded as wearing item 1.
        assertTrue(server.Mine.wears("13800000000", 1))
    }
}
