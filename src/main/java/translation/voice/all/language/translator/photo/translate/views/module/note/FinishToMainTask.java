/*
 * Holds a NoteActivity and, when invoked, opens MainActivity from it and then calls
 * finishAffinity, which finishes this activity and the ones below it that share its affinity. Any
 * exception along the way is printed and swallowed, so invoke always returns Unit.
 */
package translation.voice.all.language.translator.photo.translate.views.module.note;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity;

import app.billing2.AppUtilsKt;

import kotlin.Unit;

public final class FinishToMainTask extends Lambda implements Function0 {

    public final NoteActivity noteActivity;

    public FinishToMainTask(NoteActivity noteActivity) {
        super(0);
        this.noteActivity = noteActivity;
    }

    @Override
    public final Object invoke() {

        try {
            Activity activity = this.noteActivity;
            AppUtilsKt.openActivity(activity, activity, MainActivity.class);
            activity.finishAffinity();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
