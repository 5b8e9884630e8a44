package app.notes.ui;

import java.util.Comparator;

import l6.si;

import translation.voice.all.language.translator.photo.translate.model.Notes;

/**
 * Passes obj2's date before obj's, reversing the order si.i gives for (obj, obj2).
 */
public final class NoteDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return si.i(((Notes) obj2).getDate(), ((Notes) obj).getDate());
    }
}
