/*
 * Implements the Room database for five tables: languages, Notes, GarveRia, Checklist and history.
 * RoomDatabase calls createOpenHelper during initialisation, and its RoomOpenHelper delegate
 * creates, drops, validates and reports on the SQLite file. getDao lazily builds one
 * TranslationDao_Impl bound to this database. The create and drop SQL, the validation column maps,
 * the invalidation-tracker table list and the clearAllTables deletes each name the same five
 * tables, so a schema change has to touch all of them along with the identity hash. The delegate
 * writes mDatabase and reads mCallbacks, both fields inherited from RoomDatabase.
 */
package translation.voice.all.language.translator.photo.translate.database;

import android.content.Context;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.TranslationDao;
import app.database.TranslationDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

/**
 * Concrete subclass that Room instantiates; its only state of its own is the cached DAO.
 */
public final class AppDB_Impl extends AppDB
{
    /**
     * Null until the first getDao call. It is volatile so a thread that sees a non-null value also
     * sees the fully constructed object.
     */
    public volatile TranslationDao_Impl dao;

    @Override
    public final TranslationDao getDao() {
        TranslationDao_Impl translationDaoImpl;
        // Fast path: once the DAO exists, callers return without taking the lock.
        if (this.dao != null) {
            return this.dao;
        }
        // Locking on this database serialises first-time creation. The null check is repeated
        // inside because another thread may have built the DAO between the first check and
        // acquiring the lock. Without that second check, two DAO instances could be created.
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new TranslationDao_Impl(this);
            }
            // Reading into a local inside the lock returns the object just stored, so every caller
            // shares a single DAO.
            translationDaoImpl = this.dao;
        }
        return translationDaoImpl;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The first hash literal must stay identical to the identity_hash written into
        // room_master_table in createAllTables(). The 14 passed to the delegate is the schema version these
        // tables describe.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(14) {
            // Runs when the database file is new or after a destructive migration has dropped the
            // tables. When an existing file is opened, RoomOpenHelper compares its stored
            // identity_hash with the two hash strings passed after this delegate and refuses to
            // open the file if neither matches.
            @Override
            public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // id is a nullable INTEGER primary key without AUTOINCREMENT: a null id lets
                // SQLite pick one, and reusing an existing id conflicts with that row.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `languages` (`id` INTEGER, `modelLangFlag` INTEGER NOT NULL, `modelLangName` TEXT NOT NULL, `modelLangCode` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after the
                // highest row is deleted.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `description` TEXT, `date` TEXT, `isSelected` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `GarveRia` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `description` TEXT, `date` TEXT)");
                // Checklist rows need a non-null title and text, while date may be null.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Checklist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, `text` TEXT NOT NULL, `checklistNo` INTEGER NOT NULL, `date` TEXT)");
                // Every history column except the auto-assigned id is NOT NULL, so inserts must
                // supply all ten.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `flagInput` INTEGER NOT NULL, `flagOutput` INTEGER NOT NULL, `inputLanguage` TEXT NOT NULL, `outputLanguage` TEXT NOT NULL, `input` TEXT NOT NULL, `output` TEXT NOT NULL, `type` INTEGER NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `isSelected` INTEGER NOT NULL)");
                // Room's bookkeeping table is not in dropAllTables, so the hash row survives a
                // destructive migration and is rewritten when the tables are recreated.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row, so rerunning
                // createAllTables() overwrites it instead of adding a second row.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fa6019e0a496801477a08d36e94ad1f1')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // This drops exactly the five tables createAllTables() creates, so adding or renaming a table
                // means changing both lists.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `languages`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Notes`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `GarveRia`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Checklist`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `history`");
                // Once the tables are gone, each registered RoomDatabase.Callback receives
                // onDestructiveMigration with the same database handle.
                AppDB_Impl roomDatabase = AppDB_Impl.this;
                // mCallbacks is null when no callback was added, hence the check. The loop indexes
                // the field rather than the local, but both refer to the same list.
                List list = roomDatabase.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        roomDatabase.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Called after createAllTables on a newly created file, so registered callbacks
                // get onCreate only once the tables exist.
                AppDB_Impl roomDatabase = AppDB_Impl.this;
                List list = roomDatabase.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        roomDatabase.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The database is stored before the invalidation tracker and the callbacks get it,
                // so anything they reach through mDatabase already sees the opened database.
                AppDB_Impl.this.mDatabase = supportSQLiteDatabase;
                // Sets up the invalidation tracker on this connection so changes to the five
                // tracked tables can be reported to observers.
                AppDB_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List list = AppDB_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDB_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            // Left empty; nothing in this schema needs work after a migration step.
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Clears any Room FTS synchronisation triggers in the file before migrations run;
                // the tables created here define none.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Each table's expected columns are compared with what is read from the open file.
                // The first mismatch returns a failure naming the table with its expected and
                // found info, and only all five matching gives success. In every column entry the
                // first number is 1 only for the id primary key. The final boolean is true exactly
                // where createAllTables() declares NOT NULL: Notes.title is false, but Checklist.title is true.
                // Edits to createAllTables() and here must stay in step.
                HashMap hashMap = new HashMap(5);
                // Column arguments are name, declared type, not-null flag, primary-key position,
                // default value and origin. A null default means no DEFAULT clause is expected.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap.put("modelLangFlag", new TableInfo.Column("modelLangFlag", "INTEGER", true, 0, null, 1));
                hashMap.put("modelLangName", new TableInfo.Column("modelLangName", "TEXT", true, 0, null, 1));
                hashMap.put("modelLangCode", new TableInfo.Column("modelLangCode", "TEXT", true, 0, null, 1));
                hashMap.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
                // The two empty sets are the expected foreign keys and indices, since no table
                // here declares any.
                TableInfo tableInfo = new TableInfo("languages", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "languages");
                // Example: a file whose languages table lacks isSelected reads back four columns,
                // the maps differ, and validation fails with this message before any later table
                // is checked.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "languages(translation.voice.all.language.translator.photo.translate.model.ModelLanguages).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                HashMap hashMap2 = new HashMap(5);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap2.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap2.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                hashMap2.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                hashMap2.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo2 = new TableInfo("Notes", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "Notes");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "Notes(translation.voice.all.language.translator.photo.translate.model.Notes).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                // GarveRia has the same columns as Notes minus isSelected, hence a capacity of
                // four.
                HashMap hashMap3 = new HashMap(4);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap3.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap3.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                hashMap3.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                TableInfo tableInfo3 = new TableInfo("GarveRia", hashMap3, new HashSet(0), new HashSet(0));
                TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "GarveRia");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, "GarveRia(translation.voice.all.language.translator.photo.translate.model.GarveRia).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                HashMap hashMap4 = new HashMap(6);
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap4.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                hashMap4.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, 1));
                hashMap4.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                hashMap4.put("checklistNo", new TableInfo.Column("checklistNo", "INTEGER", true, 0, null, 1));
                hashMap4.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                TableInfo tableInfo4 = new TableInfo("Checklist", hashMap4, new HashSet(0), new HashSet(0));
                TableInfo read4 = TableInfo.read(supportSQLiteDatabase, "Checklist");
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, "Checklist(translation.voice.all.language.translator.photo.translate.model.Checklist).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                HashMap hashMap5 = new HashMap(11);
                hashMap5.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap5.put("flagInput", new TableInfo.Column("flagInput", "INTEGER", true, 0, null, 1));
                hashMap5.put("flagOutput", new TableInfo.Column("flagOutput", "INTEGER", true, 0, null, 1));
                hashMap5.put("inputLanguage", new TableInfo.Column("inputLanguage", "TEXT", true, 0, null, 1));
                hashMap5.put("outputLanguage", new TableInfo.Column("outputLanguage", "TEXT", true, 0, null, 1));
                hashMap5.put("input", new TableInfo.Column("input", "TEXT", true, 0, null, 1));
                hashMap5.put("output", new TableInfo.Column("output", "TEXT", true, 0, null, 1));
                hashMap5.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                hashMap5.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                hashMap5.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
                hashMap5.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo5 = new TableInfo("history", hashMap5, new HashSet(0), new HashSet(0));
                TableInfo read5 = TableInfo.read(supportSQLiteDatabase, "history");
                if (!tableInfo5.equals(read5)) {
                    return new RoomOpenHelper.ValidationResult(false, "history(translation.voice.all.language.translator.photo.translate.model.History).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
                }
                // Reached only when all five tables compare equal; the message is null because
                // success needs none.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "fa6019e0a496801477a08d36e94ad1f1", "87d427d26d750836a540f2db3830f9eb");
        // databaseConfiguration carries the context, file name and helper factory chosen when the
        // database was built.
        Context context = databaseConfiguration.context;
        // The two false flags keep the file out of the no-backup directory and disallow deleting
        // and recreating the file when opening fails. A null name gives an in-memory database.
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, databaseConfiguration.name, roomOpenHelper, false, false);
        // The factory builds the actual SQLite helper. That helper forwards its create, upgrade
        // and open events to roomOpenHelper and, through it, to the delegate above.
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> linkedHashMap) {
        // No auto-migrations are declared, so the supplied spec map is ignored and an empty list
        // returned.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because no auto-migration needs a spec class.
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // TranslationDao maps to an empty list, meaning it requires no type converters. Room
        // checks this map against the converters it was given.
        hashMap.put(TranslationDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // These five names must match the tables created in createAllTables() and checked in
        // onValidateSchema(). A table left out here is not watched for changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "languages", "Notes", "GarveRia", "Checklist", "history");
    }

    /** Empties the five tables in one transaction (RoomDatabase requires it; nothing here calls it). */
    @Override
    public final void clearAllTables() {
        // Obtaining the writable database opens the file if it is not yet open, before
        // beginTransaction starts the transaction on that helper.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // DELETE removes rows but leaves the tables, their schema and SQLite's AUTOINCREMENT
            // counters in place.
            db.execSQL("DELETE FROM `languages`");
            db.execSQL("DELETE FROM `Notes`");
            db.execSQL("DELETE FROM `GarveRia`");
            db.execSQL("DELETE FROM `Checklist`");
            db.execSQL("DELETE FROM `history`");
            // Marking success before endTransaction commits all five deletes. If any execSQL
            // throws, this is skipped and endTransaction in finally rolls every table back.
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
