/*
 * A zero-argument Kotlin function object. Its invoke starts MainActivity before finishAffinity
 * closes this task's activities, so the new screen is launched while the current activity still
 * exists. It shows no message, unlike LanguageChangedNavigate.
 */
package app.ui.handlers;

import app.billing2.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import translation.voice.all.language.translator.photo.translate.views.ui.LanguageActivity;
import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity;

/**
 * Opens {@link MainActivity} and finishes the current task's activities.
 */
public final class LanguageNavigateMain extends Lambda<Unit> implements Function0<Unit> {
    public final LanguageActivity activity;

    public LanguageNavigateMain(LanguageActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        AppUtilsKt.openActivity(activity, activity, MainActivity.class);
        activity.finishAffinity();
        return Unit.INSTANCE;
    }
}
