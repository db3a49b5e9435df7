package com.bradetor.lantaren.mine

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

    @Test
    fun cancellingTheAccountStopsItsLogin() {
        val session = mine()
        session.command("tap 设置"); session.command("tap 账号与安全"); session.command("tap 注销账号")
        session.command("tap 确定注销"); session.command("wait 1000")
        session.shows("field: 手机号码")
        session.command("tap [ ]"); session.command("tap 密码"); session.command("type 123456")
        session.command("tap 登录"); session.command("wait 1000")
        session.shows("该手机号未注册", "field: 手机号码")
    }

    @Test
    fun certificationRefusesAMalformedIdAndKeepsAGoodOne() {
        val session = mine()
        session.command("tap 实名认证"); session.command("wait 300")
        session.command("tap 真实姓名"); session.command("type 张三")
        session.command("tap 身份证号码"); session.command("type 11010119900307123")
        session.command("tap 提交认证"); session.command("wait 500")
        session.shows("请输入18位身份证号码")
        assertNull(server.Mine.certification("100001"))
        session.command("type X"); session.command("tap 提交认证"); session.command("wait 1000")
        session.shows("认证成功")
        assertEquals("11010119900307123X", server.Mine.certification("100001")!!["idCard"])
    }

    @Test
    fun aPasswordChangeLetsTheNewPasswordLogIn() {
        val session = mine()
        session.command("tap 修改密码"); session.command("tap 获取验证码"); session.command("wait 1000")
        session.command("tap 验证码"); session.command("type " + server.Codes.sentTo("13800000000"))
        session.command("tap 新密码"); session.command("type 654321")
        session.command("tap 确认新密码"); session.command("type 654321")
        session.command("tap 确认修改"); session.command("wait 1000")
        session.shows("修改成功")
        session.command("tap 设置"); session.command("tap 退出登录"); session.command("tap 确认"); session.command("wait 1000")
        session.command("tap [ ]"); session.command("tap 密码"); session.command("type 654321")
        session.command("tap 登录"); session.command("wait 1000")
        session.shows("text: 我的")
    }

    @Test
    fun youngModeOnSwapsTheTabsAndOffNeedsThePassword() {
        val session = mine()
        session.command("tap 设置"); session.command("tap 青少年模式"); session.command("tap 开启青少年模式")
        session.command("tap 密码"); session.command("type 1234"); session.command("tap 确认密码"); session.command("type 1234")
        session.command("tap 确定")
        session.shows("开启成功", "青少年模式已开启")
        session.command("back"); session.command("back")
        session.shows("关闭青少年模式")
        session.command("tap 房间")
        session.shows("青少年模式下无法使用该功能")
        session.command("tap 我的"); session.command("tap 关闭青少年模式")
        session.command("tap 密码"); session.command("type 0000"); session.command("tap 确定")
        session.shows("密码错误")
        session.command("back"); session.command("tap 关闭青少年模式")
        session.command("tap 密码"); session.command("type 1234"); session.command("tap 确定")
        session.shows("关闭成功", "我的等级")
    }
}
