package app.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import bc.d_2;

import com.google.android.gms.internal.ads.tj0;

import d3.m_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.databinding.n_2;

import t1.a0_2;
import t1.x_2;
import t1.z_2;

import x1.f_2;

import translation.voice.all.language.translator.photo.translate.model.GarveRia;
import translation.voice.all.language.translator.photo.translate.model.Checklist;
import translation.voice.all.language.translator.photo.translate.model.History;
import translation.voice.all.language.translator.photo.translate.model.ModelLanguages;
import translation.voice.all.language.translator.photo.translate.model.Notes;

/**
 * Implements TranslationDaoImpl over the database passed in. Each write method wraps its work in a
 * Callable that goes to m_2.g together with the caller's continuation, and returns whatever that
 * call returns. The statement helpers are built once here and then reused by every call.
 */
public final class TranslationDaoImpl_Impl implements TranslationDaoImpl {
    public final x_2 __db;

    public final LanguagesInsertAdapter __insertAdapterOfLanguagesAdapter;

    public final NotesInsertAdapter __insertAdapterOfNotesAdapter;

    public final GarveRiaInsertAdapter __insertAdapterOfGarveRiaAdapter;

    public final ChecklistInsertAdapter __insertAdapterOfChecklistAdapter;

    public final HistoryInsertAdapter __insertAdapterOfHistoryAdapter;

    public final NotesDeleteAdapter __deletionAdapterOfNotesAdapter;

    public final GarveRiaDeleteAdapter __deletionAdapterOfGarveRiaAdapter;

    public final LanguageSelectUpdateQuery __updateAdapterOfLanguagesAdapter;

    public final NotesUpdateQuery __updateAdapterOfNotesAdapter;

    public final GarveRiaUpdateQuery __updateAdapterOfGarveRiaAdapter;

    public final ChecklistDeleteQuery __preparedStmtOfDeleteChecklist;

    public final HistoryDeleteQuery __preparedStmtOfDeleteHistory;

    /**
     * Every helper gets the same database as this DAO, so all statements act on the one database
     * held in __db.
     */
    public TranslationDaoImpl_Impl(x_2 __db) {
        this.__db = __db;
        this.__insertAdapterOfLanguagesAdapter = new LanguagesInsertAdapter(__db);
        this.__insertAdapterOfNotesAdapter = new NotesInsertAdapter(__db);
        this.__insertAdapterOfGarveRiaAdapter = new GarveRiaInsertAdapter(__db);
        this.__insertAdapterOfChecklistAdapter = new ChecklistInsertAdapter(__db);
        this.__insertAdapterOfHistoryAdapter = new HistoryInsertAdapter(__db);
        this.__deletionAdapterOfNotesAdapter = new NotesDeleteAdapter(__db);
        this.__deletionAdapterOfGarveRiaAdapter = new GarveRiaDeleteAdapter(__db);
        this.__updateAdapterOfLanguagesAdapter = new LanguageSelectUpdateQuery(__db);
        this.__updateAdapterOfNotesAdapter = new NotesUpdateQuery(__db);
        this.__updateAdapterOfGarveRiaAdapter = new GarveRiaUpdateQuery(__db);
        this.__preparedStmtOfDeleteChecklist = new ChecklistDeleteQuery(__db);
        this.__preparedStmtOfDeleteHistory = new HistoryDeleteQuery(__db);
    }

    @Override
    public final Object insertLanguages(final List<ModelLanguages> list, final d_2<? super yb.n_2> continuation) {
        return m_2.g(__db, new Callable<yb.n_2>() {
            @Override
            public yb.n_2 call() throws Exception {
                // c() runs before the try, so k() in the finally runs only after c() has returned.
                // o() comes after the insert and is reached only if the insert throws nothing.
                __db.c();
                try {
                    // The whole list goes through one adapter call inside one c()/k() pair. An
                    // exception on any element skips o() for the whole batch.
                    __insertAdapterOfLanguagesAdapter.insert(list);
                    __db.o();
                    // Every write here returns this single value; callers get no row count and no
                    // generated id.
                    return yb.n_2.a;
                } finally {
                    __db.k();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertNote(final Notes notes, final d_2<? super yb.n_2> continuation) {
        return m_2.g(__db, new Callable<yb.n_2>() {
            @Override
            public yb.n_2 call() throws Exception {
                __db.c();
                try {
                    __insertAdapterOfNotesAdapter.insert(notes);
                    __db.o();
                    return yb.n_2.a;
                } finally {
                    __db.k();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertGarveRia(final GarveRia garveRia,
            final d_2<? super yb.n_2> continuation) {
        return m_2.g(__db, new Callable<yb.n_2>() {
            @Override
            public yb.n_2 call() throws Exception {
                __db.c();
                try {
                    __insertAdapterOfGarveRiaAdapter.insert(garveRia);
                    __db.o();
                    return yb.n_2.a;
                } finally {
                    __db.k();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertChecklists(final List<Checklist> list,
            final d_2<? super yb.n_2> continuation) {
        return m_2.g(__db, new Callable<yb.n_2>() {
            @Override
            public yb.n_2 call() throws Exception {
                __db.c();
                try {
                    __insertAdapterOfChecklistAdapter.insert(list);
                    __db.o();
                    return yb.n_2.a;
                } finally {
                    __db.k();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertHistory(final History history,
            final d_2<? super yb.n_2> continuation) {
        return m_2.g(__db, new Callable<yb.n_2>() {
            @Override
            public yb.n_2 call() throws Exception {
                __db.c();
                try {
                    __insertAdapterOfHistoryAdapter.insert(history);
                    __db.o();
                    return yb.n_2.a;
                } finally {
                    __db.k();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteNote(final Notes notes, final d_2<? super yb.n_2> continuation) {
        return m_2.g(__db, new Callable<yb.n_2>() {
            @Override
            public yb.n_2 call() throws Exception {
                __db.c();
                try {
                    // Bind the note's id and run the delete statement
                    final f_2 _stmt = __deletionAdapterOfNotesAdapter.acquire();
                    try {
                        __deletionAdapterOfNotesAdapter.bind(_stmt, notes);
                        _stmt.v();
                    } finally {
                        __deletionAdapterOfNotesAdapter.release(_stmt);
                    }
                    __db.o();
                    return yb.n_2.a;
                } finally {
                    __db.k();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteGarveRia(final GarveRia garveRia,
            final d_2<? super yb.n_2> continuation) {
        return m_2.g(__db, new Callable<yb.n_2>() {
            @Override
            public yb.n_2 call() throws Exception {
                __db.c();
                try {
                    // Bind the chat's id and run the delete statement
                    final f_2 _stmt = __deletionAdapterOfGarveRiaAdapter.acquire();
                    try {
                        __deletionAdapterOfGarveRiaAdapter.bind(_stmt, garveRia);
                        _stmt.v();
                    } finally {
                        __deletionAdapterOfGarveRiaAdapter.release(_stmt);
                    }
                    __db.o();
                    return yb.n_2.a;
                } finally {
                    __db.k();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteLanguageByCode(final String modelLangName,
            final d_2<? super yb.n_2> continuation) {
        return m_2.g(__db, new Callable<yb.n_2>() {
            @Override
            public yb.n_2 call() throws Exception {
                // The statement from LanguageSelectUpdateQuery sets isSelected = 1 on every row
                // whose modelLangName equals the argument. No row is removed.
                final f_2 _stmt = __updateAdapterOfLanguagesAdapter.acquire();
                int _argIndex = 1;
                // Placeholder 1 is bound on both branches, so it is never left unbound.
                if(modelLangName == null) {
                    _stmt.g0(_argIndex);
                } else {
                    _stmt.U(modelLangName, _argIndex);
                }
                // Binding happens before c(), and release comes after k() in the finally, so the
                // statement is released even when running it throws.
                __db.c();
                try {
                    _stmt.v();
                    __db.o();
                    return yb.n_2.a;
                } finally {
                    __db.k();
                    __updateAdapterOfLanguagesAdapter.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public final Object updateNote(final Integer id, final String title,
            final String description, final String date, final d_2<? super yb.n_2> continuation) {
        return m_2.g(__db, new Callable<yb.n_2>() {
            @Override
            public yb.n_2 call() throws Exception {
                // Indexes 1 to 4 follow the SQL in NotesUpdateQuery: title, description, date,
                // then id for the WHERE clause. Example: updateNote(7, "A", "B", "C") rewrites the
                // Notes row with id 7.
                final f_2 _stmt = __updateAdapterOfNotesAdapter.acquire();
                int _argIndex = 1;
                if(title == null) {
                    _stmt.g0(_argIndex);
                } else {
                    _stmt.U(title, _argIndex);
                }
                _argIndex = 2;
                if(description == null) {
                    _stmt.g0(_argIndex);
                } else {
                    _stmt.U(description, _argIndex);
                }
                _argIndex = 3;
                if(date == null) {
                    _stmt.g0(_argIndex);
                } else {
                    _stmt.U(date, _argIndex);
                }
                // id is last because it fills the WHERE placeholder. If no row has this id, zero
                // rows change and no error is raised.
                _argIndex = 4;
                if(id == null) {
                    _stmt.g0(_argIndex);
                } else {
                    _stmt.L(_argIndex, id.intValue());
                }
                __db.c();
                try {
                    _stmt.v();
                    __db.o();
                    return yb.n_2.a;
                } finally {
                    __db.k();
                    __updateAdapterOfNotesAdapter.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public final Object updateHistoryRecord(final Integer id, final String title,
            final String description, final String date, final d_2<? super yb.n_2> continuation) {
        return m_2.g(__db, new Callable<yb.n_2>() {
            @Override
            public yb.n_2 call() throws Exception {
                // The statement comes from GarveRiaUpdateQuery, so this writes the GarveRia
                // table, with the same bind order as updateNote.
                final f_2 _stmt = __updateAdapterOfGarveRiaAdapter.acquire();
                int _argIndex = 1;
                if(title == null) {
                    _stmt.g0(_argIndex);
                } else {
                    _stmt.U(title, _argIndex);
                }
                _argIndex = 2;
                if(description == null) {
                    _stmt.g0(_argIndex);
                } else {
                    _stmt.U(description, _argIndex);
                }
                _argIndex = 3;
                if(date == null) {
                    _stmt.g0(_argIndex);
                } else {
                    _stmt.U(date, _argIndex);
                }
                _argIndex = 4;
                if(id == null) {
                    _stmt.g0(_argIndex);
                } else {
                    _stmt.L(_argIndex, id.intValue());
                }
                __db.c();
                try {
                    _stmt.v();
                    __db.o();
                    return yb.n_2.a;
                } finally {
                    __db.k();
                    __updateAdapterOfGarveRiaAdapter.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteChecklist(final int checklistNo, final d_2<? super yb.n_2> continuation) {
        return m_2.g(__db, new Callable<yb.n_2>() {
            @Override
            public yb.n_2 call() throws Exception {
                // Removes every Checklist row with this checklistNo, which is the whole list
                // rather than one item.
                final f_2 _stmt = __preparedStmtOfDeleteChecklist.acquire();
                int _argIndex = 1;
                _stmt.L(_argIndex, checklistNo);
                __db.c();
                try {
                    _stmt.v();
                    __db.o();
                    return yb.n_2.a;
                } finally {
                    __db.k();
                    __preparedStmtOfDeleteChecklist.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteHistoryRecord(final int id, final d_2<? super yb.n_2> continuation) {
        return m_2.g(__db, new Callable<yb.n_2>() {
            @Override
            public yb.n_2 call() throws Exception {
                // Removes history rows with this id; an id with no row deletes nothing.
                final f_2 _stmt = __preparedStmtOfDeleteHistory.acquire();
                int _argIndex = 1;
                _stmt.L(_argIndex, id);
                __db.c();
                try {
                    _stmt.v();
                    __db.o();
                    return yb.n_2.a;
                } finally {
                    __db.k();
                    __preparedStmtOfDeleteHistory.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public final a0_2 observeNotes() {
        // Rows come in ascending id order. The table name passed below must stay the one this SQL
        // reads, so change both together.
        final String _sql = "SELECT * FROM Notes ORDER BY id ASC";
        final z_2 _statement = z_2.g(_sql, 0);
        return __db.e.b(new String[] {"Notes"}, false, new NotesQueryCallable(this, _statement));
    }

    @Override
    public final a0_2 observeChatSavers() {
        final String _sql = "SELECT * FROM GarveRia ORDER BY id ASC";
        final z_2 _statement = z_2.g(_sql, 0);
        return __db.e.b(new String[] {"GarveRia"}, false, new GarveRiaQueryCallable(this, _statement));
    }

    @Override
    public final a0_2 observeHistory() {
        // Unlike Notes and GarveRia, history comes highest id first.
        final String _sql = "SELECT * FROM history ORDER BY id DESC";
        final z_2 _statement = z_2.g(_sql, 0);
        return __db.e.b(new String[] {"history"}, false, new HistoryQueryCallable(this, _statement));
    }

    @Override
    public final a0_2 observeChecklists() {
        // There is no ORDER BY, so SQLite guarantees no particular row order here.
        final String _sql = "SELECT * FROM Checklist";
        final z_2 _statement = z_2.g(_sql, 0);
        return __db.e.b(new String[] {"Checklist"}, false, new ChecklistQueryCallable(this, _statement));
    }

    @Override
    public final Object queryChatSavers(final d_2<? super List<ModelLanguages>> continuation) {
        // Reads the languages table and yields ModelLanguages rows, not GarveRia rows. Each call
        // gets its own CancellationSignal.
        final String _sql = "SELECT * FROM languages";
        final z_2 _statement = z_2.g(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        final LanguagesQueryCallable _callable = new LanguagesQueryCallable(this, _statement);
        return m_2.e(__db, _cancellationSignal, _callable, continuation);
    }

    @Override
    public final Object getLanguageByCode(final String modelLangName,
            final d_2<? super ModelLanguages> continuation) {
        // The name must match exactly. If several rows match, only the first is returned.
        final String _sql = "SELECT * FROM languages WHERE modelLangName=?";
        final z_2 _statement = z_2.g(_sql, 1);
        int _argIndex = 1;
        if (modelLangName == null) {
            _statement.g0(_argIndex);
        } else {
            _statement.U(modelLangName, _argIndex);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return m_2.e(__db, _cancellationSignal, new Callable<ModelLanguages>() {
            @Override
            public ModelLanguages call() throws Exception {
                final Cursor _cursor = tj0.h(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = n_2.g(_cursor, "id");
                    final int _cursorIndexOfModelLangFlag = n_2.g(_cursor, "modelLangFlag");
                    final int _cursorIndexOfModelLangName = n_2.g(_cursor, "modelLangName");
                    final int _cursorIndexOfModelLangCode = n_2.g(_cursor, "modelLangCode");
                    final int _cursorIndexOfIsSelected = n_2.g(_cursor, "isSelected");
                    // Only the first matching row is read; null when there is none
                    ModelLanguages _result = null;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmpId;
                        // A NULL id becomes a null Integer. modelLangFlag and isSelected are read
                        // as plain ints with no null check.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final int _tmpModelLangFlag;
                        _tmpModelLangFlag = _cursor.getInt(_cursorIndexOfModelLangFlag);
                        final String _tmpModelLangName;
                        if (_cursor.isNull(_cursorIndexOfModelLangName)) {
                            _tmpModelLangName = null;
                        } else {
                            _tmpModelLangName = _cursor.getString(_cursorIndexOfModelLangName);
                        }
                        final String _tmpModelLangCode;
                        if (_cursor.isNull(_cursorIndexOfModelLangCode)) {
                            _tmpModelLangCode = null;
                        } else {
                            _tmpModelLangCode = _cursor.getString(_cursorIndexOfModelLangCode);
                        }
                        final int _tmpIsSelected;
                        _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
                        _result = new ModelLanguages(_tmpId,_tmpModelLangFlag,_tmpModelLangName,_tmpModelLangCode,_tmpIsSelected);
                    }
                    return _result;
                } finally {
                    // Both calls sit in the finally, so the cursor is closed even if mapping a row
                    // throws.
                    _cursor.close();
                    _statement.h();
                }
            }
        }, continuation);
    }

    @Override
    public final ArrayList<Checklist> getRecentItems(final int checklistNo) {
        final String _sql = "SELECT * FROM Checklist WHERE checklistNo = ?";
        final z_2 _statement = z_2.g(_sql, 1);
        int _argIndex = 1;
        _statement.L(_argIndex, checklistNo);
        __db.b();
        final Cursor _cursor = tj0.h(__db, _statement, false);
        try {
            final int _cursorIndexOfId = n_2.g(_cursor, "id");
            final int _cursorIndexOfTitle = n_2.g(_cursor, "title");
            final int _cursorIndexOfIsChecked = n_2.g(_cursor, "isChecked");
            final int _cursorIndexOfText = n_2.g(_cursor, "text");
            final int _cursorIndexOfChecklistNo = n_2.g(_cursor, "checklistNo");
            final int _cursorIndexOfDate = n_2.g(_cursor, "date");
            // Sized to the row count up front, so the list does not grow while it fills.
            final ArrayList<Checklist> _result = new ArrayList<Checklist>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Checklist _item;
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final boolean _tmpIsChecked;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
                // isChecked is stored as an integer, and any non-zero value reads as true: 1 or 2
                // give true, 0 gives false.
                _tmpIsChecked = _tmp != 0;
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                final int _tmpChecklistNo;
                _tmpChecklistNo = _cursor.getInt(_cursorIndexOfChecklistNo);
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                _item = new Checklist(_tmpId,_tmpTitle,_tmpIsChecked,_tmpText,_tmpChecklistNo,_tmpDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.h();
        }
    }

    @Override
    public final int countHistory() {
        final String _sql = "SELECT MAX(checklistNo) FROM Checklist";
        final z_2 _statement = z_2.g(_sql, 0);
        __db.b();
        final Cursor _cursor = tj0.h(__db, _statement, false);
        try {
            final int _result;
            // MAX without GROUP BY yields exactly one row, holding NULL when the table is empty.
            // The 0 branch covers only a cursor with no row at all.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.h();
        }
    }
}
