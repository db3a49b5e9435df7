/*
 * Draws one member of the manager's list as a text column beside an optional kick link, with a
 * divider under each member. The hosting scene comes from LocalScene, and the kick click is handed
 * to ApplyDecisionAction together with that scene and the member. The leader is the member whose
 * president field equals 1.
 */
package guild

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.core.LocalScene
import app.core.Navigator
import app.ui.pager.ApplyDecisionAction
import com.bradetor.lantaren.library.entities.Apply
import com.bradetor.lantaren.mine.guild.manager.SigningGuildScene

/** A member on the guild manager's members tab: name and ID, 踢出 (kick, ApplyDecisionAction) for all but the leader. */
@Composable
fun GuildMemberItem(member: Apply, navigator: Navigator) {
    // With as?, any other scene type gives null instead of throwing, and that null hides the kick
    // link below.
    val scene = LocalScene.current as? SigningGuildScene
    Column(Modifier.padding(horizontal = 16.dp)) {
        Row(Modifier.fillMaxWidth().padding(vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                // A null nickname shows as empty, and only president == 1 adds the 会长 tag, so a
                // null or any other value shows the plain name.
                Text((member.nickname ?: "") + if (member.president == 1) " 会长" else "")
                Text("ID:${member.account ?: ""}", color = Color.Gray)
            }
            // Both checks are needed: the leader is never offered the kick, and
            // ApplyDecisionAction needs a non-null SigningGuildScene.
            if (member.president != 1 && scene != null) {
                Text("踢出", Modifier.clickable(onClick = ApplyDecisionAction(scene, member, 1)).padding(8.dp), color = Color(0xFF5974FF))
            }
        }
        HorizontalDivider()
    }
}
