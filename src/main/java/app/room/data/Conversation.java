/*
 * Holds one chat conversation row: ids, peer display data, the last message, its time, the unread
 * count and level strings. It compares, hashes and prints by value over all eleven fields, so two
 * rows with equal content are interchangeable as map keys or in list diffs.
 */
package app.room.data;

import app.services.ServiceUtils;

public final class Conversation {
    public final String id;
    public final String groupId;
    public final String peerId;
    public final String header;
    public final String name;
    public final String lastMessage;
    public final long datetime;
    public final int unreadCount;
    public final String headerBorder;
    public final String charmLevel;
    public final String contributionLevel;

    /**
     * Only lastMessage is handed to ve.l_2.W; every other string field may be null, and equals,
     * hashCode and toString accept nulls in them.
     */
    public Conversation(String id, String groupId, String peerId, String header, String name, String lastMessage, long datetime, int unreadCount, String headerBorder, String charmLevel, String contributionLevel) {
        ve.l_2.W("lastMessage", lastMessage);
        this.id = id;
        this.groupId = groupId;
        this.peerId = peerId;
        this.header = header;
        this.name = name;
        this.lastMessage = lastMessage;
        this.datetime = datetime;
        this.unreadCount = unreadCount;
        this.headerBorder = headerBorder;
        this.charmLevel = charmLevel;
        this.contributionLevel = contributionLevel;
    }

    /**
     * Fields are compared in declaration order and the first difference returns false. datetime
     * and unreadCount are compared as primitives with !=.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Conversation)) {
            return false;
        }
        Conversation conversation = (Conversation) obj;
        String otherId = conversation.id;
        if (!ve.l_2.K(this.id, otherId)) {
            return false;
        }

        String groupId = this.groupId;
        if (!ve.l_2.K(groupId, conversation.groupId)) {
            return false;
        }
        String peerId = this.peerId;
        if (!ve.l_2.K(peerId, conversation.peerId)) {
            return false;
        }
        String header = this.header;
        if (!ve.l_2.K(header, conversation.header)) {
            return false;
        }
        String name = this.name;
        if (!ve.l_2.K(name, conversation.name)) {
            return false;
        }
        String lastMessage = this.lastMessage;
        if (!ve.l_2.K(lastMessage, conversation.lastMessage)) {
            return false;
        }
        if (this.datetime != conversation.datetime) {
            return false;
        }
        if (this.unreadCount != conversation.unreadCount) {
            return false;
        }
        String headerBorder = this.headerBorder;
        if (!ve.l_2.K(headerBorder, conversation.headerBorder)) {
            return false;
        }
        String charmLevel = this.charmLevel;
        if (!ve.l_2.K(charmLevel, conversation.charmLevel)) {
            return false;
        }
        String contributionLevel = this.contributionLevel;
        if (!ve.l_2.K(contributionLevel, conversation.contributionLevel)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // id hashes as 0 when null, matching equals, which accepts a null id.
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String groupId = this.groupId;
        // Each step computes (running + fieldHash) * 31. For example, an id hashing to 1 gives
        // idHash 31, and a null groupId then gives (31 + 0) * 31 = 961.
        int groupHash = (idHash + (groupId == null ? 0 : groupId.hashCode())) * 31;
        String peerId = this.peerId;
        int peerHash = (groupHash + (peerId == null ? 0 : peerId.hashCode())) * 31;
        // header, name and lastMessage, then datetime and unreadCount, go through helper steps
        // that take the field, the running hash and the multiplier 31, keeping the same field
        // order as equals.
        int headerHash = app.util.StringUtils.combineHash(this.header, peerHash, 31);
        int nameHash = app.util.StringUtils.combineHash(this.name, headerHash, 31);
        int lastMessageHash = app.util.StringUtils.combineHash(this.lastMessage, nameHash, 31);
        int datetimeHash = ServiceUtils.hashLongStep(this.datetime, lastMessageHash, 31);
        int unreadHash = app.util.StringUtils.combineIntHash(this.unreadCount, datetimeHash, 31);
        String headerBorder = this.headerBorder;
        int borderHash = (unreadHash + (headerBorder == null ? 0 : headerBorder.hashCode())) * 31;
        String charmLevel = this.charmLevel;
        int charmHash = (borderHash + (charmLevel == null ? 0 : charmLevel.hashCode())) * 31;
        String contributionLevel = this.contributionLevel;
        // The last field is added without a final multiply by 31.
        int result = charmHash + (contributionLevel != null ? contributionLevel.hashCode() : 0);

        return result;
    }

    /**
     * Prints every field in declaration order as Conversation(id=..., ...). StringBuilder.append
     * writes a null string field as the text null.
     */
    @Override
    public final String toString() {
        StringBuilder StringBuilder = new StringBuilder("Conversation(id=");
        StringBuilder.append(this.id);
        StringBuilder.append(", groupId=");
        StringBuilder.append(this.groupId);
        StringBuilder.append(", peerId=");
        StringBuilder.append(this.peerId);
        StringBuilder.append(", header=");
        StringBuilder.append(this.header);
        StringBuilder.append(", name=");
        StringBuilder.append(this.name);
        StringBuilder.append(", lastMessage=");
        StringBuilder.append(this.lastMessage);
        StringBuilder.append(", datetime=");
        StringBuilder.append(this.datetime);
        StringBuilder.append(", unreadCount=");
        StringBuilder.append(this.unreadCount);
        StringBuilder.append(", headerBorder=");
        StringBuilder.append(this.headerBorder);
        StringBuilder.append(", charmLevel=");
        StringBuilder.append(this.charmLevel);
        StringBuilder.append(", contributionLevel=");
        StringBuilder.append(this.contributionLevel);
        StringBuilder.append(")");
        return StringBuilder.toString();
    }
}
