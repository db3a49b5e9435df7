/*
 * Orders PageItems by the index their key has in a KeyIndexMap: variant 0 sorts ascending and any
 * other variant sorts descending.
 */
package app.ui.wrap;

import java.util.Comparator;

import ui.lazy.KeyIndexMap;
import util.compare.CompareUtils;

public final class ItemKeyComparator implements Comparator {
    public final int variant;
    public final KeyIndexMap selector;

    public ItemKeyComparator(KeyIndexMap keyIndexMap, int i) {
        this.variant = i;
        this.selector = keyIndexMap;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = this.variant;
        KeyIndexMap keyIndexMap = this.selector;
        // The descending case swaps the two items instead of negating the result, so
        // compareNullable still decides how keys without an index rank.
        switch (i) {
            case 0:
                Integer numB = keyIndexMap.getIndex(((PageItem) obj).key);
                return CompareUtils.compareNullable(numB, keyIndexMap.getIndex(((PageItem) obj2).key));
            default:
                Integer numB2 = keyIndexMap.getIndex(((PageItem) obj2).key);
                return CompareUtils.compareNullable(numB2, keyIndexMap.getIndex(((PageItem) obj).key));
        }
    }
}
