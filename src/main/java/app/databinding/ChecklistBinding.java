/*
 * Binds the checklist editor layout. inflate creates the view tree without a parent, and bind
 * looks up each child by id, wrapping the toolbar subtree in its own CreateToolbarBinding. A
 * caller that already holds the views can use the public constructor directly. The fields are
 * final, so a binding always refers to the one view tree it was made from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import translation.voice.all.language.translator.photo.translate.R;

/**
 * View binding of activity_create_checklist, the checklist editor. createAllChklist holds one row
 * per item.
 */
public final class ChecklistBinding {
    public final LinearLayout root;
    public final CreateToolbarBinding toolbar;
    public final TextView date;
    public final EditText createchklistTitle;
    public final LinearLayout createAllChklist;
    public final TextView listItem;

    public ChecklistBinding(LinearLayout root, CreateToolbarBinding toolbar, TextView date,
                            EditText createchklistTitle, LinearLayout createAllChklist, TextView listItem) {
        this.root = root;
        this.toolbar = toolbar;
        this.date = date;
        this.createchklistTitle = createchklistTitle;
        this.createAllChklist = createAllChklist;
        this.listItem = listItem;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ChecklistBinding inflate(LayoutInflater inflater) {
        // Delegates to bind so both ways of creating the binding share one lookup order.
        return bind(inflater.inflate(R.layout.activity_create_checklist, null, false));
    }

    public static ChecklistBinding bind(View view) {
        // The root cast requires the layout's top element to be a LinearLayout. An id that is
        // absent from the tree yields a null field, not an exception.
        return new ChecklistBinding((LinearLayout) view,
                CreateToolbarBinding.bind(view.findViewById(R.id.createchklist_toolbar)),
                view.findViewById(R.id.createchklist_date),
                view.findViewById(R.id.createchklist_title),
                view.findViewById(R.id.create_all_chklist),
                view.findViewById(R.id.createchklist_list_item));
    }
}
