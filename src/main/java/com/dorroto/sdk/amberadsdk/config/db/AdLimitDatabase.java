/*
 * Hands out one Room database, opened lazily by double-checked locking on the volatile instance
 * field; limitPlatformDao gives the DAO of its single table.
 */
package com.dorroto.sdk.amberadsdk.config.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dorroto.sdk.amberadsdk.config.db.dao.LimitPlatformDao;

/**
 * The SDK's database: the limit_platforms table. Room builds the AdLimitDatabase_Impl next to it.
 */
public abstract class AdLimitDatabase extends RoomDatabase {
    private static volatile AdLimitDatabase instance;

    public abstract LimitPlatformDao limitPlatformDao();

    public static AdLimitDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AdLimitDatabase.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding an Activity for the
                    // life of the process.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            AdLimitDatabase.class, "amber_ad_limit.db").build();
                }
            }
        }
        return instance;
    }
}
