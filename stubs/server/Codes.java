// Stand-in for the app's backend (not reachable here): the SMS codes it has sent, read the way a
// person reads the SMS on their phone (tests use it instead of the printed "code for PHONE" line).
package server;

/** The code last sent to a phone and not used yet. */
public final class Codes {
    private Codes() {
    }

    /** The code waiting for phone, or null when none was sent (or it was used). */
    public static String sentTo(String phone) {
        return Server.store().codes.get(phone);
    }
}
