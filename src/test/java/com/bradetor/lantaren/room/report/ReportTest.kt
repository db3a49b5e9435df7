package com.bradetor.lantaren.room.report

import device.Device
import device.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Reporting a post (mine/report, type 2) from its detail's 更多: the types come from the server
 * (seed "reportTypes"); a type must be chosen; the report is kept with its type and text.
 */
@RunWith(Device.Runner::class)
class ReportTest {
    @After
    fun stop() {
        server.Server.stop()
    }

    /**
     * Waits 1.5 s and writes a screenshot, replacing the previous one at the same path, before
     * reading the screen.
     */
    private fun Session.drawn(): String { command("wait 1500"); command("shot target/report.png"); return screen() }

    private fun openReport(): Session = Session().apply {
        start(); command("wait 1000"); command("tap 同意")
        command("tap [ ]"); command("tap 手机号码"); command("type 13800000000")
        command("tap 密码"); command("type 123456"); command("tap 登录"); command("wait 1000")
        // drawn() between taps lets each page render before its text is tapped.
        command("tap 动态"); drawn(); command("tap 今天的晚霞真好看"); drawn(); command("tap 更多")
    }

    @Test
    fun aReportIsKeptWithItsTypeAndText() {
        val session = openReport()
        val form = session.drawn()
        assertTrue(form, form.contains("垃圾广告") && form.contains("提交"))
        session.command("tap 提交")
        // Read at once without waiting: the refusal has to show as soon as 提交 is tapped.
        val refused = session.screen()
        assertTrue(refused, refused.contains("请选择举报类型"))
        session.command("tap 垃圾广告"); session.command("type 发广告"); session.command("tap 提交")
        val after = session.drawn()
        assertTrue(after, after.contains("我们将在2小时内进行处理"))
        val kept = server.Reports.kept()
        // The kept record's fields in order: the reporter's ID, the report type 2 and, last, the
        // typed text.
        assertEquals(listOf("100001", "2", "1", "4", "发广告"), kept.single().toList())
    }
}
