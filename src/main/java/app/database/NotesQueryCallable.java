/*
 * Turns each row of a Notes query into a Notes object in cursor order, which observeNotes makes
 * ascending by id. The invalidation tracker keeps calling the same instance after every change to
 * the Notes table. So the one RoomSQLiteQuery is reused across runs and released only in finalize.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import translation.voice.all.language.translator.photo.translate.model.Notes;

/**
 * Maps every row of the Notes query the way getChecklistItems maps Checklist rows; feeds the notes LiveData.
 */
public final class NotesQueryCallable implements Callable<List<Notes>> {
    private final TranslationDao_Impl dao;
    private final RoomSQLiteQuery query;

    public NotesQueryCallable(TranslationDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<Notes> call() throws Exception {
        // Runs the query on the DAO's __db with no cursor copy and no CancellationSignal.
        final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            // Sized to the row count, so no rows gives an empty list.
            final List<Notes> _result = new ArrayList<Notes>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Constructor order is id, title, description, date, isSelected. isSelected is an
                // integer column where any non-zero value, for example 1, gives true.
                _result.add(new Notes(_cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId)),
                        _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
                        _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription),
                        _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate),
                        _cursor.getInt(_cursorIndexOfIsSelected) != 0));
            }
            return _result;
        } finally {
            // Closing in the finally also covers a throw from a column lookup or a constructor.
            _cursor.close();
        }
    }

    @Override
    protected void finalize() {
        query.release();
    }
}
