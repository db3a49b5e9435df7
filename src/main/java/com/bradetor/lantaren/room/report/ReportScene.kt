/*
 * Routed scene at "mine/report" that builds a report form: the user picks one type from
 * ReportViewModel's state, attaches screenshots or videos, writes a description and submits. G
 * reads the type, the "dark" flag, a description and a report id. It passes the flag and
 * description to the event handler and the type, flag and report id to ReportContent. Form values
 * live in remembered Compose state and are all passed to the submit click handler.
 */
package com.bradetor.lantaren.room.report

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.m_2
import androidx.compose.material3.u2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.core.rememberNavigator
import base.SceneNavigator
import com.bradetor.lantaren.library.base.setContent
import com.didi.drouter.annotation.Router
import com.didi.drouter.router.i_2
import com.bradetor.lantaren.library.base.ComposeScene
import e6.c_2
import media.a5_2
import media.i0_2
import media.y4_2
import oh.v_2
import owner.e_2
import reports.ReportState
import reports.ReportViewModel
import reports.j_2
import reports.l_2
import s0.t_2
import theme.TextSecondary
import treegame.b_2
import treegame.h_2
import wa.f_2

@Router(path = "mine/report")
class ReportScene : ComposeScene() {

    @JvmField
    val reportViewModel: Lazy<ReportViewModel> = f_2.I(this, ReportViewModel::class, h_2(e_2(this, 27), 2))

    override fun G(savedInstanceState: Bundle?) {
        super.G(savedInstanceState)
        // When j is null the flag becomes false and the description becomes empty, while type and
        // reportId stay null; the "dark" value becomes isFromMe in ReportContent.
        val isRoom = j?.getBoolean("dark") ?: false
        val des = j?.getString("des") ?: ""
        val type = j?.getInt("type", 1)
        val reportId = j?.getString("reportId")
        c_2.N1(this, reportViewModel.value.events, l_2(this, isRoom, des))
        setContent {
            ReportContent(type, isRoom, reportId)
        }
    }

    /**
     * G passes only type, isFromMe and reportId, so the colors and navigator always take their
     * defaults.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun ReportContent(
        type: Int?,
        isFromMe: Boolean = false,
        reportId: String?,
        backgroundColor: Color = Color(0xFFEEEEEE),
        textColor: Color = TextSecondary,
        selectedBackgroundColor: Color = Color(0xFFC7DEFF),
        selectedTextColor: Color = m_2.a.current.q(),
        navigator: SceneNavigator = rememberNavigator(),
    ) {
        // reportContent holds the description, selectIndex stays -1 until a chip is tapped,
        // oldComment is shared with the media section, and expanded starts at 1.
        val reportContent = remember { mutableStateOf("") }
        val reportState = reportViewModel.value.state.collectAsState()
        val selectIndex = remember { mutableIntStateOf(-1) }
        val oldComment = remember { t_2<Any>() }
        val scope = rememberCoroutineScope()
        val expanded = remember { mutableIntStateOf(1) }
        Column(Modifier.fillMaxSize()) {
            v_2.i("举报", b_2(17, navigator))
            Text(
                "类型",
                modifier = Modifier.padding(start = 16.dp),
                style = u2_2.a.current.i.copy(fontWeight = z1.m_2.c),
            )
            Spacer(modifier = Modifier.height(5.dp))
            // Chips wrap to a new line when the width runs out; horizontal gaps are 6dp, and
            // vertical spacing comes only from each chip's 7dp padding.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // An Int makes the radius a percentage of the shorter side, so a 30dp-tall chip
                // gets 6dp corners.
                val itemShape = RoundedCornerShape(20)
                (reportState.value as ReportState).types.forEachIndexed { index, reportType ->
                    Box(modifier = Modifier
                        .padding(vertical = 7.dp)
                        .clip(itemShape)
                        .background(
                            if (selectIndex.intValue == index) selectedBackgroundColor else backgroundColor,
                            itemShape
                        )
                        .clickable {
                            // The index is set outright, so after the first tap exactly one chip
                            // is highlighted, and tapping it again does not clear it.
                            selectIndex.intValue = index
                        }
                    ) {
                        // A type with a null value shows an empty label; the text color uses the
                        // same index test as the background, so both switch together.
                        Text(
                            reportType.value ?: "",
                            modifier = Modifier
                                .padding(start = 14.dp, top = 3.dp, end = 14.dp, bottom = 4.dp),
                            style = u2_2.a.current.n.copy(
                                color = if (selectIndex.intValue == index) selectedTextColor else textColor
                            ),
                        )
                    }
                }
            }
            Text(
                "上传截图或视频",
                modifier = Modifier
                    .padding(start = 16.dp, top = 22.dp),
                style = u2_2.a.current.i.copy(fontWeight = z1.m_2.c),
            )
            // Keys are the remembered state objects themselves, so these callbacks are built once
            // while the content stays composed.
            val onMediaListChange = remember(oldComment) { i0_2(oldComment, 1) }
            val onExpandedChange = remember(expanded) { y4_2(expanded, 1) }
            // The third callback is rebuilt on each recomposition, unlike the two remembered ones.
            i_2.s(
                isFromMe,
                oldComment,
                2,
                null,
                onMediaListChange,
                onExpandedChange,
                0,
                a5_2(scope, expanded, oldComment, 1)
            )
            Text(
                "详细描述举报内容",
                modifier = Modifier.padding(start = 16.dp, top = 29.dp, end = 16.dp),
                style = u2_2.a.current.i.copy(fontWeight = z1.m_2.c),
            )
            v_2.h(
                reportContent,
                "",
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                    .height(121.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(backgroundColor),
                false,
                false,
                false,
                false,
                false,
                0,
                5,
                PaddingValues(10.dp)
            )
            // The Column fills the screen, so this spacer takes all leftover height and pins the
            // submit button to the bottom.
            Spacer(modifier = Modifier.weight(1f))
            // The handler gets the state holders rather than their values, so it can read the
            // selection, media and text at tap time, including selectIndex still at -1.
            v_2.e(
                "提交",
                Modifier
                    .padding(
                        start = 30.dp,
                        end = 30.dp,
                        bottom = 30.dp
                    ),
                onClick = j_2(reportState, oldComment, reportId, selectIndex, this@ReportScene, type, reportContent)
            )
        }
    }
}
