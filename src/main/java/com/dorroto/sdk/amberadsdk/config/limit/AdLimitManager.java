/*
 * getInstance builds one manager that loads the saved strategy into rules and, on the main thread,
 * starts observing the stored limits to seed the limits map. recordClick and recordImpression add
 * a timestamp through AdPreferences and run the rules for that event. Triggered limits go into the
 * map at once and into the table on the writer thread. isLimited answers only from the map, and
 * saveConfig swaps the rules.
 */
package com.dorroto.sdk.amberadsdk.config.limit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.dorroto.sdk.amberadsdk.cache2.AdPreferences;
import com.dorroto.sdk.amberadsdk.config.db.AdLimitDatabase;
import com.dorroto.sdk.amberadsdk.config.db.dao.LimitPlatformDao;
import com.dorroto.sdk.amberadsdk.config.db.limit.LimitPlatform;
import com.dorroto.sdk.amberadsdk.utils.AdLog;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stops platforms from loading for a while once the user clicks or sees ads too often. The
 * strategy (from adcontrol.php) is a list of rules: when `count` clicks or impressions fall within
 * `period` ms, the listed platforms are limited for `duration` ms. Limits are kept in the
 * limit_platforms table and mirrored in memory.
 */
public class AdLimitManager {
    private static volatile AdLimitManager instance;

    private final Context context;
    private final LimitPlatformDao dao;
    /**
     * One thread, so inserts reach the table in the order apply queued them, off the caller's
     * thread.
     */
    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    /**
     * Synchronized because apply writes from caller threads while the observer writes on the main
     * thread.
     */
    private final Map<String, LimitPlatform> limits = Collections.synchronizedMap(new HashMap<String, LimitPlatform>());
    /**
     * Volatile and replaced as a whole by saveConfig; apply iterates whichever list it read.
     */
    private volatile List<Rule> rules = new ArrayList<>();

    static class Rule {
        @SerializedName("event")
        String event;
        @SerializedName("count")
        int count;
        @SerializedName("period")
        long period;
        @SerializedName("duration")
        long duration;
        @SerializedName("platform_ids")
        List<String> platformIds;
    }

    private AdLimitManager(Context context) {
        this.context = context.getApplicationContext();
        this.dao = AdLimitDatabase.getInstance(this.context).limitPlatformDao();
        rules = parse(getStrategy());
        // LiveData.observeForever must be called on the main thread, hence the post.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                dao.getAll().observeForever(new Observer<List<LimitPlatform>>() {
                    @Override
                    public void onChanged(List<LimitPlatform> stored) {
                        if (stored == null) {
                            return;
                        }
                        for (LimitPlatform platform : stored) {
                            // An entry already in memory wins, so a limit set by apply since
                            // startup isn't replaced by a stored row; rows are never removed from
                            // the map here.
                            if (!limits.containsKey(platform.getPlatformId())) {
                                limits.put(platform.getPlatformId(), platform);
                            }
                        }
                    }
                });
            }
        });
    }

    public static AdLimitManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AdLimitManager.class) {
                if (instance == null) {
                    instance = new AdLimitManager(context);
                }
            }
        }
        return instance;
    }

    private static List<Rule> parse(String json) {
        // Empty input, a null result or bad JSON all give no rules, so nothing gets limited.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            List<Rule> parsed = new Gson().fromJson(json, new TypeToken<List<Rule>>() {
            }.getType());
            return parsed == null ? new ArrayList<Rule>() : parsed;
        } catch (Exception e) {
            AdLog.error("limit strategy can't be read: " + e.getMessage());
            return new ArrayList<>();
        }
    }

    /**
     * @param fromServer true for a strategy just fetched, which is saved for later runs
     */
    public void saveConfig(String json, boolean fromServer) {
        // Either way the new rules take effect; only server strategies are persisted for later
        // runs.
        if (fromServer) {
            AdPreferences.saveLimitStrategyData(context, json);
        }
        rules = parse(json);
    }

    public String getStrategy() {
        return AdPreferences.getLimitStrategyData(context);
    }

    public boolean isLimited(String platformId) {
        LimitPlatform platform = limits.get(platformId);
        // Example: a start of 1000 and a duration of 600000 mean limited while now is below 601000
        // and free from 601000 on; an unknown platform is never limited.
        return platform != null
                && System.currentTimeMillis() < platform.getLimitStartTimestamp() + platform.getLimitDuration();
    }

    public void recordClick() {
        apply("click", AdPreferences.addClickTimestamp(context));
    }

    public void recordImpression() {
        apply("impression", AdPreferences.addImpressionTimestamp(context));
    }

    private void apply(String event, LinkedList<Long> timestamps) {
        long now = System.currentTimeMillis();
        final List<LimitPlatform> added = new ArrayList<>();
        for (Rule rule : rules) {
            // Rules for the other event, or with no platform list, are skipped.
            if (!event.equals(rule.event) || rule.platformIds == null) {
                continue;
            }
            int count = 0;
            for (Long time : timestamps) {
                // The window is inclusive: with period 60000 and count 3, events 10000, 60000 and
                // 61000 ms ago give a count of 2, so the rule doesn't fire.
                if (now - time <= rule.period) {
                    count++;
                }
            }
            if (count < rule.count) {
                continue;
            }
            // Each listed platform gets a fresh limit from now, replacing a running one, so firing
            // again restarts it; if two rules list a platform, the later one stays in the map.
            for (String platformId : rule.platformIds) {
                LimitPlatform platform = new LimitPlatform();
                platform.setPlatformId(platformId);
                platform.setLimitStartTimestamp(now);
                platform.setLimitDuration(rule.duration);
                limits.put(platformId, platform);
                added.add(platform);
                AdLog.warn("limit platform " + platformId + " for " + rule.duration + " ms after " + count + " " + event + "s");
            }
        }
        if (!added.isEmpty()) {
            writer.execute(new Runnable() {
                @Override
                public void run() {
                    dao.insert(added);
                }
            });
        }
    }
}
