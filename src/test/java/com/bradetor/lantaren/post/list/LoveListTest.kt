/*
 * Prepares a like outside the app: it logs 13800000002 in over HTTP and likes post 1 with that
 * session's token. The demo account then logs in through the UI, opens the post and the list of
 * people who liked it, and follows 阿杰. The follow is checked on screen and through
 * follow/get_follow_info.
 */
package com.bradetor.lantaren.post.list

import device.Device
import device.Session
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import server.Server
import java.net.HttpURLConnection
import java.net.URL

/** The likers of a post (post/loveList) from the detail's like section: who liked it, and following one of them. */
@RunWith(Device.Runner::class)
class LoveListTest {
    @After
    fun stop() {
        Server.stop()
    }

    private fun Session.drawn(): String { command("wait 1500"); command("shot target/love-list.png"); return screen() }

    /** A call to the stand-in server as the session of [token] (null: the newest session, the app's). */
    private fun http(method: String, path: String, token: String?, json: String? = null): String =
        (URL(Server.baseUrl() + path).openConnection() as HttpURLConnection).run {
            // The token header is set only when a token is given. With null, per this helper's own
            // comment, the server uses its newest session, which is the app's.
            requestMethod = method
            if (token != null) setRequestProperty("token", token)
            if (json != null) {
                doOutput = true; setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(json.toByteArray()) }
            }
            inputStream.use { String(it.readBytes()) }
        }

    @Test
    fun theLikersListShowsWhoLikedAndFollowsOne() {
        val session = Session().apply {
            start()
            // This runs after start() but before the app logs in, so the HTTP login is not the
            // newest session once the app signs in.
            val body = http("POST", "user/login", null, """{"phone":"13800000002","password":"123456"}""")
            // The accessToken is pulled from the login JSON with a regex; !! fails the test if the
            // body has no token.
            http("PUT", "dynamic/like/1", Regex("\"accessToken\":\"(\\w+)\"").find(body)!!.groupValues[1])
            command("wait 1000"); command("tap 同意")
            command("tap [ ]"); command("tap 手机号码"); command("type 13800000000")
            command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 1000")
            // A daily check-in dialog, if shown, is closed with back so that it does not cover the
            // 动态 tab.
            if (screen().contains("每日签到")) command("back")
            command("tap 动态"); drawn(); command("tap 今天的晚霞真好看"); drawn(); command("tap 阿杰")
        }
        var screen = session.drawn()
        assertTrue(screen, screen.contains("赞过这条动态的人") && screen.contains("阿杰") && screen.contains("关注"))
        session.command("tap 关注")
        screen = session.drawn()
        assertTrue(screen, screen.contains("已关注"))
        // With a null token this query runs as the newest session, which is the demo account's.
        assertTrue(http("POST", "follow/get_follow_info", null, """{"pageNum":1,"pageSize":20}""").contains("阿杰"))
    }
}
