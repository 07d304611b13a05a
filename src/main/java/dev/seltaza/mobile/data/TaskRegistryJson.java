/*
 * A stateless singleton that turns a JSON array of task entries into TaskItems, one per usable
 * object, with optional fields filled with defaults instead of failing.
 */
package dev.seltaza.mobile.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class TaskRegistryJson {
    public static final int $stable = 0;
    public static final TaskRegistryJson INSTANCE;

    private TaskRegistryJson() {
    }

    /**
     * Keeps array order. A null array returns an empty list. Elements that are not JSON objects are
     * skipped.
     */
    public final List<TaskItem> entries(JSONArray node) {
        if (node == null) {
            return CollectionsKt.emptyList();
        } else {
            ArrayList<TaskItem> items = new ArrayList<>();
            // Walks indices 0 to length-1; a skipped entry leaves no gap in the result.
            Iterator indices = RangesKt.until(0, node.length()).iterator();

            while (indices.hasNext()) {
                JSONObject entry = node.optJSONObject(((IntIterator) indices).nextInt());
                TaskItem item = null;
                if (entry != null) {
                    // optString returns "" for a missing path, so an entry without a path counts
                    // as blank.
                    String path = entry.optString("path");
                    // Entries without a path are skipped.
                    if (!StringsKt.isBlank(path)) {
                        List<String> tagList = null;
                        JSONArray tags = entry.optJSONArray("tags");
                        // Without a "tags" array the item gets an empty list.
                        if (tags != null) {
                            tagList = new ArrayList<>();
                            Iterator tagIndices = RangesKt.until(0, tags.length()).iterator();
                            while (tagIndices.hasNext()) {
                                // Each tag is read with optString, so a non-string element is kept
                                // as its string form.
                                tagList.add(tags.optString(((IntIterator) tagIndices).nextInt()));
                            }
                        }

                        // The id is null when it is absent or JSON null.
                        String id = TasksKt.optNullableString(entry, "id");
                        // A missing title reads as "". A blank title falls back to the path's last
                        // segment.
                        String label = entry.optString("title");
                        if (StringsKt.isBlank(label)) {
                            // Example: path "notes/today.md" gives "today.md"; a path with no '/'
                            // is used whole.
                            label = StringsKt.substringAfterLast(path, '/', path);
                        }

                        String type = entry.optString("type");
                        // type and updatedAt are "" when missing.
                        String updatedAt = entry.optString("updatedAt");
                        // The last two constructor arguments are always null here.
                        item = new TaskItem(path, id, label, type,
                                tagList != null ? tagList : CollectionsKt.emptyList(), updatedAt, null, null);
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
