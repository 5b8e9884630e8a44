/*
 * Shows the saved translation history and handles multi-select deletion. onCreate checks for the
 * required views and binds them by hand. It stores the adapter, the delete button and the
 * select-all checkbox in static fields, read through HistoryViews, that other classes share with
 * the selection flags and selectedHistories. It then observes the view model's history LiveData
 * through LiveDataObserverWrapper and HistoryListUpdater, which refill `histories` and the
 * adapter. On back, selection mode is left first; otherwise an interstitial is shown and finishes
 * the activity. Each resume clears the selection and recreates two text-to-speech engines, which
 * onInit sets to US English.
 */
package translation.voice.all.language.translator.photo.translate.views.ui;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import app.databinding.ActivityHistoryBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.HistoryAdapter;
import app.databinding.CreateToolbarBinding;
import app.listeners.TabSelectOrHistoryClickListener;
import listeners.DeleteClickListener;
import app.billing2.AppUtilsKt;
import app.ui.handlers.HistoryResetClick;

import ads.AdManager;

import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.model.History;
import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel;
import translation.voice.all.language.translator.photo.translate.views.module.conversation.ConversationActivity;

public final class HistoryActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Resolved on the first getValue() call in onCreate through ViewModelResolver; SYNCHRONIZED
     * mode runs the resolver at most once, even under concurrent access.
     */
    public final Lazy viewModel;

    public HistoryActivity() {
        this.viewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver(this));
        // Starts empty so clearSelection can loop over it before the first LiveData emission
        // arrives.
        this.histories = EmptyList.INSTANCE;
    }

    /**
     * Accessors for the shared static views and adapter. Each throws Kotlin's
     * UninitializedPropertyAccessException while its field is still null, that is, before onCreate
     * has assigned it; the return null after the throw is never reached.
     */
    public static final class HistoryViews {

        public static HistoryAdapter getAdapter() {
            HistoryAdapter adapter = HistoryActivity.adapter;
            if (adapter != null) {
                return adapter;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            return null;
        }

        public static ImageView getDeleteButton() {
            ImageView imageView = HistoryActivity.deleteButton;
            if (imageView != null) {
                return imageView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("deleteBtn");
            return null;
        }

        public static CheckBox getSelectAllCheckBox() {
            CheckBox checkBox = HistoryActivity.selectAllCheckBox;
            if (checkBox != null) {
                return checkBox;
            }
            Intrinsics.throwUninitializedPropertyAccessException("imgChkBoxSaved");
            return null;
        }
    }

    /**
     * Static, so these flags and the list below outlive any one instance; onCreate and
     * onBackPressed reset them.
     */
    public static boolean selectionMode;

    public static boolean anyDeselected;

    public static final ArrayList<History> selectedHistories;
    public static HistoryAdapter adapter;
    public static ImageView deleteButton;
    public static CheckBox selectAllCheckBox;

    public List<History> histories;

    public ActivityHistoryBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view;
        // Inflated without a parent; the root is later cast to ConstraintLayout for the binding.
        View rootView = getLayoutInflater().inflate(R.layout.activity_history, null, false);
        // Holds the ID of the view being checked, so the exception at the end names the first
        // required view that is absent.
        int missingId = R.id.history_rvAvailable;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.history_rvAvailable);
        if (recyclerView != null) {
            int toolbarId = R.id.toolbarHistory;
            View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbarHistory);
            if (toolbarView != null) {
                CreateToolbarBinding toolbarBinding = CreateToolbarBinding.bind(toolbarView);
                int noHistoryId = R.id.txtNoHistory;
                TextView noHistoryText = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtNoHistory);
                if (noHistoryText != null) {
                    this.binding = new ActivityHistoryBinding((ConstraintLayout) rootView, recyclerView, toolbarBinding, noHistoryText);

                    setContentView(getBinding().root);

                    if (Controller.PrefHolder.getPref().isAdFirstUser()) {
                        AppUtilsKt.logAnalyticsEvent(this, "HistoryActivityFirst", "HistoryActivity", "First");
                    } else {
                        AppUtilsKt.logAnalyticsEvent(this, "HistoryActivitySecond", "HistoryActivity", "Second");
                    }

                    // Clears selection state that an earlier instance may have left in the
                    // statics.
                    try {
                        selectedHistories.clear();
                        selectionMode = false;
                        anyDeselected = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        deleteButton = findViewById(R.id.create_delete);
                        selectAllCheckBox = findViewById(R.id.create_chkbox);
                        // Both controls appear only in selection mode.
                        HistoryViews.getDeleteButton().setVisibility(View.GONE);
                        HistoryViews.getSelectAllCheckBox().setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Outside the try above: if the checkbox lookup left the field null, this
                    // accessor throws and onCreate stops here.
                    HistoryViews.getSelectAllCheckBox().setOnClickListener(new HistoryResetClick());

                    CreateToolbarBinding createToolbarBinding = getBinding().toolbarHistory;

                    try {
                        createToolbarBinding.title.setText(getString(R.string.history));
                        createToolbarBinding.share.setVisibility(View.GONE);
                        createToolbarBinding.done.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    createToolbarBinding.back.setOnClickListener(new TabSelectOrHistoryClickListener(1, this));

                    HistoryViews.getDeleteButton().setOnClickListener(new DeleteClickListener(1, this));

                    final RecyclerView historyRv = getBinding().historyRvAvailable;

                    historyRv.setLayoutManager(new LinearLayoutManager(this));

                    // Assigned before getAdapter() is called on the next line; otherwise that
                    // accessor would throw.
                    adapter = new HistoryAdapter(this, this);

                    historyRv.setAdapter(HistoryViews.getAdapter());

                    // Getting the value triggers the lazy Koin lookup. With this activity as
                    // lifecycle owner, updates arrive only while it is started, and the observer
                    // is removed on destroy.
                    LiveData<List<History>> allHistory = ((TranslatorViewModel) viewModel.getValue()).getAllHistory();
                    allHistory.observe(this, new LiveDataObserverWrapper(new HistoryListUpdater(this)));
                    return;
                }
                view = rootView;
                missingId = noHistoryId;
            } else {
                view = rootView;
                missingId = toolbarId;
            }
        } else {
            view = rootView;
        }
        // Reached only when one of the three required views is absent. missingId then holds that
        // view's ID; for example, it still holds the recycler's ID when the first lookup returned
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final ActivityHistoryBinding getBinding() {
        ActivityHistoryBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public final void onBackPressed() {
        // In selection mode, back only leaves selection, and the activity stays open.
        if (selectionMode) {
            clearSelection();
            HistoryViews.getAdapter().exitSelection();
        } else {
            // Otherwise the shared selection state is reset and finishing is handed to the
            // interstitial: the activity closes only when AdManager calls the action below.
            selectedHistories.clear();
            HistoryViews.getSelectAllCheckBox().setChecked(false);
            selectionMode = false;
            anyDeselected = false;
            // Creates the shared AdManager singleton on first use.
            if (AdManager.instance == null) {
                AdManager.instance = new AdManager();
            }
            AdManager adManager = AdManager.instance;
            if (adManager != null) {
                final class FinishActivityAction extends Lambda implements Function0 {
                    public FinishActivityAction() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        HistoryActivity.this.finish();
                        return Unit.INSTANCE;
                    }
                }

                // FinishActivityAction keeps a reference to this activity and calls finish() from
                // inside AdManager's callback.
                adManager.showInterstitial(this, new FinishActivityAction());
            }
        }
    }

    /**
     * Puts the screen back into normal mode. Items in selectedHistories may be objects from an
     * earlier emission that are no longer in `histories`, so both lists are unmarked before the
     * list is cleared. The adapter is then given `histories` to redraw without checkmarks.
     */
    public final void clearSelection() {
        HistoryViews.getDeleteButton().setVisibility(View.GONE);
        HistoryViews.getSelectAllCheckBox().setChecked(false);
        HistoryViews.getSelectAllCheckBox().setVisibility(View.GONE);
        for (History history : this.histories) {
            history.setSelected(false);
        }
        for (History selectedHistory : selectedHistories) {
            selectedHistory.setSelected(false);
        }
        selectedHistories.clear();
        anyDeselected = false;
        selectionMode = false;
        HistoryViews.getAdapter().updateHistory(this.histories);
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        try {
            // Any selection is dropped whole: controls hidden, rows unmarked, flag reset.
            clearSelection();
            // Both engines report to this activity's onInit. New engines are created on every
            // resume and replace the shared ones.
            // The engines they replace are shut down first, so none stays bound.
            if (Controller.textToSpeech != null) Controller.textToSpeech.shutdown();
            if (ConversationActivity.secondTts != null) ConversationActivity.secondTts.shutdown();
            Controller.textToSpeech = new TextToSpeech(this, this);
            ConversationActivity.secondTts = new TextToSpeech(this, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        // On any other status neither engine gets a language set here.
        if (status == TextToSpeech.SUCCESS) {
            try {
                // Both engines name this activity as their listener, so this runs once for each
                // engine that finishes initialising; each run sets US English on whichever engines
                // currently exist.
                TextToSpeech textToSpeech = Controller.textToSpeech;
                Integer ttsResult = textToSpeech != null ? Integer.valueOf(textToSpeech.setLanguage(Locale.US)) : null;
                TextToSpeech secondTextToSpeech = ConversationActivity.secondTts;
                Integer secondTtsResult = secondTextToSpeech != null ? Integer.valueOf(secondTextToSpeech.setLanguage(Locale.US)) : null;
                if ((ttsResult == null || ttsResult.intValue() != -1) && ttsResult != null) {
                    ttsResult.intValue();
                }
                if ((secondTtsResult == null || secondTtsResult.intValue() != -1) && ttsResult != null) {
                    ttsResult.intValue();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    static {
        // Created once when the class loads and shared by every instance.
        selectedHistories = new ArrayList<>();
    }
}
