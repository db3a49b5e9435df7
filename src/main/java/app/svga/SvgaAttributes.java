/*
 * Holds a fixed table of seven resource ids, built once in a static initializer when the class
 * loads.
 */
package app.svga;

public abstract class SvgaAttributes {

    // Styleable attribute resource ids.
    public static final int[] attributeIds;

    static {
        attributeIds = new int[]{
                2130968632,
                2130968643,
                2130968839,
                2130968840,
                2130969085,
                2130969345,
                2130969651
        };
    }

}
