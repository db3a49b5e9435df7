/*
 * Drives the app with a Session of text commands to log in, open the seeded room 王者开黑 and use its
 * settings sheet, then checks both the screen text and the server store through LiveRooms and
 * RoomAdmin. Each test starts with enterRoom, which registers an activity watcher so that
 * waitUntil can force a redraw of the current window between polls. waitUntil and settings append
 * every screen they read to the shared seen buffer, so a toast can still be asserted after the
 * screen that showed it has passed. Server state such as applications, admins, mutes, kicks and
 * hearts is written straight into the store before the UI action that should reflect it. After
 * each test, stop signs out of IM, leaves room audio and stops the server.
 */
package com.bradetor.lantaren.room.live

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.core.app.ApplicationProvider
import com.tencent.imsdk.v2.V2TIMManager
import core.BaseActivity
import device.Device
import device.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import server.LiveRooms
import server.RoomAdmin

/**
 * A room's management from its settings sheet (设置), by the demo user, an admin of 王者开黑 (the
 * seed's roomAdmins), against the stand-in server and IM.
 */
@RunWith(Device.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoomAdminTest {
    /**
     * Filled by the ActivityWatcher callback registered in enterRoom; waitUntil dereferences it
     * with !!, so it must hold an activity before the first poll that has to wait.
     */
    private var activity: BaseActivity? = null

    /**
     * Runs after every test, including failed ones; both services are looked up by interface
     * through DRouter and cast to concrete app classes, so each cast throws if the routed service
     * has another type.
     */
    @After
    fun stop() {
        // The IM and room audio services outlive the test's app in this JVM (a process would end).
        (com.didi.drouter.api.DRouter.build(app.room.data.MessageRepository::class.java).getService() as app.im.ChatManager).logoutAndLeave()
        (com.didi.drouter.api.DRouter.build(app.room.data.MicController::class.java).getService() as app.liveroom.RoomAudioController).leaveRoom(false)
        server.Server.stop()
    }

    /** Logs in with the demo account, lets the IM sign in and opens 王者开黑 (tab 游戏). */
    private fun enterRoom(): Session = Session().apply {
        // Registered before start() so that the watcher sees every activity the session opens,
        // which the drawing in waitUntil needs.
        ApplicationProvider.getApplicationContext<Application>().registerActivityLifecycleCallbacks(com.bradetor.lantaren.room.ActivityWatcher { activity = it })
        // The fixed 1 s wait lets the first screen settle before the consent button is tapped.
        start(); command("wait 1000"); command("tap 同意")
        // Each field is focused by tapping its label before type sends the text into it.
        command("tap [ ]"); command("tap 手机号码"); command("type 13800000000")
        command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 1000")
        // waitFor returns after 10 s even when the text never shows, so a failed login only fails
        // at a later assertion.
        waitFor("深夜聊天室")
        // Checks up to 30 times, waiting 500 ms each time (at most 15 s), until the IM reports
        // 100001 as logged in; after that the remaining passes do nothing, and nothing fails if
        // login never happens.
        for (i in 0 until 30) if (V2TIMManager.getInstance().loginUser != "100001") command("wait 500")
        command("tap 游戏"); waitFor("王者开黑")
        // The empty seat label 1号麦 shows that the room screen is up.
        command("tap 王者开黑"); waitFor("1号麦")
    }

    /** Opens the settings sheet and taps item in it. */
    private fun Session.settings(item: String): String {
        // Waits for the item to show in the opened sheet, so the tap is sent only once the item is
        // there, or after the 10 s limit.
        command("tap 设置"); waitFor(item)
        command("tap $item")
        // The screen right after the tap also goes into seen, so a toast raised by the tap is
        // kept.
        return screen().also { seen.append(it) }
    }

    /** Every screen seen (a toast shows once, on the first screen after it). */
    private val seen = StringBuilder()

    /** Lets time pass and draws, until the screen meets done (at most 10 s); the last screen. */
    private fun Session.waitUntil(done: (String) -> Boolean): String {
        // Reads one screen before any waiting, so a screen that already meets done returns with no
        // delay.
        var last = screen().also { seen.append(it) }
        // Always runs 20 passes, and passes after done holds do nothing, so the limit is 20 × 500
        // ms = 10 s.
        repeat(20) {
            if (!done(last)) {
                command("wait 500")
                // Draws the decor view into a throwaway bitmap of its own size so that the next
                // screen read reflects layout changes; createBitmap throws if the view's width or
                // height is zero.
                activity!!.window.decorView.let { v -> v.draw(Canvas(Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888))) }
                last = screen().also { seen.append(it) }
            }
        }
        // Returns the last screen whether or not done was met; callers assert on it.
        return last
    }

    private fun Session.waitFor(text: String): String = waitUntil { it.contains(text) }

    /**
     * A getter, so every use reads Server.store() again instead of caching it.
     */
    private val store get() = server.Server.store()
    /**
     * Looked up by name on every access, so fields such as lockPassword show the store as it is at
     * that moment.
     */
    private val room get() = LiveRooms.named(store, "王者开黑")

    @Test
    fun anApplicationIsAcceptedOntoItsSeatAndAnotherRemoved() {
        val session = enterRoom()
        // One applicant asks for seat 4 and the other for no seat (null), both before the list
        // opens.
        RoomAdmin.applyFor(store, room, "13800000001", 4)
        RoomAdmin.applyFor(store, room, "13800000002", null)
        session.settings("上麦申请")
        // Waits for the second applicant's accept button, then checks that the first row shows its
        // requested seat 4.
        val list = session.waitFor("同意 阿杰")
        assertTrue(list, list.contains("小林") && list.contains("4号麦"))
        session.command("tap 同意 小林")
        // Accepting one applicant must remove only that row and leave the other row's accept
        // button.
        val accepted = session.waitUntil { !it.contains("同意 小林") }
        assertTrue(accepted, accepted.contains("同意 阿杰"))
        session.command("tap 移除 阿杰")
        val removed = session.waitUntil { !it.contains("阿杰") }
        // 暂无数据 is the empty-list text; the store must also have no applicants left after one
        // accept and one removal.
        assertTrue(removed, removed.contains("暂无数据") && LiveRooms.applicants(store, room).isEmpty())
        session.command("back")
        val seated = session.waitFor("小 小林")
        // Back in the room, the accepted applicant sits on seat 4, so the empty label 4号麦 is gone.
        assertTrue(seated, seated.contains("button: 小 小林") && !seated.contains("4号麦"))
    }

    @Test
    fun anAdminIsRemovedFromTheAdminList() {
        val session = enterRoom()
        // The second admin is added on the server before the sheet opens, so the list loads with
        // two admins.
        RoomAdmin.makeAdmin(store, room, "13800000001")
        session.settings("管理员")
        val list = session.waitFor("取消管理 小林")
        assertTrue(list, list.contains("演示用户"))
        session.command("tap 取消管理 小林")
        val removed = session.waitUntil { !it.contains("小林") }
        // The toast is searched in seen because it shows on only one screen; the demo user's own
        // remove button must remain.
        assertTrue(seen.toString(), seen.contains("toast: 小林已取消管理员！") && removed.contains("取消管理 演示用户"))
        // Only account 100001 is left an admin in the store.
        assertEquals(setOf("100001"), RoomAdmin.admins(store, room))
    }

    @Test
    fun theKickedAndMutedListsShowTheirUsersAndAMutedUserIsUnmuted() {
        val session = enterRoom()
        // One account is kicked (with the argument 600) and another is muted, so each list should
        // hold exactly one user.
        LiveRooms.kick(store, room, "100002", 600)
        RoomAdmin.mute(store, room, "13800000002")
        session.settings("踢出列表")
        val kicked = session.waitFor("已踢出")
        // The kicked list must not show the muted user.
        assertTrue(kicked, kicked.contains("小林") && !kicked.contains("阿杰"))
        session.command("back")
        session.settings("禁言列表")
        val muted = session.waitFor("取消禁言 阿杰")
        assertTrue(muted, !muted.contains("小林"))
        session.command("tap 取消禁言 阿杰")
        val unmuted = session.waitFor("暂无数据")
        assertTrue(seen.toString(), seen.contains("toast: 阿杰已取消禁言！") && !unmuted.contains("取消禁言 阿杰"))
        // After unmuting, the store's muted set is empty.
        assertTrue(RoomAdmin.muted(store, room).isEmpty())
    }

    @Test
    fun aLockedRoomWantsItsPasswordUntilUnlocked() {
        val session = enterRoom()
        // The lock item opens a form with a 房间密码 field rather than locking at once.
        session.settings("上锁房间")
        session.waitFor("房间密码")
        session.command("tap 房间密码"); session.command("type 5678"); session.command("tap 确定")
        // Once the room is locked, the same settings item reads 解锁房间.
        session.waitFor("解锁房间")
        session.command("back")
        assertTrue(session.waitFor("王者开黑 已上锁").contains("王者开黑 已上锁"))
        // The store holds the typed password as it was entered.
        assertEquals("5678", room.lockPassword)

        // Entering again (after leaving) takes the password.
        session.command("tap 退出"); session.waitFor("王者开黑")
        // Entering again from the list shows a password prompt because the room is locked.
        session.command("tap 王者开黑")
        assertTrue(session.waitFor("请输入房间密码").contains("请输入房间密码"))
        session.command("type 5678"); session.command("tap 确定")
        session.waitFor("1号麦")

        // The same item unlocks the room, after which it reads 上锁房间 again.
        session.settings("解锁房间")
        session.waitFor("上锁房间")
        session.command("back")
        // Waits until the lock marker leaves the room title, which can show after the sheet has
        // changed.
        val open = session.waitUntil { !it.contains("已上锁") }
        // Unlocking sets the stored password back to null.
        assertTrue(open, open.contains("王者开黑") && !open.contains("已上锁") && room.lockPassword == null)
    }

    @Test
    fun heartValuesAreClearedOnlyByTheRoomsManagers() {
        val session = enterRoom()
        // hearts returns a map that the test writes to, seeding 520 for 100002 so that there is a
        // value to clear.
        RoomAdmin.hearts(store, room)["100002"] = 520L
        session.settings("清空心动值")
        // Waits on seen rather than on the current screen, because the toast may already have
        // passed.
        session.waitUntil { seen.contains("toast: 已清空心动值") }
        assertTrue(seen.toString(), seen.contains("toast: 已清空心动值") && RoomAdmin.hearts(store, room).isEmpty())

        // No longer an admin (the owner took it away meanwhile): the server refuses.
        RoomAdmin.hearts(store, room)["100002"] = 520L
        // The admin role is dropped on the server while the sheet is still open, so the app still
        // offers the action.
        RoomAdmin.dropAdmin(store, room, "100001")
        session.command("wait 1100")
        // The second tap goes to the sheet still open from the first clear.
        session.command("tap 清空心动值")
        session.waitUntil { seen.contains("toast: 您没有权限进行此操作") }
        // The refusal leaves the seeded 520 in place.
        assertTrue(seen.toString(), seen.contains("toast: 您没有权限进行此操作") && RoomAdmin.hearts(store, room)["100002"] == 520L)
    }
}
