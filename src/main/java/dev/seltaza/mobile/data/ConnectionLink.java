package dev.seltaza.mobile.data;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import unnamed.fb1;
import unnamed.gi;
import unnamed.wz0;
import unnamed.xh0;
import unnamed.ya1;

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
            String trimmed = ya1.h0(input).toString();
            // Missing "endpoint" or "token" keys read as empty strings and are then rejected or
            // accepted by build.
            if (fb1.P(trimmed, "{")) {
                Object parsed;
                try {
                    parsed = new JSONObject(trimmed);
                } catch (Throwable e) {
                    parsed = new wz0(e);
                }

                JSONObject object = (JSONObject) (parsed instanceof wz0 ? null : parsed);
                if (object != null) {
                    String endpoint = object.optString("endpoint");
                    String token = object.optString("token");
                    return this.build(endpoint, token);
                }
            } else if (trimmed.startsWith("dryv://connect")) {
                // Query part, without any fragment.
                String query = ya1.g0(ya1.d0(trimmed, '?', ""), '#');
                Iterable parts = ya1.c0(query, new char[] {'&'});
                ArrayList<String> pairs = new ArrayList<>();
                for (Object part : parts) {
                    // Parts without '=' are dropped.
                    if (ya1.R((String) part, '=')) {
                        pairs.add((String) part);
                    }
                }

                int capacity = xh0.F(gi.n(pairs));
                // Capacity is never below 16.
                LinkedHashMap<String, String> params = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (int i = 0; i < pairs.size(); i++) {
                    String pair = pairs.get(i);
                    // URLDecoder turns "+" into a space and %XX escapes into characters. A
                    // repeated key keeps its last value, so "token=a&token=b" gives "b".
                    params.put(URLDecoder.decode(ya1.g0(pair, '='), "UTF-8"),
                            URLDecoder.decode(ya1.d0(pair, '=', pair), "UTF-8"));
                }

                String endpoint = params.get("endpoint");
                String token = params.get("token");
                return this.build(endpoint != null ? endpoint : "", token != null ? token : "");
            }
            return null;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Null unless both endpoint and token pass the ya1.Y check.
     */
    private final Connection build(String endpoint, String token) {
        return ya1.Y(endpoint)
                ? null
                : (ya1.Y(token)
                        ? null
                        : new Connection(ya1.h0(endpoint).toString(), ya1.h0(token).toString()));
    }

    static {
        INSTANCE = new ConnectionLink();
    }
}
