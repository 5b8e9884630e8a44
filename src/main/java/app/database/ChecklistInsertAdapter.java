package app.database;

import t1.i_2;
import t1.x_2;

import x1.f_2;

import translation.voice.all.language.translator.photo.translate.model.Checklist;

/**
 * Binds one checklist item, with indexes following the column list: id, title, isChecked, text,
 * checklistNo, date. checklistNo groups items into one list and is the key used by deleteChecklist
 * and getRecentItems.
 */
public final class ChecklistInsertAdapter extends i_2 {
    @Override
    public final void bind(f_2 supportSQLiteStatement, Object object) {
        Checklist checklist = (Checklist) object;
        if (checklist.getId() == null) {
            supportSQLiteStatement.g0(1);
        } else {
            supportSQLiteStatement.L(1, checklist.getId().intValue());
        }
        if (checklist.getTitle() == null) {
            supportSQLiteStatement.g0(2);
        } else {
            supportSQLiteStatement.U(checklist.getTitle(), 2);
        }
        // Stored as 1 or 0; getRecentItems reads any non-zero value back as true.
        supportSQLiteStatement.L(3, (long) (checklist.isChecked() ? 1 : 0));
        if (checklist.getText() == null) {
            supportSQLiteStatement.g0(4);
        } else {
            supportSQLiteStatement.U(checklist.getText(), 4);
        }
        supportSQLiteStatement.L(5, checklist.getChecklistNo());
        if (checklist.getDate() == null) {
            supportSQLiteStatement.g0(6);
        } else {
            supportSQLiteStatement.U(checklist.getDate(), 6);
        }
    }

    public ChecklistInsertAdapter(x_2 database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Checklist` (`id`,`title`,`isChecked`,`text`,`checklistNo`,`date`) VALUES (?,?,?,?,?,?)";
    }
}
