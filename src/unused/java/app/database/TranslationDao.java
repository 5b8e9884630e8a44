/*
 * Declares the data-access contract for stored history, languages, notes, checklists and GarveRia
 * records. Most write and lookup methods take a continuation as their last parameter and return
 * Object, while the observe methods take no arguments and return an a0_2 value.
 */
package app.database;

import java.util.ArrayList;
import java.util.List;

import bc.Continuation;
import t1.a0_2;
import yb.Unit;

import translation.voice.all.language.translator.photo.translate.model.GarveRia;
import translation.voice.all.language.translator.photo.translate.model.Checklist;
import translation.voice.all.language.translator.photo.translate.model.History;
import translation.voice.all.language.translator.photo.translate.model.ModelLanguages;
import translation.voice.all.language.translator.photo.translate.model.Notes;

public interface TranslationDao {
    Object insertHistory(History history, Continuation<? super Unit> continuation);

    a0_2 observeHistory();

    Object insertLanguages(List<ModelLanguages> languages, Continuation<? super Unit> continuation);

    Object getLanguageByCode(String languageCode, Continuation<? super ModelLanguages> continuation);

    Object deleteLanguageByCode(String languageCode, Continuation<? super Unit> continuation);

    Object insertNote(Notes note, Continuation<? super Unit> continuation);
    Object updateNote(Notes note, Continuation<? super Unit> continuation);
    a0_2 observeNotes();

    Object deleteNote(int id, Continuation<? super Unit> continuation);

    Object insertChecklists(List<Checklist> checklists, Continuation<? super Unit> continuation);

    a0_2 observeChecklists();

    /**
     * Unlike the insert methods, history changes name the record by separate field values rather
     * than by a History object.
     */
    Object updateHistoryRecord(Integer searchTerm, String source, String sourceLanguage, String translated, Continuation<? super Unit> continuation);
    Object deleteChecklist(int id, Continuation<? super Unit> continuation);

    Object deleteHistoryRecord(Integer searchTerm1,String searchTerm, String sourceLanguage, String translated, Continuation<? super Unit> continuation);

    Object insertGarveRia(GarveRia garveRia, Continuation<? super Unit> continuation);

    a0_2 observeChatSavers();

    /**
     * Takes no continuation, unlike its neighbours, so its Object result comes back directly to
     * the caller.
     */
    Object queryChatSavers(QueryParams query);

    Object deleteGarveRia(GarveRia garveRia, Continuation<? super Unit> continuation);

    /**
     * These two return plain values without a continuation, and the raw ArrayList leaves element
     * types unchecked.
     */
    ArrayList getRecentItems(int limit);
    int countHistory();
}
