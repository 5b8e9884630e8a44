/*
 * Sorts GarveRia chats by date, parsing each getDate string with the pattern "d MMM yyyy" through
 * NoteDateComparator.parseDate; ChatListUpdater uses it to order chats before they are shown.
 */
package app.garveria;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import translation.voice.all.language.translator.photo.translate.model.GarveRia;

public final class ChatDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // b is passed before a, so newer dates come first.
        return ComparisonsKt.compareValues(app.notes.ui.NoteDateComparator.parseDate(((GarveRia) b).getDate(), "d MMM yyyy"), app.notes.ui.NoteDateComparator.parseDate(((GarveRia) a).getDate(), "d MMM yyyy"));
    }
}
