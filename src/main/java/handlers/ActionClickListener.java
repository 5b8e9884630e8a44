/*
 * Turns a click into one of three screen actions, chosen by an int variant fixed at construction,
 * and casts activityHost to the activity that variant expects. Variant 0 starts a language swap on
 * the conversation screen, variant 1 takes a photo, and any other value leaves the language
 * picker. The picker path applies the saved locale first. It then either opens onboarding for a
 * SPLASH launch or passes a follow-up navigation action to the shared AdManager.
 */
package handlers;

import android.content.Intent;
import android.hardware.Camera;
import android.view.View;

import ads.AdManager;
import app.ui.handlers.LanguageNavigateMain;
import app.ui.handlers.LanguageChangedNavigate;
import app.billing2.AppUtilsKt;

import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.views.module.conversation.ConversationActivity;
import translation.voice.all.language.translator.photo.translate.views.module.conversation.SwapLanguagesCoroutine;
import translation.voice.all.language.translator.photo.translate.views.module.phototranslator.PhotoTranslationActivity;
import translation.voice.all.language.translator.photo.translate.views.ui.BoardingActivity;
import translation.voice.all.language.translator.photo.translate.views.ui.LanguageActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 needs a ConversationActivity host, 1 a
     * PhotoTranslationActivity, and any other value a LanguageActivity; a mismatched pair throws
     * ClassCastException at the cast.
     */
    public final int variant;
    public final androidx.appcompat.app.AppCompatActivity activityHost;

    public ActionClickListener(androidx.appcompat.app.AppCompatActivity activityHost, int variant) {
        this.variant = variant;
        this.activityHost = activityHost;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ConversationActivity conversationActivity = (ConversationActivity) activityHost;
                // The swap goes through SwapLanguagesCoroutine instead of running inside
                // the click.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SwapLanguagesCoroutine(conversationActivity, null));
                return;
            case 1:
                PhotoTranslationActivity photoActivity = (PhotoTranslationActivity) activityHost;
                // The static flag is set before the capture attempt and stays 1 even when camera
                // is null or the capture throws.
                PhotoTranslationActivity.requestMode = 1;
                try {
                    Camera camera = photoActivity.camera;
                    if (camera != null) {
                        // With null shutter and raw callbacks, only the JPEG callback is passed,
                        // so photoActivity must implement Camera.PictureCallback and receives the
                        // encoded image.
                        camera.takePicture(null, null, photoActivity);
                        return;
                    }
                    return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }
            default:
                LanguageActivity languageActivity = (LanguageActivity) activityHost;
                // The stored locale is applied before any navigation choice; a null code skips the
                // call.
                String localeCode = Controller.PrefHolder.getPref().getLanguage();
                if (localeCode != null) {
                    AppUtilsKt.setAppLocale(languageActivity, localeCode);
                }
                // SPLASH is excluded here so that a SPLASH launch always reaches the boarding
                // branch, even when selectedName is "".
                if (kotlin.jvm.internal.Intrinsics.areEqual(languageActivity.selectedName, "") && !kotlin.jvm.internal.Intrinsics.areEqual(languageActivity.launchSource, "SPLASH")) {
                    if (AdManager.instance == null) {
                        AdManager.instance = new AdManager();
                    }
                    AdManager adManager = AdManager.instance;
                    if (adManager != null) {
                        // For example, selectedName "" with any launchSource but "SPLASH" reaches
                        // this call; Intrinsics.areEqual treats null safely, so a null
                        // selectedName skips this branch.
                        adManager.showAd(languageActivity, new LanguageNavigateMain(languageActivity));
                        return;
                    }
                    return;
                }
                if (kotlin.jvm.internal.Intrinsics.areEqual(languageActivity.launchSource, "SPLASH")) {
                    // The launch count is written as 2 before BoardingActivity opens with
                    // LAUNCH=SPLASH, and finish drops the language screen so Back does not return
                    // to it.
                    Controller.PrefHolder.getPref().setLaunchCount(2);
                    Intent intent = new Intent(languageActivity, BoardingActivity.class);
                    intent.putExtra("LAUNCH", "SPLASH");
                    languageActivity.startActivity(intent);
                    languageActivity.finish();
                    return;
                }
                // Reached when neither branch above applies: no SPLASH launch and selectedName not
                // matching "".
                if (AdManager.instance == null) {
                    AdManager.instance = new AdManager();
                }
                AdManager adManager2 = AdManager.instance;
                if (adManager2 != null) {
                    adManager2.showAd(languageActivity, new LanguageChangedNavigate(languageActivity));
                    return;
                }
                return;
        }
    }
}
