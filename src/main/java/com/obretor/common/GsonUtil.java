/*
 * Converts between JSON and objects through one shared Gson instance, and turns a JSON element
 * back into plain text for storage.
 */
package com.obretor.common;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Map;

/**
 * JSON 与对象互转 (Gson).
 */
public class GsonUtil {
    /**
     * Shared across threads; Gson instances are thread-safe.
     */
    private static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }

    public static <T> ArrayList<T> jsonToList(String json, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<>();
        // Null or empty text gives an empty list, never null. Any other input must be a JSON array
        // or getAsJsonArray throws. Each element is converted on its own.
        if (json == null || json.isEmpty()) {
            return list;
        }
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(gson.fromJson(element, clazz));
        }
        return list;
    }

    public static <T> T jsonToObj(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /** 一段 JSON 作为文本: 字符串取其值, 对象与数组取其 JSON, 没有或 null 时为 null */
    public static String toText(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        // Examples: the JSON string "abc" gives abc, 5 gives 5, and {"a":1} gives {"a":1}.
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    public static String mapToJson(Map map) {
        return gson.toJson(map);
    }
}
