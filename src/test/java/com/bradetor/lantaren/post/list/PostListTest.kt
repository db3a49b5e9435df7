package com.bradetor.lantaren.post.list

import android.view.View
import android.view.ViewGroup
import com.bradetor.lantaren.post.view.CustomVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import device.Device
import device.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File

/**
 * The feed (home tab 动态, post/list) of the demo account 13800000000, who follows 小林 (seed
 * "follows"): the hot tab shows every seeded post, the following tab only 小林's.
 */
@RunWith(Device.Runner::class)
class PostListTest {
    @After
    fun stop() {
        server.Server.stop()
    }

    /** The device stand-in does not draw frames by itself, and the pager places its pages on a draw
     * pass (AndroidComposeView.dispatchDraw): a screenshot draws the window once. */
    private fun Session.drawn(): String { command("wait 1500"); command("shot target/post-list.png"); return screen() }

    /**
     * before runs after start() and before the terms are agreed, so a caller can act on the app
     * before login.
     */
    private fun openFeed(before: () -> Unit = {}): Session = Session().apply {
        start(); before(); command("wait 1000"); command("tap 同意")
        command("tap [ ]"); command("tap 手机号码"); command("type 13800000000")
        command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 1000")
        command("tap 动态")
    }

    @Test
    fun theHotTabShowsTheSeededPosts() {
        val screen = openFeed().drawn()
        assertTrue(screen, screen.contains("今天的晚霞真好看") && screen.contains("周末一起开黑吗")
            && screen.contains("新歌单分享给大家"))
    }

    @Test
    fun unfollowingAnAuthorEmptiesTheFollowingTab() {
        // Unfollows on the hot tab first, then switches to the following tab; with no followed
        // author left it shows 暂无动态.
        val session = openFeed().apply { drawn(); command("tap 已关注"); command("tap 关注") }
        val screen = session.drawn()
        assertTrue(screen, screen.contains("暂无动态") && !screen.contains("今天的晚霞真好看"))
    }

    @Test
    fun theFollowingTabShowsOnlyFollowedAuthors() {
        // Here 关注 is the tab label; the hot tab is drawn first so the tab is on screen.
        val session = openFeed().apply { println("DBG1 "+drawn()); command("tap 关注") }
        val screen = session.drawn()
        assertTrue(screen, screen.contains("今天的晚霞真好看") && screen.contains("新歌单分享给大家"))
        assertFalse(screen, screen.contains("周末一起开黑吗"))
    }

    /**
     * A video published from the feed (发动态, a .mp4 picked) is a video post: its 视频 opens it full screen
     * (post/bigVideoScene), playing the uploaded video on the player stand-in.
     */
    @Test
    fun aPublishedVideoPlaysFullScreen() {
        // Any bytes do: the test checks the URL handed to the player and its playing state, not
        // what the file holds.
        val clip = File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val session = openFeed().apply {
            drawn(); command("tap 发动态"); drawn()
            command("type 我的小视频"); command("tap 添加图片/视频"); command("pick ${clip.path}"); drawn()
            // Switching to 关注 and back to 热门 makes the hot tab load again, so it lists the new
            // post.
            command("tap 发布"); drawn(); command("tap 关注"); command("tap 热门"); drawn()
            command("tap 视频")
        }
        val screen = session.drawn()
        assertTrue(screen, screen.contains("关闭"))
        // single() fails unless the server kept exactly one media URL for the post.
        val url = server.Publishing.mediaOf("我的小视频").single()
        // The last player found belongs to the window added last, the full-screen one.
        val player = players().last()
        // mOriginUrl is private in GSYVideoView and is read by reflection; if the field is
        // renamed, this throws NoSuchFieldException.
        assertEquals(url, GSYVideoView::class.java.getDeclaredField("mOriginUrl").apply { isAccessible = true }.get(player))
        assertTrue(player.isInPlayingState)
    }

    /** A tip from the feed (礼物 on a post: the gift panel, 爱心, 赠送) goes through the feed's view model: -20 diamonds. */
    @Test
    fun aTipFromTheFeedLowersTheBalance() {
        val session = openFeed().apply { drawn(); command("tap 礼物"); drawn(); command("tap 爱心"); command("tap 赠送") }
        session.drawn()
        // Reads the balance straight from the server's account rather than through the app.
        assertEquals(500, server.Profiles.account("13800000000").diamond)
    }

    /** The video players in the shown windows. */
    private fun players(): List<CustomVideoPlayer> {
        // WindowManagerGlobal is hidden API, so it is reached by reflection; mViews holds the root
        // view of each window added.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        // Depth-first walk that includes the view itself, so a root that is a player is found too.
        fun walk(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
        return roots.filterIsInstance<View>().flatMap { walk(it) }.filterIsInstance<CustomVideoPlayer>()
    }
}
