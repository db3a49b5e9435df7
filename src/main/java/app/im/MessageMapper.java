/*
 * Maps Tencent IM SDK conversations and messages into the app's Conversation and Message2 objects.
 * Both mappers branch on the element type, read through the matching accessor: 1 text, 2 custom, 3
 * image, 8 face. Custom elements carry a JSON CustomData envelope whose type picks a concrete
 * class; its data field is turned into a string and parsed a second time. Every parse goes through
 * tryParseJson, so bad JSON gives an empty preview for a conversation or a null item for a message
 * instead of an exception. Each mapper has a short overload that passes no overrides.
 */
package app.im;

import com.bradetor.lantaren.library.share.CustomData;
import com.bradetor.lantaren.library.share.MessageData$Enter;
import com.bradetor.lantaren.library.share.MessageData$Face;
import com.bradetor.lantaren.library.share.MessageData$Gift;
import com.bradetor.lantaren.library.share.MessageData$RedPacket;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.core.GsonProvider;
import common.Logger;
import app.login.JsonUtils;
import app.room.data.Conversation;
import app.room.data.Image;
import app.room.data.ImageData;
import app.room.data.Message2;
import app.room.data.Text;
import kotlin.text.Charsets;
import ve.l_2;

public abstract class MessageMapper {

    /**
     * Non-null customName and customHeader replace the SDK show name and face URL. frontHeader,
     * charmLevel and customRole are passed through to the Conversation unchanged.
     */
    public static final Conversation toConversationItem(V2TIMConversation v2TIMConversation,
                                                        String customName, String customHeader,
                                                        String frontHeader, String charmLevel, String customRole) {
        l_2.W("<this>", v2TIMConversation);
        // Stays null when there is no last message, which falls through to an empty preview.
        Integer elemType = null;
        V2TIMMessage lastMessage = v2TIMConversation.getLastMessage();
        if (lastMessage != null) {
            elemType = Integer.valueOf(lastMessage.getElemType());
        }

        String previewText;
        if (elemType != null && elemType == 1) {
            String text = v2TIMConversation.getLastMessage().getTextElem().getText();
            l_2.V("lastMessage.textElem.text", text);
            previewText = text;
        } else if (elemType != null && elemType == 3) {
            // Images get a fixed bracketed label instead of content.
            previewText = "[图片]";
        } else if (elemType != null && elemType == 8) {
            // Missing or unparsable face data gives an empty preview. Otherwise the name is
            // wrapped in brackets, so a face named "wave" shows as "[wave]".
            MessageData$Face faceData = null;
            if (v2TIMConversation.getLastMessage().getFaceElem().getData() != null) {
                byte[] data = v2TIMConversation.getLastMessage().getFaceElem().getData();
                l_2.V("lastMessage.faceElem.data", data);
                faceData = MessageMapper.tryParseJson(data, MessageData$Face.class);
            }
            previewText = faceData != null ? "[" + faceData.name + "]" : "";
        } else if (elemType != null && elemType == 2) {
            // The envelope is parsed first. Only the "gift" and "redPacket" types produce a
            // preview; any other type, or a missing data field, gives an empty string.
            CustomData customData = null;
            if (v2TIMConversation.getLastMessage().getCustomElem().getData() != null) {
                byte[] cd = v2TIMConversation.getLastMessage().getCustomElem().getData();
                l_2.V("lastMessage.customElem.data", cd);
                customData = MessageMapper.tryParseJson(cd, CustomData.class);
            }

            Object payload = customData != null ? customData.data : null;
            if (payload != null) {
                String type = customData.type;
                if (l_2.K(type, "gift")) {
                    // The payload's string form is encoded as UTF-8 and parsed again as a gift,
                    // whose name is bracketed like a face.
                    String json = payload.toString();
                    byte[] bytes = json.getBytes(Charsets.UTF_8);
                    l_2.V("this as java.lang.String).getBytes(charset)", bytes);
                    MessageData$Gift giftData = MessageMapper.tryParseJson(bytes, MessageData$Gift.class);
                    previewText = giftData != null ? "[" + giftData.name + "]" : "";
                } else if (l_2.K(type, "redPacket")) {
                    previewText = "[红包]";
                } else {
                    previewText = "";
                }
            } else {
                previewText = "";
            }
        } else {
            previewText = "";
        }

        String conversationID = v2TIMConversation.getConversationID();
        l_2.V("conversationID", conversationID);
        String groupId = v2TIMConversation.getGroupID();
        String userId = v2TIMConversation.getUserID();
        String avatarUrl = customHeader != null ? customHeader : v2TIMConversation.getFaceUrl();
        l_2.V("header ?: faceUrl", avatarUrl);
        String displayName = customName != null ? customName : v2TIMConversation.getShowName();
        l_2.V("name ?: showName", displayName);
        V2TIMMessage latestMessage = v2TIMConversation.getLastMessage();
        // The SDK timestamp is scaled by 1000, so 5 becomes 5000. With no last message it is 0.
        long timestamp = latestMessage != null ? latestMessage.getTimestamp() * 1000 : 0L;
        int unreadCount = v2TIMConversation.getUnreadCount();

        return new Conversation(conversationID, groupId, userId, avatarUrl, displayName, previewText, timestamp, unreadCount, frontHeader, charmLevel, customRole);
    }

    /**
     * Uses the SDK's own name and avatar, with no extra fields.
     */
    public static Conversation toConversationItem(V2TIMConversation v2TIMConversation) {
        return MessageMapper.toConversationItem(v2TIMConversation, null, null, null, null, null);
    }

    /**
     * Returns null for any element type other than 1, 2, 3 or 8, and for any payload that is
     * missing or fails to parse, so callers must handle null. Overrides work as in
     * toConversationItem.
     */
    public static final Message2 toMessageItem(V2TIMMessage v2TIMMessage, String customName, String customHeader, String frontHeader, String charmLevel, String customRole) {
        l_2.W("<this>", v2TIMMessage);
        JsonUtils data;
        int elemType = v2TIMMessage.getElemType();
        if (elemType == 1) {
            String text = v2TIMMessage.getTextElem().getText();
            l_2.V("textElem.text", text);
            data = new Text(text);
        } else if (elemType == 2) {
            CustomData customData = null;
            if (v2TIMMessage.getCustomElem().getData() != null) {
                byte[] customBytes = v2TIMMessage.getCustomElem().getData();
                l_2.V("customElem.data", customBytes);
                customData = MessageMapper.tryParseJson(customBytes, CustomData.class);
            }

            Object payload = customData != null ? customData.data : null;
            // A custom message with no envelope, or no data in it, is dropped.
            if (payload == null) {
                return null;
            }
            String type = customData.type;
            if (type == null) {
                return null;
            }
            // These cases must match the type strings senders write, such as "gift" in
            // sendGiftMessage and "redPacket" in updateRedPacket. Any other type is dropped.
            switch (type) {
                case "enter":
                    String enterJson = payload.toString();
                    byte[] enterBytes = enterJson.getBytes(Charsets.UTF_8);
                    l_2.V("this as java.lang.String).getBytes(charset)", enterBytes);
                    data = MessageMapper.tryParseJson(enterBytes, MessageData$Enter.class);
                    if (data == null) {
                        return null;
                    }
                    break;
                case "gift":
                    String giftJson = payload.toString();
                    byte[] giftBytes = giftJson.getBytes(Charsets.UTF_8);
                    l_2.V("this as java.lang.String).getBytes(charset)", giftBytes);
                    data = MessageMapper.tryParseJson(giftBytes, MessageData$Gift.class);
                    if (data == null) {
                        return null;
                    }
                    break;
                case "redPacket":
                    String packetJson = payload.toString();
                    byte[] packetBytes = packetJson.getBytes(Charsets.UTF_8);
                    l_2.V("this as java.lang.String).getBytes(charset)", packetBytes);
                    data = MessageMapper.tryParseJson(packetBytes, MessageData$RedPacket.class);
                    if (data == null) {
                        return null;
                    }
                    break;
                default:
                    return null;
            }
        } else if (elemType == 3) {
            // An image element with an empty image list is dropped.
            if (v2TIMMessage.getImageElem().getImageList().isEmpty()) {
                return null;
            }

            // Each SDK image becomes an ImageData with its type, size, uuid and url, in list
            // order. The element's path goes alongside them into Image.
            String path = v2TIMMessage.getImageElem().getPath();
            Iterable imageList = v2TIMMessage.getImageElem().getImageList();
            l_2.V("imageElem.imageList", imageList);
            Collection dst = new ArrayList(((List<?>) imageList).size());
            for (V2TIMImageElem.V2TIMImage v2TIMImage: (Iterable<V2TIMImageElem.V2TIMImage>)imageList) {
                String uuid = v2TIMImage.getUUID();
                l_2.V("it.uuid", uuid);
                int type = v2TIMImage.getType();
                int width = v2TIMImage.getWidth();
                int height = v2TIMImage.getHeight();
                String url = v2TIMImage.getUrl();
                l_2.V("it.url", url);
                dst.add(new ImageData(type, width, height, uuid, url));
            }
            data = new Image(path, (ArrayList)dst);
        } else if (elemType == 8) {
            // A face element with no data is dropped.
            if (v2TIMMessage.getFaceElem().getData() == null) {
                return null;
            }

            byte[] faceBytes = v2TIMMessage.getFaceElem().getData();
            l_2.V("faceElem.data", faceBytes);
            MessageData$Face face = MessageMapper.tryParseJson(faceBytes, MessageData$Face.class);
            if (face == null) {
                return null;
            } else {
                data = face;
            }
        } else {
            return null;
        }

        String msgID = v2TIMMessage.getMsgID();
        l_2.V("msgID", msgID);
        String groupId = v2TIMMessage.getGroupID();
        String userId = v2TIMMessage.getUserID();
        String sender = v2TIMMessage.getSender();
        l_2.V("sender", sender);
        String avatarUrl = customHeader != null ? customHeader : v2TIMMessage.getFaceUrl();
        l_2.V("header ?: faceUrl", avatarUrl);
        // Falls back to the sender's nickname, as the conversation mapper falls back to its show
        // name.
        String displayName = customName != null ? customName : v2TIMMessage.getNickName();
        l_2.V("name ?: nickName", displayName);
        boolean isSelf = v2TIMMessage.isSelf();
        long timestamp = v2TIMMessage.getTimestamp() * 1000;

        // The SDK message is kept as the item's origin, which updateRedPacket later casts back to
        // edit it.
        return new Message2(msgID, groupId, userId, sender, avatarUrl, displayName, isSelf, timestamp, data, v2TIMMessage, frontHeader, charmLevel,
                customRole);
    }

    /**
     * Uses the SDK's nickname and face URL, with no extra fields.
     */
    public static Message2 toMessageItem(V2TIMMessage v2TIMMessage) {
        return MessageMapper.toMessageItem(v2TIMMessage, null, null, null, null, null);
    }

    // Decodes the bytes into the given type; failures are logged and yield null.
    private static <T> T tryParseJson(byte[] bytes, Class<T> type) {
        try {
            // Decodes the whole array, passing its full length.
            Object parsed = GsonProvider.gson().deserialize(type, bytes, bytes.length);
            // A result of another type gives null instead of a ClassCastException.
            return type.isInstance(parsed) ? type.cast(parsed) : null;
        } catch (Exception e) {
            Logger.logError(e);
            return null;
        }
    }
}
