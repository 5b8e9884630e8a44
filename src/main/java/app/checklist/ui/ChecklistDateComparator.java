package app.checklist.ui;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import translation.voice.all.language.translator.photo.translate.model.Checklist;

public final class ChecklistDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // The dates are passed as b's first, then a's, which reverses the order the list is
        // sorted in.
        return ComparisonsKt.compareValues(app.notes.ui.NoteDateComparator.parseDate(((Checklist) b).getDate(), "d MMM yyyy HH:mm a"), app.notes.ui.NoteDateComparator.parseDate(((Checklist) a).getDate(), "d MMM yyyy HH:mm a"));
    }
}
