package session;

import app.core.AppSession;

/** Hands out the app's session (app.core.AppSession). */
public final class SessionHolder {
    private SessionHolder() {
    }

    public static AppSession getSession() {
        // Always the CHINA_CONFIG session; no other is ever returned.
        return AppSession.CHINA_CONFIG;
    }
}
