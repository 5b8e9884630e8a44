/*
 * Runs the TranslationDao operations against one RoomDatabase in three ways. Suspend writes
 * acquire a cached statement helper, bind arguments and execute inside an explicit transaction on
 * Room's transaction executor. Suspend reads bind a RoomSQLiteQuery and run a Callable through
 * CoroutinesRoom.execute with a CancellationSignal. The observe methods hand a query Callable to
 * the invalidation tracker to get a LiveData, while getChecklistItems and getMaxChecklistNo read
 * directly on the calling thread. Every acquired statement and query is released in a finally
 * block, except the queries given to the LiveData callables, which outlive the observe call.
 */
package app.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;

import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import translation.voice.all.language.translator.photo.translate.model.GarveRia;
import translation.voice.all.language.translator.photo.translate.model.Checklist;
import translation.voice.all.language.translator.photo.translate.model.History;
import translation.voice.all.language.translator.photo.translate.model.ModelLanguages;
import translation.voice.all.language.translator.photo.translate.model.Notes;

/**
 * Implements TranslationDao over the database passed in. Each write method wraps its work in a
 * Callable that goes to CoroutinesRoom.execute together with the caller's continuation, and returns whatever that
 * call returns. The statement helpers are built once here and then reused by every call.
 */
public final class TranslationDao_Impl implements TranslationDao {
    /**
     * The query callables in this package reach the database through this field of the DAO they
     * are given, so it has to stay visible to them.
     */
    public final RoomDatabase __db;

    /**
     * These are insert helpers, one per entity. The list methods pass a whole list in one call,
     * and the single methods pass one object.
     */
    public final LanguagesInsertAdapter __insertAdapterOfLanguagesAdapter;

    public final NotesInsertAdapter __insertAdapterOfNotesAdapter;

    public final GarveRiaInsertAdapter __insertAdapterOfGarveRiaAdapter;

    public final ChecklistInsertAdapter __insertAdapterOfChecklistAdapter;

    public final HistoryInsertAdapter __insertAdapterOfHistoryAdapter;

    /**
     * Delete helpers bind an entity into their statement, and deleteNote and deleteGarveRia use
     * them between acquire and release.
     */
    public final NotesDeleteAdapter __deletionAdapterOfNotesAdapter;

    public final GarveRiaDeleteAdapter __deletionAdapterOfGarveRiaAdapter;

    /**
     * selectLanguageByName acquires its one-placeholder statement from this helper.
     */
    public final LanguageSelectUpdateQuery __updateAdapterOfLanguagesAdapter;

    /**
     * updateNote and updateGarveRia take four-placeholder statements from this helper and the
     * next.
     */
    public final NotesUpdateQuery __updateAdapterOfNotesAdapter;

    public final GarveRiaUpdateQuery __updateAdapterOfGarveRiaAdapter;

    /**
     * deleteChecklist and deleteHistoryRecord each bind one integer into statements from this
     * helper and the next.
     */
    public final ChecklistDeleteQuery __preparedStmtOfDeleteChecklist;

    public final HistoryDeleteQuery __preparedStmtOfDeleteHistory;

    /**
     * Every helper gets the same database as this DAO, so all statements act on the one database
     * held in __db.
     */
    public TranslationDao_Impl(RoomDatabase __db) {
        // The database is stored before the helpers are built, and every helper is created once
        // here and kept in a final field for the DAO's lifetime.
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
    public final Object insertLanguages(final List<ModelLanguages> list, final Continuation<? super Unit> continuation) {
        // The true flag makes Room run the Callable on its transaction executor, off the caller's
        // thread. The continuation resumes with the Callable's result or its exception.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // beginTransaction() runs before the try, so endTransaction() in the finally runs only after beginTransaction() has returned.
                // setTransactionSuccessful() comes after the insert and is reached only if the insert throws nothing.
                __db.beginTransaction();
                try {
                    // The whole list goes through one adapter call inside one beginTransaction()/endTransaction() pair. An
                    // exception on any element skips setTransactionSuccessful() for the whole batch.
                    __insertAdapterOfLanguagesAdapter.insert(list);
                    __db.setTransactionSuccessful();
                    // Every write here returns this single value; callers get no row count and no
                    // generated id.
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertNote(final Notes notes, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // If the adapter throws, setTransactionSuccessful is skipped, endTransaction
                    // rolls the insert back, and the exception reaches the suspended caller.
                    __insertAdapterOfNotesAdapter.insert(notes);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertGarveRia(final GarveRia garveRia,
            final Continuation<? super Unit> continuation) {
        // Like every write here, this runs on Room's transaction executor, so writes from several
        // coroutines run one after another.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Same flow as insertNote, writing one GarveRia row through its own adapter.
                    __insertAdapterOfGarveRiaAdapter.insert(garveRia);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertChecklists(final List<Checklist> list,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The list shares one transaction, so three items of one checklist commit
                    // together or not at all, and an empty list commits nothing.
                    __insertAdapterOfChecklistAdapter.insert(list);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertHistory(final History history,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // After the transaction ends, the invalidation tracker sees that the history
                    // table changed and observeHistory queries again.
                    __insertAdapterOfHistoryAdapter.insert(history);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteNote(final Notes notes, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Bind the note's id and run the delete statement
                    final SupportSQLiteStatement _stmt = __deletionAdapterOfNotesAdapter.acquire();
                    // The inner finally hands the statement back to the helper even if binding or
                    // executing throws, and it runs before endTransaction.
                    try {
                        __deletionAdapterOfNotesAdapter.bind(_stmt, notes);
                        // A note whose id matches no row deletes nothing and raises no error.
                        _stmt.executeUpdateDelete();
                    } finally {
                        __deletionAdapterOfNotesAdapter.release(_stmt);
                    }
                    // Reached only if bind and execute both return, and a throw skips it so
                    // endTransaction rolls back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteGarveRia(final GarveRia garveRia,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Bind the chat's id and run the delete statement
                    final SupportSQLiteStatement _stmt = __deletionAdapterOfGarveRiaAdapter.acquire();
                    try {
                        __deletionAdapterOfGarveRiaAdapter.bind(_stmt, garveRia);
                        // The count returned by executeUpdateDelete is dropped, so callers cannot
                        // tell whether a row was removed.
                        _stmt.executeUpdateDelete();
                    } finally {
                        // Released in the inner finally before the transaction ends, as in
                        // deleteNote.
                        __deletionAdapterOfGarveRiaAdapter.release(_stmt);
                    }
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object selectLanguageByName(final String modelLangName,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement from LanguageSelectUpdateQuery sets isSelected = 1 on every row
                // whose modelLangName equals the argument. No row is removed.
                final SupportSQLiteStatement _stmt = __updateAdapterOfLanguagesAdapter.acquire();
                int _argIndex = 1;
                // Placeholder 1 is bound on both branches, so it is never left unbound.
                if(modelLangName == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, modelLangName);
                }
                // Binding happens before beginTransaction(), and release comes after endTransaction() in the finally, so the
                // statement is released even when running it throws.
                __db.beginTransaction();
                try {
                    // The changed-row count is ignored, so a name that matches nothing still
                    // completes normally.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __updateAdapterOfLanguagesAdapter.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public final Object updateNote(final Integer id, final String title,
            final String description, final String date, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Indexes 1 to 4 follow the SQL in NotesUpdateQuery: title, description, date,
                // then id for the WHERE clause. Example: updateNote(7, "A", "B", "C") rewrites the
                // Notes row with id 7.
                final SupportSQLiteStatement _stmt = __updateAdapterOfNotesAdapter.acquire();
                // _argIndex is set to a fixed value before each bind rather than incremented, so
                // each value lands on its own placeholder.
                int _argIndex = 1;
                // Each string takes the bindNull branch when null, so updateNote(7, null, "B",
                // "C") clears the title of row 7 rather than keeping the old one.
                if(title == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, title);
                }
                _argIndex = 2;
                if(description == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, description);
                }
                _argIndex = 3;
                if(date == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, date);
                }
                // id is last because it fills the WHERE placeholder. If no row has this id, zero
                // rows change and no error is raised.
                _argIndex = 4;
                if(id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, id.intValue());
                }
                // All four values are bound before the transaction opens, and only the execution
                // runs inside it.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Release follows endTransaction, so the helper gets the statement back
                    // whether the update committed or rolled back.
                    __updateAdapterOfNotesAdapter.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public final Object updateGarveRia(final Integer id, final String title,
            final String description, final String date, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement comes from GarveRiaUpdateQuery, so this writes the GarveRia
                // table, with the same bind order as updateNote.
                final SupportSQLiteStatement _stmt = __updateAdapterOfGarveRiaAdapter.acquire();
                int _argIndex = 1;
                // As in updateNote, a null title writes NULL over the stored one, and there is no
                // branch that keeps the old value.
                if(title == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, title);
                }
                _argIndex = 2;
                if(description == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, description);
                }
                _argIndex = 3;
                if(date == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, date);
                }
                // id fills placeholder 4 of the WHERE clause, so updateGarveRia(3, "T", "D", "X")
                // rewrites only GarveRia row 3.
                _argIndex = 4;
                if(id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, id.intValue());
                }
                __db.beginTransaction();
                try {
                    // Returns Unit whether the id matched one row or none.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __updateAdapterOfGarveRiaAdapter.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteChecklist(final int checklistNo, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Removes every Checklist row with this checklistNo, which is the whole list
                // rather than one item.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChecklist.acquire();
                int _argIndex = 1;
                // checklistNo is a primitive int, so unlike the update methods there is no null
                // branch, and for example 3 binds as 3L.
                _stmt.bindLong(_argIndex, checklistNo);
                __db.beginTransaction();
                try {
                    // If no row has this checklistNo, no rows are removed and the call still
                    // completes normally.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Released after endTransaction, so the helper's statement comes back even if
                    // the delete throws.
                    __preparedStmtOfDeleteChecklist.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteHistoryRecord(final int id, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Removes history rows with this id; an id with no row deletes nothing.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistory.acquire();
                int _argIndex = 1;
                // id is a primitive int here, so it always binds a number and never NULL.
                _stmt.bindLong(_argIndex, id);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteHistory.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public final LiveData<List<Notes>> observeNotes() {
        // Rows come in ascending id order. The table name passed below must stay the one this SQL
        // reads, so change both together.
        final String _sql = "SELECT * FROM Notes ORDER BY id ASC";
        // Acquired with zero arguments and from here on owned by the callable, which reuses it on
        // every rerun.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The false flag runs the query outside a transaction. While the LiveData has observers,
        // the tracker runs the callable again on Room's query executor after each change to the
        // Notes table.
        return __db.getInvalidationTracker().createLiveData(new String[] {"Notes"}, false, new NotesQueryCallable(this, _statement));
    }

    @Override
    public final LiveData<List<GarveRia>> observeChatSavers() {
        final String _sql = "SELECT * FROM GarveRia ORDER BY id ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Same shape as observeNotes, but it reads and watches the GarveRia table.
        return __db.getInvalidationTracker().createLiveData(new String[] {"GarveRia"}, false, new GarveRiaQueryCallable(this, _statement));
    }

    @Override
    public final LiveData<List<History>> observeHistory() {
        // Unlike Notes and GarveRia, history comes highest id first.
        final String _sql = "SELECT * FROM history ORDER BY id DESC";
        // Descending order means ids 1, 2 and 3 arrive as 3, 2, 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData runs no query until it gains an observer, and the first observation
        // triggers the first read.
        return __db.getInvalidationTracker().createLiveData(new String[] {"history"}, false, new HistoryQueryCallable(this, _statement));
    }

    @Override
    public final LiveData<List<Checklist>> observeChecklists() {
        // There is no ORDER BY, so SQLite guarantees no particular row order here.
        final String _sql = "SELECT * FROM Checklist";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches only the Checklist table, so writes to other tables never trigger this query
        // again.
        return __db.getInvalidationTracker().createLiveData(new String[] {"Checklist"}, false, new ChecklistQueryCallable(this, _statement));
    }

    @Override
    public final Object getAllLanguages(final Continuation<? super List<ModelLanguages>> continuation) {
        // Reads the languages table and yields ModelLanguages rows, not GarveRia rows. Each call
        // gets its own CancellationSignal.
        final String _sql = "SELECT * FROM languages";
        // Acquired with zero arguments, and LanguagesQueryCallable releases it when its run
        // finishes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // A fresh signal per call means cancelling one call's coroutine never stops another call's
        // query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        final LanguagesQueryCallable _callable = new LanguagesQueryCallable(this, _statement);
        // The false flag runs the read outside a transaction, and if the calling coroutine is
        // cancelled, Room cancels the signal to stop the query.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, continuation);
    }

    @Override
    public final Object getLanguageByName(final String modelLangName,
            final Continuation<? super ModelLanguages> continuation) {
        // The name must match exactly. If several rows match, only the first is returned.
        final String _sql = "SELECT * FROM languages WHERE modelLangName=?";
        // Acquired with room for one argument, matching the single ? in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name binds NULL, and modelLangName=NULL is never true in SQLite, so no row
        // matches and the Callable returns null.
        if (modelLangName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, modelLangName);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Binding has already happened on the caller's thread, so the Callable only reads, on
        // Room's query executor.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ModelLanguages>() {
            @Override
            public ModelLanguages call() throws Exception {
                // Reads through __db with no cursor copy, using the query bound above as it is.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name, and a missing one throws before any
                    // row is read while the finally still closes and releases.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfModelLangFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "modelLangFlag");
                    final int _cursorIndexOfModelLangName = CursorUtil.getColumnIndexOrThrow(_cursor, "modelLangName");
                    final int _cursorIndexOfModelLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "modelLangCode");
                    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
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
                        // isSelected stays an int, for example 1, rather than becoming a boolean
                        // as it does for Notes and History.
                        _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
                        // Arguments follow the ModelLanguages constructor order of id, flag, name,
                        // code, isSelected, as in LanguagesQueryCallable.
                        _result = new ModelLanguages(_tmpId,_tmpModelLangFlag,_tmpModelLangName,_tmpModelLangCode,_tmpIsSelected);
                    }
                    return _result;
                } finally {
                    // Both calls sit in the finally, so the cursor is closed even if mapping a row
                    // throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final ArrayList<Checklist> getChecklistItems(final int checklistNo) {
        final String _sql = "SELECT * FROM Checklist WHERE checklistNo = ?";
        // One argument slot for the checklistNo placeholder, so getChecklistItems(2) returns only
        // rows whose checklistNo is 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // bindLong widens the int, so checklistNo 2 binds as 2L.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, checklistNo);
        // Room throws here if this is called from within a suspending transaction's context.
        __db.assertNotSuspendingTransaction();
        // The read runs on the calling thread, and Room's main-thread check applies, so it must be
        // called off the main thread unless that check is disabled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // All six positions are resolved by name once, before the loop.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfChecklistNo = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistNo");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            // Sized to the row count up front, so the list does not grow while it fills.
            final ArrayList<Checklist> _result = new ArrayList<Checklist>(_cursor.getCount());
            // Each moveToNext advances one row and the loop ends after the last, so an empty
            // result leaves the list empty.
            while(_cursor.moveToNext()) {
                final Checklist _item;
                final Integer _tmpId;
                // A NULL id becomes a null Integer rather than 0.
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
                // checklistNo is read without a NULL check, unlike id, title, text and date.
                _tmpChecklistNo = _cursor.getInt(_cursorIndexOfChecklistNo);
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                // Constructor order is id, title, isChecked, text, checklistNo, date.
                _item = new Checklist(_tmpId,_tmpTitle,_tmpIsChecked,_tmpText,_tmpChecklistNo,_tmpDate);
                _result.add(_item);
            }
            // Returns a mutable ArrayList the caller owns, and later table changes do not update
            // it.
            return _result;
        } finally {
            _cursor.close();
            // This method acquired the query, so it releases it here, and the returned list does
            // not depend on the closed cursor.
            _statement.release();
        }
    }

    @Override
    public final int getMaxChecklistNo() {
        // Asks for the largest checklistNo, so rows numbered 1, 2 and 4 give 4.
        final String _sql = "SELECT MAX(checklistNo) FROM Checklist";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Like getChecklistItems, this reads on the calling thread, so Room's main-thread check
        // applies.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // MAX without GROUP BY yields exactly one row, holding NULL when the table is empty.
            // The 0 branch covers only a cursor with no row at all.
            if(_cursor.moveToFirst()) {
                // Column 0 is the single MAX column of the result.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // Both the cursor and the query acquired above are freed whether or not reading
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
