/*
 * Three values naming the parts of a tab row: the tabs, the divider and the indicator.
 */
package app.json2;

public enum TabSection {
    Tabs, Divider, Indicator
}
