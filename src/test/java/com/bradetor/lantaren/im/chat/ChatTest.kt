package com.bradetor.lantaren.im.chat

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.chat.ChatState
import app.chat.ChatViewModel
import app.room.data.Message2
import app.room.data.Text
import com.bytedance.scene.ktx.viewModels
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import core.BaseActivity
import device.Device
import device.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import app.util.NavUtils
import com.bradetor.lantaren.library.share.CustomData
import com.bradetor.lantaren.library.share.`MessageData$RedPacket`
import server.Profiles
import server.Server
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * The private chat (im/chat) opened from a conversation of the message tab, with a test's own IM
 * user on the other side: a text, a picture and a face sent there reach 小林 (100002), and 小林's reply
 * shows in the chat, whose 主页 opens 小林's profile, and the chat left leaves no unread count; of 22 messages the chat shows the newest page and pages in the older ones on request.
 * Red packets: one sent there takes the diamonds and is claimed by 小林 once; one from 小林 is opened
 * and claimed there, and its bubble is marked received. A gift sent there costs its price and shows.
 */
@RunWith(Device.Runner::class)
class ChatTest {
    /**
     * The partner's IM user is a manager separate from the app's.
     */
    private val other = V2TIMManager()
    /**
     * Messages the partner receives from the app, in arrival order; the indices below follow the
     * send order.
     */
    private val received = ArrayList<V2TIMMessage>()
    private var activity: BaseActivity? = null

    @After
    fun stop() {
        other.logout(null)
        Server.stop()
    }

    private fun Session.until(text: String): String {
        var screen = ""
        // This makes at most 10 tries 500 ms apart (5 s). If the text never appears it still
        // returns the last screen, so the caller's assertion shows it.
        for (i in 0 until 10) {
            command("wait 500"); screen = screen()
            if (screen.contains(text)) break
        }
        return screen
    }

    /**
     * The other IM user [peer] writes [count] messages to the demo account, which signs in (the IM
     * login is retried after 10 s) and opens the chat with [name] from the message tab.
     */
    private fun openChat(peer: String, name: String, count: Int, beforeLogin: () -> Unit = {}): Session {
        // Only a BaseActivity replaces the last one; any other resumed activity keeps the previous
        // value.
        ApplicationProvider.getApplicationContext<Application>().registerActivityLifecycleCallbacks(Resumed { activity = it as? BaseActivity ?: activity })
        other.login(peer, "sig-$peer", null)
        other.messages.addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage) { received.add(msg) }
        })
        // These are sent before the app signs in, so the chat has to find them on opening.
        for (i in 1..count) send("第${i}条")
        return Session().apply {
            // beforeLogin runs after start but before the login typed below.
            start(); beforeLogin(); command("wait 1000"); command("tap 同意")
            command("tap [ ]"); command("tap 手机号码"); command("type 13800000000")
            // 11 s outlasts the IM login retry after 10 s.
            command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 11000")
            // The day's sign-in dialog opens after the login.
            if (screen().contains("每日签到")) command("back")
            // Waits for the newest message first in the list, then in the opened chat.
            command("tap 消息"); until("第${count}条"); command("tap $name"); until("第${count}条")
        }
    }

    /**
     * 100001 is the app's account, so the partner writes to it.
     */
    private fun send(text: String) = other.messages.sendMessage(other.messages.createTextMessage(text), "100001", null, 0, false, null, Sent())

    @Test
    fun aTextAndAPictureReachThePartnerAndTheReplyShows() {
        val session = openChat("100002", "小林", 3)
        session.apply { command("type 你好呀"); command("tap 发送"); command("wait 500") }
        val png = File.createTempFile("photo", ".png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        session.apply { command("tap 图片"); command("pick ${png.path}"); command("wait 500") }
        assertEquals("你好呀", received[0].textElem.text)
        assertTrue(received[1].imageElem.imageList.first().url.endsWith(png.name))
        session.apply { command("tap 表情"); command("tap 微笑"); command("wait 500") }
        assertTrue(String(received[2].faceElem.data).contains("微笑"))

        send("收到啦")
        val screen = session.until("收到啦")
        println(screen)
        // The lines must match exactly and in this order; only the partner's message carries the
        // 小林: prefix.
        assertTrue(screen, screen.contains("text: 你好呀\n  text: [图片]\n  button: 查看图片\n  text: [微笑]\n  text: 小林: 收到啦\n"))
        // 主页: the partner's profile.
        session.apply { command("tap 主页"); command("wait 1500") }
        println(session.screen())
        assertTrue(session.screen(), session.screen().contains("ID:100002"))
        // Back on the message tab, the chat read leaves no unread count.
        session.apply { command("back"); command("back"); command("wait 1000") }
        // The line ends right after the last message, so no unread count is shown.
        assertTrue(session.screen(), session.screen().contains("button: 小林 收到啦\n"))
    }

    @Test
    fun theHistoryPagesInOlderMessages() {
        val session = openChat("200003", "200003", 22)
        val vm = activity!!.hostScene()!!.viewModels<ChatViewModel>().value
        fun texts() = (vm.state.value as ChatState).list.map { ((it as Message2).data as? Text)?.text }
        // The newest page is 20 of the 22 messages; 查看更多消息 pages in the rest.
        assertEquals((3..22).map { "第${it}条" }, texts())
        session.command("tap 查看更多消息")
        val screen = session.until(": 第1条")
        println(screen)
        assertEquals((1..22).map { "第${it}条" }, texts())
        assertTrue(screen, !screen.contains("查看更多消息"))
        // Once everything is loaded, hasMore is false and the button is gone.
        assertTrue(!(vm.state.value as ChatState).hasMore)
    }

    /** A call to the stand-in server as the session of [token] (null: the newest session, the app's). */
    private fun http(method: String, path: String, token: String?, json: String? = null): String =
        (URL(Server.baseUrl() + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            // Without a token header, the server uses its newest session.
            if (token != null) setRequestProperty("token", token)
            if (json != null) {
                doOutput = true; setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(json.toByteArray()) }
            }
            inputStream.use { String(it.readBytes()) }
        }

    /** 小林 signs in at the server (before the app, whose session stays the newest). */
    private fun signInXiaoLin(): String =
        Regex("\"accessToken\":\"(\\w+)\"").find(http("POST", "user/login", null, """{"phone":"13800000001","password":"123456"}"""))!!.groupValues[1]

    @Test
    fun aRedPacketSentInTheChatIsClaimedOnceByThePartner() {
        var token = ""
        // 小林 signs in during beforeLogin, so the app's login after it stays the newest session.
        val session = openChat("100002", "小林", 1) { token = signInXiaoLin() }
        // Set after the login; a 100 packet then leaves 400.
        Profiles.account("13800000000").diamond = 500
        session.apply { command("tap 红包"); command("tap 钻石数量"); command("type 100"); command("tap 塞钱进红包"); command("wait 1000") }
        assertEquals(400, Profiles.account("13800000000").diamond)
        // The packet id is read from the custom message the partner received.
        val id = Regex("rp\\d+").find(String(received.last().customElem.data))!!.value

        // 小林 claims it once; a second claim is refused.
        assertTrue(http("GET", "red_envelope/collect/$id", token).contains("\"code\":200"))
        assertTrue(http("GET", "red_envelope/collect/$id", token).contains("红包已领取"))
        assertEquals(100, Profiles.account("13800000001").diamond)
        // Tapped, the sender's bubble learns that it was received.
        session.apply { command("tap [红包] 100钻石"); command("wait 1000") }
        val screen = session.screen()
        println(screen)
        assertTrue(screen, screen.contains("红包已领取") && screen.contains("button: [红包] 100钻石 已领取"))
    }

    @Test
    fun aRedPacketFromThePartnerIsOpenedAndClaimed() {
        var token = ""
        val session = openChat("100002", "小林", 1) { token = signInXiaoLin() }
        Profiles.account("13800000001").diamond = 100
        val before = Profiles.account("13800000000").diamond
        // The server's reply data is the packet id, which the message below reuses so that the
        // app's claim hits this packet.
        val id = Regex("\"data\":\"(\\w+)\"").find(http("POST", "red_envelope/send", token, """{"tradeType":3,"receiveAccount":"100001","diamond":30}"""))!!.groupValues[1]
        val packet = NavUtils.serialize(`MessageData$RedPacket`(id, 30, false, false))
        other.messages.sendMessage(other.messages.createCustomMessage(NavUtils.toBytes(CustomData("redPacket", null, packet, null))), "100001", null, 0, false, null, Sent())
        session.until("小林: [红包] 30钻石")
        session.apply { command("tap [红包] 30钻石"); command("wait 1000"); command("tap 开"); command("wait 1000") }
        val screen = session.screen()
        println(screen)
        assertTrue(screen, screen.contains("button: 小林: [红包] 30钻石 已领取"))
        assertEquals(before + 30, Profiles.account("13800000000").diamond)
        // Opened again, the packet shows as received; the server refuses a second claim.
        session.apply { command("tap [红包] 30钻石"); command("wait 1000") }
        assertTrue(session.screen(), session.screen().contains("红包已领取") && !session.screen().contains("button: 开"))
        // The null token means the app's session, so this refusal is for the account that already
        // claimed.
        assertTrue(http("GET", "red_envelope/collect/$id", null).contains("红包已领取"))
    }

    @Test
    fun aGiftSentInTheChatIsPaidForAndShows() {
        val session = openChat("100002", "小林", 1)
        val before = Profiles.account("13800000000").diamond
        session.apply { command("tap 礼物"); command("wait 1000"); command("tap 爱心"); command("tap 赠送"); command("wait 1000") }
        // 爱心 costs 20 diamonds.
        assertEquals(before - 20, Profiles.account("13800000000").diamond)
        assertTrue(String(received.last().customElem.data).contains("爱心"))
        val screen = session.screen()
        println(screen)
        assertTrue(screen, screen.contains("text: 送出 爱心 x1\n"))
    }

    private class Sent : V2TIMSendCallback<V2TIMMessage> {
        override fun onProgress(progress: Int) {}
        override fun onSuccess(t: V2TIMMessage) {}
        /**
         * A failed send fails the test at once instead of leaving it waiting.
         */
        override fun onError(code: Int, desc: String) = throw AssertionError("send failed: $code $desc")
    }

    /**
     * Only resumes are recorded; every other callback does nothing.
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
