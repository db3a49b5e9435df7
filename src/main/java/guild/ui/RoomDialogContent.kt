/*
 * Renders a room's content for a live stream at one of three wrapping depths. Variant 0 draws the
 * content directly, variant 1 wraps it in a themed Surface, and any other value puts that Surface
 * inside a ThemedDialog. Each outer layer rebuilds itself with the next lower variant.
 */
package guild.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import app.ui.dialog.ThemedDialog
import com.bradetor.lantaren.library.entities.LiveStreamList
import com.bradetor.lantaren.mine.guild.GuildRoomData

class RoomDialogContent(
	private val data: GuildRoomData,
	private val stream: LiveStreamList,
	private val title: String,
	private val variant: Int,
) {
	@Composable
	operator fun invoke() {
		when (variant) {
			0 -> data.Content(stream, title)
			1 -> Surface(color = MaterialTheme.colorScheme.a()) {
				RoomDialogContent(data, stream, title, 0)()
			}
			else -> ThemedDialog {
				RoomDialogContent(data, stream, title, 1)()
			}
		}
	}
}
