package com.bradetor.lantaren.post.list

import device.Device
import device.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Editing the profile (post/changeUserInfo, from the mine page's header): each edit is saved and shown back. */
@RunWith(Device.Runner::class)
class ChangeUserInfoTest {
    @After
    fun stop() {
        server.Server.stop()
    }

    /**
     * Each call overwrites the same PNG. The shot lays out the page before the screen is read.
     */
    private fun Session.drawn(): String { command("wait 1500"); command("shot target/change-user-info.png"); return screen() }

    /** Starts the app; [before] runs at the server before the app signs in and opens the editor. */
    private fun openEditor(before: () -> Unit = {}): Session = Session().apply {
        // [before] runs after start, so the server is up, but before the login, so the editor
        // loads the changed data.
        start(); before(); command("wait 1000"); command("tap 同意")
        command("tap [ ]"); command("tap 手机号码"); command("type 13800000000")
        command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 1000")
        // ID:100001 is the demo account's ID in the mine page's header.
        command("tap 我的"); drawn(); command("tap ID:100001"); drawn()
    }

    /** The gender picked in SexDialog and the area in AreaDialog (province, city, district) are saved and shown. */
    @Test
    fun theGenderAndAreaAreSavedAndShown() {
        val session = openEditor().apply {
            command("tap 性别"); drawn(); command("tap 男"); command("tap 确定"); drawn()
            command("tap 地区"); drawn(); command("tap 浙江省"); command("tap 杭州市"); command("tap 滨江区"); command("tap 确定")
        }
        val screen = session.drawn()
        // The area is saved as province, city and district joined by commas with no spaces.
        assertTrue(screen, screen.contains("地区 浙江省,杭州市,滨江区") && screen.contains("性别 男"))
        val account = server.Profiles.account("13800000000")
        assertEquals(1, account.gender)
        assertEquals("浙江省,杭州市,滨江区", account.area)
    }

    /** The birthday with DateDialog, opened at the saved one: the picked date is saved and shown. */
    @Test
    fun theBirthdayPickedInTheDateDialogIsSavedAndShown() {
        val session = openEditor { server.Profiles.account("13800000000").birthday = "1995-06-15" }.apply {
            // The dialog opens at the saved 1995-06-15. Each tap moves one column, which gives
            // 1996-07-16.
            command("tap 生日"); drawn(); command("tap 1996年"); command("tap 7月"); command("tap 16日"); command("tap 确定")
        }
        val screen = session.drawn()
        assertTrue(screen, screen.contains("生日 1996-07-16"))
        assertEquals("1996-07-16", server.Profiles.account("13800000000").birthday)
    }

    /** The nickname and the signature (post/personalSign, INFO_TYPE_KEY 0 and 1). */
    @Test
    fun theNicknameAndSignatureAreSavedAndShown() {
        val session = openEditor().apply {
            // Tapping the field by its current text focuses it, and "type" appends: 演示用户 + 小明
            // gives 演示用户小明.
            command("tap 昵称"); drawn(); command("tap 演示用户"); command("type 小明"); command("tap 保存"); drawn()
            command("tap 个性签名"); drawn(); command("type 你好呀"); command("tap 保存")
        }
        val screen = session.drawn()
        assertTrue(screen, screen.contains("昵称 演示用户小明") && screen.contains("个性签名 你好呀"))
        assertEquals("你好呀", server.Profiles.account("13800000000").signature)
    }

    /** The album (post/editAlbum): a picture added is uploaded and saved. */
    @Test
    fun anAlbumPhotoIsSavedAndShown() {
        val session = openEditor().apply {
            // The counter reads photos/9. Adding one picture moves it from 0/9 to 1/9.
            command("tap 相册(0/9)"); drawn(); command("tap 添加"); command("pick src/main/res/drawable-nodpi/bg_mall.png")
            drawn(); command("tap 保存")
        }
        val screen = session.drawn()
        assertTrue(screen, screen.contains("相册(1/9)"))
        assertEquals(1, server.Profiles.account("13800000000").photos.size)
    }

    /** The interest tags (post/interest): the chosen ones are saved as the hobbies. */
    @Test
    fun theChosenInterestTagsAreSavedAsHobbies() {
        val session = openEditor().apply {
            command("tap 爱好"); drawn(); command("tap 唱歌"); command("tap 美食"); command("tap 保存")
        }
        val screen = session.drawn()
        assertTrue(screen, screen.contains("爱好 唱歌,美食"))
        // The hobbies are saved in tap order, joined by commas.
        assertEquals("唱歌,美食", server.Profiles.account("13800000000").hobbies)
    }

    /** A photo of the album opens full screen (post/bigImageScene) at that photo; 关闭 leaves. */
    @Test
    fun anAlbumPhotoOpensFullScreenAtItsIndex() {
        // Two photos are seeded before the login. 相册2 is the second, so the viewer reads 2/2.
        val session = openEditor { server.Profiles.account("13800000000").photos.addAll(listOf("a.png", "b.png")) }
        session.command("tap 相册2")
        var screen = session.drawn()
        assertTrue(screen, screen.contains("2/2") && screen.contains("关闭"))
        session.command("tap 关闭")
        screen = session.drawn()
        assertTrue(screen, screen.contains("相册(2/9)"))
    }
}
