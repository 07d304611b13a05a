/*
 * Reads an optional JSON string: null when the key is absent or JSON null, otherwise optString's
 * text.
 */
package dev.seltaza.mobile.data;

import org.json.JSONObject;

public final class TasksKt {

    public static final String optNullableString(JSONObject node, String key) {
        return !node.isNull(key) ? (node.has(key) ? node.optString(key) : null) : null;
    }
}
