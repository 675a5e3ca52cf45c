/*
 * Room database implementation for three tables: pronounce_vowel, spell_words and
 * pronounce_phrases. createOpenHelper hands RoomOpenHelper a delegate that creates, drops and
 * validates those tables for schema version 1 and forwards create, open and destructive-migration
 * events to the registered callbacks. The identity hash stored in room_master_table is compared on
 * open with the one passed to RoomOpenHelper, so a schema change without a version bump is
 * detected. createInvalidationTracker watches the same three tables, clearAllTables empties them
 * in one transaction, and pronounceDao hands out a single shared DAO.
 */
package com.telritra.pronounce.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class PronounceDb_Impl extends PronounceDb {
    /**
     * volatile so the unlocked read in pronounceDao sees a fully constructed DAO published by
     * another thread.
     */
    private volatile PronounceDao dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version; RoomOpenHelper compares it with the stored version to
        // choose between creating tables and migrating.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Column names, types, nullability and primary keys here must match
                // onValidateSchema exactly, or opening an existing database fails validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `pronounce_vowel` (`vowelId` TEXT NOT NULL, `titl" +
                        "e` TEXT, `desc` TEXT, `descTranslate` TEXT, `videoLink` TEXT, `imgLink` TEXT, `au" +
                        "dioLink` TEXT, `vowelType` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `avera" +
                        "geRate` REAL NOT NULL, PRIMARY KEY(`vowelId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `spell_words` (`text` TEXT NOT NULL, `vowelId` T" +
                        "EXT, `type` TEXT, `meaning` TEXT, `usPronounce` TEXT, `ukPronounce` TEXT, `usPro" +
                        "nounceUrl` TEXT, `ukPronounceUrl` TEXT, `examples` TEXT NOT NULL, `rate` REAL NOT" +
                        " NULL, PRIMARY KEY(`text`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `pronounce_phrases` (`text` TEXT NOT NULL, `hte" +
                        "xt` TEXT, `vowelId` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`text`))");
                // Row id 42 holds the identity hash that RoomOpenHelper reads back on later opens
                // and compares with the first hash passed to it below.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,ident" +
                        "ity_hash TEXT)");
                // INSERT OR REPLACE keeps exactly one row even if this runs against an existing
                // master table.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b" +
                        "8bac5fda47f04a27da999e834cc220')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // No foreign keys link these tables, so drop order does not matter.
                db.execSQL("DROP TABLE IF EXISTS `pronounce_vowel`");
                db.execSQL("DROP TABLE IF EXISTS `spell_words`");
                db.execSQL("DROP TABLE IF EXISTS `pronounce_phrases`");
                // The callback list can be unset when none were registered, hence the null check
                // before notifying.
                if (PronounceDb_Impl.this.mCallbacks != null) {
                    int size = PronounceDb_Impl.this.mCallbacks.size();

                    // Callbacks are notified in list order.
                    for (int i = 0; i < size; ++i) {
                        PronounceDb_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }

            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (PronounceDb_Impl.this.mCallbacks != null) {
                    int size = PronounceDb_Impl.this.mCallbacks.size();

                    for (int i = 0; i < size; ++i) {
                        PronounceDb_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }

            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the invalidation tracker and callbacks run so both work
                // against the database just opened.
                PronounceDb_Impl.this.mDatabase = db;
                PronounceDb_Impl.this.internalInitInvalidationTracker(db);
                if (PronounceDb_Impl.this.mCallbacks != null) {
                    int size = PronounceDb_Impl.this.mCallbacks.size();

                    for (int i = 0; i < size; ++i) {
                        PronounceDb_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }

            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes FTS sync triggers before migration; this schema declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing needs restoring after migration because no triggers or views are defined.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Column arguments are name, SQL type, notNull, primary key position (1 for the
                // key column, 0 otherwise), default value and creation source.
                HashMap columns = new HashMap(10);
                columns.put("vowelId", new TableInfo.Column("vowelId", "TEXT", true, 1, (String) null, 1));
                columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, (String) null, 1));
                columns.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, (String) null, 1));
                columns.put("descTranslate", new TableInfo.Column("descTranslate", "TEXT", false, 0, (String) null, 1));
                columns.put("videoLink", new TableInfo.Column("videoLink", "TEXT", false, 0, (String) null, 1));
                columns.put("imgLink", new TableInfo.Column("imgLink", "TEXT", false, 0, (String) null, 1));
                columns.put("audioLink", new TableInfo.Column("audioLink", "TEXT", false, 0, (String) null, 1));
                columns.put("vowelType", new TableInfo.Column("vowelType", "INTEGER", true, 0, (String) null, 1));
                columns.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, (String) null, 1));
                columns.put("averageRate", new TableInfo.Column("averageRate", "REAL", true, 0, (String) null, 1));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                TableInfo expected = new TableInfo("pronounce_vowel", columns, foreignKeys, indices);
                // TableInfo.read inspects the live table; equality compares columns, foreign keys
                // and indices with the expected description.
                TableInfo found = TableInfo.read(db, "pronounce_vowel");
                // Validation stops at the first mismatched table, and the message carries both
                // expected and found descriptions so the difference is visible.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "pronounce_vowel(com.telritra.pronounce.data.entities.PronounceVowel).\n Expe" +
                            "cted:\n" + expected + "\n Found:\n" + found);
                } else {
                    columns = new HashMap(10);
                    columns.put("text", new TableInfo.Column("text", "TEXT", true, 1, (String) null, 1));
                    columns.put("vowelId", new TableInfo.Column("vowelId", "TEXT", false, 0, (String) null, 1));
                    columns.put("type", new TableInfo.Column("type", "TEXT", false, 0, (String) null, 1));
                    columns.put("meaning", new TableInfo.Column("meaning", "TEXT", false, 0, (String) null, 1));
                    columns.put("usPronounce", new TableInfo.Column("usPronounce", "TEXT", false, 0, (String) null, 1));
                    columns.put("ukPronounce", new TableInfo.Column("ukPronounce", "TEXT", false, 0, (String) null, 1));
                    columns.put("usPronounceUrl", new TableInfo.Column("usPronounceUrl", "TEXT", false, 0, (String) null, 1));
                    columns.put("ukPronounceUrl", new TableInfo.Column("ukPronounceUrl", "TEXT", false, 0, (String) null, 1));
                    columns.put("examples", new TableInfo.Column("examples", "TEXT", true, 0, (String) null, 1));
                    columns.put("rate", new TableInfo.Column("rate", "REAL", true, 0, (String) null, 1));
                    foreignKeys = new HashSet(0);
                    indices = new HashSet(0);
                    expected = new TableInfo("spell_words", columns, foreignKeys, indices);
                    found = TableInfo.read(db, "spell_words");
                    if (!expected.equals(found)) {
                        return new RoomOpenHelper.ValidationResult(false, "spell_words(com.telritra.pronounce.data.entities.SpellWord).\n Expected:" +
                                "\n" + expected + "\n Found:\n" + found);
                    } else {
                        columns = new HashMap(4);
                        columns.put("text", new TableInfo.Column("text", "TEXT", true, 1, (String) null, 1));
                        columns.put("htext", new TableInfo.Column("htext", "TEXT", false, 0, (String) null, 1));
                        columns.put("vowelId", new TableInfo.Column("vowelId", "TEXT", false, 0, (String) null, 1));
                        columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, (String) null, 1));
                        foreignKeys = new HashSet(0);
                        indices = new HashSet(0);
                        expected = new TableInfo("pronounce_phrases", columns, foreignKeys, indices);
                        found = TableInfo.read(db, "pronounce_phrases");
                        if (!expected.equals(found)) {
                            return new RoomOpenHelper.ValidationResult(false, "pronounce_phrases(com.telritra.pronounce.data.entities.PronouncePhrase)." +
                                    "\n Expected:\n" + expected + "\n Found:\n" + found);
                        } else {
                            // All three tables matched, so opening proceeds.
                            return new RoomOpenHelper.ValidationResult(true, (String) null);
                        }
                    }
                }
            }
        }, "6b8bac5fda47f04a27da999e834cc220", "04ae0d5b4965311d7991a2c3a2bed6a2");
        // The helper takes the database name and context from Room's configuration and routes all
        // lifecycle events through openHelper.
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        // Uses the factory supplied in the configuration, so the underlying SQLite implementation
        // is whatever the builder chose.
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no FTS shadow tables and no views.
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTables, viewTables, "pronounce_vowel", "spell_words", "pronounce_phrases");
    }

    @Override
    public void clearAllTables() {
        // Deleting on the main thread is rejected here unless the builder allowed main-thread
        // queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        // One transaction makes the three deletes all-or-nothing; the finally block ends it even
        // on an exception, and without setTransactionSuccessful being reached the deletes roll
        // back.
        super.beginTransaction();
        try {
            db.execSQL("DELETE FROM `pronounce_vowel`");
            db.execSQL("DELETE FROM `spell_words`");
            db.execSQL("DELETE FROM `pronounce_phrases`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    // Lazily creates the DAO using double-checked locking
    @Override
    public PronounceDao pronounceDao() {
        // Fast path: once created, the DAO is returned without taking the lock.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            // Checked again under the lock so two threads that both saw null at the first check
            // still create only one DAO.
            if (this.dao == null) {
                this.dao = new PronounceVowelDao_Impl(this);
            }
            return this.dao;
        }
    }
}
