/*
 * Shared MallTab with a fixed title, placed first in MallViewModel's initial tabs.
 */
package app.mall;

public final class AvatarFrameTab extends MallTab {

    public static final AvatarFrameTab INSTANCE = new AvatarFrameTab();

    public AvatarFrameTab() {
        super("头像框");
    }
}
