/*
 * Shows model languages in one of two modes fixed at construction. Mode 1 uses the downloaded-row
 * layout and ModelLanguageClickListener, and it highlights rows whose name matches the "ModelFrom"
 * or "ModelTo" preference (defaults "English" and "Spanish"). Any other mode uses the
 * available-row layout and AvailableLanguageClickListener. Each listener looks up modelLanguages
 * at the position it holds when the click happens, then reports the item through chooseListener or
 * selectListener and writes selectedPosition. The constructor takes a DownloadLanguageActivity for
 * both listeners.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.model.ModelLanguages;
import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.DownloadLanguageActivity;

// class for language items of chooser list
public final class ModelLanguageAdapter extends RecyclerView.Adapter {

    // adapter state
    public final Context context;
    /**
     * The click listeners read this list when clicked, not when bound. If it is replaced between
     * bind and click, they use the new list with the old position.
     */
    public List<ModelLanguages> modelLanguages;
    public final OnModelLanguageSelectedListener selectListener;
    public final OnModelLanguageChosenListener chooseListener;
    public final int mode;
    /**
     * Starts at -1. ModelLanguageClickListener redraws the row at the old value before it
     * overwrites it.
     */
    public int selectedPosition;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Both branches build the same holder type, so both layouts must contain
        // model_language_thumbnail and model_language_name.
        ModelLanguageViewHolder viewHolder;

        // if mode is 1
        if (mode == 1) {

            // fetch views from view layout
            View itemView = LayoutInflater.from(context).inflate(R.layout.sample_language_downloaded, parent, false);
            viewHolder = new ModelLanguageViewHolder(itemView);
        } else {

            // fetch views from view layout
            View itemView = LayoutInflater.from(context).inflate(R.layout.sample_language_available, parent, false);
            viewHolder = new ModelLanguageViewHolder(itemView);
        }
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ModelLanguageViewHolder viewHolder = (ModelLanguageViewHolder) holder;
        TextView name = viewHolder.name;

        try {
            ModelLanguages language = this.modelLanguages.get(position);
            viewHolder.flag.setImageResource(language.getModelLangFlag());
            name.setText(language.getModelLangName());
        } catch (Exception exception) {
            exception.printStackTrace();
            // On failure the row keeps the click listener and highlight from its previous bind.
            return;
        }

        View itemView = viewHolder.itemView;
        try {
            // A new listener is attached on every bind, holding this bind's position.
            itemView.setOnClickListener(mode == 1
                    ? new ModelLanguageClickListener(this, position)
                    : new AvailableLanguageClickListener(this, position));
            if (mode == 1) {
                // The logged value is the TextView's own string form, followed by the two
                // preference names.
                String names = String.valueOf(name);
                Log.d("NAMES_", names + "  "
                        + Controller.PrefHolder.getPref().prefs.getString("ModelFrom", "English") + " "
                        + Controller.PrefHolder.getPref().prefs.getString("ModelTo", "Spanish"));

                // A reused row first loses the highlight of the language it showed before.
                itemView.setBackground(null);
                // For example, with ModelFrom set to "French" and ModelTo unset, only the rows
                // named French and Spanish pass the check below and are highlighted.
                name.setTextColor(context.getResources().getColor(R.color.text_text_dark));
                // highlight only the current source and target languages
                if (!name.getText().equals(Controller.PrefHolder.getPref().prefs.getString("ModelFrom", "English"))
                        && !name.getText().equals(Controller.PrefHolder.getPref().prefs.getString("ModelTo", "Spanish"))) {
                    // Rows that match neither name leave here, with the plain background and
                    // text color set above.
                    return;
                }
                // Matching rows get the selected background and white text.
                itemView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_note_selected));
                name.setTextColor(context.getResources().getColor(R.color.white));
            }
            // In modes other than 1, the background and text color are never set here, so they
            // keep what the layout gives them.
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final int getItemCount() {
        return this.modelLanguages.size();
    }

    // constructor function
    public ModelLanguageAdapter(
            Context context, ArrayList modelLanguageList, DownloadLanguageActivity selectListener,
            DownloadLanguageActivity chooseListener, int mode) {
        super();
        this.context = context;
        this.modelLanguages = modelLanguageList;
        this.selectListener = selectListener;
        this.chooseListener = chooseListener;
        this.mode = mode;
        // -1 means no row has been clicked yet.
        this.selectedPosition = -1;

    }

    // class to initiate views to work with
    public final class ModelLanguageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView flag;
        public final TextView name;

        public ModelLanguageViewHolder(View itemView) {
            super(itemView);

            // finding views from view layout of recycler view item
            flag = itemView.findViewById(R.id.model_language_thumbnail);
            name = itemView.findViewById(R.id.model_language_name);
        }
    }

    public interface OnModelLanguageSelectedListener {
        /**
         * Called from rows in modes other than 1, through AvailableLanguageClickListener.
         */
        void onModelLanguageSelected(ModelLanguages item);
    }

    public interface OnModelLanguageChosenListener {
        /**
         * Called from mode 1 rows, through ModelLanguageClickListener.
         */
        void onModelLanguageChosen(ModelLanguages item);
    }
}
