/*
 * Marker Value whose equals treats every Sentinel as equal and whose hash is the class hash,
 * keeping the two consistent.
 */
package app.model;

public final class Sentinel extends Value {
    public static final Sentinel INSTANCE = new Sentinel();

    @Override
    public boolean equals(Object obj)  {
        return this == obj || obj instanceof Sentinel;
    }

    @Override
    public int hashCode() {
        return Sentinel.class.hashCode();
    }
}
