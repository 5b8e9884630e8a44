/*
 * Handles a tap on a language row. It passes the language at the stored position to the adapter's
 * listener, reloads the static selected index from the "position" preference and redraws the list.
 * The position is fixed when the listener is created.
 */
package app.adapter;

import android.view.View;

import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.model.Language;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final int position;

    public LanguageClickListener(LanguageAdapter languageAdapter, int position) {
        this.adapter = languageAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LanguageAdapter languageAdapter = this.adapter;
        Language language = languageAdapter.languageList.get(this.position);
        // onLanguageSelected runs before selectedPosition changes, so it still sees the previous
        // selection.
        languageAdapter.listener.onLanguageSelected(language);
        // The highlight follows the stored preference, not this.position. If no value is stored,
        // index 3 is used.
        LanguageAdapter.selectedPosition = Controller.PrefHolder.getPref().prefs.getInt("position", 3);
        languageAdapter.notifyDataSetChanged();
    }
}
