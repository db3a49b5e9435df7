/*
 * Both tests log in with the demo account through the UI. The first opens 小林's profile from his
 * post in the feed and checks his info and posts, then checks that the server recorded visitor
 * 100001 for 13800000001. The second publishes a 64-byte .mp4 as a new post, opens it from the
 * account's own profile, and finds the full-screen player by walking the view tree. It then checks
 * the player's URL and that it is in a playing state.
 */
package com.bradetor.lantaren.post.list

import android.view.View
import android.view.ViewGroup
import com.bradetor.lantaren.post.view.CustomVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import device.Device
import device.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File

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

    /**
     * A video post on a profile (视频) opens post/bigVideoScene with its URL alone (no post): the first
     * commit's VideoPlayerContent plays it full screen with no post.
     */
    @Test
    fun aVideoOnAProfilePlaysFullScreenWithoutItsPost() {
        // The file holds just 64 bytes, 0 through 63. It exists so that an .mp4 path can be picked
        // and uploaded.
        val clip = File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val session = Session().apply {
            start(); command("wait 1000"); command("tap 同意")
            command("tap [ ]"); command("tap 手机号码"); command("type 13800000000")
            command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 1000")
            command("tap 动态"); drawn(); command("tap 发动态"); drawn()
            command("type 我的小视频"); command("tap 添加图片/视频"); command("pick ${clip.path}"); drawn()
            // Switching to 关注 and back to 热门 is expected to reload the feed so that the new post
            // is shown.
            command("tap 发布"); drawn(); command("tap 关注"); command("tap 热门"); drawn()
            command("tap 演示用户"); drawn(); command("tap 动态"); drawn(); command("tap 视频")
        }
        val screen = session.drawn()
        assertTrue(screen, screen.contains("关闭"))
        val global = Class.forName("android.view.WindowManagerGlobal")
        // mViews, a private field of WindowManagerGlobal's instance, is read by reflection to get
        // every window's root view, including the full-screen player's.
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        // walk returns each view followed by all its descendants, depth first.
        fun walk(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
        // last() takes the final CustomVideoPlayer found across all windows, which the test takes
        // to be the full-screen one.
        val player = roots.filterIsInstance<View>().flatMap { walk(it) }.filterIsInstance<CustomVideoPlayer>().last()
        // mOriginUrl is read by reflection from the GSYVideoView base class and must equal the
        // single media URL the server stored for the 我的小视频 post.
        assertEquals(server.Publishing.mediaOf("我的小视频").single(), GSYVideoView::class.java.getDeclaredField("mOriginUrl").apply { isAccessible = true }.get(player))
        assertTrue(player.isInPlayingState)
    }
}
