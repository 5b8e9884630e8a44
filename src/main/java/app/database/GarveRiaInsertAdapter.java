package app.database;

import t1.i_2;
import t1.x_2;

import x1.f_2;

import translation.voice.all.language.translator.photo.translate.model.GarveRia;

/**
 * Binds four columns only; this table has no isSelected column. With INSERT OR REPLACE an existing
 * id is overwritten rather than rejected, so an insert can also replace a whole row.
 */
public final class GarveRiaInsertAdapter extends i_2 {
    @Override
    public final void bind(f_2 supportSQLiteStatement, Object object) {
        GarveRia garveRia = (GarveRia) object;
        if (garveRia.getId() == null) {
            supportSQLiteStatement.g0(1);
        } else {
            supportSQLiteStatement.L(1, garveRia.getId().intValue());
        }
        if (garveRia.getTitle() == null) {
            supportSQLiteStatement.g0(2);
        } else {
            supportSQLiteStatement.U(garveRia.getTitle(), 2);
        }
        if (garveRia.getDescription() == null) {
            supportSQLiteStatement.g0(3);
        } else {
            supportSQLiteStatement.U(garveRia.getDescription(), 3);
        }
        if (garveRia.getDate() == null) {
            supportSQLiteStatement.g0(4);
        } else {
            supportSQLiteStatement.U(garveRia.getDate(), 4);
        }
    }

    public GarveRiaInsertAdapter(x_2 database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `GarveRia` (`id`,`title`,`description`,`date`) VALUES (?,?,?,?)";
    }
}
