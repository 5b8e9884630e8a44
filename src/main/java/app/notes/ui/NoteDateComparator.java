package app.notes.ui;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import translation.voice.all.language.translator.photo.translate.model.Notes;

/**
 * Passes b's date before a's, so newer dates come first.
 */
public final class NoteDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(parseDate(((Notes) b).getDate(), "d MMM yyyy"), parseDate(((Notes) a).getDate(), "d MMM yyyy"));
    }

    /**
     * Reads a stored date text back as a date, so that lists sort by time and not by text ("9 Dec"
     * sorts after "10 Dec" as text). Text that does not parse gives null, which sorts last.
     */
    public static java.util.Date parseDate(String date, String pattern) {
        try {
            return new java.text.SimpleDateFormat(pattern).parse(date);
        } catch (Exception e) {
            return null;
        }
    }
}
