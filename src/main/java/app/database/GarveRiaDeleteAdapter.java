package app.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import translation.voice.all.language.translator.photo.translate.model.GarveRia;

/**
 * Deletes by id alone, so any GarveRia object carrying the stored id removes that row, whatever
 * its other fields hold.
 */
public final class GarveRiaDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object object) {
        GarveRia garveRia = (GarveRia) object;
        if (garveRia.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, garveRia.getId().intValue());
        }
    }

    public GarveRiaDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `GarveRia` WHERE `id` = ?";
    }
}
