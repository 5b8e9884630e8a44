/*
 * Wraps the app's private "translator" preference file. Reads return fixed defaults for absent
 * keys, and all writes go through one editor created in the constructor and saved with apply().
 */
package app.billing2;

import android.content.Context;
import android.content.SharedPreferences;

public final class TranslatorPrefs {
    /**
     * Shared by every setter, so each apply() also saves any change that other code left pending
     * on this public editor.
     */
    public final SharedPreferences.Editor editor;
    public final SharedPreferences prefs;

    public TranslatorPrefs(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("translator", Context.MODE_PRIVATE);
        this.prefs = sharedPreferences;
        this.editor = sharedPreferences.edit();
    }

    public final Integer getFirstTime() {
        // Absent keys read as 0 here, "en" for language, true for AD_FIRST_USER and false for
        // payment0.
        return Integer.valueOf(this.prefs.getInt("FirstTime", 0));
    }

    public final String getLanguage() {
        return this.prefs.getString("language", "en");
    }

    public final boolean isAdFirstUser() {
        return this.prefs.getBoolean("AD_FIRST_USER", true);
    }

    public final boolean isPaymentMade() {
        return this.prefs.getBoolean("payment0", false);
    }

    /**
     * After this, isAdFirstUser returns false until the key is changed again.
     */
    public final void markAdShown() {
        editor.putBoolean("AD_FIRST_USER", false);
        editor.apply();
    }

    public final void setLaunchCount(int count) {
        // Only written here; no method in this class reads "Launch" back.
        editor.putInt("Launch", count);
        editor.apply();
    }

    /** The splash's language-seeding state (0 until set otherwise). */
    public final int languageState() {
        return this.prefs.getInt("LanguageState", 0);
    }

    public final void setLanguageState(int state) {
        editor.putInt("LanguageState", state);
        editor.apply();
    }
}
