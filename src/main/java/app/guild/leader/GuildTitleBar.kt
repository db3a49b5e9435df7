/*
 * Draws a clickable text title aligned within a row, in one of two variants chosen by kind. Kind 0
 * gets end padding and dispatches MineMenuAction 1 on click. Any other kind is shifted 10dp left
 * and dispatches MineMenuAction 7.
 */
package app.guild.leader

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.u2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.guild.MineMenuAction
import app.core.Navigator
import com.google.android.gms.internal.cast.u0_2
import app.ui.dialog.ThemedDialog

class GuildTitleBar {
    val kind: Int
    val navigator: Navigator

    constructor(kind: Int, navigator: Navigator) : super() {
        this.kind = kind
        this.navigator = navigator
    }

    @Composable
    fun renderTitle(scope: RowScope) {
        if (kind == 0) {
            // with(scope) is required because align is a Modifier extension that only RowScope
            // provides. The alignment value comes from u0_2.x.
            val modifier = with(scope) { Modifier.align(u0_2.x) }
                .padding(end = 20.dp)
                .clickable(onClick = MineMenuAction(1, navigator))
            Text(
                "\u7b7e\u7ea6\u4fe1\u606f",  // "签约信息"
                modifier = modifier,
                style = u2_2.a.current.k.copy(color = ThemedDialog.darkColors)
            )
        } else {
            val style = u2_2.a.current.m
            // Modifier order matters here: the offset is applied before clickable, so the click
            // area moves along with the text.
            val modifier = with(scope) { Modifier.align(u0_2.x) }
                .offset(x = (-10).dp)
                .clickable(onClick = MineMenuAction(7, navigator))
            Text(
                "\u6211\u7684\u88c5\u626e",  // "我的装扮"
                modifier = androidx.compose.foundation.layout.a_2.q(modifier, 6.dp),
                style = style
            )
        }
    }
}
