/*
 * A zero-argument Kotlin function object, so callers run it through invoke. The toast text is read
 * from resources first and MainActivity is started next. finishAffinity runs last, so the activity
 * is still alive while the toast and the new screen are launched.
 */
package app.ui.handlers;

import app.billing2.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import translation.voice.all.language.translator.photo.translate.views.ui.LanguageActivity;
import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity;

/**
 * Shows the language-changed message, opens {@link MainActivity} and
 * finishes the current task's activities.
 */
public final class LanguageChangedNavigate extends Lambda<Unit> implements Function0<Unit> {
    public final LanguageActivity activity;

    public LanguageChangedNavigate(LanguageActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {

        // The string is resolved through this activity, so it uses the activity's current
        // resources.
        String msg = activity.getString(translation.voice.all.language.translator.photo.translate.R.string.language_changed_successfully);
        AppUtilsKt.showLocalizedToast(activity, activity, msg);

        AppUtilsKt.openActivity(activity, activity, MainActivity.class);

        activity.finishAffinity();
        return Unit.INSTANCE;
    }
}
