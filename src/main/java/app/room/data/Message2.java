/*
 * Immutable chat message record with thirteen fields, all covered by equals, hashCode and toString
 * in declaration order. withRedPacket rebuilds a message keeping every field except data, which
 * becomes the given red packet. In hashing, groupId, peerId, headerBorder, charmLevel and
 * contributionLevel may be null and then count as 0; messageId, sender, header, name, data and
 * origin are dereferenced there and so must be set.
 */
package app.room.data;

import app.login.JsonUtils;
import app.ui.samples.Intrinsics;
import app.services.ServiceUtils;
import com.bradetor.lantaren.library.share.MessageData$RedPacket;

import java.io.Serializable;

public final class Message2 {
    public final String messageId;

    public final String groupId;

    public final String peerId;

    public final String sender;

    public final String header;

    public final String name;

    public final boolean self;

    public final long datetime;

    /**
     * Payload of the message; any JsonUtils subtype fits, including the MessageData$RedPacket that
     * withRedPacket stores here.
     */
    public final JsonUtils data;

    /**
     * The only constructor argument passed to Intrinsics.W; it is Serializable rather than
     * JsonUtils and is carried over unchanged by withRedPacket.
     */
    public final Serializable origin;

    public final String headerBorder;

    public final String charmLevel;

    public final String contributionLevel;

    public Message2(String messageId, String groupId, String peerId, String sender, String header, String name, boolean self, long datetime, JsonUtils data, Serializable origin, String headerBorder, String charmLevel, String contributionLevel) {
        Intrinsics.W("origin", origin);
        this.messageId = messageId;
        this.groupId = groupId;
        this.peerId = peerId;
        this.sender = sender;
        this.header = header;
        this.name = name;
        this.self = self;
        this.datetime = datetime;
        this.data = data;
        this.origin = origin;
        this.headerBorder = headerBorder;
        this.charmLevel = charmLevel;
        this.contributionLevel = contributionLevel;
    }

    /**
     * Returns a new Message2 and leaves message untouched: every field is read from it and passed
     * to the constructor in order, with packet in the data slot. Before building, id, sender,
     * header, name, packet and origin go to Intrinsics.W with those labels, while groupId, peerId
     * and the three border or level fields pass straight through.
     */
    public static Message2 withRedPacket(Message2 message, MessageData$RedPacket packet) {
        String messageId = message.messageId;
        String groupId = message.groupId;
        String peerId = message.peerId;
        String sender = message.sender;
        String header = message.header;
        String name = message.name;
        boolean self = message.self;
        long datetime = message.datetime;
        Serializable origin = message.origin;
        String headerBorder = message.headerBorder;
        String charmLevel = message.charmLevel;
        String contributionLevel = message.contributionLevel;
        message.getClass();
        Intrinsics.W("id", messageId);
        Intrinsics.W("sender", sender);
        Intrinsics.W("header", header);
        Intrinsics.W("name", name);
        Intrinsics.W("data", packet);
        Intrinsics.W("origin", origin);
        return new Message2(messageId, groupId, peerId, sender, header, name, self, datetime, packet, origin, headerBorder, charmLevel, contributionLevel);
    }

    public final long getDatetime() {
        return this.datetime;
    }

    public final String getHeader() {
        return this.header;
    }

    public final boolean isSelf() {
        return this.self;
    }

    /**
     * Checks the fields one at a time in declaration order and returns false at the first
     * difference; self and datetime are compared with !=, the rest through Intrinsics.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Message2)) {
            return false;
        }
        Message2 message = (Message2) obj;
        String id = message.messageId;
        if (!Intrinsics.areEqual(this.messageId, id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupId, message.groupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peerId, message.peerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sender, message.sender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.header, message.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, message.name)) {
            return false;
        }
        if (this.self != message.self) {
            return false;
        }
        if (this.datetime != message.datetime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, message.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, message.origin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headerBorder, message.headerBorder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.charmLevel, message.charmLevel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contributionLevel, message.contributionLevel)) {
            return false;
        }
        return true;
    }

    /**
     * Keeps a running value that is multiplied by 31 before each next field is added, in the order
     * equals uses: messageId, groupId, peerId, sender, header, name, self, then datetime through
     * ServiceUtils.hashLongStep, then data, origin and the three trailing strings.
     */
    public final int hashCode() {
        int hashCode = this.messageId.hashCode() * 31;
        String groupId = this.groupId;
        int groupHash = (hashCode + (groupId == null ? 0 : groupId.hashCode())) * 31;
        String peerId = this.peerId;
        int nameHash = (this.name.hashCode() + (this.header.hashCode() + (this.sender.hashCode() + (groupHash + (peerId == null ? 0 : peerId.hashCode())) * 31) * 31) * 31) * 31;
        boolean self = this.self;
        int selfHash = self ? 1 : 0;
        if (self) {
            selfHash = 1;
        }
        int dataHash = (this.data.hashCode() + ServiceUtils.hashLongStep(this.datetime, (nameHash + selfHash) * 31, 31)) * 31;
        int originHash = (dataHash + this.origin.hashCode()) * 31;
        String headerBorder = this.headerBorder;
        int borderHash = (originHash + (headerBorder == null ? 0 : headerBorder.hashCode())) * 31;
        String charmLevel = this.charmLevel;
        int charmHash = (borderHash + (charmLevel == null ? 0 : charmLevel.hashCode())) * 31;
        String contributionLevel = this.contributionLevel;
        // A null contributionLevel adds nothing, leaving charmHash, the previous running value
        // already multiplied by 31.
        return charmHash + (contributionLevel != null ? contributionLevel.hashCode() : 0);
    }

    /**
     * Prints under the label Message and names the self field isSelf, so log text does not match
     * the class and field names exactly.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Message(id=");
        sb.append(this.messageId);
        sb.append(", groupId=");
        sb.append(this.groupId);
        sb.append(", peerId=");
        sb.append(this.peerId);
        sb.append(", sender=");
        sb.append(this.sender);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", isSelf=");
        sb.append(this.self);
        sb.append(", datetime=");
        sb.append(this.datetime);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", origin=");
        sb.append(this.origin);
        sb.append(", headerBorder=");
        sb.append(this.headerBorder);
        sb.append(", charmLevel=");
        sb.append(this.charmLevel);
        sb.append(", contributionLevel=");
        return sb.append(this.contributionLevel).append(")").toString();
    }
}
