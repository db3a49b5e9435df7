// Stand-in for an outside library's debug switch, turned on by MyApplication at start. The first
// commit does not name the library and nothing else in it uses it, so this keeps the flag only.
package stream;

public final class MarkableStream {
    public static volatile boolean debug;

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }
}
