package app.adapter;

import android.view.View;

import translation.voice.all.language.translator.photo.translate.model.ModelLanguages;

// class to handle clicks on available language list items
public final class AvailableLanguageClickListener implements View.OnClickListener {
    // listener state
    public final ModelLanguageAdapter adapter;
    /**
     * Fixed when the listener is built at bind time, so it names the row as it was bound then.
     */
    public final int position;

    // constructor function
    public AvailableLanguageClickListener(ModelLanguageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // get list item from recycler view
        ModelLanguages item = adapter.modelLanguages.get(position);

        // pass selected language to listener
        adapter.selectListener.onModelLanguageSelected(item);
        // Only the clicked row's index is passed on for refresh.
        adapter.selectedPosition = position;

        // change item selection on recycler view
        adapter.notifyItemChanged(position);
    }
}
