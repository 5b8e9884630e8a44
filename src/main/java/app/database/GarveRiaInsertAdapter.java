/*
 * Converts one GarveRia object into the four bound values of an insert statement that Room reuses.
 * bind fills indexes 1 to 4 in the same order as the column list in createQuery, so the two must
 * change together.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import translation.voice.all.language.translator.photo.translate.model.GarveRia;

public final class GarveRiaInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object object) {
        GarveRia garveRia = (GarveRia) object;
        // A null id binds NULL instead of failing on intValue(). A present id is narrowed to int
        // and then bound as a long.
        if (garveRia.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, garveRia.getId().intValue());
        }
        if (garveRia.getTitle() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, garveRia.getTitle());
        }
        if (garveRia.getDescription() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, garveRia.getDescription());
        }
        if (garveRia.getDate() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, garveRia.getDate());
        }
    }

    public GarveRiaInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means a row that conflicts with a stored row on a unique key is swapped in
        // for it, rather than the insert failing.
        return "INSERT OR REPLACE INTO `GarveRia` (`id`,`title`,`description`,`date`) VALUES (?,?,?,?)";
    }
}
