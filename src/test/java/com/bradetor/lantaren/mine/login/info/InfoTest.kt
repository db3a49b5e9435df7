package com.bradetor.lantaren.mine.login.info

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.core.Navigator
import com.bytedance.scene.Scene
import com.bytedance.scene.navigation.NavigationSceneGetter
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

/** A new account completes its profile on /main/info: avatar, nickname, birthday, gender, then home. */
@RunWith(Device.Runner::class)
class InfoTest {
    @After
    fun stop() {
        Server.stop()
    }

    private fun http(method: String, path: String, json: String? = null): String =
        (URL(Server.baseUrl() + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            if (json != null) {
                doOutput = true; setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(json.toByteArray()) }
            }
            inputStream.use { String(it.readBytes()) }
        }

    /** The scene of the first view that belongs to one (the login scene's content at the start). */
    private fun sceneIn(v: View): Scene? =
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { sceneIn(g.getChildAt(it)) } }
            ?: v.findViewTreeLifecycleOwner() as? Scene

    private fun shownScene(): Scene {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.filterIsInstance<View>().firstNotNullOf { sceneIn(it) }
    }

    @Test
    fun aNewAccountSavesItsProfileAndGoesHome() {
        val phone = "13900000007"
        val session = Session().apply { start(); command("wait 1000"); command("tap 同意") }
        http("GET", "user/send_code/$phone")
        http("POST", "user/register", """{"phone":"$phone","password":"123456","code":"${server.Codes.sentTo(phone)}"}""")
        val navigation = NavigationSceneGetter.getNavigationScene(shownScene())!!
        session.apply {
            command("tap [ ]"); command("tap 手机号码"); command("type $phone")
            command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 1000")
        }
        Navigator(navigation).navigate("/main/info"); session.command("wait 500")
        val png = File.createTempFile("avatar", ".png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        session.apply {
            command("tap 上传头像"); command("pick ${png.path}"); command("wait 1000")
            command("tap 昵称"); command("type 小明"); command("tap 生日"); command("type 2000-01-02")
            command("tap 男"); command("tap 保存"); command("wait 1000")
        }
        val account = Profiles.account(phone)
        assertEquals("小明", account.nickname)
        assertEquals("2000-01-02", account.birthday)
        assertEquals(1, account.gender)
        assertTrue(account.profileUrl, http("GET", account.profileUrl.substringAfter("/app/")).isNotEmpty())
        assertTrue(session.screen(), session.screen().contains("text: 我的"))
    }
}
