/*
 * Storage contract for platform limit records: bulk insert, bulk delete returning a count, an
 * observable full list, and clear-all.
 */
package com.dorroto.sdk.amberadsdk.config.db.dao;

import androidx.lifecycle.LiveData;

import com.dorroto.sdk.amberadsdk.config.db.limit.LimitPlatform;

import java.util.List;

public interface LimitPlatformDao {

    void insert(List<LimitPlatform> ticketPairList);

    int delete(List<LimitPlatform> users);

    LiveData<List<LimitPlatform>> getAll();

    void deleteAll();
}
