package com.bradetor.lantaren.im.notice

import device.Device
import device.Session
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import server.Server
import java.net.HttpURLConnection
import java.net.URL

/**
 * The notice lists of the message tab: the interaction notices (im/noticeList) show what others did
 * (阿杰 likes 小林's post and follows 小林) and open the liked post; the system notices
 * (im/systemNoticeList) show the server's notices, and one opened shows its text and is read.
 */
@RunWith(Device.Runner::class)
class NoticeListTest {
    @After
    fun stop() {
        Server.stop()
    }

    /** A call to the stand-in server as the session of [token] (null: the newest session, the app's). */
    private fun http(method: String, path: String, token: String?, json: String? = null): String =
        (URL(Server.baseUrl() + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            if (token != null) setRequestProperty("token", token)
            if (json != null) {
                doOutput = true; setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(json.toByteArray()) }
            }
            inputStream.use { String(it.readBytes()) }
        }

    /** Starts the app; [before] runs at the server before the app signs in as [phone] and opens 消息. */
    private fun messageTab(phone: String, before: () -> Unit = {}) = Session().apply {
        start(); before(); command("wait 1000"); command("tap 同意")
        command("tap [ ]"); command("tap 手机号码"); command("type $phone")
        command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 1000")
        command("tap 消息"); command("wait 1000")
    }

    @Test
    fun theInteractionNoticesShowWhatOthersDidAndOpenThePost() {
        val session = messageTab("13800000001") {
            val body = http("POST", "user/login", null, """{"phone":"13800000002","password":"123456"}""")
            val token = Regex("\"accessToken\":\"(\\w+)\"").find(body)!!.groupValues[1]
            http("PUT", "dynamic/like/1", token)
            http("PUT", "follow/100002", token)
        }
        // With the seed's notice of 阿杰's comment.
        assertTrue(session.screen(), session.screen().contains("button: 互动通知 3\n"))
        session.apply { command("tap 互动通知"); command("wait 1000") }
        var screen = session.screen()
        println(screen)
        assertTrue(screen, screen.contains("阿杰 关注了你 未读") && screen.contains("阿杰 赞了你的动态 未读")
            && screen.contains("阿杰 评论了你的动态：确实很美 未读"))

        session.apply { command("tap 赞了你的动态"); command("wait 1500") }
        screen = session.screen()
        assertTrue(screen, screen.contains("动态详情") && screen.contains("今天的晚霞真好看"))
        session.apply { command("back"); command("wait 500") }
        screen = session.screen()
        assertTrue(screen, screen.contains("阿杰 赞了你的动态 ") && !screen.contains("赞了你的动态 未读"))
        assertTrue(http("GET", "user_inform/unread", null).contains("\"userInformCount\":2"))
        // Back on the message tab, its count follows.
        session.apply { command("back"); command("wait 1000") }
        assertTrue(session.screen(), session.screen().contains("button: 互动通知 2\n"))
    }

    @Test
    fun theSystemNoticesShowAndOneOpenedIsRead() {
        val session = messageTab("13800000000")
        assertTrue(session.screen(), session.screen().contains("button: 系统通知 2\n"))
        session.apply { command("tap 系统通知"); command("wait 1000") }
        var screen = session.screen()
        assertTrue(screen, screen.contains("语音房文明公约 未读") && screen.contains("欢迎来到 LantaRen 未读"))
        session.apply { command("tap 欢迎来到 LantaRen"); command("wait 1000") }
        screen = session.screen()
        println(screen)
        assertTrue(screen, screen.contains("在这里认识新朋友") && !screen.contains("LantaRen 未读"))
        assertTrue(http("GET", "user_inform/unread", null).contains("\"sysNoticeCount\":1"))
    }
}
