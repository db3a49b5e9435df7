/*
 * ChatAction carrying a page id, a page name and an int action, compared, hashed and printed by
 * all three.
 */
package app.room.data;

public final class JumpChatPage extends ChatAction {
    public final String pageId;

    public final String pageName;

    public final int action;

    /**
     * Each of id and name goes to ve.l_2.W with its parameter name before any field is set; action
     * is stored as given.
     */
    public JumpChatPage(String id, String name, int action) {
        ve.l_2.W("id", id);
        ve.l_2.W("name", name);
        this.pageId = id;
        this.pageName = name;
        this.action = action;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JumpChatPage)) {
            return false;
        }
        JumpChatPage chatInfo = (JumpChatPage) obj;
        String str = chatInfo.pageId;
        if (!ve.l_2.K(this.pageId, str)) {
            return false;
        }
        if (!ve.l_2.K(this.pageName, chatInfo.pageName)) {
            return false;
        }
        if (this.action != chatInfo.action) {
            return false;
        }
        return true;
    }

    /**
     * Folds pageId, pageName and action with 31 as multiplier: "a" (97), "b" (98) and action 2
     * give (97*31 + 98)*31 + 2 = 96257. Both strings are dereferenced, so neither may be null
     * here.
     */
    public final int hashCode() {
        return Integer.hashCode(this.action) + (this.pageName.hashCode() + this.pageId.hashCode() * 31) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("JumpChatPage(id=");
        sb.append(this.pageId);
        sb.append(", name=");
        sb.append(this.pageName);
        sb.append(", action=");
        return sb.append(this.action).append(")").toString();
    }
}
