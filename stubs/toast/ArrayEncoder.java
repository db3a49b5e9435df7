// Stand-in for the toast framework's settings (not served; see Toast): settings.enabled is its
// debug mode, in which each toast is also logged with where it was shown from.
package toast;

public final class ArrayEncoder {
    public static final ArrayEncoder settings = new ArrayEncoder();

    public boolean enabled = true;
}
