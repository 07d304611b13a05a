/*
 * Persists a single endpoint and token pair in private preferences. The getters return "" when a
 * value is unset. The setters and clear use apply, so the in-memory value changes at once while
 * the disk write happens asynchronously.
 */
package dev.seltaza.mobile.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One stored pairing: endpoint and token in the "dryv" preferences.
 */
public final class Store {
    private final SharedPreferences prefs;
    public static final int $stable = 8;

    public final String getEndpoint() {
        String value = this.prefs.getString("endpoint", "");
        return value != null ? value : "";
    }

    public final String getToken() {
        String value = this.prefs.getString("token", "");
        return value != null ? value : "";
    }

    public final void setEndpoint(String value) {
        this.prefs.edit().putString("endpoint", value).apply();
    }

    public final void setToken(String value) {
        this.prefs.edit().putString("token", value).apply();
    }

    public final void clear() {
        // Removes every key in the "dryv" file, which includes both endpoint and token.
        this.prefs.edit().clear().apply();
    }

    public Store(Context context) {
        this.prefs = context.getSharedPreferences("dryv", Context.MODE_PRIVATE);
    }
}
