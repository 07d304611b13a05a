/*
 * A stateless singleton whose parse trims the input, picks the JSON branch or the link branch from
 * its first characters, extracts endpoint and token, and hands both to build, which rejects blanks
 * and trims each value. Every exception inside parse, decoding errors included, is caught and
 * becomes null, so a caller needs only a null check.
 */
package dev.seltaza.mobile.data;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

/**
 * Parses a pairing link: either a JSON object with endpoint and token, or
 * dryv://connect?endpoint=...&token=....
 */
public final class ConnectionLink {
    public static final int $stable = 0;
    public static final ConnectionLink INSTANCE;

    private ConnectionLink() {
    }

    /**
     * Returns null for input in neither form, or when the JSON form fails to parse or the link
     * form fails to decode.
     */
    public final Connection parse(String input) {
        try {
            String trimmed = StringsKt.trim(input).toString();
            // Surrounding whitespace was trimmed first, so input such as "  {...}" still takes
            // this branch.
            if (trimmed.startsWith("{")) {
                Object parsed;
                try {
                    parsed = new JSONObject(trimmed);
                } catch (Throwable e) {
                    parsed = ResultKt.createFailure(e);
                }

                // A failed parse is kept as a Result.Failure, maps to null here, and falls through
                // to the final return null.
                JSONObject object = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
                if (object != null) {
                    // optString yields "" for a missing key, and build then returns null for it.
                    String endpoint = object.optString("endpoint");
                    String token = object.optString("token");
                    return this.build(endpoint, token);
                }
            } else if (trimmed.startsWith("dryv://connect")) {
                // Query part, without any fragment.
                String afterMark = StringsKt.substringAfter(trimmed, '?', "");
                // Without a '?' the query is empty, so no pairs are found and build receives
                // blanks, which gives null.
                String query = StringsKt.substringBefore(afterMark, '#', afterMark);
                Iterable parts = StringsKt.split(query, new char[] {'&'}, false, 0);
                ArrayList<String> pairs = new ArrayList<>();
                for (Object part : parts) {
                    // Parts without '=' are dropped; for example, "a&token=x" keeps only
                    // "token=x".
                    if (StringsKt.contains((String) part, '=', false)) {
                        pairs.add((String) part);
                    }
                }

                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(pairs, 10));
                // Sized from the pair count, but never below 16.
                LinkedHashMap<String, String> params = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (int i = 0; i < pairs.size(); i++) {
                    String pair = pairs.get(i);
                    // The key is the text before the first '=' and the value is everything after
                    // it, so "token=a=b" gives token "a=b". URLDecoder turns '+' into a space and
                    // throws on a malformed % escape, which the outer catch turns into null. A
                    // repeated key keeps its last value.
                    params.put(URLDecoder.decode(StringsKt.substringBefore(pair, '=', pair), "UTF-8"),
                            URLDecoder.decode(StringsKt.substringAfter(pair, '=', pair), "UTF-8"));
                }

                String endpoint = params.get("endpoint");
                String token = params.get("token");
                // Missing keys become "", so build returns null for them.
                return this.build(endpoint != null ? endpoint : "", token != null ? token : "");
            }
            return null;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Null when the endpoint or the token is blank.
     */
    private final Connection build(String endpoint, String token) {
        return StringsKt.isBlank(endpoint)
                ? null
                : (StringsKt.isBlank(token)
                        ? null
                        : new Connection(StringsKt.trim(endpoint).toString(), StringsKt.trim(token).toString()));
    }

    static {
        INSTANCE = new ConnectionLink();
    }
}
