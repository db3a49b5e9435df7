package app.ui.seat

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.room.data.Message2
import com.bradetor.lantaren.library.share.MessageData

/** The room's chat rows (FaceMessageLambda): a face message, its sender and the face's name. */
object SeatComposables {
    @Composable
    fun faceMessage(message: Message2, face: MessageData.Face) {
        // Without a sender name, only the colon and the bracketed face name remain. White text
        // needs a dark background.
        Text("${message.name ?: ""}：[${face.name}]", color = Color.White, fontSize = 14.sp, modifier = Modifier.padding(vertical = 3.dp))
    }
}
