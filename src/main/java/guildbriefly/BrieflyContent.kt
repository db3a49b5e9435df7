/*
 * Lays the brief out in a scrolling column: a title bar whose back action pops the controller, the
 * guild's name and number, then one card per section. The cards come from a list of (title, text)
 * pairs, and each pair's index doubles as the kind given to BrieflyDescriptionAction. The 编辑 link
 * appears only for the leader, and only when the current scene is a BrieflyScene.
 */
package guildbriefly

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.briefly.ui.BrieflyDescriptionAction
import app.briefly.ui.BrieflyState
import app.core.LocalScene
import com.bradetor.lantaren.mine.guild.briefly.BrieflyScene
import core.ScreenController
import oh.TitleBar

/**
 * The guild brief (mine/briefly): the guild, and its brief, advantages and resources; the leader
 * edits each section (BrieflyDescriptionAction kinds 0, 1, 2 open post/updateInt with it).
 */
@Composable
fun BrieflyContent(state: BrieflyState, isGuildLeader: Boolean, controller: ScreenController) {
    // associationApply may be null before loading, and each field below then falls back to an
    // empty string.
    val brief = state.associationApply
    // Handing the action this updated-state holder lets a later click read the latest
    // BrieflyState, not the one captured when the link was first composed.
    val briefState = rememberUpdatedState(state)
    // Any scene other than a BrieflyScene gives null here, which hides every edit link.
    val scene = LocalScene.current as? BrieflyScene
    Column(Modifier.verticalScroll(rememberScrollState())) {
        TitleBar("公会简介", { controller.pop() }, Color.Transparent)
        Text(brief?.associationName ?: "", Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
        Text("ID:${brief?.associationNo ?: ""}", Modifier.padding(horizontal = 16.dp), color = Color.Gray)
        // The list order fixes the kinds: index 0 is the brief, 1 the advantages and 2 the
        // resources, so reordering it changes which section each 编辑 opens.
        listOf("公会简介" to brief?.associationBrief, "公会优势" to brief?.associationAdvantage, "公会资源" to brief?.associationResource)
            .forEachIndexed { kind, (title, text) ->
                Column(
                    Modifier.fillMaxWidth().padding(12.dp).background(Color.White, RoundedCornerShape(10.dp)).padding(12.dp)
                ) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        Text(title, style = MaterialTheme.typography.titleSmall)
                        if (isGuildLeader && scene != null) {
                            Text("编辑", Modifier.clickable(onClick = BrieflyDescriptionAction(kind, controller, briefState, scene)),
                                color = Color(0xFF5EAEFF))
                        }
                    }
                    // Null and empty texts both show 暂无, so a section that was cleared looks the
                    // same as one that was never filled.
                    Text(if (text.isNullOrEmpty()) "暂无" else text, Modifier.padding(top = 8.dp), color = Color.DarkGray)
                }
            }
    }
}
