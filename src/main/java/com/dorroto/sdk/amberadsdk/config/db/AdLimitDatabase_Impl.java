/*
 * Supplies Room with the version 1 schema. createOpenHelper creates, drops and validates the
 * limit_platforms table and relays open callbacks, and createInvalidationTracker watches that
 * table. clearAllTables empties the table, and limitPlatformDao builds the DAO once. Room calls
 * the first two while setting up the database.
 */
package com.dorroto.sdk.amberadsdk.config.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dorroto.sdk.amberadsdk.config.db.dao.LimitPlatformDao;
import com.dorroto.sdk.amberadsdk.config.db.dao.LimitPlatformDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Written in the form Room's annotation processor generates for AdLimitDatabase.
 */
public final class AdLimitDatabase_Impl extends AdLimitDatabase {
    /**
     * Built on first use in limitPlatformDao; volatile so that other threads see it fully built.
     */
    private volatile LimitPlatformDao _limitPlatformDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to Delegate is the schema version that Room compares with the version
        // stored in the file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // platform_id is the primary key, so the table keeps one limit per platform; both
                // times are non-null integers.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `limit_platforms` (`platform_id` TEXT NOT NULL, `limit_start_timestamp` INTEGER NOT NULL, `limit_duration` INTEGER NOT NULL, PRIMARY KEY(`platform_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash written here is the one handed to RoomOpenHelper below; Room
                // compares them when opening to notice a changed schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3c1f0d2b74e58a9c6e1d0f3b2a49c87')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the SDK's own table is dropped; room_master_table stays.
                _db.execSQL("DROP TABLE IF EXISTS `limit_platforms`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database and invalidation tracker are set before the registered callbacks
                // run, so those callbacks can already query.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each column is NOT NULL; platform_id has primary-key position 1 and the others
                // 0, matching the CREATE statement above.
                final HashMap<String, TableInfo.Column> _columnsLimitPlatforms = new HashMap<String, TableInfo.Column>(3);
                _columnsLimitPlatforms.put("platform_id", new TableInfo.Column("platform_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLimitPlatforms.put("limit_start_timestamp", new TableInfo.Column("limit_start_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLimitPlatforms.put("limit_duration", new TableInfo.Column("limit_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLimitPlatforms = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLimitPlatforms = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLimitPlatforms = new TableInfo("limit_platforms", _columnsLimitPlatforms, _foreignKeysLimitPlatforms, _indicesLimitPlatforms);
                final TableInfo _existingLimitPlatforms = TableInfo.read(_db, "limit_platforms");
                // Any difference from the expected table, in columns, keys or indices, fails
                // validation, and Room won't open the database, reporting both layouts.
                if (! _infoLimitPlatforms.equals(_existingLimitPlatforms)) {
                    return new RoomOpenHelper.ValidationResult(false, "limit_platforms(com.dorroto.sdk.amberadsdk.config.db.limit.LimitPlatform).\n"
                            + " Expected:\n" + _infoLimitPlatforms + "\n"
                            + " Found:\n" + _existingLimitPlatforms);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a3c1f0d2b74e58a9c6e1d0f3b2a49c87", "5e0b8f3d6a2c914e7b1d08c3f5a6e297");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The open helper comes from the factory in the configuration, so the builder decides the
        // SQLite implementation.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Tracking limit_platforms lets observed queries on it, such as the LiveData that
        // AdLimitManager watches, refresh after writes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "limit_platforms");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the delete and VACUUM block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `limit_platforms`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint moves the write-ahead log into the file, and VACUUM runs only outside
            // a transaction because SQLite refuses it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public LimitPlatformDao limitPlatformDao() {
        // Double-checked: the unsynchronized read serves every call after the first.
        if (_limitPlatformDao != null) {
            return _limitPlatformDao;
        } else {
            synchronized (this) {
                if (_limitPlatformDao == null) {
                    _limitPlatformDao = new LimitPlatformDaoImpl(this);
                }
                return _limitPlatformDao;
            }
        }
    }
}
