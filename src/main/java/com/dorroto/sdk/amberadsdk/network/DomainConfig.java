/*
 * Reads ad domain URLs from the shared GlobalConfig domain table, checks that the three slots the
 * ad code uses are filled, and builds endpoint URLs from them. The table is read again on every
 * call, so nothing is cached here.
 */
package com.dorroto.sdk.amberadsdk.network;

import android.text.TextUtils;
import android.util.Log;

import com.amber.lib.config.GlobalConfig;
import com.dorroto.sdk.amberadsdk.AmberAdSdk;

public class DomainConfig {

    private static final DomainConfig INSTANCE = new DomainConfig();

    private DomainConfig() {

    }

    public static DomainConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Meant to fail fast at setup. It reads slots 0, 1 and 2, and logs each non-empty one only in
     * test-ad mode. It then throws a RuntimeException for the first empty slot in that order, so
     * an empty slot 0 is reported even when 1 and 2 are also empty.
     */
    public void checkDomainUrls() {
        String mAdConfigDomain = GlobalConfig.getInstance()
                .getDomainConfig().getDomainUrl(0);
        String mAdLogDomain = GlobalConfig.getInstance()
                .getDomainConfig().getDomainUrl(1);
        String mAvazuDomain = GlobalConfig.getInstance()
                .getDomainConfig().getDomainUrl(2);
        if (AmberAdSdk.getInstance().isTestAd()) {
            if (!TextUtils.isEmpty(mAdConfigDomain)) {
                Log.e("UrlCfg#AD_CONFIG", mAdConfigDomain);
            }
            if (!TextUtils.isEmpty(mAdLogDomain)) {
                Log.e("UrlCfg#AD_LOG", mAdLogDomain);
            }
            if (!TextUtils.isEmpty(mAvazuDomain)) {
                Log.e("UrlCfg#AD_AVAZU", mAvazuDomain);
            }
        }
        if (TextUtils.isEmpty(mAdConfigDomain)) {
            throw new RuntimeException("Please check [com.amber.lib.protocol:protocol] version, AD_CONFIG_DOMAIN is null");
        }
        if (TextUtils.isEmpty(mAdLogDomain)) {
            throw new RuntimeException("Please check [com.amber.lib.protocol:protocol] version, AD_LOG_DOMAIN is null");
        }
        if (TextUtils.isEmpty(mAvazuDomain)) {
            throw new RuntimeException("Please check [com.amber.lib.protocol:protocol] version, AD_AVAZU_DOMAIN is null");
        }
    }

    public String getConfigDomain() {
        return GlobalConfig.getInstance()
                .getDomainConfig().getDomainUrl(0);
    }

    /**
     * Both this URL and the log URL are built on slot 1, the slot checkDomainUrls checks as the
     * log domain. The path is appended after a slash, so a domain stored with a trailing slash
     * yields a double slash.
     */
    public String getAdControlUrl() {
        return GlobalConfig.getInstance().getDomainConfig()
                .getDomainUrl(1) + "/adcontrol.php";
    }

    public String getAdLogUrl() {
        return GlobalConfig.getInstance().getDomainConfig()
                .getDomainUrl(1) + "/adslog.php";
    }
}
