package app.database;

import t1.h_2;
import t1.x_2;

import x1.f_2;

import translation.voice.all.language.translator.photo.translate.model.GarveRia;

/**
 * Deletes by id alone, so any GarveRia object carrying the stored id removes that row, whatever
 * its other fields hold.
 */
public final class GarveRiaDeleteAdapter extends h_2<GarveRia> {
    public final void bind(f_2 supportSQLiteStatement, Object object) {
        GarveRia garveRia = (GarveRia) object;
        if (garveRia.getId() == null) {
            supportSQLiteStatement.g0(1);
        } else {
            supportSQLiteStatement.L(1, garveRia.getId().intValue());
        }
    }

    public GarveRiaDeleteAdapter(x_2 database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `GarveRia` WHERE `id` = ?";
    }
}
