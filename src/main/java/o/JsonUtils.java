/*
 * Converts between org.json values and string maps and lists; null in gives null out. The OrEmpty
 * and OrDefault variants substitute a fallback for that null. The reverse conversions read every
 * value with optString, so numbers, booleans and nested values come back in string form.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import core.Logger;

public class JsonUtils {
    public static JSONObject toJsonObject(Map<String, String> map) {
        if (map == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            try {
                // putOpt skips entries whose key or value is null, and a failing entry is logged
                // while the rest still go in.
                json.putOpt(entry.getKey(), entry.getValue());
            } catch (Exception e) {
                Logger.logError(e);
            }
        }
        return json;
    }

    public static JSONArray toJsonArray(List<String> list) {
        if (list == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (String str : list) {
            array.put(str);
        }
        return array;
    }

    /**
     * Keeps only the values, in the order the object's keys iterate; the keys themselves are
     * dropped.
     */
    public static List<String> toList(JSONObject json) {
        if (json == null) {
            return null;
        }
        ArrayList values = new ArrayList();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            values.add(json.optString(keys.next()));
        }
        return values;
    }

    public static List<String> toListOrEmpty(JSONObject json) {
        List<String> list = toList(json);
        return list == null ? new ArrayList() : list;
    }

    public static Map<String, String> toMap(JSONObject json) {
        if (json == null) {
            return null;
        }
        // A LinkedHashMap keeps the key order that the JSON object's iterator gave.
        LinkedHashMap map = new LinkedHashMap();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, json.optString(key));
        }
        return map;
    }

    /**
     * Returns defaultMap itself, not a copy, when json is null.
     */
    public static Map<String, String> toMapOrDefault(JSONObject json, Map<String, String> defaultMap) {
        Map<String, String> map = toMap(json);
        return map == null ? defaultMap : map;
    }

    public static Map<String, String> toMapOrEmpty(JSONObject json) {
        Map<String, String> map = toMap(json);
        return map == null ? new LinkedHashMap() : map;
    }
}
