/*
 * Singleton tab whose fixed label goes to TabItem; GiftStore lists it first.
 */
package app.ui;

public final class GiftTab extends TabItem {
   public static final GiftTab INSTANCE = new GiftTab();

   public GiftTab() {
      super("礼物");
   }
}
