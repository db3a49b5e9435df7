package com.bradetor.lantaren.library.share

/**
 * The IM messages' custom payloads under the nested names the Kotlin callers use
 * (`MessageData.Face`, `import ...share.MessageData.RedPacket`): the classes themselves are the
 * top-level Java classes `MessageData$Face` etc.
 */
object MessageData {
    /**
     * These are aliases only, not new types, so MessageData.Enter and MessageData$Enter are the
     * same class.
     */
    typealias Enter = `MessageData$Enter`
    typealias Face = `MessageData$Face`
    typealias Gift = `MessageData$Gift`
    typealias RedPacket = `MessageData$RedPacket`
}
