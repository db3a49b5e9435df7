/*
 * Shared MallTab with a fixed title, third in MallViewModel's initial tabs.
 */
package app.mall;

public final class MicRingTab extends MallTab {

    public static final MicRingTab INSTANCE = new MicRingTab();

    public MicRingTab() {
        super("麦位光圈");
    }
}
