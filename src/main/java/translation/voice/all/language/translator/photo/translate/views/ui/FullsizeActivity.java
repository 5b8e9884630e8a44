/*
 * Shows full screen a piece of text passed in through the intent's TEXT extra inside a scroll
 * view, after logging a first- or second-session screen event. The back key does not close the
 * screen directly: it hands a finish action to the shared AdManager, and the activity closes only
 * when that action is invoked.
 */
package translation.voice.all.language.translator.photo.translate.views.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import app.databinding.ActivityFullsizeBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import base.ActivityHost;

import ads.AdManager;

import app.billing2.AppUtilsKt;

import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.di.Controller;

public final class FullsizeActivity extends ActivityHost {
    public ActivityFullsizeBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View root = getLayoutInflater().inflate(R.layout.activity_fullsize, null, false);
        // As in the other screens, id holds the last id looked up, so the throw at the end names
        // whichever view was missing.
        int id = R.id.fullsize_scrollview;
        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(root, id);
        if (scrollView != null) {
            id = R.id.fullsize_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
            if (textView != null) {
                this.binding = new ActivityFullsizeBinding((ConstraintLayout) root, scrollView, textView);
                setContentView(root);
                String screenName;
                String session;
                if (Controller.PrefHolder.getPref().isAdFirstUser()) {
                    screenName = "FullsizeActivityFirst";
                    session = "First";
                } else {
                    screenName = "FullsizeActivitySecond";
                    session = "Second";
                }
                AppUtilsKt.logAnalyticsEvent(this, screenName, "FullsizeActivity", session);
                try {
                    // getStringExtra returns null when the extra is absent, and a TextView shows
                    // null as empty text. Any exception is caught and printed, leaving the screen
                    // open and the text unset.
                    String stringExtra = getIntent().getStringExtra("TEXT");
                    this.binding.fullsizeText.setText(stringExtra);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onBackPressed() {
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager();
        }
        AdManager adManager = AdManager.instance;
        if (adManager != null) {
            // A Kotlin Function0 whose invoke calls finish on the enclosing activity and returns
            // Unit, letting AdManager call back into this screen once its ad step is done.
            final class FinishAction extends Lambda implements Function0 {
                public FinishAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    FullsizeActivity.this.finish();
                    return Unit.INSTANCE;
                }
            }
            adManager.showAd(this, new FinishAction());
        }
    }
}
