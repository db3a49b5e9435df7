package app.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.LocalScene
import app.room.data.Message2
import app.room.data.Text as TextData
import com.bytedance.scene.ktx.viewModels

/**
 * The private chat page (ChatScene's content): title with the partner's name, the loaded messages
 * (oldest first; the first row loads older ones) and a text input that sends SendTextMessage.
 */
@Composable
fun ChatScreen(name: String) {
    val scene = LocalScene.current!!
    val vm = remember(scene) { scene.viewModels<ChatViewModel>().value }
    val state by vm.state.collectAsState()
    val chat = state as ChatState
    var input by remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize()) {
        Text(name, Modifier.padding(16.dp))
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            itemsIndexed(chat.list) { index, item ->
                // Reaching the oldest row pages in older history while there is more.
                if (index == 0 && chat.hasMore && !chat.refreshing) LaunchedEffect(chat.list.size) { vm.dispatch(ListNavigation.loadMore) }
                val message = item as Message2
                val body = (message.data as? TextData)?.text ?: message.data.toString()
                Row(Modifier.fillMaxWidth().padding(8.dp),
                    horizontalArrangement = if (message.self) Arrangement.End else Arrangement.Start) {
                    Text(if (message.self) body else "${message.name}: $body")
                }
            }
        }
        Row(Modifier.fillMaxWidth().padding(8.dp)) {
            TextField(input, { input = it }, Modifier.weight(1f))
            Button({
                if (input.isNotBlank()) vm.dispatch(SendTextMessage(input))
                input = ""
            }) { Text("发送") }
        }
    }
}
