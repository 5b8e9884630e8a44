/*
 * Turns every row of a history query into a History object and returns them in cursor order, which
 * observeHistory makes highest id first. observeHistory gives one instance to the invalidation
 * tracker, which calls it again after each change to the history table. The same RoomSQLiteQuery
 * is reused on every run and released only in finalize, and database access goes through the DAO's
 * __db field.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import translation.voice.all.language.translator.photo.translate.model.History;

/**
 * Maps every row of the history query; feeds the history LiveData.
 */
public final class HistoryQueryCallable implements Callable<List<History>> {
    private final TranslationDao_Impl dao;
    private final RoomSQLiteQuery query;

    public HistoryQueryCallable(TranslationDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<History> call() throws Exception {
        final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
        try {
            // All eleven column positions are resolved by name before the loop, so the SQL may
            // return columns in any order, but a missing one throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFlagInput = CursorUtil.getColumnIndexOrThrow(_cursor, "flagInput");
            final int _cursorIndexOfFlagOutput = CursorUtil.getColumnIndexOrThrow(_cursor, "flagOutput");
            final int _cursorIndexOfInputLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "inputLanguage");
            final int _cursorIndexOfOutputLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "outputLanguage");
            final int _cursorIndexOfInput = CursorUtil.getColumnIndexOrThrow(_cursor, "input");
            final int _cursorIndexOfOutput = CursorUtil.getColumnIndexOrThrow(_cursor, "output");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            // Capacity comes from the row count, and an empty table yields an empty list, not
            // null.
            final List<History> _result = new ArrayList<History>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Arguments follow the History constructor order. id and the five string columns
                // turn NULL into null, while flagInput, flagOutput and type are read as plain ints
                // with no NULL check. isSelected is stored as an integer and reads true for any
                // non-zero value, for example 1, and false for 0.
                _result.add(new History(_cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId)),
                        _cursor.getInt(_cursorIndexOfFlagInput),
                        _cursor.getInt(_cursorIndexOfFlagOutput),
                        _cursor.isNull(_cursorIndexOfInputLanguage) ? null : _cursor.getString(_cursorIndexOfInputLanguage),
                        _cursor.isNull(_cursorIndexOfOutputLanguage) ? null : _cursor.getString(_cursorIndexOfOutputLanguage),
                        _cursor.isNull(_cursorIndexOfInput) ? null : _cursor.getString(_cursorIndexOfInput),
                        _cursor.isNull(_cursorIndexOfOutput) ? null : _cursor.getString(_cursorIndexOfOutput),
                        _cursor.getInt(_cursorIndexOfType),
                        _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate),
                        _cursor.isNull(_cursorIndexOfTime) ? null : _cursor.getString(_cursorIndexOfTime),
                        _cursor.getInt(_cursorIndexOfIsSelected) != 0));
            }
            return _result;
        } finally {
            // Only the cursor is closed here, and the query stays acquired for the next rerun.
            _cursor.close();
        }
    }

    @Override
    protected void finalize() {
        query.release();
    }
}
