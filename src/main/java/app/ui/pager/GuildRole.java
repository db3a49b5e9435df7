/*
 * The two guild tabs, each with its display label.
 */
package app.ui.pager;

public enum GuildRole {
    GuildApply("公会申请"),
    PersonManager("成员管理");

    public final String label;

    GuildRole(String str) {
        this.label = str;
    }
}
