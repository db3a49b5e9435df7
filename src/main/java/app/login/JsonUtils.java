package app.login;

/**
 * Common base of the message payloads a Message2 carries in its data field (MessageData$Enter,
 * $Face, $Gift, $RedPacket, Text, Image, Prize). It has no members of its own.
 */
public abstract class JsonUtils {
}
