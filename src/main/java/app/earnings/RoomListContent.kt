/*
 * Renders one row or grid cell of a list screen, choosing the layout from an integer type code and
 * the element at a given index of a shared items list. An instance is itself a composable function
 * of (scope, index), so a lazy list or grid can call it once per position. invoke sends type 7 to
 * a full-size view built from a string, types 2, 6 and 13 to drawShopItem on a LazyGridItemScope,
 * and every other type to drawItem on a LazyItemScope. drawItem picks a row layout per type and
 * falls back to drawMessage, which branches again on the runtime class of the chat message
 * payload. Every branch casts items[index] to the class its type expects, so the list contents
 * must match the type given at construction.
 */
package app.earnings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import avatar.AvatarFrame
import avatar.AvatarImage
import chat.EnterMessageItem
import chat.FaceMessageItem
import chat.GameWinnerItem
import chat.GiftMessageItem
import chat.SystemMessageItem
import chat.TextMessageItem
import com.didi.drouter.router.a
import com.didi.drouter.router.e
import com.didi.drouter.router.t
import com.google.android.gms.internal.cast.t0_2
import com.google.android.gms.internal.cast.u0_2
import com.draremex.R
import com.bradetor.lantaren.library.entities.DayDetail
import com.bradetor.lantaren.library.entities.GameAward
import com.bradetor.lantaren.library.entities.GameHistory
import com.bradetor.lantaren.library.entities.GameWinner
import com.bradetor.lantaren.library.entities.LevelItem
import com.bradetor.lantaren.library.entities.OnlineUser
import com.bradetor.lantaren.library.entities.Product
import com.bradetor.lantaren.library.entities.ShowRoomVO
import com.bradetor.lantaren.library.entities.SignGift
import com.bradetor.lantaren.library.entities.SteamInfo
import com.bradetor.lantaren.library.entities.WealthRank
import com.bradetor.lantaren.library.share.MessageData
import game.GameHistoryItem
import game.GameWinnerRow
import model.ChatMessage
import model.SystemMessage
import model.TextMessage
import room.OnlineUserItem
import room.ShowRoomItem
import widget.GameAwardItem
import widget.LevelItemRow

/**
 * type selects both the layout and the element class expected in items. items is only read by
 * index and never changed here. If an element's class does not match the type, the cast throws
 * ClassCastException while the row is being composed.
 */
class RoomListContent(val type: Int, val items: List<Any>) : @Composable (Any?, Int) -> Unit {
    @Composable
    private fun LazyItemScope.drawSteamInfo(index: Int) {
        // Unchecked cast: for type 3, which routes here through drawItem, the element at this
        // index must be a SteamInfo.
        val info = items[index] as SteamInfo
        Box(modifier = Modifier
            .background(z0.r_2.c)
            .padding(horizontal = 16.dp)
            .padding(top = 4.dp)
            .fillMaxWidth()) {
            // Builds one styled line: the sender and receiver names in blue 14sp spans, with null
            // names becoming empty, joined by fixed connector text, then the gift name, an x, the
            // count and a trailing unit character; e.g. sender A, receiver B, gift Rose and count
            // 3 give A, the connector, B, then Rosex3 and the unit.
            val text = buildAnnotatedString {
                withStyle(SpanStyle(color = Color(0xFF2C397F), fontSize = 14.sp)) {
                    append(info.senderName ?: "")
                }
                append("赠送给")
                withStyle(SpanStyle(color = Color(0xFF2C3980), fontSize = 14.sp)) {
                    append(info.receiverName ?: "")
                }
                append("${info.giftName}x${info.giftCount}个")
            }
            Column {
                Text(text = text, fontSize = 14.sp, style = MaterialTheme.typography.bodyMedium)
                // Time sits on the left and income on the right, pushed apart by SpaceBetween; the
                // end padding keeps the income 15dp from the edge.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 15.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = u0_2.D) {
                    Text(text = (info.time ?: ""), style = MaterialTheme.typography.bodySmall.copy(color = Color(0xFF9793A1)))
                    // A null income still shows the plus sign on its own, e.g. + instead of +12.
                    Text(text = "+${info.income?.toString() ?: ""}", style = MaterialTheme.typography.bodySmall.copy(color = Color(0xFF5EAEFF), fontSize = 16.sp))
                }
                Spacer(modifier = Modifier.height(8.dp))
                HorizontalDivider(modifier = Modifier
                    .background(Color(0xFFBEDEFF)))
            }
        }
    }

    /**
     * Same layout as drawSteamInfo except for 12dp top padding instead of 4dp; it is used for type
     * 4, so any change to one of the two layouts has to be copied to the other.
     */
    @Composable
    private fun LazyItemScope.drawSteamInfoCompact(index: Int) {
        val info = items[index] as SteamInfo
        Box(modifier = Modifier
            .background(z0.r_2.c)
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp)
            .fillMaxWidth()) {
            val text = buildAnnotatedString {
                withStyle(SpanStyle(color = Color(0xFF2C397F), fontSize = 14.sp)) {
                    append(info.senderName ?: "")
                }
                append("赠送给")
                withStyle(SpanStyle(color = Color(0xFF2C3980), fontSize = 14.sp)) {
                    append(info.receiverName ?: "")
                }
                append("${info.giftName}x${info.giftCount}个")
            }
            Column {
                Text(text = text, fontSize = 14.sp, style = MaterialTheme.typography.bodyMedium)
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 15.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = u0_2.D) {
                    Text(text = (info.time ?: ""), style = MaterialTheme.typography.bodySmall.copy(color = Color(0xFF9793A1)))
                    Text(text = "+${info.income?.toString() ?: ""}", style = MaterialTheme.typography.bodySmall.copy(color = Color(0xFF5EAEFF), fontSize = 16.sp))
                }
                Spacer(modifier = Modifier.height(8.dp))
                HorizontalDivider(modifier = Modifier
                    .background(Color(0xFFBEDEFF)))
            }
        }
    }

    @Composable
    private fun LazyItemScope.drawGameWinner(index: Int) {
        // Used for type 12 and needs a GameWinner element; type 9 takes the same class but renders
        // it with GameWinnerItem instead.
        GameWinnerRow(items[index] as GameWinner)
    }

    @Composable
    fun LazyItemScope.drawItem(index: Int) {
        // Codes 2, 6, 7 and 13 never reach here through invoke. Any code without its own branch,
        // including negative ones, falls through to drawMessage and so needs ChatMessage elements.
        when(type) {
            0-> {
                // Type 0 rows need DayDetail elements. Each shows an avatar with its frame, a
                // header line with name, badge, level and income, and a gift line below.
                val entity = items[index] as DayDetail
                Box(modifier= Modifier
                    .fillMaxWidth()
                    .padding(start = 15.dp, top = 7.dp, end = 17.dp, bottom = 7.dp)) {
                    Row(modifier = Modifier.align(u0_2.v), verticalAlignment = u0_2.C) {
                        // Avatar and frame share one Box and the same alignment; the 54dp frame is
                        // drawn after the 45dp avatar, so it sits on top and around it.
                        Box {
                            AvatarImage(entity.avatar, Modifier
                                .align(u0_2.w)
                                .size(45.dp)
                                .clip(CircleShape), 0)
                            AvatarFrame(entity.avatarFrame, Modifier
                                .align(u0_2.w)
                                .size(54.dp))
                        }
                        Spacer(modifier=Modifier.width(10.dp) )
                        Column {
                            Row(verticalAlignment = u0_2.C) {
                                Text(text = entity.nickname.toString(), style = MaterialTheme.typography.titleSmall.copy(fontWeight = z1.m_2.c))
                                Spacer(modifier=Modifier.width(10.dp))
                                t(entity.badge)
                                Spacer(modifier=Modifier.width(4.dp))
                                // weight(1f) lets the level text take the remaining width, which
                                // pushes the income to the end of the row; a null level shows 0.
                                Text(text = entity.level?.toString() ?: "0", modifier = Modifier.weight(1f), style = MaterialTheme.typography.labelSmall)
                                Text(text = "+${entity.income}", style = MaterialTheme.typography.bodySmall.copy(color = Color(0xFF5EAEFF)))
                            }
                            Spacer( modifier= Modifier.height(6.dp))
                            // Second line: the time, the sender in blue, fixed text, then the gift
                            // name and count in gold, wrapped in quotation marks.
                            Text(text = buildAnnotatedString {
                                append("${entity.time} ")
                                withStyle(SpanStyle(color = Color(0xFF2C3980), fontSize = 12.sp)) {
                                    append(entity.senderName)
                                }
                                append(" 给你TA了“")
                                withStyle(SpanStyle(color = Color(0xFFBF9C00), fontSize = 12.sp)) {
                                    append("${entity.giftName}x${entity.giftCount}")
                                }
                                append("”")
                            }, style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
            1 -> { //财富榜
                val entity = items[index] as WealthRank
                Row(modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = u0_2.C) {
                    Row(verticalAlignment = u0_2.C) {
                        //前三名显示奖牌图标
                        if(index in 0 .. 2) {
                            // Indexes 0, 1 and 2 map to the first, second and third medal
                            // drawables; because the outer check limits the range, the else branch
                            // is reached only for index 2.
                            Image(painter = painterResource(id = when (index) {
                                0 -> R.drawable.icon_rank_first
                                1 -> R.drawable.icon_rank_second
                                else -> R.drawable.icon_rank_three
                            }), contentDescription = null)
                        }else {
                            // From the fourth position on, a 1-based number is shown, e.g. index 5
                            // shows 6. The fixed 27dp width keeps numbers with different digit
                            // counts aligned.
                            Text(text = (index+1).toString(), modifier = Modifier.width(27.dp), textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodyMedium.copy(color = Color(0xFFD9D9D9)))
                        }

                        Spacer(modifier = Modifier.width(5.dp))
                        // The 40dp Box holds a 32dp circular avatar under a 40dp frame, using the
                        // same stacking as the type 0 row.
                        Box(modifier = Modifier.size(40.dp)) {
                            AvatarImage(entity.avatar, Modifier
                                .align(u0_2.w)
                                .size(32.dp)
                                .clip(CircleShape), 0)
                            AvatarFrame(entity.avatarFrame, Modifier
                                .align(u0_2.w)
                                .size(40.dp))
                        }
                        Spacer(modifier = Modifier.width(12.dp))
                        Text(text = entity.nickname ?: "", style = MaterialTheme.typography.bodyLarge)
                    }
                    Text(text = buildAnnotatedString {
                        withStyle(SpanStyle(color = Color(0xFF5974FF), fontSize = 16.sp)) {
                            // wealth is shown as it is, or 0 when it is null.
                            append(entity.wealth ?: "0")
                        }
                    }, style = MaterialTheme.typography.bodySmall)
                }
            }
            3-> {
                drawSteamInfo(index)
            }
            4-> {
                drawSteamInfoCompact(index)
            }
            5-> {
                val entity = items[index] as LevelItem
                // The second argument is true for even indexes and false for odd ones, e.g. index
                // 4 gives true and index 5 gives false, so it flips on every other row.
                LevelItemRow(entity, index % 2 == 0) {
                    Text(text = entity.name)
                }
            }
            8-> {
                val entity = items[index] as OnlineUser
                // The trailing lambda is empty, so this row passes no action to OnlineUserItem.
                OnlineUserItem(entity) {}
            }
            9-> {
                val winner = items[index] as GameWinner
                GameWinnerItem(winner)
            }
            10-> {
                val entity = items[index] as GameHistory
                GameHistoryItem(entity)
            }
            11-> {
                val award = items[index] as GameAward
                GameAwardItem(award)
            }
            12 -> {
                drawGameWinner(index)
            }
            else -> {
                //消息系列
                drawMessage(index)
            }
        }
    }

    @Composable
    private fun LazyItemScope.drawMessage(index: Int) {
        // The element must be a ChatMessage; the when below branches on the class of its data.
        val message = items[index] as ChatMessage
        // There is no else branch, so a payload of any other class renders nothing at this index.
        // The text branch passes only the payload, while the other branches also pass the wrapping
        // message.
        when(val data = message.data) {
            is SystemMessage -> {
                //系统消息
                SystemMessageItem(message, data)
            }
            is MessageData.Face -> {
                //表情消息
                FaceMessageItem(message, data)
            }
            is MessageData.Enter -> {
                //房间成员进入消息
                EnterMessageItem(message, data)
            }
            is MessageData.Gift -> {
                //送礼物消息
                GiftMessageItem(message, data)
            }
            is TextMessage -> {
                //文本消息
                TextMessageItem(data)
            }
        }
    }

    @Composable
    fun LazyGridItemScope.drawShopItem(index: Int) {
        // Reached only for types 2, 6 and 13 from invoke. Type 13, like any code without its own
        // branch, falls to the else branch and needs ShowRoomVO elements.
        when(type) {
            2-> {
                val entity = items[index] as Product
                e(entity)
            }
            6 -> {
                val entity = items[index] as SignGift
                // Translucent tinted background with corners rounded at 8 percent of the size,
                // with the content centred horizontally between fixed top and bottom spacers.
                Column(modifier = Modifier
                    .background(Color(0x33CE80FF), RoundedCornerShape(8)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = u0_2.F) {
                    Spacer(modifier = Modifier.height(21.dp))
                    a(entity.image, Modifier
                        .width(33.dp)
                        .height(36.dp), null)
                    // The label is the name, an x and the count, e.g. Coin and 5 give Coinx5.
                    Text(text = "${entity.name}x${entity.count}",
                        style = MaterialTheme.typography.bodySmall.copy(color = Color(0xFF7C09C5), fontSize = 10.sp))
                    Spacer(modifier = Modifier.height(6.dp))
                }
            }
            else -> {
                val entity = items[index] as ShowRoomVO
                ShowRoomItem(entity)
            }
        }
    }


    @Composable
    override fun invoke(p1: Any?, p2: Int) {
        // Type 7 treats each element as a String and never reads p1, so it works under either a
        // list or a grid scope.
        if(type == 7){
            a(items[p2] as String, Modifier.fillMaxSize(), t0_2.s)
        }else {
            val index = p2
            // p1 is cast to the scope its item function needs. The caller must pass a
            // LazyGridItemScope for types 2, 6 and 13 and a LazyItemScope for all other types, or
            // the cast throws.
            if(type == 2 || type == 6 || type == 13) {
                (p1 as LazyGridItemScope).drawShopItem(index)
            }else {
                (p1 as LazyItemScope).drawItem(index)
            }
        }
    }
}
