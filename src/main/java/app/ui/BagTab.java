/*
 * Singleton tab whose fixed label goes to TabItem; GiftStore lists it second.
 */
package app.ui;

public final class BagTab extends TabItem {
   public static final BagTab INSTANCE = new BagTab();

   public BagTab() {
      super("背包");
   }
}
