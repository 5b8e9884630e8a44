/*
 * Runs when the Remote Config fetch task finishes and turns the fetched values into one map for
 * RemoteConfigCallback. Values are read through the helper's instance, not from the task's Boolean
 * result, so only task success decides whether anything is read. Each name in SLOTS is read as a
 * remote string, parsed as JSON and kept under its slot name.
 */
package remoteconfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

import translation.voice.all.language.translator.photo.translate.di.RemoteConfigCallback;

/**
 * After the second fetch, gathers the ad switches (one JSON value per slot of RemoteDataModel:
 * id, hide, location, cta_color) and hands them to RemoteConfigCallback, which stores them in
 * Controller.remoteData. A failed fetch, or one that brought no slot, hands on null, which the
 * callback logs.
 */
public final class RemoteConfigFetchListener implements OnCompleteListener<Boolean> {
    /**
     * The map built below is a LinkedHashMap, so this array also fixes the order in which the
     * callback sees the slots.
     */
    static final String[] SLOTS = {"NativeLanguages", "NativeHtu", "NativeInterest", "BannerHome",
            "BannerTranslator", "BannerConversation", "BannerPhotoTranslation", "BannerNotes"};

    private final RemoteConfigHelper helper;

    public RemoteConfigFetchListener(RemoteConfigHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        FirebaseRemoteConfig remoteConfig = helper.getRemoteConfig();
        if (!task.isSuccessful() || remoteConfig == null) {
            RemoteConfigCallback.INSTANCE.invoke(null);
            return;
        }
        Map<String, Object> slots = new LinkedHashMap<>();
        for (String slot : SLOTS) {
            String json = remoteConfig.getString(slot);
            // Slots whose string is empty are skipped. Any other text goes to
            // JsonParser.parseString, which throws JsonSyntaxException when the text is not valid
            // JSON.
            if (!json.isEmpty()) {
                slots.put(slot, JsonParser.parseString(json));
            }
        }
        // No slot at all (nothing was fetched) is the callback's failure case, as a failed fetch.
        RemoteConfigCallback.INSTANCE.invoke(slots.isEmpty() ? null : slots);
    }
}
