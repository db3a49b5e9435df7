package com.bradetor.lantaren.post.list

import device.Device
import device.Session
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File
import java.net.URL

/**
 * Publishing a post (post/sendPost, from the feed's 发动态): text and a picture picked and uploaded
 * (the upload service's address setting points at the stand-in server) and a topic picked in the
 * topic sheet (TopicDialog); the post shows first in the hot feed, its picture served from the
 * uploaded URL, its topic kept by the server.
 */
@RunWith(Device.Runner::class)
class SendPostTest {
    @After
    fun stop() {
        server.Server.stop()
    }

    private fun Session.drawn(): String { command("wait 1500"); command("shot target/send-post.png"); return screen() }

    @Test
    fun aPublishedPostWithAPictureShowsFirstInTheHotFeed() {
        val session = Session().apply {
            start(); command("wait 1000"); command("tap 同意")
            command("tap [ ]"); command("tap 手机号码"); command("type 13800000000")
            command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 1000")
            command("tap 动态"); drawn(); command("tap 发动态"); drawn()
            // A real resource file is picked so its bytes can be compared with what the upload URL
            // serves.
            command("type 第一次发动态"); command("tap 添加图片/视频"); command("pick src/main/res/drawable-nodpi/bg_mall.png")
        }
        session.command("tap #添加话题")
        val sheet = session.drawn()
        // The sheet must list all three seeded topics before one is picked.
        assertTrue(sheet, listOf("今日份快乐", "音乐分享", "一起开黑").all { it in sheet })
        session.command("tap 音乐分享")
        val page = session.drawn()
        // After the pick the sheet is gone: only the chosen topic remains on the page.
        assertTrue(page, "音乐分享" in page && "一起开黑" !in page)
        session.command("tap 发布"); session.drawn()
        // Leaving the hot tab and coming back makes it load again with the new post.
        session.command("tap 关注"); session.command("tap 热门")
        val feed = session.drawn()
        // indexOf gives -1 when missing, so this holds only if the new post is present and comes
        // before the seeded one; a missing seeded post leaves the range empty.
        assertTrue(feed, feed.indexOf("第一次发动态") in 0 until feed.indexOf("新歌单分享给大家"))
        val media = server.Publishing.mediaOf("第一次发动态")
        assertEquals(1, media.size)
        assertEquals("音乐分享", server.Publishing.topicOf("第一次发动态"))
        // Byte-for-byte equality shows the upload reached the server unchanged.
        assertArrayEquals(File("src/main/res/drawable-nodpi/bg_mall.png").readBytes(), URL(media[0]).readBytes())
    }
}
