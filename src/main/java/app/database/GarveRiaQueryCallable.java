/*
 * Turns every row of a saved-chat query into a GarveRia object and returns them in cursor order,
 * which observeChatSavers makes ascending by id. The instance holds the DAO only to reach its
 * __db, plus one RoomSQLiteQuery that every run reuses. The query is released in finalize rather
 * than after a run, so the invalidation tracker can call the same instance again each time the
 * GarveRia table changes.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import translation.voice.all.language.translator.photo.translate.model.GarveRia;

/**
 * Maps every row of the GarveRia (saved chats) query; feeds the chats LiveData.
 */
public final class GarveRiaQueryCallable implements Callable<List<GarveRia>> {
    private final TranslationDao_Impl dao;
    private final RoomSQLiteQuery query;

    public GarveRiaQueryCallable(TranslationDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<GarveRia> call() throws Exception {
        // The false flag turns off copying the cursor, and null passes no CancellationSignal, so a
        // started read runs to the end.
        final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
        try {
            // Positions are looked up by column name once per run, and a column missing from the
            // result throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final List<GarveRia> _result = new ArrayList<GarveRia>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Arguments go in constructor order id, title, description, date, and each is
                // checked with isNull so a NULL cell becomes null.
                _result.add(new GarveRia(_cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId)),
                        _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
                        _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription),
                        _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate)));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    protected void finalize() {
        query.release();
    }
}
