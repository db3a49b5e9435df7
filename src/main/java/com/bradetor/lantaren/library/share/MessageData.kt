package com.bradetor.lantaren.library.share

/**
 * The message kinds under the nested names the Kotlin files use (MessageData.Face ...): the
 * decompiled Java classes stand as top-level classes named `MessageData$Face` etc.
 */
object MessageData {
    typealias Face = `MessageData$Face`
    typealias Gift = `MessageData$Gift`
    typealias Enter = `MessageData$Enter`
    typealias RedPacket = `MessageData$RedPacket`
}
