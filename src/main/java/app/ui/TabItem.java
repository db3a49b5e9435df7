/*
 * Base for the gift screen tabs; holds the label that each subclass fixes.
 */
package app.ui;

public abstract class TabItem {
   public final String label;

   public TabItem(String label) {
      super();
      this.label = label;
   }
}
