package util;

import android.app.ActivityThread;
import android.app.Application;
import android.content.pm.PackageManager;

/** Small app facts the view models read. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** The running app's versionName ("" when the package manager does not know it). */
    public static String getAppVersionName() {
        Application app = ActivityThread.currentApplication();
        try {
            String name = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            // PackageInfo.versionName can be null, so callers always get a non-null string.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** A new entry of the server-address list, starting from prefix (the scheme) for the user to complete. */
    public static String newUrlItem(String prefix) {
        // Returns prefix unchanged; the user types the rest of the address.
        return prefix;
    }
}
