/*
 * Opens a dialog or route chosen by a fixed index, all tied to one shared text state. Index 0
 * shows a date dialog seeded from the state. Index 1 opens the post/personalSign route and hands a
 * StateCallback for the result. Indices 2 to 6 turn the state into card or disc game data for the
 * rank, rule and poor dialogs.
 */
package app.ui.samples

import android.os.Bundle
import androidx.compose.runtime.MutableState
import app.callback.StateCallback
import app.core.Navigator
import app.login.JsonUtils
import app.im.RoomLambda
import com.bradetor.lantaren.library.dialog.DateDialog
import com.bradetor.lantaren.room.game.card.CardPoorDialog
import com.bradetor.lantaren.room.game.card.CardRankDialog
import com.bradetor.lantaren.room.game.card.CardRuleDialog
import com.bradetor.lantaren.room.game.disc.DiscRankDialog
import com.bradetor.lantaren.room.game.disc.DiscRuleDialog
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Lambda

class DialogOpener(val dialogHost: Navigator, val valueState: MutableState<String>, private val index: Int): Lambda<Unit>(0), Function0<Unit> {

    /**
     * Shorthand with swapped parameter order that always builds index 0, the date dialog.
     */
    constructor(valueState: MutableState<String>, dialogHost: Navigator) : this(dialogHost, valueState, 0)

    override fun invoke() {
        when (index) {
            0 -> {
                val simpleDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val value: String = valueState.value
                // An empty state means no preselected date. Non-empty text must match yyyy-MM-dd
                // at its start, or SimpleDateFormat.parse throws ParseException.
                val date: Date? = if (value.isEmpty()) null else simpleDateFormat.parse(value)
                // The same formatter is handed to RoomLambda together with the state, so both
                // sides use one pattern.
                dialogHost.showDialog(DateDialog(date?.let { Calendar.getInstance().apply {
                    setTime(it)
                } }, RoomLambda(valueState, 13, simpleDateFormat)))
            }
            1 -> {
                val bundle: Bundle = Bundle()
                bundle.putInt("INFO_TYPE_KEY", 1)
                dialogHost.open("post/personalSign", bundle, onResult = StateCallback(valueState, 11))
            }
            2 -> dialogHost.showDialog(CardRankDialog(JsonUtils.cardGameData(valueState)))
            3 -> dialogHost.showDialog(CardRuleDialog(JsonUtils.cardGameData(valueState)))
            4 -> dialogHost.showDialog(CardPoorDialog(JsonUtils.cardGameData(valueState)))
            5 -> dialogHost.showDialog(DiscRuleDialog(TextFieldComposables.discGameData(valueState)))
            else -> dialogHost.showDialog(DiscRankDialog(TextFieldComposables.discGameData(valueState)))
        }
    }
}
