/*
 * Shows an interstitial from the shared AdManager. A FinishToMainTask built on the note activity
 * is passed as the follow-up action.
 */
package app.listeners;

import android.view.View;

import ads.AdManager;

import translation.voice.all.language.translator.photo.translate.views.module.note.NoteActivity;
import translation.voice.all.language.translator.photo.translate.views.module.note.FinishToMainTask;

public final class InterstitialAdClickListener implements View.OnClickListener {
    public final NoteActivity activity;

    public InterstitialAdClickListener(NoteActivity noteActivity) {
        this.activity = noteActivity;
    }

    @Override
    public final void onClick(View view) {
        // The shared AdManager is created here on first use if nothing has created it yet.
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager();
        }
        AdManager adManager = AdManager.instance;
        if (adManager != null) {
            adManager.showInterstitial(activity, new FinishToMainTask(activity));
        }
    }
}
