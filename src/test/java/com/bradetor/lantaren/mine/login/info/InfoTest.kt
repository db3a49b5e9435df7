/*
 * Registers 13900000007 through the login screen, using the code that server.Codes reports as
 * sent. It then fills in the profile: an avatar picked from a generated PNG, a nickname, a
 * birthday one year before today chosen in the date dialog, and the gender 男. Afterwards it reads
 * the saved account from Profiles, fetches the avatar URL over HTTP, and expects the home screen.
 */
package com.bradetor.lantaren.mine.login.info

import android.graphics.Bitmap
import device.Device
import device.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import server.Profiles
import server.Server
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** A new account, registered on the login screen, completes its profile on /main/info: avatar, nickname,
 * birthday (DateDialog), gender, then home. */
@RunWith(Device.Runner::class)
class InfoTest {
    @After
    fun stop() {
        Server.stop()
    }

    /**
     * This helper sends a raw HTTP request to the server's base URL plus path and returns the
     * response body. A JSON body is written only when one is given, and reading inputStream throws
     * on an error status.
     */
    private fun http(method: String, path: String, json: String? = null): String =
        (URL(Server.baseUrl() + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            if (json != null) {
                doOutput = true; setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(json.toByteArray()) }
            }
            inputStream.use { String(it.readBytes()) }
        }

    @Test
    fun aNewAccountSavesItsProfileAndGoesHome() {
        val phone = "13900000007"
        // The birthday is computed from the current date, so the expected value shifts each year:
        // run in 2025 it gives 2024 with today's month and day.
        val lastYear = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }
        val session = Session().apply {
            start(); command("wait 1000"); command("tap 同意"); command("tap [ ]"); command("tap 注册")
            command("tap 手机号码"); command("type $phone"); command("tap 获取验证码"); command("wait 1000")
            command("tap 验证码"); command("type ${server.Codes.sentTo(phone)}")
            command("tap 密码"); command("type 123456"); command("tap 确认密码"); command("type 123456")
            command("tap 注册"); command("wait 1000")
        }
        // An 8×8 ARGB bitmap compressed to PNG produces a real image file for the upload without
        // needing a resource.
        val png = File.createTempFile("avatar", ".png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        session.apply {
            command("tap 上传头像"); command("pick ${png.path}"); command("wait 1000")
            // DateDialog opens at today: a year back, then 确定.
            command("tap 昵称"); command("type 小明"); command("tap 生日"); command("wait 500")
            // The year label is built from lastYear, for example "2024年". Month and day are left
            // as the dialog shows them, which is today.
            command("tap ${lastYear.get(Calendar.YEAR)}年"); command("tap 确定"); command("wait 500")
            command("tap 男"); command("tap 保存"); command("wait 1000")
        }
        val account = Profiles.account(phone)
        assertEquals("小明", account.nickname)
        // The expected value is lastYear in yyyy-MM-dd format, because only the year was changed
        // in the dialog.
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(lastYear.time), account.birthday)
        assertEquals(1, account.gender)
        // The part of profileUrl after "/app/" is used as a path relative to baseUrl. A non-empty
        // body shows the uploaded file can be served.
        assertTrue(account.profileUrl, http("GET", account.profileUrl.substringAfter("/app/")).isNotEmpty())
        assertTrue(session.screen(), session.screen().contains("text: 我的"))
    }
}
