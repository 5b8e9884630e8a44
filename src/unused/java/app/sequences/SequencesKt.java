/*
 * toList walks the sequence's iterator once and copies every element into a new ArrayList. It then
 * returns whatever ReadOnlyLists.optimize gives back for that list. On an endless sequence the
 * loop never finishes.
 */
package app.sequences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.lists.ReadOnlyLists;

public class SequencesKt extends SequenceViewModel {
    public static final <T> List<T> toList(Sequence<? extends T> sequence) {
        ArrayList arrayList = new ArrayList();
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            arrayList.add(next);
        }
        return ReadOnlyLists.optimize(arrayList);
    }
}
