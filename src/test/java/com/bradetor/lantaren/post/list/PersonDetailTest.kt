package com.bradetor.lantaren.post.list

import device.Device
import device.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * 小林's profile page (post/personDetail) opened by the demo account from 小林's post in the feed:
 * his info and his posts, and the visit is recorded on the server.
 */
@RunWith(Device.Runner::class)
class PersonDetailTest {
    @After
    fun stop() {
        server.Server.stop()
    }

    private fun Session.drawn(): String { command("wait 1500"); command("shot target/person-detail.png"); return screen() }

    @Test
    fun aProfileShowsTheUsersPostsAndRecordsTheVisit() {
        val session = Session().apply {
            start(); command("wait 1000"); command("tap 同意")
            command("tap [ ]"); command("tap 手机号码"); command("type 13800000000")
            command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 1000")
            command("tap 动态"); drawn(); command("tap 今天的晚霞真好看"); drawn(); command("tap 小林")
        }
        val info = session.drawn()
        assertTrue(info, info.contains("ID:100002") && info.contains("聊天"))
        session.command("tap 动态")
        val posts = session.drawn()
        assertTrue(posts, posts.contains("今天的晚霞真好看"))
        assertEquals(listOf("100001"), server.PersonPages.visitorsOf("13800000001"))
    }
}
