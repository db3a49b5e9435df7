package com.bradetor.lantaren.mine.login

import app.core.BaseViewModel
import app.login.LoginViewModel
import app.login.SendCodeEvent2
import app.login.SubmitEvent2
import core.KvStore
import device.Device
import device.Session
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Account jobs of the login screen against the stand-in server: code login (the code read from the
 * server as the SMS would show it), register and reset password on their pages (注册 / 忘记密码), each
 * followed by a password login with the new password.
 */
@RunWith(Device.Runner::class)
class AccountTest {
    /**
     * JUnit runs this after every test, failed ones too.
     */
    @After
    fun stop() {
        server.Server.stop()
    }

    /** Agrees to the privacy dialog and the terms; page 2 (code login) when [code]. */
    private fun open(code: Boolean): Session = Session().apply {
        start(); command("wait 1000"); command("tap 同意"); command("tap [ ]")
        // "shot" lays out the page's new row (the code field and its button) before the screen is read.
        if (code) { command("tap 验证码登录"); command("shot ${createTempFile(suffix = ".png")}") }
    }

    private fun Session.passwordLogin(phone: String, password: String): String {
        command("tap 手机号码"); command("type $phone")
        command("tap 密码"); command("type $password"); command("tap 登录"); command("wait 1000")
        return screen()
    }

    /**
     * [codeOf] is the phone whose sent code gets typed, and it may differ from [phone]. If no code
     * was sent to it, nothing is typed.
     */
    private fun Session.codeLogin(phone: String, codeOf: String): String {
        command("tap 手机号码"); command("type $phone"); command("tap 获取验证码"); command("wait 1000")
        val code = server.Codes.sentTo(codeOf) ?: ""
        command("tap 验证码"); command("type $code"); command("tap 登录"); command("wait 1000")
        return screen()
    }

    /** On the page of [link]: phone, the code the server sent it, the password twice, [submit]. */
    private fun Session.account(link: String, phone: String, passwordField: String, password: String, submit: String,
                                confirm: String = password): String {
        // The "shot" lays out the newly opened page before its fields are tapped, as in [open].
        command("tap $link"); command("shot ${createTempFile(suffix = ".png")}")
        command("tap 手机号码"); command("type $phone"); command("tap 获取验证码"); command("wait 1000")
        command("tap 验证码"); command("type ${server.Codes.sentTo(phone)}")
        // [confirm] defaults to [password]; passing a different value exercises the mismatch
        // check.
        command("tap $passwordField"); command("type $password"); command("tap 确认密码"); command("type $confirm")
        command("tap $submit"); command("wait 1000")
        return screen()
    }

    /** Logs out (drops the token) and logs in with [password] as page 1's submit does. */
    private fun Session.loginAgain(phone: String, password: String) {
        // An empty token counts as logged out, since every check here uses isNullOrEmpty.
        KvStore.mmkv.encode("token", "")
        // The screen is no longer the login page (no 手机号码 field), so the submit is dispatched to a
        // fresh LoginViewModel instead of through taps.
        BaseViewModel.dispatchEvent(LoginViewModel(), SubmitEvent2(phone, password)); command("wait 1000")
    }

    @Test
    fun aCodeLoginLogsIn() {
        val screen = open(code = true).codeLogin("13800000000", "13800000000")
        assertFalse(screen, screen.contains("field: 手机号码"))
        assertTrue(screen, !KvStore.mmkv.decodeString("token").isNullOrEmpty())
    }

    @Test
    fun aCodeSentToAnotherPhoneIsRefused() {
        val session = open(code = true)
        // A code is first sent to 13900000009. codeLogin then types that code for 13800000000, so
        // the login must be refused and no token stored.
        BaseViewModel.dispatchEvent(LoginViewModel(), SendCodeEvent2("13900000009")); session.command("wait 1000")
        val screen = session.codeLogin("13800000000", "13900000009")
        assertTrue(screen, screen.contains("field: 手机号码") && screen.contains("toast: 验证码错误"))
        assertTrue(screen, KvStore.mmkv.decodeString("token").isNullOrEmpty())
    }

    @Test
    fun aRegisteredAccountLogsIn() {
        val session = open(code = false)
        val screen = session.account("注册", "13912345678", "密码", "abc123", "注册")
        assertFalse(screen, screen.contains("field: 手机号码"))
        assertFalse(KvStore.mmkv.decodeString("token").isNullOrEmpty())
        session.loginAgain("13912345678", "abc123")
        assertFalse(KvStore.mmkv.decodeString("token").isNullOrEmpty())
    }

    @Test
    fun aRegistrationWhosePasswordsDifferIsNotSent() {
        val screen = open(code = false).account("注册", "13912345679", "密码", "abc123", "注册", confirm = "abc124")
        assertTrue(screen, screen.contains("text: 注册账号") && screen.contains("toast: 两次输入密码不一致"))
        // A registration stopped on the client leaves no account on the server.
        assertTrue(server.Profiles.account("13912345679") == null)
    }

    @Test
    fun aResetPasswordLogsIn() {
        val session = open(code = false)
        // The reset page names its fields 新密码 and 确认密码, and its submit button 确定.
        val screen = session.account("忘记密码", "13800000000", "新密码", "new456", "确定")
        assertFalse(screen, screen.contains("field: 手机号码"))
        session.loginAgain("13800000000", "new456")
        assertTrue(screen, !KvStore.mmkv.decodeString("token").isNullOrEmpty())
    }
}
