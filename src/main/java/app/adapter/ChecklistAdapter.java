/*
 * Binds the static checklists list to cards. Each bind casts the entry at the position to
 * Checklist and shows its title. It then stores the checklist number in the holder and in
 * ChecklistFragment.lastBoundChecklistNo, and launches a GlobalScope coroutine where
 * ChecklistBindCoroutineKt.bindChecklist fills the card. The card and its overlay each get a
 * listener that reads the holder's checklistNo at click time to open that checklist. Because
 * checklists is static, every adapter instance shares it, and code that replaces it must call
 * refresh so the item count and the cards agree.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;

import app.checklist.ui.ChecklistFragment;

import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.model.Checklist;
import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel;

// class to handle and display all checklist items
public final class ChecklistAdapter extends RecyclerView.Adapter {

    // adapter state
    public final Context context;
    public final TranslatorViewModel viewModel;
    /**
     * A raw, static list shared by all instances. getItemCount and onBindViewHolder both read it,
     * and each entry is cast to Checklist.
     */
    public static ArrayList checklists = new ArrayList<>();
    public List<Checklist> displayItems;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.sample_checklist, parent, false);
        return new ChecklistViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ChecklistViewHolder viewHolder = (ChecklistViewHolder) holder;
        // A non-Checklist entry throws ClassCastException here; it is not caught.
        Checklist checklist = (Checklist) checklists.get(position);

        // display data on views
        viewHolder.title.setText(checklist.getTitle());

        // remember the checklist number shown in this item
        viewHolder.checklistNo = ChecklistFragment.lastBoundChecklistNo = checklist.getChecklistNo();

        // load checklist items in the background
        BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> ChecklistBindCoroutineKt.bindChecklist(scope, this, viewHolder, cont));
    }

    @Override
    public final int getItemCount() {
        // The count comes from the static list, so it changes for every adapter at once when that
        // list changes.
        return checklists.size();
    }

    // constructor function
    public ChecklistAdapter(Context context, TranslatorViewModel viewModel) {
        super();
        this.context = context;
        this.viewModel = viewModel;

        displayItems = java.util.Collections.emptyList();
    }

    // class to implement views on item view
    public final class ChecklistViewHolder extends RecyclerView.ViewHolder {
        /**
         * Null until the holder is first bound, and both click listeners do nothing while it is
         * null.
         */
        public Integer checklistNo;
        public final TextView title;
        public final RecyclerView sampleList;
        public final View overlay;

        public ChecklistViewHolder(View itemView) {
            super(itemView);

            // find views from view layout
            title = itemView.findViewById(R.id.checklist_title);
            sampleList = itemView.findViewById(R.id.checklist_sampleRv);
            CardView card = itemView.findViewById(R.id.checklist_cv);
            overlay = itemView.findViewById(R.id.overlay);

            // set onclick listener on cardview and overlay view
            card.setOnClickListener(new ChecklistClickListener(this, ChecklistAdapter.this));
            // Action 0 of ChecklistItemClickListener opens the editor the same way the card click
            // does, so a tap on either view leads to the same checklist.
            overlay.setOnClickListener(new ChecklistItemClickListener(this, 0, ChecklistAdapter.this));

        }
    }

    // Redraws every card after the static checklists list was replaced.
    public final void refresh() {
        // Redraws every card because no per-item change information is available after the list is
        // swapped.
        notifyDataSetChanged();
    }
}
