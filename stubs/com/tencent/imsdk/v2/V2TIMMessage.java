// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): part of a small working
// in-process IM (see V2TIMManager), with only the members the project calls.
package com.tencent.imsdk.v2;

/** One message as one user holds it: the sender and each receiver have their own copy. */
public class V2TIMMessage implements java.io.Serializable {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_FACE = 8;

    final int elemType;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    V2TIMImageElem imageElem;
    V2TIMFaceElem faceElem;

    String msgID = "";
    String sender;
    String userID;
    String groupID;
    boolean self;
    /** Seconds, as the SDK gives them. */
    long timestamp;

    V2TIMMessage(int elemType) {
        this.elemType = elemType;
    }

    /** The copy another user receives: the same content, seen from their side. */
    V2TIMMessage copyFor(String holder) {
        V2TIMMessage copy = new V2TIMMessage(elemType);
        copy.textElem = textElem;
        copy.customElem = customElem == null ? null : new V2TIMCustomElem(customElem.data);
        copy.faceElem = faceElem;
        if (imageElem != null) {
            copy.imageElem = new V2TIMImageElem(holder.equals(sender) ? imageElem.path : "");
            copy.imageElem.imageList.addAll(imageElem.imageList);
        }
        copy.msgID = msgID;
        copy.sender = sender;
        copy.groupID = groupID;
        copy.self = holder.equals(sender);
        // userID is the peer of a one-to-one message, seen from the holder.
        copy.userID = groupID != null ? null : copy.self ? userID : sender;
        copy.timestamp = timestamp;
        return copy;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMFaceElem getFaceElem() {
        return faceElem;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public boolean isSelf() {
        return self;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /** No profiles are kept here: the app fills names and avatars from its own server. */
    public String getNickName() {
        return "";
    }

    public String getFaceUrl() {
        return "";
    }
}
