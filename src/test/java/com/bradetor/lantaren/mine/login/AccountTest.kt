package com.bradetor.lantaren.mine.login

import app.core.BaseViewModel
import app.login.LoginViewModel
import app.login.RegisterEvent
import app.login.ResetPasswordEvent
import app.login.SendCodeEvent2
import app.login.SendCodeEvent3
import core.KvStore
import device.Device
import device.Session
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Account jobs of the login screen against the stand-in server: code login (the code read from the
 * server as the SMS would show it), register and reset password (through LoginViewModel's events:
 * their pages wait for FormAction), each followed by a password login on the screen.
 */
@RunWith(Device.Runner::class)
class AccountTest {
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

    private fun Session.codeLogin(phone: String, codeOf: String): String {
        command("tap 手机号码"); command("type $phone"); command("tap 获取验证码"); command("wait 1000")
        val code = server.Codes.sentTo(codeOf) ?: ""
        command("tap 验证码"); command("type $code"); command("tap 登录"); command("wait 1000")
        return screen()
    }

    /** Sends [event] to a LoginViewModel as the page's submit does, and waits for the server. */
    private fun Session.send(viewModel: LoginViewModel, event: app.core.UiEvent) {
        BaseViewModel.dispatchEvent(viewModel, event); command("wait 1000")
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
        BaseViewModel.dispatchEvent(LoginViewModel(), SendCodeEvent2("13900000009")); session.command("wait 1000")
        val screen = session.codeLogin("13800000000", "13900000009")
        assertTrue(screen, screen.contains("field: 手机号码") && screen.contains("toast: 验证码错误"))
        assertTrue(screen, KvStore.mmkv.decodeString("token").isNullOrEmpty())
    }

    @Test
    fun aRegisteredAccountLogsIn() {
        val session = open(code = false)
        val viewModel = LoginViewModel()
        session.send(viewModel, SendCodeEvent2("13912345678"))
        val code = server.Codes.sentTo("13912345678")
        assertNotNull(code)
        session.send(viewModel, RegisterEvent("13912345678", "abc123", code!!))
        assertFalse(KvStore.mmkv.decodeString("token").isNullOrEmpty())
        KvStore.mmkv.encode("token", "")
        val screen = session.passwordLogin("13912345678", "abc123")
        assertFalse(screen, screen.contains("field: 手机号码"))
        assertFalse(screen, KvStore.mmkv.decodeString("token").isNullOrEmpty())
    }

    @Test
    fun aResetPasswordLogsIn() {
        val session = open(code = false)
        val viewModel = LoginViewModel()
        session.send(viewModel, SendCodeEvent3("13800000000"))
        session.send(viewModel, ResetPasswordEvent("13800000000", "new456", server.Codes.sentTo("13800000000")!!))
        KvStore.mmkv.encode("token", "")
        val screen = session.passwordLogin("13800000000", "new456")
        assertFalse(screen, screen.contains("field: 手机号码"))
        assertTrue(screen, !KvStore.mmkv.decodeString("token").isNullOrEmpty())
    }
}
