/*
 * Base for mall tabs holding one title string; each subclass here exposes a shared INSTANCE.
 */
package app.mall;

public abstract class MallTab {
    public final String title;

    public MallTab(String str) {
        this.title = str;
    }
}
