package com.bradetor.lantaren.post.list

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.test.core.app.ApplicationProvider
import com.bytedance.scene.navigation.NavigationScene
import device.Device
import device.Session
import navutil.NavUtils
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The feed (post/list) of the demo account 13800000000, who follows 小林 (seed "follows"): the hot
 * tab shows every seeded post, the following tab only 小林's.
 */
@RunWith(Device.Runner::class)
class PostListTest {
    private var activity: Activity? = null

    @After
    fun stop() {
        server.Server.stop()
    }

    private fun openFeed(): Session = Session().apply {
        ApplicationProvider.getApplicationContext<Application>().registerActivityLifecycleCallbacks(Tracker())
        start(); command("wait 1000"); command("tap 同意")
        command("tap [ ]"); command("tap 手机号码"); command("type 13800000000")
        command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 1000")
        if (!screen().contains("动态")) {
            // No home tab host in the build: open the feed's route on the activity's navigation scene.
            NavUtils.navigateToLink(navigationScene(activity as ComponentActivity), "post/list", null, 0, null, 0)
        } else {
            command("tap 动态")
        }
        command("wait 1500")
        // The device stand-in does not draw frames by itself, and the pager places its pages on a
        // draw pass (AndroidComposeView.dispatchDraw): a screenshot draws the window once.
        command("shot target/post-list.png")
    }

    @Test
    fun theHotTabShowsTheSeededPosts() {
        val screen = openFeed().screen()
        assertTrue(screen, screen.contains("今天的晚霞真好看") && screen.contains("周末一起开黑吗")
            && screen.contains("新歌单分享给大家"))
    }

    @Test
    fun theFollowingTabShowsOnlyFollowedAuthors() {
        val session = openFeed()
        session.command("tap 关注")
        session.command("wait 1500")
        val screen = session.screen()
        assertTrue(screen, screen.contains("今天的晚霞真好看") && screen.contains("新歌单分享给大家"))
        assertFalse(screen, screen.contains("周末一起开黑吗"))
    }

    /** The navigation scene the activity's back callback (NavigationSceneUtility) holds. */
    private fun navigationScene(activity: ComponentActivity): NavigationScene {
        val callbacks = OnBackPressedDispatcher::class.java.getDeclaredField("onBackPressedCallbacks")
            .apply { isAccessible = true }.get(activity.onBackPressedDispatcher) as Iterable<*>
        return callbacks.firstNotNullOf { cb ->
            cb!!.javaClass.declaredFields.firstOrNull { it.type == NavigationScene::class.java }
                ?.apply { isAccessible = true }?.get(cb) as NavigationScene?
        }
    }

    private inner class Tracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(a: Activity, b: Bundle?) { activity = a }
        override fun onActivityStarted(a: Activity) {}
        override fun onActivityResumed(a: Activity) {}
        override fun onActivityPaused(a: Activity) {}
        override fun onActivityStopped(a: Activity) {}
        override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
        override fun onActivityDestroyed(a: Activity) {}
    }
}
