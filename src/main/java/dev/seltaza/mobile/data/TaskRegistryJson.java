package dev.seltaza.mobile.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.g70;
import unnamed.p60;
import unnamed.sw;
import unnamed.ya1;

public final class TaskRegistryJson {
    public static final int $stable = 0;
    public static final TaskRegistryJson INSTANCE;

    private TaskRegistryJson() {
    }

    /**
     * Keeps array order. A null array returns sw.d. Elements that are not JSON objects are
     * skipped.
     */
    public final List<TaskItem> entries(JSONArray node) {
        if (node == null) {
            return sw.d;
        } else {
            ArrayList<TaskItem> items = new ArrayList<>();
            Iterator indices = p60.O(0, node.length()).iterator();

            while (indices.hasNext()) {
                JSONObject entry = node.optJSONObject(((g70) indices).nextInt());
                TaskItem item = null;
                if (entry != null) {
                    String path = entry.optString("path");
                    // Entries without a path are skipped.
                    if (!ya1.Y(path)) {
                        List<String> tagList = null;
                        JSONArray tags = entry.optJSONArray("tags");
                        // Without a "tags" array the item gets sw.d.
                        if (tags != null) {
                            tagList = new ArrayList<>();
                            Iterator tagIndices = p60.O(0, tags.length()).iterator();
                            while (tagIndices.hasNext()) {
                                tagList.add(tags.optString(((g70) tagIndices).nextInt()));
                            }
                        }

                        // Unlike the other fields, id stays null when it is absent or JSON null.
                        String id = TasksKt.optNullableString(entry, "id");
                        // A missing title reads as "". It then falls back to ya1.f0(path) when
                        // ya1.Y rejects it.
                        String label = entry.optString("title");
                        if (ya1.Y(label)) {
                            label = ya1.f0(path);
                        }

                        // A missing "type" or "updatedAt" becomes an empty string, not null.
                        String type = entry.optString("type");
                        String updatedAt = entry.optString("updatedAt");
                        item = new TaskItem(path, id, label, type,
                                (List) (tagList != null ? (List) tagList : sw.d), updatedAt, null, null);
                    }
                }

                if (item != null) {
                    items.add(item);
                }
            }

            return items;
        }
    }

    static {
        INSTANCE = new TaskRegistryJson();
    }
}
