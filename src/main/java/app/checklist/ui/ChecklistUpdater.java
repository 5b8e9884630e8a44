/*
 * Handles each checklist list delivered by the view model's observed data. It sorts the list with
 * ChecklistDateComparator and stores the result as the adapter's displayItems, which the search
 * watcher later filters. It keeps one entry per checklist number in the static
 * ChecklistAdapter.checklists and refreshes the adapter. It then shows either the grid or the
 * empty-state illustration.
 */
package app.checklist.ui;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.adapter.ChecklistAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import translation.voice.all.language.translator.photo.translate.model.Checklist;

import kotlin.Unit;

public final class ChecklistUpdater extends Lambda implements kotlin.jvm.functions.Function1 {
    public final ChecklistFragment fragment;

    public ChecklistUpdater(ChecklistFragment checklistFragment) {
        // An arity of one matches Function1, which takes the single list argument.
        super(1);
        this.fragment = checklistFragment;
    }

    @Override
    public final Object invoke(Object value) {
        List list = (List) value;
        ChecklistFragment checklistFragment = this.fragment;
        ChecklistAdapter checklistAdapter = checklistFragment.checksAdapter;
        // If the adapter is not set yet, this branch ends in a throw. That happens when a list
        // arrives before ChecklistFragment.onCreateView has built the adapter.
        if (checklistAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("checksAdapter");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(list, "checklistItems");
        // Kotlin's sortedWith returns a new list and leaves the observed list unchanged.
        Iterable sortedItems = (checklistAdapter.displayItems = kotlin.collections.CollectionsKt.sortedWith(list, new ChecklistDateComparator<>()));
        // Keep only the first checklist for each checklist number.
        HashSet seenNumbers = new HashSet<>();
        ArrayList firstPerNumber = new ArrayList<>();
        for (Object next : sortedItems) {
            // HashSet.add returns false for a number already seen, so later duplicates are
            // dropped. For example, [no 3 at 10:00, no 3 at 09:00, no 4] becomes [no 3 at 10:00,
            // no 4].
            if (seenNumbers.add(((Checklist) next).getChecklistNo())) {
                firstPerNumber.add(next);
            }
        }
        ChecklistAdapter.checklists = firstPerNumber;
        checklistAdapter.refresh();
        // Emptiness is tested on the received list; the deduplicated list is empty only when this
        // list is.
        if (list.isEmpty()) {
            checklistFragment.getBinding().checklistRv.setVisibility(View.GONE);
            checklistFragment.getBinding().checklistIllustration.setVisibility(View.VISIBLE);
        } else {
            checklistFragment.getBinding().checklistRv.setVisibility(View.VISIBLE);
            checklistFragment.getBinding().checklistIllustration.setVisibility(View.GONE);
        }
        // Function1 must return an object, so Unit stands in for no result.
        return Unit.INSTANCE;
    }
}
