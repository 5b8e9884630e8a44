/*
 * Inflates the text translator layout and looks up every view once, in the private constructor,
 * keeping them as final fields. The nested Toolbar class gathers the toolbar's views by searching
 * the whole root. The language selector's subtree is handed to LanguageSelectorBinding.bind.
 * Because the constructor is private, inflate is the only way to get an instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import translation.voice.all.language.translator.photo.translate.R;

/** View binding of TextTranslatorActivity's layout (R.layout.activity_text_translator). */
public final class ActivityTextTranslatorBinding {
    private final LinearLayout root;
    public final Toolbar toolbar;
    public final LanguageSelectorBinding languageSelector;
    public final ScrollView scrollView;
    public final TextView sourceName;
    public final EditText inputText;
    /**
     * Typed as plain View, so only View methods such as listeners and visibility are available
     * without a cast.
     */
    public final View translateButton;
    public final View downloadingLayout;
    public final ProgressBar progressBar;
    public final View outputCard;
    public final TextView derivedName;
    public final TextView outputText;
    public final View fullscreenButton;
    public final View skeletonBanner;
    public final FrameLayout bannerContainer;

    /** The translator's toolbar. */
    public static final class Toolbar {
        public final ImageView backIcon;
        public final TextView titleText;
        public final View optionIcon;
        public final ImageView historyIcon;

        /**
         * Searches from whatever view it is given, and the outer constructor passes the whole
         * layout root, so these ids must be unique in the entire layout. An id that is not found
         * leaves that field null instead of failing.
         */
        Toolbar(View root) {
            backIcon = root.findViewById(R.id.text_back);
            titleText = root.findViewById(R.id.text_title);
            optionIcon = root.findViewById(R.id.text_option);
            historyIcon = root.findViewById(R.id.text_history);
        }
    }

    private ActivityTextTranslatorBinding(LinearLayout root) {
        this.root = root;
        toolbar = new Toolbar(root);
        // Only the selector's subtree, found by id, is passed to bind. Toolbar, by contrast,
        // receives the whole root.
        languageSelector = LanguageSelectorBinding.bind(root.findViewById(R.id.text_language_selector));
        scrollView = root.findViewById(R.id.text_scroll);
        sourceName = root.findViewById(R.id.text_source_name);
        inputText = root.findViewById(R.id.text_input);
        translateButton = root.findViewById(R.id.text_translate);
        downloadingLayout = root.findViewById(R.id.text_downloading);
        progressBar = root.findViewById(R.id.text_progress);
        outputCard = root.findViewById(R.id.text_output_card);
        derivedName = root.findViewById(R.id.text_derived_name);
        outputText = root.findViewById(R.id.text_output);
        fullscreenButton = root.findViewById(R.id.text_fullscreen);
        skeletonBanner = root.findViewById(R.id.text_skeleton_banner);
        bannerContainer = root.findViewById(R.id.text_banner_container);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityTextTranslatorBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned tree is attached nowhere and the
        // caller must attach it. The cast throws ClassCastException if the layout's top element is
        // not a LinearLayout.
        return new ActivityTextTranslatorBinding((LinearLayout) inflater.inflate(R.layout.activity_text_translator, null, false));
    }
}
