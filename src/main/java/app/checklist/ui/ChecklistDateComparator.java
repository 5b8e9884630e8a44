package app.checklist.ui;

import java.util.Comparator;

import l6.si;

import translation.voice.all.language.translator.photo.translate.model.Checklist;

public final class ChecklistDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The dates are passed as obj2's first, then obj's, which reverses the order the list is
        // sorted in.
        return si.i(((Checklist) obj2).getDate(), ((Checklist) obj).getDate());
    }
}
