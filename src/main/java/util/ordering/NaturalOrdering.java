/*
 * Compares values with their own compareTo after rejecting null arguments. reversed returns the
 * ReverseNaturalOrdering singleton rather than a wrapper, and that class's reversed returns this
 * singleton.
 */
package util.ordering;

import java.util.Comparator;

import app.ui.samples.UiComponents;

public final class NaturalOrdering implements Comparator {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    @Override
    public final int compare(Object a, Object b) {
        Comparable a2 = (Comparable) a;
        Comparable b2 = (Comparable) b;
        UiComponents.checkParameterNotNull("a", a2);
        UiComponents.checkParameterNotNull("b", b2);
        // The first argument's compareTo decides, so 1 sorts before 2.
        return a2.compareTo(b2);
    }

    @Override
    public final Comparator reversed() {
        return ReverseNaturalOrdering.INSTANCE;
    }
}
