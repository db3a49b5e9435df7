/*
 * Composable holder for a face message: render passes the message, face, sender and receiver
 * unchanged to i_2.o.
 */
package app.im

import androidx.compose.runtime.Composable
import app.room.data.Message2
import com.didi.drouter.router.i_2
import com.bradetor.lantaren.library.entities.UserInfo
import com.bradetor.lantaren.library.share.MessageData

class MessageFaceContent(private val message: Message2, private val face: MessageData.Face, private val sender: UserInfo, private val receiver: UserInfo) {

    @Composable
    fun render() {
        i_2.o(message,face,sender,receiver)
    }
}
