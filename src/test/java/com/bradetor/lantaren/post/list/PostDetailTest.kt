package com.bradetor.lantaren.post.list

import device.Device
import device.Session
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The post detail (post/detail) opened from the feed: 小林's post "今天的晚霞真好看" with 阿杰's
 * seeded comment (seed "postComments"); liking it there counts the like.
 */
@RunWith(Device.Runner::class)
class PostDetailTest {
    @After
    fun stop() {
        server.Server.stop()
    }

    private fun Session.drawn(): String { command("wait 1500"); command("shot target/post-detail.png"); return screen() }

    private fun openDetail(): Session = Session().apply {
        start(); command("wait 1000"); command("tap 同意")
        command("tap [ ]"); command("tap 手机号码"); command("type 13800000000")
        command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 1000")
        command("tap 动态"); drawn(); command("tap 今天的晚霞真好看")
    }

    @Test
    fun theDetailShowsThePostAndItsComments() {
        val screen = openDetail().drawn()
        assertTrue(screen, screen.contains("动态详情") && screen.contains("今天的晚霞真好看") && screen.contains("确实很美"))
    }

    @Test
    fun likingThePostCountsTheLike() {
        val session = openDetail().apply { drawn(); command("tap 赞 0") }
        val screen = session.drawn()
        assertTrue(screen, screen.contains("赞 1"))
    }
}
