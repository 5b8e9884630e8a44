/*
 * Turns one click into one of three actions. It can copy a history row's receiver output, copy a
 * note body and then enable the paste button, or move an onboarding pager forward and leave
 * boarding after its last page. Both targets are stored as Object and cast inside onClick. A wrong
 * pair of arguments therefore fails only when the view is clicked, with a ClassCastException.
 */
package app.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import ads.AdManager;
import app.billing2.AppUtilsKt;
import app.databinding.ActivityBoardingBinding;
import app.databinding.NoteEditBinding;
import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.views.module.note.CreateNoteActivity;
import translation.voice.all.language.translator.photo.translate.views.ui.BoardingActivity;
import translation.voice.all.language.translator.photo.translate.views.ui.BoardingFinishAction;
import translation.voice.all.language.translator.photo.translate.views.ui.FeedbackActivity;

/**
 * One click handler for three unrelated actions, chosen by actionType. The types of primary and
 * secondary depend on it: 0 takes a HistoryAdapter and its HistoryViewHolder, 1 takes a
 * NoteEditBinding and a CreateNoteActivity, and any other value takes a ActivityBoardingBinding and a
 * BoardingActivity.
 */
public final class ItemActionListener implements View.OnClickListener {
    /**
     * Set once at construction. The constructor does not check the value or the types of the other
     * arguments.
     */
    public final int actionType;
    public final Object primary;
    public final Object secondary;

    public ItemActionListener(Object primary, int actionType, Object secondary) {
        this.actionType = actionType;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean hasText;
        boolean clipboardHasText;
        switch (actionType) {
            case 0:
                HistoryAdapter historyAdapter = (HistoryAdapter) primary;
                HistoryAdapter.HistoryViewHolder historyViewHolder = (HistoryAdapter.HistoryViewHolder) secondary;
                // The text comes from the view the holder currently shows, not from a History
                // entry.
                String text = historyViewHolder.receiverOutput.getText().toString();
                AppUtilsKt.copyToClipboard(historyAdapter.context, text);
                return;
            case 1:
                NoteEditBinding noteEditBinding = (NoteEditBinding) primary;
                final CreateNoteActivity createNoteActivity = (CreateNoteActivity) secondary;
                final TextView pasteView = noteEditBinding.paste;
                final EditText bodyField = noteEditBinding.body;
                String originalText = bodyField.getText().toString();
                // hasText is true only when the note body has at least one character.
                if (originalText.length() > 0) {
                    hasText = true;
                } else {
                    hasText = false;
                }
                // The body must hold text, and the clipboard must be readable (not null) before
                // anything is copied. If the check fails, nothing happens.
                if (hasText && !kotlin.jvm.internal.Intrinsics.areEqual(originalText, "") && !originalText.equals("") && AppUtilsKt.getClipboardText(createNoteActivity) != null) {
                    try {
                        AppUtilsKt.copyToClipboard(createNoteActivity, bodyField.getText().toString());
                        // After copying, the clipboard is read back, and the paste button is
                        // enabled only if the text actually reached it.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(AppUtilsKt.getClipboardText(createNoteActivity), "") || AppUtilsKt.getClipboardText(createNoteActivity).equals("") || AppUtilsKt.getClipboardText(createNoteActivity) == null || AppUtilsKt.getClipboardText(createNoteActivity).length() <= 0) {
                            clipboardHasText = false;
                        } else {
                            clipboardHasText = true;
                        }
                        // If the read-back is empty, the paste button is left as it was. Nothing
                        // here disables it.
                        if (clipboardHasText) {
                            pasteView.setBackground(createNoteActivity.getResources().getDrawable(R.drawable.bg_circle_blue));
                            pasteView.setClickable(true);
                            pasteView.setEnabled(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            default:
                final ActivityBoardingBinding boardingBinding = (ActivityBoardingBinding) primary;
                final BoardingActivity boardingActivity = (BoardingActivity) secondary;
                ViewPager viewPager = boardingBinding.viewPager;
                // Pages 0 and 1 move forward one page. From page 2 on, the click finishes
                // onboarding. For example, page 1 goes to 2, and a click on page 2 takes the
                // finish path below.
                if (viewPager.getCurrentItem() < 2) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    return;
                }
                StringBuilder sb = new StringBuilder("Yes : ");
                String launchSource = boardingActivity.launchSource;
                sb.append(launchSource);
                Log.d("Launchtype", sb.toString());
                // After a splash launch, the stored launch count becomes 3, FeedbackActivity opens
                // with the LAUNCH extra set to SPLASH, and boarding finishes at once without an
                // ad.
                if (kotlin.jvm.internal.Intrinsics.areEqual(launchSource, "SPLASH")) {
                    Controller.prefHolder.getClass();
                    Controller.PrefHolder.getPref().setLaunchCount(3);
                    Intent intent = new Intent(boardingActivity, FeedbackActivity.class);
                    intent.putExtra("LAUNCH", "SPLASH");
                    boardingActivity.startActivity(intent);
                    boardingActivity.finish();
                    return;
                }
                // Other launch sources go through the shared AdManager, which is created on first
                // use. BoardingFinishAction is passed so BoardingActivity finishes after the ad.
                if (AdManager.instance == null) {
                    AdManager.instance = new AdManager();
                }
                AdManager adManager = AdManager.instance;
                if (adManager != null) {
                    adManager.show(boardingActivity, new BoardingFinishAction(boardingActivity));
                    return;
                }
                return;
        }
    }
}
