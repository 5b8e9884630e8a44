/*
 * Dismisses the clicked dialog, then opens the system app details settings screen for this app.
 */
package app.gartenia.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity;

public final class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final PhotoTranslationActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PhotoTranslationActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialog.dismiss();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The details screen picks its app from a package-scheme URI; fromParts with a null
        // fragment yields package: followed by the activity's own package name.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public OpenSettingsListener(PhotoTranslationActivity activity) {
        this.activity = activity;
    }
}
