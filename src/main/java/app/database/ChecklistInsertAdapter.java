package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import translation.voice.all.language.translator.photo.translate.model.Checklist;

/**
 * Binds one checklist item, with indexes following the column list: id, title, isChecked, text,
 * checklistNo, date. checklistNo groups items into one list and is the key used by deleteChecklist
 * and getChecklistItems.
 */
public final class ChecklistInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object object) {
        Checklist checklist = (Checklist) object;
        if (checklist.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, checklist.getId().intValue());
        }
        if (checklist.getTitle() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, checklist.getTitle());
        }
        // Stored as 1 or 0; getChecklistItems reads any non-zero value back as true.
        supportSQLiteStatement.bindLong(3, checklist.isChecked() ? 1 : 0);
        if (checklist.getText() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, checklist.getText());
        }
        supportSQLiteStatement.bindLong(5, checklist.getChecklistNo());
        if (checklist.getDate() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, checklist.getDate());
        }
    }

    public ChecklistInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Checklist` (`id`,`title`,`isChecked`,`text`,`checklistNo`,`date`) VALUES (?,?,?,?,?,?)";
    }
}
