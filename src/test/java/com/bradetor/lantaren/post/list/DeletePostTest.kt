/*
 * Logs in with a given phone and opens the 动态 tab. One test deletes a post from 小林's own profile
 * page through the UI. The other calls the delete API directly for post "1" as the demo account
 * and expects the server's refusal message.
 */
package com.bradetor.lantaren.post.list

import api.DynamicApi
import app.core.ApiClient
import device.Device
import device.Session
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Deleting a post from one's own profile page; another's post cannot be deleted. */
@RunWith(Device.Runner::class)
class DeletePostTest {
    @After
    fun stop() {
        server.Server.stop()
    }

    private fun Session.drawn(): String { command("wait 1500"); command("shot target/delete-post.png"); return screen() }

    private fun login(phone: String): Session = Session().apply {
        start(); command("wait 1000"); command("tap 同意")
        command("tap [ ]"); command("tap 手机号码"); command("type $phone")
        command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 1000")
        command("tap 动态"); drawn()
    }

    @Test
    fun deletingOnesOwnPostRemovesIt() {
        // The account 13800000001 opens 小林's profile and its 动态 tab. The test relies on the first
        // 删除 button removing 新歌单分享给大家 while 今天的晚霞真好看 stays.
        val session = login("13800000001").apply { command("tap 小林"); drawn(); command("tap 动态"); drawn() }
        session.command("tap 删除"); session.command("tap 确定")
        val posts = session.drawn()
        assertTrue(posts, posts.contains("今天的晚霞真好看"))
        assertFalse(posts, posts.contains("新歌单分享给大家"))
    }

    @Test
    fun anotherUsersPostCannotBeDeleted() {
        login("13800000000")
        // ApiClient sends the request with the demo account's login from the line above.
        // getDataOrThrow turns the server's refusal into an exception whose message is compared.
        val error = runCatching { runBlocking { ApiClient.create(DynamicApi::class.java).deletePost("1").getDataOrThrow() } }.exceptionOrNull()
        assertEquals("只能删除自己的动态", error?.message)
    }
}
