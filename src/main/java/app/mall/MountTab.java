/*
 * Shared MallTab with a fixed title, second in MallViewModel's initial tabs.
 */
package app.mall;

public final class MountTab extends MallTab {

    public static final MountTab INSTANCE = new MountTab();

    public MountTab() {
        super("坐骑");
    }
}
