package app.adapter;

import android.view.View;

import translation.voice.all.language.translator.photo.translate.model.ModelLanguages;

// class to handle clicks on downloaded language list items
public final class ModelLanguageClickListener implements View.OnClickListener {
    // listener state
    public final ModelLanguageAdapter adapter;
    /**
     * Fixed when the listener is built at bind time, so it names the row as it was bound then.
     */
    public final int position;

    // constructor function
    public ModelLanguageClickListener(ModelLanguageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public final void onClick(View view) {
        // get list item from recycler view
        ModelLanguages item = adapter.modelLanguages.get(position);

        // pass chosen language to listener
        adapter.chooseListener.onModelLanguageChosen(item);
        // The row selected before is redrawn too, so it does not stay marked.
        adapter.notifyItemChanged(adapter.selectedPosition);
        // After this assignment selectedPosition equals position, so both notify calls below receive
        // the same index.
        adapter.selectedPosition = position;

        // change item selection on recycler view
        adapter.notifyItemChanged(position);
        adapter.notifyItemChanged(adapter.selectedPosition);
    }
}
