/*
 * Collects a conversion event's name, category and extras. On report it builds them into JSON and
 * logs the result under the given tag.
 */
package obretor.core;

import android.util.Log;

import com.bytedance.ads.convert.BDConvert;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一条转化 (归因) 事件: 名称, 类别与附加参数. 上报交给转化 SDK 的替身, 它不联网, 这里只在开了日志时记下.
 */
public class ConvertEvent {
    public final String name;
    public String category;
    public JSONObject extras;

    public ConvertEvent(String name) {
        this.name = name;
    }

    public void report(String tag) {
        JSONObject event = new JSONObject();
        try {
            event.put("event", name);
            // A null category or null extras is left out, since put with null removes the key.
            event.put("category", category);
            event.put("extras", extras);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Nothing is logged unless the conversion SDK's config turns logging on.
        if (BDConvert.INSTANCE.getConfig().getEnableLog()) {
            Log.d(tag, event.toString());
        }
    }
}
