/*
 * Draws a text-input screen with a title bar, a rounded input box and a live character counter,
 * all bound to one shared MutableState<String>. Variant 0 draws the layout itself. Any other
 * variant wraps the same content, rebuilt with variant 0, in a themed Surface. The title bar's
 * back action finishes the scene.
 */
package guild.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.input.IntInputActions
import app.ui.widget.InputField
import app.ui.widget.TitleBar
import com.bradetor.lantaren.mine.guild.UpdateIntScene

class IntInputContent(
	private val title: String,
	private val scene: UpdateIntScene,
	private val text: MutableState<String>,
	private val placeholder: String,
	private val index: Int,
	private val keyboardType: Int,
	private val maxLen: Int,
	private val variant: Int,
) {
	@Composable
	operator fun invoke() {
		when (variant) {
			0 -> Box {
				Column {
					// The trailing actions get the same text state, placeholder and index, so they
					// see exactly what the user has typed.
					TitleBar(title, { scene.finish() }) {
						IntInputActions(index, text, placeholder, scene)
					}
					Box(
						Modifier
							.fillMaxWidth()
							.padding(horizontal = 16.dp, vertical = 12.dp)
							.clip(RoundedCornerShape(7))
							.background(Color(0xFFF3F9FF)),
					) {
						// The field writes into the same text state the counter reads, so each
						// edit recomposes the counter.
						InputField(
							text,
							"",
							Modifier.padding(horizontal = 20.dp, vertical = 15.dp).height(44.dp),
							false,
							false,
							false,
							false,
							false,
							0,
							keyboardType,
						)
						// Character counter in the bottom-end corner, e.g. "3/20"
						Text(
							"${text.value.length}/$maxLen",
							Modifier.align(Alignment.BottomEnd).padding(end = 6.dp, bottom = 6.dp),
							fontSize = 10.sp,
							style = MaterialTheme.typography.k.copy(color = Color(0xFF9793A1)),
						)
					}
				}
			}
			else -> Surface(color = MaterialTheme.colorScheme.a()) {
				// This recurses once with variant 0, so the Surface never nests further.
				IntInputContent(title, scene, text, placeholder, index, keyboardType, maxLen, 0)()
			}
		}
	}
}
