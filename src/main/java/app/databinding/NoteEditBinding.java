/*
 * Binds the note editor layout. inflate builds the view tree without a parent, and bind finds the
 * date, title, body and the copy, paste and bold controls by id, wrapping the toolbar subtree in
 * CreateToolbarBinding. Because the constructor is public, a caller that already holds the views
 * can skip the lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import translation.voice.all.language.translator.photo.translate.R;

/**
 * View binding of activity_create_note, the note and chat saver editor.
 */
public final class NoteEditBinding {
    public final LinearLayout root;
    public final CreateToolbarBinding toolbar;
    public final TextView date;
    public final EditText title;
    public final EditText body;
    public final TextView copy;
    public final TextView paste;
    public final TextView bold;

    /**
     * title and body are both EditText, and copy, paste and bold are all TextView, so passing them
     * out of order compiles but binds the wrong control.
     */
    public NoteEditBinding(LinearLayout root, CreateToolbarBinding toolbar, TextView date, EditText title,
                           EditText body, TextView copy, TextView paste, TextView bold) {
        this.root = root;
        this.toolbar = toolbar;
        this.date = date;
        this.title = title;
        this.body = body;
        this.copy = copy;
        this.paste = paste;
        this.bold = bold;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static NoteEditBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_create_note, null, false));
    }

    public static NoteEditBinding bind(View view) {
        // Casting the root requires a LinearLayout top element. A missing id leaves that field
        // null instead of failing here.
        return new NoteEditBinding((LinearLayout) view,
                CreateToolbarBinding.bind(view.findViewById(R.id.createnote_toolbar)),
                view.findViewById(R.id.createnote_date),
                view.findViewById(R.id.createnote_title),
                view.findViewById(R.id.createnote_body),
                view.findViewById(R.id.createnote_copy),
                view.findViewById(R.id.createnote_paste),
                view.findViewById(R.id.createnote_bold));
    }
}
