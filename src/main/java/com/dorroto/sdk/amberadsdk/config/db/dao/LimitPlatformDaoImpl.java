/*
 * Room-style implementation of LimitPlatformDao over the limit_platforms table, holding one
 * prepared insert adapter, one delete-by-id adapter and one shared delete-all statement, all built
 * once in the constructor. Each write runs in its own transaction that commits only if the body
 * finishes without throwing. Reads return LiveData whose query reruns whenever the table is
 * invalidated, mapping each row into a LimitPlatform.
 */
package com.dorroto.sdk.amberadsdk.config.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorroto.sdk.amberadsdk.config.db.limit.LimitPlatform;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LimitPlatformDaoImpl implements LimitPlatformDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<LimitPlatform> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<LimitPlatform> deletionAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    public LimitPlatformDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<LimitPlatform>(database) {
                    @Override
                    public String createQuery() {
                        // Conflicting rows are replaced instead of failing the insert.
                        return "INSERT OR REPLACE INTO `limit_platforms` (`platform_id`,`limit_start_timestamp`,`limit_duration`) VALUES (?,?,?)";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement stmt, LimitPlatform value) {
                        // Columns bind in query order: 1 platform_id, 2 start timestamp, 3
                        // duration; a null id binds SQL NULL.
                        if (value.getPlatformId() == null) {
                            stmt.bindNull(1);
                        } else {
                            stmt.bindString(1, value.getPlatformId());
                        }
                        stmt.bindLong(2, value.getLimitStartTimestamp());
                        stmt.bindLong(3, value.getLimitDuration());
                    }
                };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<LimitPlatform>(database) {
                    @Override
                    public String createQuery() {
                        return "DELETE FROM `limit_platforms` WHERE `platform_id` = ?";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement stmt, LimitPlatform value) {
                        // Binds the single WHERE parameter; a null id binds NULL, and `= NULL`
                        // matches no row in SQL.
                        if (value.getPlatformId() == null) {
                            stmt.bindNull(1);
                        } else {
                            stmt.bindString(1, value.getPlatformId());
                        }
                    }
                };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
                    @Override
                    public String createQuery() {
                        // SQLite table names are case-insensitive, so this clears the same
                        // limit_platforms table.
                        return "DELETE FROM LIMIT_PLATFORMS";
                    }
                };
    }

    @Override
    public void insert(List<LimitPlatform> ticketPairList) {
        // Room check that this blocking call is not made inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(ticketPairList);
            // Without this, endTransaction rolls the whole batch back, so a throw midway inserts
            // nothing.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int delete(List<LimitPlatform> users) {
        int _total = 0;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple returns the number of rows deleted across all given entities.
            _total += this.deletionAdapter.handleMultiple(users);
            this.database.setTransactionSuccessful();
            // Returned from inside try; the finally block still ends the transaction before the
            // caller gets the count.
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // Borrowed from the shared statement and handed back in finally so later calls can reuse
        // it.
        SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public LiveData<List<LimitPlatform>> getAll() {
        // Zero bind arguments; the query object is pooled and given back in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LIMIT_PLATFORMS ORDER BY PLATFORM_ID", 0);
        // false means the callable is not wrapped in a transaction; listing the table makes the
        // LiveData re-query when that table changes.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"LIMIT_PLATFORMS"}, false, new Callable<List<LimitPlatform>>() {
            @Override
            protected void finalize() {
                // Returns the query to Room's pool once the callable is garbage collected, since
                // the query is rerun on every invalidation and cannot be released after one call.
                _statement.release();
            }

            @Override
            public List<LimitPlatform> call() {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indices are looked up by name and throw if a column is absent.
                    int _cursorIndexOfPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_id");
                    int _cursorIndexOfLimitStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor,
                            "limit_start_timestamp");
                    int _cursorIndexOfLimitDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_duration");
                    // Pre-sized to the row count; an empty table yields an empty list, not null.
                    List<LimitPlatform> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        LimitPlatform _item = new LimitPlatform();
                        _item.setPlatformId(_cursor.getString(_cursorIndexOfPlatformId));
                        _item.setLimitStartTimestamp(_cursor.getLong(_cursorIndexOfLimitStartTimestamp));
                        _item.setLimitDuration(_cursor.getLong(_cursorIndexOfLimitDuration));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed even when mapping throws.
                    _cursor.close();
                }
            }
        });
    }
}
