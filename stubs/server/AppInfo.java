// Stand-in for the app's backend (not reachable here): launch-page texts and version checks (NoticeApi).
package server;

/** launch_page/get_content and settings/check_version. */
final class AppInfo {
    private AppInfo() {
    }

    /**
     * GET launch_page/get_content?type=N: the text stored for the type (3 = user agreement,
     * 0 = privacy policy); data null when the server holds none, which the callers skip.
     */
    static Object content(Call call) {
        String type = call.query("type");
        if (type == null || type.isEmpty()) {
            throw Failure.error("缺少参数type");
        }
        return call.store.contents.get(type);
    }

    /**
     * GET settings/check_version?type=android&version=V: the newest version record, as VersionInfo
     * {isUpdate, isForce, version, description, releaseDate, downloadUrl (the package as this server serves it,
     * files/ and the record's file name)}. isUpdate is true only when it
     * is newer than V; isForce when any release newer than V is forced. With no record, data is null.
     */
    static Object checkVersion(Call call) {
        String current = call.query("version");
        Store.Version newest = null;
        boolean force = false;
        for (Store.Version v : call.store.versions) {
            if (newest == null || compare(v.version, newest.version) > 0) {
                newest = v;
            }
            if (v.force && compare(v.version, current) > 0) {
                force = true;
            }
        }
        if (newest == null) {
            return null;
        }
        boolean update = compare(newest.version, current) > 0;
        return Json.obj("isUpdate", update, "isForce", update && force, "version", newest.version,
                "description", newest.description, "releaseDate", newest.releaseDate,
                "downloadUrl", Server.baseUrl() + "files/" + Store.packageName(newest.downloadUrl));
    }

    /** Compares dotted version names number by number ("1.10" > "1.9"); a missing name is oldest. */
    static int compare(String a, String b) {
        if (a == null || a.isEmpty()) {
            return b == null || b.isEmpty() ? 0 : -1;
        }
        if (b == null || b.isEmpty()) {
            return 1;
        }
        String[] x = a.split("[^0-9]+");
        String[] y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }
}
