package app.ui.handlers;

import app.billing2.AppUtilsKt;

import translation.voice.all.language.translator.photo.translate.views.ui.LanguageActivity;
import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity;

/**
 * Opens {@link MainActivity} and finishes the current task's activities.
 */
public final class LanguageNavigateMain extends jc.l_2 implements ic.a_2 {
    public final LanguageActivity activity;

    public LanguageNavigateMain(LanguageActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object b() {
        LanguageActivity activity = this.activity;
        AppUtilsKt.openActivity(activity, activity, MainActivity.class);
        activity.finishAffinity();
        return yb.n_2.a;
    }
}
