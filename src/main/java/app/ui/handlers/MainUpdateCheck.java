/*
 * Handles the app update info result for MainActivity. Only an immediate update is considered.
 * When one is available and allowed, the flow starts with the activity's request code, so its
 * outcome comes back to MainActivity under that code.
 */
package app.ui.handlers;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity;

/**
 * Starts the in-app update flow when the update info reports availability 2
 * and allows the requested update options; otherwise logs that no update is available.
 */
public final class MainUpdateCheck implements OnSuccessListener<AppUpdateInfo> {

    public final MainActivity activity;

    public MainUpdateCheck(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo updateInfo) {
        boolean isUpdateAvailable = updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE;
        // Already false when no update is available, so the second test in the if below adds
        // nothing.
        boolean isImmediateAllowed =
                isUpdateAvailable && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));

        if (isUpdateAvailable && isImmediateAllowed) {
            AppUpdateManager manager = activity.appUpdateManager;
            // appUpdateManager must be set before this listener runs. Otherwise an
            // UninitializedPropertyAccessException naming it is thrown, and the next line is never
            // reached.
            if (manager == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                throw null;
            }
            // A failed launch is only printed, and nothing retries it or falls back.
            try { manager.startUpdateFlowForResult(updateInfo, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), activity.getRequestCode()); } catch (android.content.IntentSender.SendIntentException e) { e.printStackTrace(); }
        } else {
            Log.d("UPDATE", "No Update available");
        }
    }
}
