/*
 * Lists languages with a flag, a name and a radio image, and gives each row a
 * LanguageClickListener that holds the position it was bound with. The selection lives in the
 * static selectedPosition, which every instance shares. Unless source is "SPLASH", each bind
 * reloads it from the "position" preference (default 3), so the saved preference decides which row
 * looks selected. With source "SPLASH" it keeps whatever value was last assigned, starting at -1,
 * which matches no row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.model.Language;

// class to implement language options available on language picker screen
public final class LanguageAdapter extends RecyclerView.Adapter
{

    // adapter state
    public final Context context;
    public final String source;
    public ArrayList<Language> languageList;
    public final OnLanguageSelectedListener listener;
    /**
     * -1 matches no position, so no radio is shown as selected until a value is assigned.
     */
    public static int selectedPosition = -1;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // fetching views from recycler view item
        View itemView = LayoutInflater.from(context).inflate(R.layout.sample_language, parent, false);
        return new LanguageViewHolder(itemView);
    }

    // class to initialize views of language adapter
    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView flag;
        public final TextView name;
        public final ImageView radio;

        public LanguageViewHolder(final View itemView) {
            super(itemView);

            // find views from view layout
            flag = itemView.findViewById(R.id.language_flag);
            name = itemView.findViewById(R.id.language_name);
            radio = itemView.findViewById(R.id.language_rb);
        }
    }

    // binding item views with recycler view
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LanguageViewHolder viewHolder = (LanguageViewHolder) holder;

        // get item from list
        final Language language = this.languageList.get(position);

        try {
            viewHolder.flag.setImageResource(language.getLanguageFlag());
            viewHolder.name.setText(language.getLanguageName());
            // Writing the comparison as "SPLASH".equals(source) means a null source counts as not
            // SPLASH and reads the preference. If the preference is absent, 3 is used and the
            // fourth row (index 3) shows rb_selected.
            if (!"SPLASH".equals(source)) {
                // restore the saved selection
                selectedPosition = Controller.PrefHolder.getPref().prefs.getInt("position", 3);
            }

            // set onclick listener on recycler view item
            viewHolder.itemView.setOnClickListener(new LanguageClickListener(this, position));
        } catch (Exception exception) {
            exception.printStackTrace();
            // Returning here skips the radio update, so a reused row keeps the radio image from
            // its previous bind.
            return;
        }

        // set radiobutton as selected/unselected
        ImageView radio = viewHolder.radio;

        try {
            // The comparison happens only at bind time, so a new selection shows only on rows that
            // are rebound afterwards.
            if (selectedPosition == position) {
                radio.setImageResource(R.drawable.rb_selected);
                return;
            }

            // Non-matching rows are reset to unselected because a reused holder may still show the
            // selected image.
            radio.setImageResource(R.drawable.rb_unselected);
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final int getItemCount() {
        // languageList is not final. Code that replaces it must notify the adapter so the count
        // and the rows stay in step.
        return this.languageList.size();
    }

    // constructor function
    public LanguageAdapter(final Context context, final String source, final ArrayList<Language> languageList, final OnLanguageSelectedListener listener) {
        super();
        this.context = context;
        this.source = source;
        this.languageList = languageList;
        this.listener = listener;
    }

    /**
     * Listener to get selected language
     *
     */
    public interface OnLanguageSelectedListener {
        void onLanguageSelected(Language language);
    }
}
