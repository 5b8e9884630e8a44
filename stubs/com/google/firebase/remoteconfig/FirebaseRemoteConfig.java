// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config, not served here): fetchAndActivate activates the key/values of the JSON file named by the system property "remote.config.file"; unknown keys answer "", 0, false.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class FirebaseRemoteConfig {
    /** System property naming the JSON file ({"key": value, ...}) whose values fetchAndActivate activates. */
    public static final String CONFIG_FILE_PROPERTY = "remote.config.file";

    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static FirebaseRemoteConfig instance;

    private volatile Map<String, String> active = Collections.emptyMap();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // This stub keeps the settings, but nothing here reads them, whereas the SDK uses their
        // fetch timeout and minimum fetch interval to bound and throttle fetches.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Reads the file named by {@link #CONFIG_FILE_PROPERTY} (no property: no values) and activates
     * its values. The task's result is true when the active values changed; it fails when the
     * named file can't be read or is no JSON object, and the active values then stay.
     */
    public Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched;
        try {
            fetched = readConfigFile();
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        boolean changed = !fetched.equals(active);
        active = fetched;
        return Tasks.forResult(changed);
    }

    /** Drops the active values and the settings; the next fetchAndActivate activates afresh. */
    public Task<Void> reset() {
        active = Collections.emptyMap();
        settings = null;
        return Tasks.forResult(null);
    }

    public String getString(String key) {
        String value = active.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    public long getLong(String key) {
        String value = active.get(key);
        if (value != null) {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                try {
                    // In this stub a decimal such as "3.5" gives 3 by truncation, whereas the
                    // SDK's getLong reads only whole numbers and answers the default for such a
                    // value.
                    return (long) Double.parseDouble(value.trim());
                } catch (NumberFormatException ignored) {
                    // not a number: the default, as the SDK answers
                }
            }
        }
        return DEFAULT_VALUE_FOR_LONG;
    }

    public boolean getBoolean(String key) {
        String value = active.get(key);
        if (value == null) {
            return DEFAULT_VALUE_FOR_BOOLEAN;
        }
        switch (value.trim().toLowerCase(Locale.ROOT)) {
            case "1":
            case "true":
            case "t":
            case "yes":
            case "y":
            case "on":
                return true;
            default:
                return false;
        }
    }

    private static Map<String, String> readConfigFile() throws Exception {
        String path = System.getProperty(CONFIG_FILE_PROPERTY);
        if (path == null || path.isEmpty()) {
            return Collections.emptyMap();
        }
        String text = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        JSONObject json = new JSONObject(text);
        Map<String, String> values = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.get(key);
            // nested objects and arrays are kept as their JSON text, as a JSON-typed parameter is
            values.put(key, value == JSONObject.NULL ? "" : value.toString());
        }
        return values;
    }
}
