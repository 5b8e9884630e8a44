package app.gartenia.handlers;

import android.content.DialogInterface;

import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity;

/**
 * Button handler that only dismisses the dialog. Which button was pressed is ignored.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int requestMode = PhotoTranslationActivity.requestMode;
        dialog.dismiss();
    }
}
