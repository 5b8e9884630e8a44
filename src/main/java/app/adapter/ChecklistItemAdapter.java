/*
 * Binds a list of checklist items to inflated rows in a RecyclerView. onCreateViewHolder inflates
 * a row and wraps it in a ChecklistViewHolder, which finds its two views once. onBindViewHolder
 * then copies the item at a position into those views. The item list is a public field, and
 * nothing here tells RecyclerView when it changes, so code that assigns it must call a notify
 * method.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.model.ChecklistItem;

/**
 * Read-only list of checklist rows. Each row shows an item's checked state and text. The item list
 * starts empty until it is replaced.
 */
public final class ChecklistItemAdapter extends RecyclerView.Adapter {
    public final Context context;
    public List<ChecklistItem> items;

    public final class ChecklistViewHolder extends RecyclerView.ViewHolder {

        public final CheckBox checkBox;
        public final TextView text;

        /**
         * Both ids must exist in the row layout. A view of another type makes the cast throw
         * ClassCastException when the holder is built.
         */
        public ChecklistViewHolder(View itemView) {
            super(itemView);
            View checkBoxView = itemView.findViewById(R.id.checklistItem_chkbox);
            this.checkBox = (CheckBox) checkBoxView;
            View textView = itemView.findViewById(R.id.checklistItem_text);
            this.text = (TextView) textView;
        }

    }

    public ChecklistItemAdapter(Context context) {
        this.context = context;
        // An immutable empty list makes getItemCount return 0 with no null check until items is
        // replaced.
        this.items = java.util.Collections.emptyList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ChecklistViewHolder.
        ChecklistViewHolder holder = (ChecklistViewHolder) viewHolder;
        ChecklistItem checklistItem = this.items.get(position);
        boolean isChecked = checklistItem.isChecked();
        CheckBox checkBox = holder.checkBox;
        // The checked state is set on every bind because a recycled holder still shows the
        // previous row's state.
        checkBox.setChecked(isChecked);
        String text = checklistItem.getText();
        holder.text.setText(text);
        // The list only displays items; toggling happens elsewhere
        checkBox.setClickable(false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Passing parent with attach false gives the row the parent's layout params and leaves
        // attaching it to RecyclerView.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.sample_checklist_listitems, parent, false);
        return new ChecklistViewHolder(itemView);
    }
}
