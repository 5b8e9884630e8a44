package app.checklist.ui;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import translation.voice.all.language.translator.photo.translate.model.Checklist;

public final class ChecklistDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The dates are passed as obj2's first, then obj's, which reverses the order the list is
        // sorted in.
        return ComparisonsKt.compareValues(app.notes.ui.NoteDateComparator.parseDate(((Checklist) obj2).getDate(), "d MMM yyyy HH:mm a"), app.notes.ui.NoteDateComparator.parseDate(((Checklist) obj).getDate(), "d MMM yyyy HH:mm a"));
    }
}
