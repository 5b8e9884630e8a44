package app.garveria;

import java.util.Comparator;

import l6.si;

import translation.voice.all.language.translator.photo.translate.model.GarveRia;

public final class ChatDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // b is passed before a, so the order is the reverse of what si.i gives for (a, b).
        return si.i(((GarveRia) b).getDate(), ((GarveRia) a).getDate());
    }
}
