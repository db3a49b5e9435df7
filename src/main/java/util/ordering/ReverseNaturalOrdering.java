/*
 * Reverse of NaturalOrdering: it calls b.compareTo(a) after rejecting null arguments, so 2 sorts
 * before 1. reversed returns the NaturalOrdering singleton, so reversing twice gives the natural
 * order again.
 */
package util.ordering;

import java.util.Comparator;

import app.ui.samples.UiComponents;

public final class ReverseNaturalOrdering implements Comparator {
    public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

    @Override
    public final int compare(Object a, Object b) {
        Comparable a2 = (Comparable) a;
        Comparable b2 = (Comparable) b;
        UiComponents.checkParameterNotNull("a", a2);
        UiComponents.checkParameterNotNull("b", b2);
        return b2.compareTo(a2);
    }

    @Override
    public final Comparator reversed() {
        return NaturalOrdering.INSTANCE;
    }
}
