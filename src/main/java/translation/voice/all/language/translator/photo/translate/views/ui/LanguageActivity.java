/*
 * Drives the language picker screen. onCreate inflates the layout, checks that every required
 * child view exists, and builds the binding; a missing view stops it with an exception that names
 * that view. It then decides from remote settings whether to load and show a native ad, builds a
 * fixed list of nine languages for a RecyclerView adapter, and adds a search box that filters that
 * list. The adapter reports a pick through onLanguageSelected, which stores the language code and
 * its list index in shared preferences. onBackPressed either leaves the app or applies the stored
 * language and opens MainActivity, depending on how the screen was launched.
 */
package translation.voice.all.language.translator.photo.translate.views.ui;

import app.adapter.LanguageAdapter;
import app.ui.handlers.LanguageAdCallback;
import app.ui.handlers.LanguageNativeAdListener;
import app.databinding.AdsBinding;
import databinding.LanguageBinding;
import databinding.LanguageToolbarBinding;
import handlers.ActionClickListener;
import handlers.ToolbarClickListener;
import app.billing2.AppUtilsKt;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import android.util.Log;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import java.util.Arrays;

import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.firebase.RemoteDataModel;
import translation.voice.all.language.translator.photo.translate.firebase.RemoteDetailSettings;
import translation.voice.all.language.translator.photo.translate.model.Language;

public final class LanguageActivity extends AppCompatActivity implements LanguageAdapter.OnLanguageSelectedListener {
    public static final int REQUEST_NONE = 0;
    /**
     * Stays null until onCreate has checked every view, so reads should go through getBinding,
     * which throws instead of returning null.
     */
    public LanguageBinding binding;

    /**
     * Full unfiltered list. The search watcher only ever gives the adapter filtered copies of it,
     * so clearing the query brings every language back.
     */
    public ArrayList<Language> languages = new ArrayList<>();
    /**
     * Assigned near the end of onCreate, after the search watcher is attached. A text change
     * before that point makes the watcher throw, and its catch block prints the error.
     */
    public LanguageAdapter adapter;
    /**
     * Holds the LAUNCH intent extra as text. Compared with "SPLASH" to decide whether the back
     * arrow is shown and what the back action does.
     */
    public String launchSource = "";
    /**
     * Overwritten in onLanguageSelected and not read anywhere in this class.
     */
    public String selectedName = "";
    /**
     * Used by onCreate's else branch, which shows this ad in the template instead of starting a
     * new request.
     */
    public NativeAd nativeAd;
    /**
     * Set just before an ad request starts, so one activity instance never starts a second
     * request.
     */
    public boolean adRequested;

    /**
     * Writes the code and the index in two separate edits, each with apply(), so both keys are
     * written asynchronously. The index must match the entry's position in the list built in
     * onCreate: for example, "en-rUS" goes with 3.
     */
    public static void saveLanguage(String languageCode, int position) {
        SharedPreferences.Editor editor = Controller.PrefHolder.getPref().editor;
        editor.putString("language", languageCode);
        editor.apply();
        SharedPreferences.Editor editor2 = Controller.PrefHolder.getPref().editor;
        editor2.putInt("position", position);
        editor2.apply();
    }

    /**
     * Steps run in order: set the ad button colour, check and bind every view, pick a default
     * selection, handle the ad, read the launch source, log analytics, wire the toolbar and
     * search, then fill the list. Because the adapter is created last, the list stays empty until
     * the final lines run.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RemoteDataModel remoteDataModel = Controller.remoteData;
        RemoteDetailSettings nativeLanguages;
        // Static colour for TemplateView's call-to-action button, read from the remote
        // native-language settings. It becomes null when the remote data or those settings are
        // missing, so a failed remote fetch leaves no custom colour.
        TemplateView.ctaColor = (remoteDataModel == null || (nativeLanguages = remoteDataModel.getNativeLanguages()) == null) ? null : nativeLanguages.getCta_color();
        // Inflated with no parent and not attached. setContentView attaches it later, once every
        // required view has been found.
        View rootView = getLayoutInflater().inflate(R.layout.activity_language, null, false);
        // Before each lookup, missingId (or toolbarMissingId for views inside the toolbar) is set to the id being looked
        // up. If a lookup returns null, control falls through to a throw that reports the resource
        // name of that id.
        int missingId = R.id.cta;
        // Views such as cta, img001, sv_language and text001 are only checked for existence and
        // are not kept in the binding. Removing one from the layout still makes onCreate throw.
        if (((AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.cta)) != null) {
            missingId = R.id.img001;
            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.img001)) != null) {
                missingId = R.id.language_adNative_clTop;
                if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.language_adNative_clTop)) != null) {
                    missingId = R.id.language_adNativeTop;
                    View adNativeTop = ViewBindings.findChildViewById(rootView, R.id.language_adNativeTop);
                    if (adNativeTop != null) {
                        // The result is not kept. The call only confirms that the ad include can
                        // be bound.
                        AdsBinding.bind(adNativeTop);
                        missingId = R.id.language_rv;
                        RecyclerView languageRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.language_rv);
                        if (languageRv != null) {
                            missingId = R.id.language_search;
                            EditText languageSearch = (EditText) ViewBindings.findChildViewById(rootView, R.id.language_search);
                            if (languageSearch != null) {
                                missingId = R.id.language_toolbar;
                                View toolbarView = ViewBindings.findChildViewById(rootView, R.id.language_toolbar);
                                // Nested lookups continue inside the toolbar include. After the
                                // toolbar binding is built, missingId takes over again for the
                                // remaining views in the root.
                                if (toolbarView != null) {
                                    // These views are looked up inside the toolbar view toolbarView, so a
                                    // failure here is reported through toolbarView's resources using toolbarMissingId.
                                    int toolbarMissingId = R.id.toolbarLang_back;
                                    ImageView toolbarLangBack = (ImageView) ViewBindings.findChildViewById(toolbarView, R.id.toolbarLang_back);
                                    if (toolbarLangBack != null) {
                                        toolbarMissingId = R.id.toolbarLang_Done;
                                        TextView toolbarLangDone = (TextView) ViewBindings.findChildViewById(toolbarView, R.id.toolbarLang_Done);
                                        if (toolbarLangDone != null) {
                                            toolbarMissingId = R.id.toolbarLang_title;
                                            TextView toolbarLangTitle = (TextView) ViewBindings.findChildViewById(toolbarView, R.id.toolbarLang_title);
                                            if (toolbarLangTitle != null) {
                                                // Groups the toolbar's back image, done text and
                                                // title, so later code reaches them as
                                                // binding.languageToolbar.
                                                LanguageToolbarBinding toolbarBinding = new LanguageToolbarBinding((ConstraintLayout) toolbarView, toolbarLangBack, toolbarLangDone, toolbarLangTitle);
                                                missingId = R.id.mytemplate;
                                                TemplateView mytemplate = (TemplateView) ViewBindings.findChildViewById(rootView, R.id.mytemplate);
                                                if (mytemplate != null) {
                                                    missingId = R.id.nativeContainer;
                                                    ConstraintLayout nativeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.nativeContainer);
                                                    if (nativeContainer != null) {
                                                        missingId = R.id.noLanguageFound;
                                                        TextView noLanguageFound = (TextView) ViewBindings.findChildViewById(rootView, R.id.noLanguageFound);
                                                        if (noLanguageFound != null) {
                                                            missingId = R.id.skeletonLayout;
                                                            SkeletonRelativeLayout skeletonLayout = (SkeletonRelativeLayout) ViewBindings.findChildViewById(rootView, R.id.skeletonLayout);
                                                            if (skeletonLayout != null) {
                                                                missingId = R.id.sv_language;
                                                                if (((ScrollView) ViewBindings.findChildViewById(rootView, R.id.sv_language)) != null) {
                                                                    missingId = R.id.text001;
                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.text001)) != null) {
                                                                        // Only reached when every lookup above succeeded.
                                                                        // This is the one place binding is assigned, so
                                                                        // getBinding is safe from here on.
                                                                        this.binding = new LanguageBinding((ConstraintLayout) rootView, languageRv, languageSearch, toolbarBinding, mytemplate, nativeContainer, noLanguageFound, skeletonLayout);
                                                                        setContentView(getBinding().rootView);
                                                                        // -1 is treated as "nothing selected yet". The
                                                                        // default 3 points at the English (US) entry, which
                                                                        // is the fourth item in the list built below
                                                                        // (Portuguese 0, Spanish 1, French 2, English US 3).
                                                                        if (LanguageAdapter.selectedPosition == -1) {
                                                                            LanguageAdapter.selectedPosition = 3;
                                                                        }
                                                                        RemoteDataModel remoteDataModel2 = Controller.remoteData;
                                                                        RemoteDetailSettings nativeLanguages2;
                                                                        // The ad block runs only when remote data exists,
                                                                        // has native-language settings, and those settings
                                                                        // are not marked hidden. Otherwise the container is
                                                                        // hidden at the outer else.
                                                                        if ((remoteDataModel2 == null || (nativeLanguages2 = remoteDataModel2.getNativeLanguages()) == null || nativeLanguages2.getHide()) ? false : true) {
                                                                            // If the splash screen already loaded its
                                                                            // interstitial, the native container is hidden here
                                                                            // rather than showing a second ad.
                                                                            if (!SplashActivity.interstitialLoaded) {
                                                                                View view = getBinding().nativeContainer;
                                                                                if (view != null) {
                                                                                    view.setVisibility(View.VISIBLE);
                                                                                }
                                                                                RemoteDataModel remoteDataModel3 = Controller.remoteData;
                                                                                RemoteDetailSettings nativeLanguages3;
                                                                                // The settings are read again here. A null key skips
                                                                                // both the request and the display, and the
                                                                                // container stays visible.
                                                                                if (remoteDataModel3 != null && (nativeLanguages3 = remoteDataModel3.getNativeLanguages()) != null) {
                                                                                    String key = nativeLanguages3.getKey();
                                                                                    if (key != null) {
                                                                                        TemplateView templateView2 = getBinding().mytemplate;
                                                                                        if (templateView2 != null) {
                                                                                            // The template stays hidden until an ad is
                                                                                            // available, so an empty template is never shown
                                                                                            // while loading.
                                                                                            templateView2.setVisibility(View.GONE);
                                                                                        }
                                                                                        // Start a request only when no ad is held and none
                                                                                        // has been asked for. Otherwise, show the held ad at
                                                                                        // once.
                                                                                        if (this.nativeAd == null && !this.adRequested) {
                                                                                            this.adRequested = true;
                                                                                            // The skeleton placeholder fills the container while
                                                                                            // the request is pending.
                                                                                            SkeletonRelativeLayout skeletonRelativeLayout2 = getBinding().skeletonLayout;
                                                                                            if (skeletonRelativeLayout2 != null) {
                                                                                                skeletonRelativeLayout2.setVisibility(View.VISIBLE);
                                                                                            }
                                                                                            SkeletonRelativeLayout skeletonRelativeLayout3 = getBinding().skeletonLayout;
                                                                                            if (skeletonRelativeLayout3 != null) {
                                                                                                skeletonRelativeLayout3.isLoading();
                                                                                            }
                                                                                            SkeletonRelativeLayout skeletonRelativeLayout4 = getBinding().skeletonLayout;
                                                                                            if (skeletonRelativeLayout4 != null) {
                                                                                                // post() puts startLoading on the view's message
                                                                                                // queue, so the shimmer starts after the current
                                                                                                // layout work rather than during onCreate.
                                                                                                skeletonRelativeLayout4.post(skeletonRelativeLayout4::startLoading);
                                                                                            }
                                                                                            TemplateView templateView3 = getBinding().mytemplate;
                                                                                            if (templateView3 != null) {
                                                                                                templateView3.setVisibility(View.GONE);
                                                                                            }
                                                                                            View view2 = getBinding().nativeContainer;
                                                                                            if (view2 != null) {
                                                                                                view2.setVisibility(View.VISIBLE);
                                                                                            }
                                                                                            // The remote key is the ad unit id for this request.
                                                                                            // Both listeners receive this activity, so they can
                                                                                            // act on its views when the load finishes or fails.
                                                                                            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, key);
                                                                                            adLoaderBuilder.forNativeAd(new LanguageNativeAdListener(this));
                                                                                            adLoaderBuilder.withAdListener(new LanguageAdCallback(this));
                                                                                            try {
                                                                                                // lets the compiler accept the RemoteException catch below
                                                                                                if (false) {
                                                                                                    throw (RemoteException) null;
                                                                                                }
                                                                                                // If setting the options throws, the failure is only
                                                                                                // logged and the request still goes ahead with
                                                                                                // default options.
                                                                                                adLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().build());
                                                                                            } catch (RemoteException e) {
                                                                                                Log.w("LanguageActivity", "Failed to specify native ad options", e);
                                                                                            }
                                                                                            AdLoader adLoader = adLoaderBuilder.build();
                                                                                            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                                                                                            // The load runs asynchronously. onCreate continues
                                                                                            // straight on to set up the list without waiting for
                                                                                            // the ad.
                                                                                            adLoader.loadAd(adRequestBuilder.build());
                                                                                        } else {
                                                                                            // Display path: stop and hide the skeleton, give the
                                                                                            // held ad to the template, then make the template
                                                                                            // visible.
                                                                                            SkeletonRelativeLayout skeletonRelativeLayout5 = getBinding().skeletonLayout;
                                                                                            if (skeletonRelativeLayout5 != null) {
                                                                                                skeletonRelativeLayout5.stopLoading();
                                                                                            }
                                                                                            SkeletonRelativeLayout skeletonRelativeLayout6 = getBinding().skeletonLayout;
                                                                                            if (skeletonRelativeLayout6 != null) {
                                                                                                skeletonRelativeLayout6.setVisibility(View.GONE);
                                                                                            }
                                                                                            TemplateView templateView4 = getBinding().mytemplate;
                                                                                            if (templateView4 != null) {
                                                                                                // setNativeAd gets this.nativeAd, which on this path
                                                                                                // may still be null if a request is pending.
                                                                                                templateView4.setNativeAd(this.nativeAd);
                                                                                            }
                                                                                            TemplateView templateView5 = getBinding().mytemplate;
                                                                                            if (templateView5 != null) {
                                                                                                templateView5.setVisibility(View.VISIBLE);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            } else {
                                                                                getBinding().nativeContainer.setVisibility(View.GONE);
                                                                            }
                                                                        } else {
                                                                            getBinding().nativeContainer.setVisibility(View.GONE);
                                                                        }
                                                                        // String.valueOf turns a missing extra into the text
                                                                        // "null". launchSource is therefore never null, and
                                                                        // a missing extra behaves like any source other than
                                                                        // "SPLASH".
                                                                        this.launchSource = String.valueOf(getIntent().getStringExtra("LAUNCH"));
                                                                        // The event name depends on the first-user flag in
                                                                        // the shared preference holder, which separates
                                                                        // first visits from later ones in analytics.
                                                                        if (Controller.PrefHolder.getPref().isAdFirstUser()) {
                                                                            AppUtilsKt.logAnalyticsEvent(this, "LanguageActivityFirst", "LanguageActivity", "First");
                                                                        } else {
                                                                            AppUtilsKt.logAnalyticsEvent(this, "LanguageActivitySecond", "LanguageActivity", "Second");
                                                                        }
                                                                        LanguageBinding binding = getBinding();
                                                                        // Back navigation is shown only when the screen was
                                                                        // not opened from the splash screen. A SPLASH launch
                                                                        // goes without the back arrow.
                                                                        if (!Intrinsics.areEqual(this.launchSource, "SPLASH")) {
                                                                            binding.languageToolbar.toolbarLangBack.setVisibility(View.VISIBLE);
                                                                        }
                                                                        binding.languageToolbar.toolbarLangBack.setOnClickListener(new ToolbarClickListener(this, 2));
                                                                        binding.languageToolbar.toolbarLangDone.setOnClickListener(new ActionClickListener(this, 2));
                                                                        // Filters on every change. afterTextChanged and
                                                                        // beforeTextChanged are left empty because only the
                                                                        // new text is needed.
                                                                        binding.languageSearch.addTextChangedListener(new TextWatcher() {
                                                                            @Override // android.text.TextWatcher
                                                                            public final void afterTextChanged(Editable editable) {
                                                                            }

                                                                            @Override // android.text.TextWatcher
                                                                            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                                                                            }

                                                                            @Override // android.text.TextWatcher
                                                                            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                                                                                // The filter always starts from the full languages
                                                                                // list, not from the adapter's current list, so
                                                                                // deleting characters widens the result again.
                                                                                LanguageActivity activity = LanguageActivity.this;
                                                                                try {
                                                                                    LanguageAdapter languageAdapter = activity.adapter;
                                                                                    if (languageAdapter == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
                                                                                        throw null;
                                                                                    }
                                                                                    Iterable<Language> iterable = activity.languages;
                                                                                    ArrayList matches = new ArrayList();
                                                                                    for (Language language : iterable) {
                                                                                        String languageName = language.getLanguageName();
                                                                                        // Locale.ROOT keeps the lowercasing independent of
                                                                                        // the device locale, so the same query matches the
                                                                                        // same names everywhere. For example, a query "SP"
                                                                                        // becomes "sp" and matches a name "Spanish",
                                                                                        // lowercased to "spanish".
                                                                                        Locale locale = Locale.ROOT;
                                                                                        String lowerCase = languageName.toLowerCase(locale);
                                                                                        String lowerCase2 = charSequence.toString().toLowerCase(locale);
                                                                                        // An empty query is contained in every name, so
                                                                                        // clearing the search box shows all nine languages.
                                                                                        if (lowerCase.contains(lowerCase2)) {
                                                                                            matches.add(language);
                                                                                        }
                                                                                    }
                                                                                    // The adapter's list is swapped for the new matches,
                                                                                    // and the whole list is redrawn because no finer
                                                                                    // change events are sent.
                                                                                    languageAdapter.languageList = matches;
                                                                                    languageAdapter.notifyDataSetChanged();
                                                                                    // The "no language found" text is shown only when
                                                                                    // the filter leaves zero matches.
                                                                                    if (matches.isEmpty()) {
                                                                                        activity.getBinding().noLanguageFound.setVisibility(View.VISIBLE);
                                                                                    } else {
                                                                                        activity.getBinding().noLanguageFound.setVisibility(View.GONE);
                                                                                    }
                                                                                } catch (Exception e2) {
                                                                                    e2.printStackTrace();
                                                                                }
                                                                            }
                                                                        });
                                                                        // The order of these entries fixes the index each
                                                                        // code is saved with in onLanguageSelected and the
                                                                        // default selection of 3. Moving an entry means
                                                                        // changing both to keep them in step.
                                                                        this.languages = new ArrayList<>(Arrays.asList(new Language[]{new Language(R.drawable.lang_portuguese, getString(R.string.portuguese), "pt"), new Language(R.drawable.lang_spanish, getString(R.string.spanish), "es"), new Language(R.drawable.lang_french, getString(R.string.french), "fr"), new Language(R.drawable.flag_usa, getString(R.string.englishUs), "en-rUS"), new Language(R.drawable.lang_usa, getString(R.string.englishUk), "en-rGB"), new Language(R.drawable.lang_german, getString(R.string.german), "de"), new Language(R.drawable.lang_russian, getString(R.string.russian), "ru"), new Language(R.drawable.lang_japanese, getString(R.string.japanese), "ja"), new Language(R.drawable.lang_india, getString(R.string.hindi), "hi")}));
                                                                        LanguageBinding binding2 = getBinding();
                                                                        Context applicationContext = getApplicationContext();
                                                                        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                                                                        // The adapter gets the launch source and this
                                                                        // activity as its selection listener, so picks come
                                                                        // back through onLanguageSelected. Assigning the
                                                                        // field here is what makes the search watcher work.
                                                                        LanguageAdapter languageAdapter = this.adapter = new LanguageAdapter(applicationContext, this.launchSource, this.languages, this);
                                                                        RecyclerView recyclerView2 = binding2.languageRv;
                                                                        recyclerView2.setAdapter(languageAdapter);
                                                                        // A vertical linear layout manager is set after the
                                                                        // adapter, and the list is laid out as one column.
                                                                        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Reports the root-level view named by missingId
                                                // when one of the lookups made after the toolbar is
                                                // missing.
                                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
                                            }
                                        }
                                    }
                                    // Resolves the name through the toolbar view's resources,
                                    // because toolbarMissingId refers to a view inside the
                                    // toolbar.
                                    throw new NullPointerException("Missing required view with ID: ".concat(toolbarView.getResources().getResourceName(toolbarMissingId)));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the failed root-level lookup made before the toolbar checks, using the last id
        // stored in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Called by the adapter when a row is picked. Stores the code and its list index; a code not
     * in the switch saves nothing.
     */
    @Override
    public final void onLanguageSelected(Language language) {
        this.selectedName = language.getLanguageName();
        // Read before saveLanguage runs, so selectedName ends up holding the previously stored
        // code, or "en-rUS" when none is stored.
        String savedLanguage = Controller.PrefHolder.getPref().getLanguage();
        this.selectedName = savedLanguage == null ? "en-rUS" : savedLanguage;
        // Each case pairs a code with that entry's index in the list from onCreate. For example,
        // "hi" is the ninth entry, so it is saved with 8.
        switch (language.getLanguageCode()) {
            case "de":
                saveLanguage("de", 5);
                return;
            case "en-rGB":
                saveLanguage("en-rGB", 4);
                return;
            case "en-rUS":
                saveLanguage("en-rUS", 3);
                return;
            case "es":
                saveLanguage("es", 1);
                return;
            case "fr":
                saveLanguage("fr", 2);
                return;
            case "hi":
                saveLanguage("hi", 8);
                return;
            case "ja":
                saveLanguage("ja", 7);
                return;
            case "pt":
                saveLanguage("pt", 0);
                return;
            case "ru":
                saveLanguage("ru", 6);
                return;
            default:
                return;
        }
    }

    /**
     * super.onBackPressed runs first. The branches below then decide what follows the default back
     * handling.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // When launched from the splash screen, finishAffinity closes this task's activities, so
        // back leaves the app instead of going on to MainActivity.
        if (Intrinsics.areEqual(this.launchSource, "SPLASH")) {
            finishAffinity();
            return;
        }
        // Uses the stored language, not the row currently highlighted. Nothing changes if no
        // language has been saved.
        String storedLanguage = Controller.PrefHolder.getPref().getLanguage();
        if (storedLanguage != null) {
            AppUtilsKt.setAppLocale(this, storedLanguage);
        }
        // MainActivity is opened after the locale is applied, and this screen finishes so it does
        // not stay on the back stack.
        AppUtilsKt.openActivity(this, this, MainActivity.class);
        finish();
    }

    /**
     * Use this rather than reading the field directly. Calling it before onCreate has finished
     * binding throws an uninitialized-property exception instead of returning null.
     */
    public final LanguageBinding getBinding() {
        LanguageBinding languageBinding = this.binding;
        if (languageBinding != null) {
            return languageBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
