/*
 * Compares org.json values by structure. Two objects match when they have the same key set with
 * deeply equal values, two arrays match when they hold deeply equal elements in the same order,
 * and anything else falls back to equals. The recursion descends through nested objects and
 * arrays, so the nesting depth sets the stack depth.
 */
package json;

import java.util.Iterator;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ua.CommonUtils;

public abstract class JsonUtils {
    static {
        Pattern.compile("\\\\.");
        Pattern.compile("[\\\\\"/\b\f\n\r\t]");
    }

    public static boolean deepEquals(Object a, Object b) {
        if (a == null && b == null) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        if (a instanceof JSONObject && b instanceof JSONObject) {
            JSONObject o1 = (JSONObject) a;
            JSONObject o2 = (JSONObject) b;
            // Equal sizes, plus every key of o1 being present in o2, mean both hold the same key
            // set, so the keys are not checked in the other direction.
            if (o1.length() != o2.length()) {
                return false;
            }
            Iterator<String> it = o1.keys();
            while (it.hasNext()) {
                String key = it.next();
                if (!o2.has(key)) {
                    return false;
                }
                try {
                    CommonUtils.validateKey(key);
                    if (!deepEquals(o1.get(key), o2.get(key))) {
                        return false;
                    }
                } catch (JSONException ignored) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof JSONArray && b instanceof JSONArray) {
            JSONArray a1 = (JSONArray) a;
            JSONArray a2 = (JSONArray) b;
            if (a1.length() != a2.length()) {
                return false;
            }
            for (int i = 0; i < a1.length(); i++) {
                try {
                    if (!deepEquals(a1.get(i), a2.get(i))) {
                        return false;
                    }
                } catch (JSONException ignored) {
                    return false;
                }
            }
            return true;
        }
        // Leaf values use their own equals, so an Integer 1 and a Long 1 compare as unequal.
        return a.equals(b);
    }
}
