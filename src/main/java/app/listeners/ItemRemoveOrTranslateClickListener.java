/*
 * Handles one click in one of two ways, chosen by mode. Mode 0 detaches a checklist row from its
 * parent, then focuses the "single_edt" field of the last row left in the checklist container. Any
 * other mode hides the keyboard and trims the input. It launches TranslatingStatusCoroutine only
 * when that text is non-empty and the network is available. Otherwise it hides the downloading
 * layout and shows a toast giving the reason.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.billing2.AppUtilsKt;
import app.databinding.ActivityTextTranslatorBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.views.module.note.CreateChecklistActivity;
import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity;
import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity.TranslatingStatusCoroutine;

/**
 * Mode 0: target is a checklist row (LinearLayout), data its CreateChecklistActivity. Other modes:
 * target is TextTranslatorActivity, data a ActivityTextTranslatorBinding binding. Other types throw
 * ClassCastException.
 */
public final class ItemRemoveOrTranslateClickListener implements View.OnClickListener {
    /**
     * 0 selects checklist row removal; any other value selects translation.
     */
    public final int mode;
    /**
     * KeyEvent.Callback is implemented by both View and Activity, so this one field can hold
     * either the row or the activity.
     */
    public final KeyEvent.Callback target;
    public final Object data;

    public ItemRemoveOrTranslateClickListener(KeyEvent.Callback target, Object data, int mode) {
        this.mode = mode;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                LinearLayout newItem = (LinearLayout) this.target;
                CreateChecklistActivity activity = (CreateChecklistActivity) this.data;
                ViewGroup parentGroup = null;
                ViewParent parent = newItem.getParent();
                // A row with no ViewGroup parent, such as one already removed, is skipped without
                // error.
                if (parent instanceof ViewGroup) {
                    parentGroup = (ViewGroup) parent;
                }
                if (parentGroup != null) {
                    parentGroup.removeView(newItem);
                }
                ViewGroup items = activity.getBinding().createAllChklist;
                try {
                    // Moves focus to the text field of the last remaining item
                    if (items.getChildCount() != 0) {
                        ((EditText) items.getChildAt(items.getChildCount() - 1).findViewWithTag("single_edt"))
                                .requestFocus();
                    }
                } catch (Exception e) {
                    // If the last row has no "single_edt" view, the null lookup throws
                    // NullPointerException. A non-EditText throws ClassCastException. Either one
                    // is only logged here.
                    e.printStackTrace();
                }
                return;
            }
            default: {
                TextTranslatorActivity activity = (TextTranslatorActivity) this.target;
                ActivityTextTranslatorBinding binding = (ActivityTextTranslatorBinding) this.data;
                AppUtilsKt.hideKeyboard(activity, view);
                // Trimming means input such as "   " becomes empty and takes the empty-text
                // branch.
                CharSequence text = binding.inputText.getText().toString().trim();
                View loadingView = binding.downloadingLayout;
                String message;
                if (text.length() == 0) {
                    loadingView.setVisibility(View.GONE);
                    message = activity.getString(R.string.text_is_empty);
                } else {
                    if (AppUtilsKt.isNetworkAvailable(activity)) {
                        // Runs on GlobalScope, outside any screen's scope. The method then returns
                        // right away, with no toast and the downloading layout left as it was.
                        BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                (scope, continuation) -> new TranslatingStatusCoroutine(activity).invoke(continuation));
                        return;
                    }
                    loadingView.setVisibility(View.GONE);
                    message = activity.getString(R.string.enable_internet_desc);
                }
                // One toast serves both failure cases, each shown after the downloading layout has
                // been hidden.
                AppUtilsKt.showLocalizedToast(activity, activity, message);
                return;
            }
        }
    }
}
