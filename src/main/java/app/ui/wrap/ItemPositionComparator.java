/*
 * Orders PageItems by the index their key has in the KeyIndexMap that an AnalyticsLogger's state
 * field holds at the moment of comparison. Variant 0 sorts ascending and any other variant sorts
 * descending.
 */
package app.ui.wrap;

import java.util.Comparator;

import ui.lazy.KeyIndexMap;
import util.compare.CompareUtils;

public final class ItemPositionComparator implements Comparator {
    public final int variant;
    public final AnalyticsLogger selector;

    public ItemPositionComparator(AnalyticsLogger analyticsLogger, int i) {
        this.variant = i;
        this.selector = analyticsLogger;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = this.variant;
        // The map is fetched from the logger on every call. If state is reset or reassigned
        // between comparisons, later comparisons use the new map.
        AnalyticsLogger analyticsLogger = this.selector;
        switch (i) {
            case 0:
                Integer numB = ((KeyIndexMap) analyticsLogger.state).getIndex(((PageItem) obj).key);
                return CompareUtils.compareNullable(numB, ((KeyIndexMap) analyticsLogger.state).getIndex(((PageItem) obj2).key));
            default:
                Integer numB2 = ((KeyIndexMap) analyticsLogger.state).getIndex(((PageItem) obj2).key);
                return CompareUtils.compareNullable(numB2, ((KeyIndexMap) analyticsLogger.state).getIndex(((PageItem) obj).key));
        }
    }
}
