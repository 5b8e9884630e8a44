/*
 * Maps each row of a languages query to a ModelLanguages object for getAllLanguages, which builds
 * a fresh instance per call and passes it to CoroutinesRoom.execute. Unlike the LiveData
 * callables, it releases its RoomSQLiteQuery inside call, so one instance serves exactly one run.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import translation.voice.all.language.translator.photo.translate.model.ModelLanguages;

/**
 * Maps every row of the languages query for getAllLanguages; the query is released when done.
 */
public final class LanguagesQueryCallable implements Callable<List<ModelLanguages>> {
    private final TranslationDao_Impl dao;
    private final RoomSQLiteQuery query;

    public LanguagesQueryCallable(TranslationDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<ModelLanguages> call() throws Exception {
        final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
        try {
            // Positions are found by name before reading rows, and a missing column throws while
            // the finally still closes the cursor and releases the query.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfModelLangFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "modelLangFlag");
            final int _cursorIndexOfModelLangName = CursorUtil.getColumnIndexOrThrow(_cursor, "modelLangName");
            final int _cursorIndexOfModelLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "modelLangCode");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            final List<ModelLanguages> _result = new ArrayList<ModelLanguages>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // id, name and code turn NULL into null, while modelLangFlag and isSelected are
                // read as plain ints. isSelected is kept as an int, not converted to a boolean.
                _result.add(new ModelLanguages(_cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId)),
                        _cursor.getInt(_cursorIndexOfModelLangFlag),
                        _cursor.isNull(_cursorIndexOfModelLangName) ? null : _cursor.getString(_cursorIndexOfModelLangName),
                        _cursor.isNull(_cursorIndexOfModelLangCode) ? null : _cursor.getString(_cursorIndexOfModelLangCode),
                        _cursor.getInt(_cursorIndexOfIsSelected)));
            }
            return _result;
        } finally {
            _cursor.close();
            // The query is released after the cursor that used it is closed, whether mapping
            // succeeded or threw.
            query.release();
        }
    }
}
