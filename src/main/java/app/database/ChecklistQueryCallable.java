/*
 * Runs a prepared Room query and turns each result row into a Checklist. Column positions are
 * looked up by name once, then every row is read in a loop into a list sized to the row count. The
 * query object is owned here and released only when this object is finalized, so the same callable
 * can run again each time its results are re-read.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import translation.voice.all.language.translator.photo.translate.model.Checklist;

/**
 * Maps every row of the Checklist query; feeds the checklist LiveData.
 */
public final class ChecklistQueryCallable implements Callable<List<Checklist>> {
    private final TranslationDao_Impl dao;
    private final RoomSQLiteQuery query;

    public ChecklistQueryCallable(TranslationDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<Checklist> call() throws Exception {
        // false means the cursor is not copied first, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
        try {
            // If a column is missing from the result, this throws IllegalArgumentException before
            // any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfChecklistNo = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistNo");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final List<Checklist> _result = new ArrayList<Checklist>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // isChecked is stored as an integer, and any non-zero value reads as true.
                // checklistNo is read with no null check, unlike the nullable columns around it.
                _result.add(new Checklist(_cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId)),
                        _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
                        _cursor.getInt(_cursorIndexOfIsChecked) != 0,
                        _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText),
                        _cursor.getInt(_cursorIndexOfChecklistNo),
                        _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate)));
            }
            return _result;
        } finally {
            // The finally block closes the cursor even when a column lookup or a row read throws.
            _cursor.close();
        }
    }

    @Override
    protected void finalize() {
        query.release();
    }
}
