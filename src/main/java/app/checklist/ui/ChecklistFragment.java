/*
 * Builds the checklist screen. onCreateView inflates the layout, checks that every required child
 * view is present, and wraps the views in a binding. It then puts a ChecklistAdapter in a
 * two-column grid, subscribes a ChecklistUpdater to the view model's checklist data, and logs an
 * analytics event. It also attaches a search watcher to the text field and makes the create button
 * open a new checklist. ChecklistUpdater and the search watcher share two pieces of state: the
 * adapter's displayItems, which holds the full sorted list, and the static
 * ChecklistAdapter.checklists, which holds what is shown. Both read checksAdapter and throw while
 * it is null, so it must be assigned before the observer or the watcher is registered.
 */
package app.checklist.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.koin.java.KoinJavaComponent;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.HashSet;

import app.adapter.ChecklistAdapter;
import app.billing2.AppUtilsKt;
import databinding.FragmentCheckListBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.model.Checklist;
import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel;

import kotlin.Lazy;

public final class ChecklistFragment extends Fragment {
    public static int lastBoundChecklistNo = -1;
    /**
     * Assigned only inside onCreateView once all required views are found. Other code should read
     * it through getBinding, which throws while it is still null.
     */
    public FragmentCheckListBinding binding;
    /**
     * ChecklistUpdater and the search watcher both read this field and throw if it is still null.
     */
    public ChecklistAdapter checksAdapter;
    /**
     * Koin resolves the view model on the first getValue call. Later calls return that same
     * instance, so the adapter and the observer share it.
     */
    public final Lazy viewModel = KoinJavaComponent.inject(TranslatorViewModel.class);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The inflater passed in is only null-checked. Inflation uses the fragment's own cached
        // inflater, created and stored on first use.
        LayoutInflater inflater = getLayoutInflater();
        // Falls back to the inflater passed in only when the fragment's own inflater is null.
        if (inflater == null) {
            inflater = layoutInflater;
        }
        // No parent is given and attachToRoot is false, so the fragment container attaches the
        // returned root itself.
        View inflate = inflater.inflate(R.layout.fragment_check_list, null, false);
        // viewId always holds the id being looked up. If a lookup returns null, the exception below
        // names that view.
        int viewId = R.id.checklist_create;
        // Each required view is looked up in turn, nested. The first lookup that returns null
        // skips the rest and drops to the throw at the end, with viewId still naming that view.
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.checklist_create);
        if (materialButton != null) {
            viewId = R.id.checklist_illustration;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.checklist_illustration);
            if (linearLayout != null) {
                viewId = R.id.checklist_rv;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.checklist_rv);
                if (recyclerView != null) {
                    viewId = R.id.checklist_search;
                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.checklist_search);
                    if (editText != null) {
                        viewId = R.id.imageView3;
                        // imageView3, textView8 and textView9 are only checked for presence and
                        // are not passed into the binding.
                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView3)) != null) {
                            viewId = R.id.textView8;
                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView8)) != null) {
                                viewId = R.id.textView9;
                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView9)) != null) {
                                    // The arguments are the search field, the empty-state
                                    // illustration, the root, the list and the create button, in
                                    // the order the binding constructor takes them.
                                    this.binding = new FragmentCheckListBinding(editText, linearLayout, (ConstraintLayout) inflate, recyclerView, materialButton);
                                    ChecklistAdapter checklistAdapter = new ChecklistAdapter(requireContext(), (TranslatorViewModel) this.viewModel.getValue());
                                    this.checksAdapter = checklistAdapter;
                                    // Lays out two columns that scroll vertically.
                                    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                                    getBinding().checklistRv.setLayoutManager(staggeredGridLayoutManager);
                                    getBinding().checklistRv.setAdapter(checklistAdapter);
                                    // The fragment itself is the lifecycle owner, so
                                    // ChecklistUpdater receives lists only while the fragment is
                                    // at least started. If observe throws, the trace is printed
                                    // and setup continues; the view is still returned, but without
                                    // list updates.
                                    try {
                                        ((TranslatorViewModel) this.viewModel.getValue()).getChecklist().observe(this, new ChecklistUpdater(this)::invoke);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // The stored preference picks which of the two event names is
                                    // logged.
                                    if (Controller.PrefHolder.getPref().isAdFirstUser()) {
                                        AppUtilsKt.logAnalyticsEvent(requireContext(), "CheckListFirst", "CheckListFragment", "First");
                                    } else {
                                        AppUtilsKt.logAnalyticsEvent(requireContext(), "CheckListSecond", "CheckListFragment", "Second");
                                    }
                                    // Only onTextChanged does anything; the other two callbacks
                                    // are empty.
                                    TextWatcher searchWatcher = new TextWatcher() {
                                        @Override
                                        public final void afterTextChanged(Editable editable) {
                                        }

                                        @Override
                                        public final void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                                        }

                                        @Override
                                        public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                                            // A null sequence leaves the shown list untouched and
                                            // skips the refresh.
                                            if (charSequence != null) {
                                                ChecklistAdapter checklistAdapter = ChecklistFragment.this.checksAdapter;
                                                if (checklistAdapter == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("checksAdapter");
                                                    throw null;
                                                }
                                                // Each keystroke filters displayItems, the full
                                                // sorted list, not the currently shown checklists.
                                                // Deleting characters therefore widens the results
                                                // again.
                                                String query = charSequence.toString();
                                                Intrinsics.checkNotNullParameter(query, "query");
                                                try {
                                                    boolean hasQuery = false;
                                                    // An empty query skips the title filter, so the else
                                                    // branch rebuilds the same deduplicated list
                                                    // ChecklistUpdater produces.
                                                    if (query.length() > 0) {
                                                        hasQuery = true;
                                                    }
                                                    if (hasQuery) {
                                                        Iterable allItems = (Iterable) checklistAdapter.displayItems;
                                                        ArrayList matching = new ArrayList();
                                                        for (Object next : allItems) {
                                                            // This is a case-insensitive substring match on the
                                                            // title: the query "gro" matches "Groceries".
                                                            if (StringsKt.contains(((Checklist) next).getTitle(), query, true)) {
                                                                matching.add(next);
                                                            }
                                                        }
                                                        // Deduplication runs after filtering, so the first
                                                        // match per checklist number in sorted order
                                                        // survives. For example, number 5 has "Trip" (newer)
                                                        // and "Packing" (older). The query "pack" drops
                                                        // "Trip" in the filter, so "Packing" is kept.
                                                        HashSet seenNumbers = new HashSet();
                                                        ArrayList firstPerNumber = new ArrayList();
                                                        for (Object next : matching) {
                                                            if (seenNumbers.add(((Checklist) next).getChecklistNo())) {
                                                                firstPerNumber.add(next);
                                                            }
                                                        }
                                                        // The field is static, so the new list replaces what
                                                        // every adapter instance sees.
                                                        ChecklistAdapter.checklists = firstPerNumber;
                                                    } else {
                                                        Iterable allItems = (Iterable) checklistAdapter.displayItems;
                                                        HashSet seenNumbers = new HashSet();
                                                        ArrayList firstPerNumber = new ArrayList();
                                                        for (Object next : allItems) {
                                                            if (seenNumbers.add(((Checklist) next).getChecklistNo())) {
                                                                firstPerNumber.add(next);
                                                            }
                                                        }
                                                        ChecklistAdapter.checklists = firstPerNumber;
                                                    }
                                                } catch (Exception e) {
                                                    // On any exception the trace is printed and
                                                    // checklists keeps its previous value, but refresh
                                                    // below still runs.
                                                    e.printStackTrace();
                                                }
                                                // Redraws from ChecklistAdapter.checklists after
                                                // every text change with a non-null sequence.
                                                checklistAdapter.refresh();
                                            }
                                        }
                                    };
                                    // The watcher stays attached to the field for as long as the
                                    // view exists.
                                    getBinding().checklistSearch.addTextChangedListener(searchWatcher);
                                    // Launches the create screen for a new checklist.
                                    getBinding().checklistCreate.setOnClickListener(new CreateChecklistClickListener(this));
                                    // The binding's root is the inflated view itself.
                                    return getBinding().root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. viewId holds the id of the first lookup
        // that failed, and its resource name goes into the message.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Throws when binding has not been set yet, that is, before onCreateView has run.
     */
    public final FragmentCheckListBinding getBinding() {
        // Copied to a local so the null check and the return see the same value.
        FragmentCheckListBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
