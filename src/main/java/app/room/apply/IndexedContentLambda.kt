/*
 * Draws a sheet of tappable topic rows as a Compose lambda that the caller invokes with its
 * Composer. invoke wraps TopicRows through ComposableLambdas.createLambda and runs it, and
 * TopicRows reads the topics from the shared state and the handler from the dialog held as
 * context.
 */
package app.room.apply

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.post.SendPostState
import com.bradetor.lantaren.library.entities.Topic
import com.bradetor.lantaren.post.list.TopicDialog
import com.draremex.R
import compose.ComposableLambdas

/**
 * The rows of an indexed list. Kind 14: the topic sheet's rows (the state's topics); a tap hands the
 * topic to the dialog's handler and closes the sheet.
 */
class IndexedContentLambda(
    private val state: State<*>,
    private val context: Any,
    private val flags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ComposableLambdas.createLambda(-1219411305, { TopicRows() }, true).invoke(composer, 0)
    }

    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun TopicRows() {
        // context must be a TopicDialog and state must hold a SendPostState, else these casts
        // throw ClassCastException.
        val dialog = context as TopicDialog
        val navigator = nav.NavUtils.currentNavigator(androidx.compose.runtime.currentComposer)
        // A plain loop composes every topic at once, in list order; an empty list draws nothing.
        for (topic in (state.value as SendPostState).list as List<Topic>) {
            // A tap hands the topic to the dialog's handler before closing through the navigator
            // read at composition.
            Column(Modifier.fillMaxWidth().clickable {
                (dialog.handler as (Topic) -> Unit)(topic)
                navigator.close()
            }) {
                // The 14 dp spacers above and below set each row's height around the icon and the
                // text.
                Spacer(Modifier.height(14.dp))
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Spacer(Modifier.width(26.dp))
                    Image(painterResource(R.drawable.post_send_topic), null)
                    Spacer(Modifier.width(5.dp))
                    // A null topicValue shows as empty text.
                    Text(topic.topicValue ?: "")
                }
                Spacer(Modifier.height(14.dp))
            }
        }
    }
}
