package o;

import com.google.gson.Gson;

/**
 * JSON text of an object and the object back from it (Gson), as the engine's stores keep their
 * configurations.
 */
public class QueuedWork {
    private static final Gson GSON = new Gson();

    public static String asBinder(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T asInterface(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
