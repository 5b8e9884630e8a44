/*
 * Handles two click actions through one listener object whose meaning is set by the kind field.
 * For kind 0 it reads a conversation row's sender output at click time and copies that text, which
 * also shows a toast. For every other kind it builds a checklist row in code: a horizontal
 * LinearLayout with a checkbox, an editable text field and a hidden cross. It wires the cross to
 * remove the row and to follow the field's focus, then appends the row to the activity's checklist
 * container. Each click adds one more row.
 */
package app.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.databinding.ChecklistBinding;
import app.billing2.AppUtilsKt;
import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.views.module.note.CreateChecklistActivity;
import app.listeners.ItemCrossFocusListener;

/**
 * One click class serves two unrelated actions, chosen by kind. Kind 0 copies a conversation row's
 * sender output, and any other value appends a checklist row. first and second are cast to the
 * types that kind expects, so a mismatched pair throws ClassCastException.
 */
public final class CopyOrAddRowClickListener implements View.OnClickListener {
    /**
     * Only 0 is matched explicitly. Every other value, negatives included, takes the default
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The arguments come in the order first, kind, second, which differs from the field order, so
     * callers pass the kind in the middle.
     */
    public CopyOrAddRowClickListener(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Copy the sender's translated text
                ConversationAdapter conversationAdapter = (ConversationAdapter) first;
                // The adapter supplies only the context and the holder supplies only the text.
                ConversationAdapter.ConversationViewHolder conversationViewHolder = (ConversationAdapter.ConversationViewHolder) second;
                // The text is read when the button is tapped. A row that was edited or rebound
                // after the listener was made copies its current text.
                AppUtilsKt.copyToClipboard(conversationAdapter.context, conversationViewHolder.senderOutput.getText().toString());
                return;
            default:
                // Append a new editable row to the checklist
                CreateChecklistActivity createChecklistActivity = (CreateChecklistActivity) first;
                ChecklistBinding checklistBinding = (ChecklistBinding) second;
                final LinearLayout linearLayout = new LinearLayout(createChecklistActivity);
                // Other code finds the parts of a row by these tags. ItemClickListener looks up
                // "single_edt" to move focus, so renaming a tag breaks that lookup.
                linearLayout.setTag("single_layout");
                // Horizontal, so the checkbox, text field and cross sit on one line, in the
                // order they are added below.
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                // The row matches the parent's width, has a fixed height and is centred
                // vertically.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, createChecklistActivity.getResources().getDimensionPixelSize(R.dimen._35sdp));
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                // Only the top and bottom get a margin, 2sdp each, so two stacked rows have a 4sdp
                // gap between them.
                layoutParams.setMargins(0, createChecklistActivity.getResources().getDimensionPixelSize(R.dimen._2sdp), 0, createChecklistActivity.getResources().getDimensionPixelSize(R.dimen._2sdp));
                linearLayout.setLayoutParams(layoutParams);
                CheckBox checkBox = new CheckBox(createChecklistActivity);
                checkBox.setTag("single_chk");
                // The checkbox is a square 19sdp on each side, with an 8sdp gap before the text
                // field.
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(createChecklistActivity.getResources().getDimensionPixelSize(R.dimen._19sdp), createChecklistActivity.getResources().getDimensionPixelSize(R.dimen._19sdp));
                // The stock check mark is removed so that only the custom background drawable
                // shows the checked state.
                checkBox.setButtonDrawable(null);
                checkBox.setBackgroundResource(R.drawable.custom_checkbox_background);
                layoutParams2.setMarginEnd(createChecklistActivity.getResources().getDimensionPixelSize(R.dimen._8sdp));
                layoutParams2.gravity = Gravity.CENTER_VERTICAL;
                checkBox.setLayoutParams(layoutParams2);
                final EditText editText = new EditText(createChecklistActivity);
                editText.setTag("single_edt");
                // setTextSize with a bare float uses scaled pixels, so the 16 follows the user's
                // font size setting.
                editText.setTextSize(16.0f);
                // setBackgroundColor replaces the field's default background and its underline, so
                // the row shows only the custom checkbox and the text.
                editText.setBackgroundColor(createChecklistActivity.getResources().getColor(android.R.color.transparent));
                // Width 0 with weight 1 lets the text field take all the space left over by the
                // checkbox and cross.
                editText.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
                final ImageView imageView = new ImageView(createChecklistActivity);
                imageView.setTag("single_cross");
                imageView.setImageResource(R.drawable.ic_cross);
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(createChecklistActivity.getResources().getDimensionPixelSize(R.dimen._16sdp), createChecklistActivity.getResources().getDimensionPixelSize(R.dimen._16sdp));
                layoutParams3.gravity = Gravity.CENTER_VERTICAL;
                imageView.setLayoutParams(layoutParams3);
                // The cross starts hidden. ItemCrossFocusListener holds the cross
                // and reacts to focus changes on the text field.
                imageView.setVisibility(View.GONE);
                // ItemClickListener with any kind other than 0 removes this row from its parent.
                imageView.setOnClickListener(new ItemClickListener(linearLayout, 1, createChecklistActivity));
                editText.setOnFocusChangeListener(new ItemCrossFocusListener(imageView));
                linearLayout.addView(checkBox);
                linearLayout.addView(editText);
                linearLayout.addView(imageView);
                linearLayout.requestFocus();
                // Rows are appended at the end of createAllChklist, so they appear in the order
                // the button is tapped.
                checklistBinding.createAllChklist.addView(linearLayout);
                return;
        }
    }
}
