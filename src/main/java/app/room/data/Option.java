/*
 * Six stateless constants; the implicit public constructor still lets other code create further
 * Option objects that match none of them.
 */
package app.room.data;

// Data-less instances, told apart by identity only.
public final class Option {
    public static final Option OPTION_A = new Option();
    public static final Option OPTION_B = new Option();
    public static final Option OPTION_C = new Option();
    public static final Option OPTION_D = new Option();
    public static final Option OPTION_E = new Option();
    public static final Option OPTION_F = new Option();
}
