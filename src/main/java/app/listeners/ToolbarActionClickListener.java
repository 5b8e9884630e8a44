/*
 * Performs one of three toolbar actions, chosen by mode. Mode 0 hides the keyboard for the
 * checklist title and item container, then finishes the checklist screen. Mode 1 opens this app's
 * system details settings through the photo screen's settingsLauncher. Any other value shows an
 * interstitial on the main screen, with OpenPurchaseAction as the follow-up.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import ads.AdManager;
import app.billing2.AppUtilsKt;
import base.ActivityHost;

import translation.voice.all.language.translator.photo.translate.views.module.note.CreateChecklistActivity;
import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity;
import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity;
import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity.OpenPurchaseAction;

public final class ToolbarActionClickListener implements View.OnClickListener {
    // Selects which screen's action this listener performs
    public final int mode;
    /**
     * Cast to CreateChecklistActivity, PhotoTranslationActivity or MainActivity according to mode;
     * any other pairing throws ClassCastException.
     */
    public final ActivityHost host;

    public ToolbarActionClickListener(ActivityHost host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CreateChecklistActivity activity = (CreateChecklistActivity) this.host;
                EditText titleInput = activity.getBinding().createchklistTitle;
                AppUtilsKt.hideKeyboard(activity, titleInput);
                LinearLayout items = activity.getBinding().createAllChklist;
                AppUtilsKt.hideKeyboard(activity, items);
                activity.finish();
                return;
            }
            case 1: {
                PhotoTranslationActivity activity = (PhotoTranslationActivity) this.host;
                // Opens this app's system settings page
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The "package" URI carries this app's package name, which tells the settings
                // action whose details page to open.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                // Launching through the result launcher, instead of startActivity, means the
                // callback registered with it runs when the settings page returns.
                activity.settingsLauncher.launch(intent);
                return;
            }
            default: {
                MainActivity activity = (MainActivity) this.host;
                if (AdManager.instance == null) {
                    // The shared AdManager is created here on first use if nothing has created it
                    // yet.
                    AdManager.instance = new AdManager();
                }
                AdManager adManager = AdManager.instance;
                if (adManager != null) {
                    adManager.showInterstitial(activity, new OpenPurchaseAction(activity));
                }
                return;
            }
        }
    }
}
