package app.chat

import com.bradetor.lantaren.library.share.`MessageData$RedPacket`

/** Kotlin copy of a red packet with its received (opened) / expired flags replaced. */
fun `MessageData$RedPacket`.copy(
    isReceived: Boolean = opened,
    isExpired: Boolean = expired,
): `MessageData$RedPacket` = `MessageData$RedPacket`(id, count, isReceived, isExpired)
