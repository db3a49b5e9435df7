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

/**
 * The post detail (post/detail) opened from the feed: 小林's post "今天的晚霞真好看" with 阿杰's
 * seeded comment (seed "postComments"); liking it there counts the like; a gift tipped there is paid
 * from the tipper's diamonds; following 阿杰 from "周末一起开黑吗" shows 已关注 at once.
 */
@RunWith(Device.Runner::class)
class PostDetailTest {
    @After
    fun stop() {
        // Each test starts its own Session, so the server is stopped after every test and none
        // outlives the test that started it.
        server.Server.stop()
    }

    /**
     * Waits 1.5 s for replies, then takes a screenshot, which draws the window once; screen() is
     * read after that draw.
     */
    private fun Session.drawn(): String { command("wait 1500"); command("shot target/post-detail.png"); return screen() }

    /**
     * The feed is drawn before the post is tapped so the post's text is on screen to be found;
     * post defaults to the one with the seeded comment.
     */
    private fun openDetail(post: String = "今天的晚霞真好看"): Session = Session().apply {
        start(); command("wait 1000"); command("tap 同意")
        command("tap [ ]"); command("tap 手机号码"); command("type 13800000000")
        command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 1000")
        command("tap 动态"); drawn(); command("tap $post")
    }

    @Test
    fun theDetailShowsThePostAndItsComments() {
        val screen = openDetail().drawn()
        assertTrue(screen, screen.contains("动态详情") && screen.contains("今天的晚霞真好看") && screen.contains("确实很美"))
    }

    @Test
    fun likingThePostCountsTheLike() {
        // "赞 0" is the like button showing a count of zero; after one tap the same button must
        // read 赞 1.
        val session = openDetail().apply { drawn(); command("tap 赞 0") }
        val screen = session.drawn()
        assertTrue(screen, screen.contains("赞 1"))
    }

    @Test
    fun followingTheAuthorShowsAtOnce() {
        val session = openDetail("周末一起开黑吗").apply { drawn(); command("tap 关注") }
        val screen = session.drawn()
        assertTrue(screen, screen.contains("动态详情") && screen.contains("已关注"))
    }

    @Test
    fun aTipLowersTheBalance() {
        // Each call reads diamondNum afresh from the account summary, so before and after are
        // separate server reads; the !! fails the test if the field is absent.
        val diamonds = { Regex("\"diamondNum\":([0-9.]+)").find(http("GET", "my_account/account_simple"))!!.groupValues[1].toDouble() }
        val session = openDetail().apply { drawn() }
        val before = diamonds()
        // The gift panel (GiftDialog): a heart, 赠送.
        session.apply { command("tap 礼物"); drawn(); command("tap 爱心"); command("tap 赠送"); drawn() }
        // The 爱心 gift must lower the balance by exactly 20; both sides are whole numbers held as
        // Double.
        assertTrue(session.screen(), diamonds() == before - 20)
        // The tip is a spending record (钻石明细 -> 消费记录).
        assertTrue(http("POST", "my_account/consume_record").contains("\"giftPropsName\":\"爱心\""))
    }

    /** A call to the stand-in server as the app's session. */
    private fun http(method: String, path: String): String =
        (URL(Server.baseUrl() + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            // Reads the whole body; an error status makes inputStream throw, which fails the test.
            inputStream.use { String(it.readBytes()) }
        }
}
