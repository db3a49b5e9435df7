// Stand-in for the app's backend (not reachable here): one request as an endpoint sees it.
package server;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** Query parameters, path parameters ({name} in the route), the JSON body and the caller's session. */
public final class Call {
    public final Store store;
    final Map<String, String> query;
    final Map<String, String> pathParams;
    final Map<String, Object> body;
    /** The token the request carries (header "token" or "Authorization: Bearer ..."), or null. */
    final String token;

    Call(Store store, String rawQuery, Map<String, String> pathParams, Map<String, Object> body, String token) {
        this.store = store;
        this.query = parseQuery(rawQuery);
        this.pathParams = pathParams;
        this.body = body;
        this.token = token;
    }

    /** A query parameter, or null. */
    public String query(String name) {
        return query.get(name);
    }

    /** A {name} segment of the route. */
    public String path(String name) {
        return pathParams.get(name);
    }

    /** A body field as text (numbers as their digits), or null. */
    public String text(String name) {
        Object value = body.get(name);
        if (value == null) {
            return null;
        }
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return String.valueOf(value);
    }

    /** A body field that must be present and not blank. */
    public String required(String name, String msgIfMissing) {
        String value = text(name);
        if (value == null || value.trim().isEmpty()) {
            throw Failure.error(msgIfMissing);
        }
        return value.trim();
    }

    /** The signed-in caller; 401 when there is none. */
    public Store.Account user() {
        Store.Account account = store.sessionUser(token);
        if (account == null) {
            throw Failure.unauthorised();
        }
        return account;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }
}
