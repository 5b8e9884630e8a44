package translation.voice.all.language.translator.photo.translate.database;

import android.content.Context;

import com.google.android.gms.internal.ads.tj0;

import app.database.TranslationDao;
import app.database.TranslationDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jc.j;

import t1.f_2;
import t1.n_2;
import t1.x_2;
import t1.y_2;

/**
 * This class builds the five tables, checks their shape on open and hands out the single
 * TranslationDao.
 */
public final class AppDB_Impl extends AppDB
{
    /**
     * The field is volatile because the getter reads it outside the lock. Without volatile,
     * another thread could see the reference before the DAO is fully built.
     */
    public volatile TranslationDaoImpl dao;

    @Override
    public final TranslationDao getDao() {
        TranslationDaoImpl translationDaoImpl;
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            // This is checked again under the lock so that two threads passing the first null
            // check together still share one DAO instead of creating two.
            if (this.dao == null) {
                this.dao = new TranslationDaoImpl(this);
            }
            translationDaoImpl = this.dao;
        }
        return translationDaoImpl;
    }

    @Override
    public final x1.c_2 e(f_2 databaseConfiguration) {
        // The first hash literal must stay identical to the identity_hash written into
        // room_master_table in a(). The 14 passed to the delegate is the schema version these
        // tables describe.
        y_2 roomOpenHelper = new y_2(databaseConfiguration, new y_2.a_2(14) {
            @Override
            public final void a(y1.c_2 supportSQLiteDatabase) {
                // IF NOT EXISTS lets these statements run against a file that already has some of
                // the tables without failing.
                supportSQLiteDatabase.r("CREATE TABLE IF NOT EXISTS `languages` (`id` INTEGER, `modelLangFlag` INTEGER NOT NULL, `modelLangName` TEXT NOT NULL, `modelLangCode` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.r("CREATE TABLE IF NOT EXISTS `Notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `description` TEXT, `date` TEXT, `isSelected` INTEGER NOT NULL)");
                supportSQLiteDatabase.r("CREATE TABLE IF NOT EXISTS `GarveRia` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `description` TEXT, `date` TEXT)");
                supportSQLiteDatabase.r("CREATE TABLE IF NOT EXISTS `Checklist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, `text` TEXT NOT NULL, `checklistNo` INTEGER NOT NULL, `date` TEXT)");
                supportSQLiteDatabase.r("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `flagInput` INTEGER NOT NULL, `flagOutput` INTEGER NOT NULL, `inputLanguage` TEXT NOT NULL, `outputLanguage` TEXT NOT NULL, `input` TEXT NOT NULL, `output` TEXT NOT NULL, `type` INTEGER NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `isSelected` INTEGER NOT NULL)");
                supportSQLiteDatabase.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row, so rerunning
                // a() overwrites it instead of adding a second row.
                supportSQLiteDatabase.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fa6019e0a496801477a08d36e94ad1f1')");
            }

            @Override
            public final void b(y1.c_2 supportSQLiteDatabase) {
                // This drops exactly the five tables a() creates, so adding or renaming a table
                // means changing both lists.
                supportSQLiteDatabase.r("DROP TABLE IF EXISTS `languages`");
                supportSQLiteDatabase.r("DROP TABLE IF EXISTS `Notes`");
                supportSQLiteDatabase.r("DROP TABLE IF EXISTS `GarveRia`");
                supportSQLiteDatabase.r("DROP TABLE IF EXISTS `Checklist`");
                supportSQLiteDatabase.r("DROP TABLE IF EXISTS `history`");
                x_2 roomDatabase = AppDB_Impl.this;
                List list = roomDatabase.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        roomDatabase.g.get(i).getClass();
                    }
                }
            }

            @Override
            public final void c(y1.c_2 supportSQLiteDatabase) {
                x_2 roomDatabase = AppDB_Impl.this;
                List list = roomDatabase.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        roomDatabase.g.get(i).getClass();
                    }
                }
            }

            @Override
            public final void d(y1.c_2 supportSQLiteDatabase) {
                // The database is stored before l() and the callbacks run, so anything they reach
                // through a_5 already sees the opened database.
                AppDB_Impl.this.a_5 = supportSQLiteDatabase;
                AppDB_Impl.this.l(supportSQLiteDatabase);
                List list = AppDB_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDB_Impl.this.g.get(i).a(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(y1.c_2 supportSQLiteDatabase) {
                tj0.c(supportSQLiteDatabase);
            }

            @Override
            public final y_2.b_2 g(y1.c_2 supportSQLiteDatabase) {
                // Each table's expected columns are compared with what is read from the open file.
                // The first mismatch returns a failure naming the table with its expected and
                // found info, and only all five matching gives success. In every column entry the
                // first number is 1 only for the id primary key. The final boolean is true exactly
                // where a() declares NOT NULL: Notes.title is false, but Checklist.title is true.
                // Edits to a() and here must stay in step.
                HashMap hashMap = new HashMap(5);
                hashMap.put("id", new v1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
                hashMap.put("modelLangFlag", new v1.a_2.a_3(0, 1, "modelLangFlag", "INTEGER", null, true));
                hashMap.put("modelLangName", new v1.a_2.a_3(0, 1, "modelLangName", "TEXT", null, true));
                hashMap.put("modelLangCode", new v1.a_2.a_3(0, 1, "modelLangCode", "TEXT", null, true));
                hashMap.put("isSelected", new v1.a_2.a_3(0, 1, "isSelected", "INTEGER", null, true));
                v1.a_2 tableInfo = new v1.a_2("languages", hashMap, new HashSet(0), new HashSet(0));
                v1.a_2 read = v1.a_2.a(supportSQLiteDatabase, "languages");
                if (!tableInfo.equals(read)) {
                    return new y_2.b_2(false, "languages(translation.voice.all.language.translator.photo.translate.model.ModelLanguages).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                HashMap hashMap2 = new HashMap(5);
                hashMap2.put("id", new v1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
                hashMap2.put("title", new v1.a_2.a_3(0, 1, "title", "TEXT", null, false));
                hashMap2.put("description", new v1.a_2.a_3(0, 1, "description", "TEXT", null, false));
                hashMap2.put("date", new v1.a_2.a_3(0, 1, "date", "TEXT", null, false));
                hashMap2.put("isSelected", new v1.a_2.a_3(0, 1, "isSelected", "INTEGER", null, true));
                v1.a_2 tableInfo2 = new v1.a_2("Notes", hashMap2, new HashSet(0), new HashSet(0));
                v1.a_2 read2 = v1.a_2.a(supportSQLiteDatabase, "Notes");
                if (!tableInfo2.equals(read2)) {
                    return new y_2.b_2(false, "Notes(translation.voice.all.language.translator.photo.translate.model.Notes).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                HashMap hashMap3 = new HashMap(4);
                hashMap3.put("id", new v1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
                hashMap3.put("title", new v1.a_2.a_3(0, 1, "title", "TEXT", null, false));
                hashMap3.put("description", new v1.a_2.a_3(0, 1, "description", "TEXT", null, false));
                hashMap3.put("date", new v1.a_2.a_3(0, 1, "date", "TEXT", null, false));
                v1.a_2 tableInfo3 = new v1.a_2("GarveRia", hashMap3, new HashSet(0), new HashSet(0));
                v1.a_2 read3 = v1.a_2.a(supportSQLiteDatabase, "GarveRia");
                if (!tableInfo3.equals(read3)) {
                    return new y_2.b_2(false, "GarveRia(translation.voice.all.language.translator.photo.translate.model.GarveRia).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                HashMap hashMap4 = new HashMap(6);
                hashMap4.put("id", new v1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
                hashMap4.put("title", new v1.a_2.a_3(0, 1, "title", "TEXT", null, true));
                hashMap4.put("isChecked", new v1.a_2.a_3(0, 1, "isChecked", "INTEGER", null, true));
                hashMap4.put("text", new v1.a_2.a_3(0, 1, "text", "TEXT", null, true));
                hashMap4.put("checklistNo", new v1.a_2.a_3(0, 1, "checklistNo", "INTEGER", null, true));
                hashMap4.put("date", new v1.a_2.a_3(0, 1, "date", "TEXT", null, false));
                v1.a_2 tableInfo4 = new v1.a_2("Checklist", hashMap4, new HashSet(0), new HashSet(0));
                v1.a_2 read4 = v1.a_2.a(supportSQLiteDatabase, "Checklist");
                if (!tableInfo4.equals(read4)) {
                    return new y_2.b_2(false, "Checklist(translation.voice.all.language.translator.photo.translate.model.Checklist).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                HashMap hashMap5 = new HashMap(11);
                hashMap5.put("id", new v1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
                hashMap5.put("flagInput", new v1.a_2.a_3(0, 1, "flagInput", "INTEGER", null, true));
                hashMap5.put("flagOutput", new v1.a_2.a_3(0, 1, "flagOutput", "INTEGER", null, true));
                hashMap5.put("inputLanguage", new v1.a_2.a_3(0, 1, "inputLanguage", "TEXT", null, true));
                hashMap5.put("outputLanguage", new v1.a_2.a_3(0, 1, "outputLanguage", "TEXT", null, true));
                hashMap5.put("input", new v1.a_2.a_3(0, 1, "input", "TEXT", null, true));
                hashMap5.put("output", new v1.a_2.a_3(0, 1, "output", "TEXT", null, true));
                hashMap5.put("type", new v1.a_2.a_3(0, 1, "type", "INTEGER", null, true));
                hashMap5.put("date", new v1.a_2.a_3(0, 1, "date", "TEXT", null, true));
                hashMap5.put("time", new v1.a_2.a_3(0, 1, "time", "TEXT", null, true));
                hashMap5.put("isSelected", new v1.a_2.a_3(0, 1, "isSelected", "INTEGER", null, true));
                v1.a_2 tableInfo5 = new v1.a_2("history", hashMap5, new HashSet(0), new HashSet(0));
                v1.a_2 read5 = v1.a_2.a(supportSQLiteDatabase, "history");
                if (!tableInfo5.equals(read5)) {
                    return new y_2.b_2(false, "history(translation.voice.all.language.translator.photo.translate.model.History).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
                }
                return new y_2.b_2(true, null);
            }
        }, "fa6019e0a496801477a08d36e94ad1f1", "87d427d26d750836a540f2db3830f9eb");
        Context context = databaseConfiguration.a;
        j.f("context", context);
        x1.c_2.b_2 configuration = new x1.c_2.b_2(context, databaseConfiguration.b, roomOpenHelper, false);
        return databaseConfiguration.c.b(configuration);
    }

    @Override
    public final List f(LinkedHashMap linkedHashMap) {
        // This returns an empty list no matter what map is passed in.
        return Arrays.asList(new u1.a_2[0]);
    }

    @Override
    public final Set<Class<Object>> h() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        HashMap hashMap = new HashMap();
        // TranslationDao is the only DAO listed here, and it maps to an empty list.
        hashMap.put(TranslationDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final n_2 d() {
        // These five names must match the tables created in a() and checked in g(). A table left
        // out here is not passed to n_2.
        return new n_2(this, new HashMap(0), new HashMap(0), "languages", "Notes", "GarveRia", "Checklist", "history");
    }
}
