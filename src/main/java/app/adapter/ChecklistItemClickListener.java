/*
 * Handles two actions. Action 0 opens the checklist editor for a card's checklist, the same way
 * ChecklistClickListener does. Any other action saves the checklist in CreateChecklistActivity: it
 * hides the keyboard and rebuilds activity.checklistItems from the row views. Then it either
 * deletes the old checklist and writes the new rows once that job completes, or inserts them as
 * new. The activity finishes as soon as the view-model calls start, not when they complete.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.databinding.ChecklistBinding;
import app.billing2.AppUtilsKt;

import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.model.Checklist;
import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel;
import translation.voice.all.language.translator.photo.translate.views.module.note.CreateChecklistActivity;

// class to handle clicks on checklist overlays and on the checklist save action
public final class ChecklistItemClickListener implements View.OnClickListener {
    // listener state
    public final int action;
    public final Object receiver;
    public final Object extra;

    // constructor function
    public ChecklistItemClickListener(Object receiver, int action, Object extra) {
        this.action = action;
        this.receiver = receiver;
        this.extra = extra;
    }
    @Override
    public final void onClick(View view) {
        switch (action)
        {
            // checklist overlay clicked, open the checklist for editing
            case 0: {
                // For action 0 the receiver is the card's holder and extra is its adapter, which
                // is the reverse of the order used for the save action.
                ChecklistAdapter.ChecklistViewHolder viewHolder = (ChecklistAdapter.ChecklistViewHolder) receiver;
                ChecklistAdapter adapter = (ChecklistAdapter) extra;
                Context context = adapter.context;
                try {
                    Integer checklistNo = viewHolder.checklistNo;
                    if (checklistNo != null) {
                        Intent intent = new Intent(context, CreateChecklistActivity.class);
                        intent.putExtra("FROM", 1);
                        intent.putExtra("CHECKLIST_NO", checklistNo.intValue());
                        context.startActivity(intent);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }

            // save the checklist being created or edited
            default: {
                CreateChecklistActivity activity = (CreateChecklistActivity) receiver;
                ChecklistBinding binding = (ChecklistBinding) extra;

                // hide keyboard from title and item fields
                EditText titleField = activity.getBinding().createchklistTitle;
                AppUtilsKt.hideKeyboard(activity, titleField);
                LinearLayout allItems = activity.getBinding().createAllChklist;
                AppUtilsKt.hideKeyboard(activity, allItems);

                // save only when at least one item row exists
                if (binding.createAllChklist.getChildCount() > 0) {
                    // The source is read before the rows are rebuilt. A value of 1 selects the
                    // replace path below.
                    int source = activity.source;

                    try {
                        // The list is cleared first so that rows from an earlier save are not
                        // written twice.
                        activity.checklistItems.clear();
                        ChecklistBinding currentBinding = activity.getBinding();
                        ViewGroup container = currentBinding.createAllChklist;
                        String title = currentBinding.createchklistTitle.getText().toString();

                        // collect every non-empty item row
                        int childCount = container.getChildCount();
                        // Only LinearLayout children count as rows, and each one must contain
                        // views tagged single_chk and single_edt. A row missing either one throws,
                        // the catch below ends the loop, and the rows collected so far are kept.
                        for (int index = 0; index < childCount; index++) {
                            View child = container.getChildAt(index);
                            if (child instanceof LinearLayout) {
                                CheckBox checkBox = (CheckBox) child.findViewWithTag("single_chk");
                                EditText itemField = (EditText) child.findViewWithTag("single_edt");
                                boolean checked = checkBox.isChecked();
                                // For example, "  milk " becomes "milk", and a row holding only
                                // spaces becomes empty and is skipped.
                                String itemText = kotlin.text.StringsKt.trim((CharSequence) itemField.getText().toString()).toString();
                                if (itemText.length() != 0) {
                                    // an empty title falls back to the item text
                                    if (title.length() == 0) {
                                        // An empty title takes the text of the first non-empty
                                        // row. For example, with title "" and rows "milk" and
                                        // "eggs", both saved rows get the title "milk".
                                        title = itemText;
                                    }
                                    // Each row becomes its own Checklist with a null first
                                    // argument, the shared title, the row's checked state and
                                    // text, 0, and a date from getDateTime, which is computed
                                    // again for each row.
                                    Checklist checklist = new Checklist(null, title, checked, itemText, 0,
                                            AppUtilsKt.getDateTime(activity));
                                    activity.checklistItems.add(checklist);
                                }
                            }
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                    // replace the existing checklist when editing, otherwise insert a new one
                    TranslatorViewModel viewModel = activity.getViewModel();
                    if (source == 1) {
                        Integer checklistNo = CreateChecklistActivity.checklistNo;
                        // The update runs in the job's completion callback, which kotlinx runs
                        // however the deletion ends, including when it fails or is cancelled. The
                        // callback returns Unit as the Kotlin function type requires.
                        viewModel.deleteCheckList(checklistNo).invokeOnCompletion(deleted -> {
                        viewModel.updateChecklistItems(activity.checklistItems);
                            return kotlin.Unit.INSTANCE;
                        });
                    } else {
                        // Any source other than 1 inserts the rows as a new checklist.
                        viewModel.insertChecklistItems(activity.checklistItems);
                    }

                    // finish activity after operations
                    activity.finish();
                } else {
                    // This is reached only when the container has no child views. Rows that exist
                    // but are all blank pass the check above, so an empty list reaches the view
                    // model.
                    String text = activity.getString(R.string.text_field_cannot_be_empty);
                    AppUtilsKt.showLocalizedToast(activity, activity, text);
                }
                return;
            }
        }
    }
}
