package com.bradetor.lantaren.im.message

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.core.Navigator
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import core.BaseActivity
import core.KvStore
import device.Device
import device.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The message tab (route im/message): a password login signs the app in to the IM stand-in at once,
 * and the conversations held for the user show on the first visit to the tab;
 * a text that another IM user sends then shows there as a conversation with its unread count;
 * 全部已读 clears the counts, 清空会话 deletes the conversations.
 */
@RunWith(Device.Runner::class)
class MessageTest {
    /**
     * A second IM client, apart from the app's V2TIMManager.getInstance(). Each test logs it in as
     * another IM user, and that user sends texts to the app's user.
     */
    private val other = V2TIMManager()

    @After
    fun stop() {
        // Logs the second client out so its login does not carry into the next test. The null
        // callback means the logout result is not checked.
        other.logout(null)
        server.Server.stop()
    }

    @Test
    fun aMessageFromAnotherUserShowsAsAConversationWithItsUnreadCount() {
        var activity: BaseActivity? = null
        ApplicationProvider.getApplicationContext<Application>().registerActivityLifecycleCallbacks(Resumed { activity = it as? BaseActivity ?: activity })
        val session = Session().apply {
            start(); command("wait 1000"); command("tap 同意")
            command("tap [ ]"); command("tap 手机号码"); command("type 13800000000")
            command("tap 密码"); command("type 123456"); command("tap 登录")
            // The long wait lets the IM login finish before loginUser is compared below.
            command("wait 11000")
            // The day's sign-in dialog opens after the login.
            if (screen().contains("每日签到")) command("back")
        }
        // The IM login user must equal the app's stored user_id, or texts sent to `me` would not
        // reach the app.
        val me = KvStore.mmkv.decodeString("user_id")
        assertEquals(me, V2TIMManager.getInstance().loginUser)

        other.login("200001", "sig-200001", null)
        // Sent turns a send error into an AssertionError. The first text is sent before the tab is
        // opened, so the tab's first load must include it.
        other.messages.sendMessage(other.messages.createTextMessage("今晚一起开黑吗"), me, null, 0, false, null, Sent())
        session.command("wait 500")
        // Opens the tab by its route instead of tapping 消息. The !! fails if no BaseActivity has
        // resumed yet.
        Navigator(activity!!.hostScene()).navigate("im/message")
        // The conversation list asks the server for the peers' names first (on another thread).
        var screen = ""
        // Polls up to 10 × 500 ms = 5 s and stops at the first screen that shows the text.
        // `screen` keeps the last snapshot for the assert message.
        for (i in 0 until 10) {
            session.command("wait 500")
            screen = session.screen()
            if (screen.contains("今晚一起开黑吗")) break
        }
        println(screen)
        // The row: the peer (no account on the server, so its IM id), the last message, 1 unread.
        assertTrue(screen, screen.contains("button: 200001 今晚一起开黑吗 1\n"))

        // A message while the tab shows: the IM's conversation event updates the row.
        other.messages.sendMessage(other.messages.createTextMessage("八点见"), me, null, 0, false, null, Sent())
        for (i in 0 until 10) {
            session.command("wait 500")
            screen = session.screen()
            if (screen.contains("八点见")) break
        }
        // The same row now shows the newer text with a count of 2, and the first text is gone from
        // the screen.
        assertTrue(screen, screen.contains("button: 200001 八点见 2\n") && !screen.contains("今晚一起开黑吗"))
    }

    @Test
    fun conversationsShowOnTheFirstVisitRightAfterLogin() {
        other.login("200005", "sig-200005", null)
        // Sent before the app even starts, so the conversation is already held for 100001 when the
        // demo account logs in.
        other.messages.sendMessage(other.messages.createTextMessage("上线了吗"), "100001", null, 0, false, null, Sent())
        val session = Session().apply {
            start(); command("wait 1000"); command("tap 同意")
            command("tap [ ]"); command("tap 手机号码"); command("type 13800000000")
            // Only 500 ms after login, unlike the 11 s in the other tests. This test checks that
            // the tab is filled even when opened right after login.
            command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 500")
            if (screen().contains("每日签到")) command("back")
            command("tap 消息")
        }
        var screen = ""
        // Up to 6 × 500 ms = 3 s.
        for (i in 0 until 6) {
            session.command("wait 500")
            screen = session.screen()
            if (screen.contains("上线了吗")) break
        }
        assertTrue(screen, screen.contains("button: 200005 上线了吗 1\n"))
    }

    @Test
    fun markAllReadClearsTheCountsAndDeletingEmptiesTheList() {
        other.login("200004", "sig-200004", null)
        other.messages.sendMessage(other.messages.createTextMessage("一起玩吗"), "100001", null, 0, false, null, Sent())
        val session = Session().apply {
            start(); command("wait 1000"); command("tap 同意")
            command("tap [ ]"); command("tap 手机号码"); command("type 13800000000")
            command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 11000")
            // The day's sign-in dialog opens after the login.
            if (screen().contains("每日签到")) command("back")
            command("tap 消息"); command("wait 1500")
        }
        var screen = session.screen()
        // Before reading: the 2 system notices, plus 1 unread on the conversation row.
        assertTrue(screen, screen.contains("button: 系统通知 2\n") && screen.contains("button: 200004 一起玩吗 1\n"))
        session.command("tap 全部已读"); session.command("wait 1000")
        screen = session.screen()
        // With the counts cleared, each row's text ends right after its label, hence the "\n".
        assertTrue(screen, screen.contains("button: 系统通知\n") && screen.contains("button: 200004 一起玩吗\n"))
        // The server's counts are cleared too: a fresh look at the tab shows none.
        session.command("tap 房间"); session.command("tap 消息"); session.command("wait 1000")
        assertTrue(session.screen(), session.screen().contains("button: 系统通知\n"))

        session.command("tap 清空会话"); session.command("wait 1000")
        screen = session.screen()
        println(screen)
        // With no conversations the list shows 暂无会话, and no row for 200004 remains.
        assertTrue(screen, screen.contains("暂无会话") && !screen.contains("200004"))
    }

    private class Sent : V2TIMSendCallback<V2TIMMessage> {
        override fun onProgress(progress: Int) {}
        override fun onSuccess(t: V2TIMMessage) {}
        override fun onError(code: Int, desc: String) = throw AssertionError("send failed: $code $desc")
    }

    /**
     * Only onActivityResumed is forwarded; the other lifecycle events are ignored.
     */
    private class Resumed(val onResumed: (Activity) -> Unit) : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) = onResumed(activity)
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
