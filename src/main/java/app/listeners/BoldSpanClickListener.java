package app.listeners;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;

import app.databinding.NoteEditBinding;

public final class BoldSpanClickListener implements View.OnClickListener {
    public final NoteEditBinding binding;

    public BoldSpanClickListener(NoteEditBinding noteEditBinding) {
        this.binding = noteEditBinding;
    }

    // Makes the selected part of the note body bold
    @Override
    public final void onClick(View view) {
        EditText body = this.binding.body;
        try {
            int selectionStart = body.getSelectionStart();
            int selectionEnd = body.getSelectionEnd();
            // A selection made backwards starts after it ends; the range is put in order.
            if (selectionStart > selectionEnd) {
                int end = selectionStart;
                selectionStart = selectionEnd;
                selectionEnd = end;
            }
            // -1 means no selection, and the text is left untouched. Any exception below is logged
            // and the text stays unchanged.
            if (selectionStart != -1 && selectionEnd != -1) {
                CharSequence text = body.getText();
                String selected = text.subSequence(selectionStart, selectionEnd).toString();
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                // Text typed at either edge of the range is also bold.
                builder.setSpan(new StyleSpan(Typeface.BOLD), selectionStart, selectionEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                builder.replace(selectionStart, selectionEnd, selected);
                body.setText(builder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
