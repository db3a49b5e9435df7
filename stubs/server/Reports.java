// Stand-in for the app's backend (not reachable here): the report types (seed "reportTypes") and the reports kept.
package server;

import java.util.ArrayList;
import java.util.List;

/** GET common/get/report; what POST common/report (PostDetails.report) keeps. */
public final class Reports {
    private Reports() {
    }

    /** GET common/get/report: [ReportType {id, value}], from the seed. */
    @SuppressWarnings("unchecked")
    static Object types(Call call) {
        List<Object> out = new ArrayList<>();
        List<Object> names = (List<Object>) call.store.seed.getOrDefault("reportTypes", List.of());
        for (int i = 0; i < names.size(); i++) {
            out.add(Json.obj("id", String.valueOf(i + 1), "value", names.get(i)));
        }
        return out;
    }

    /** The reports kept on the running server: {reporter, type, reported id, report type id, description}. */
    public static List<String[]> kept() {
        return new ArrayList<>(Server.store().reports);
    }
}
