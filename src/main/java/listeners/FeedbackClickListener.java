/*
 * Handles the feedback step in a fixed order: the event runs first, the main screen is started
 * next, and finish comes last. This drops the feedback screen from the back stack once the main
 * screen is on its way.
 */
package listeners;

import android.view.View;

import app.billing2.AppUtilsKt;

import translation.voice.all.language.translator.photo.translate.views.ui.FeedbackActivity;
import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity;

/**
 * The feedback screen's Done: the last step of the first run (FeedbackActivity.onCreate has already
 * stored step 4 and SHOWN_ALL). Logs the feedback event with the ticked cards, opens the main
 * screen and closes this one.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.feedbackEvent.run();
        // openActivity receives the activity twice, once as its receiver and once as its first
        // argument.
        AppUtilsKt.openActivity(this.activity, this.activity, MainActivity.class);
        this.activity.finish();
    }
}
