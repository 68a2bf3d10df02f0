// Stand-in for the maker's base library com.amber.lib.config.GlobalConfig (not served): holds the app context and the domain config.
package com.amber.lib.config;

import android.content.Context;

import com.amber.lib.config.domain.AmberDomainConfig;

public class GlobalConfig {

    private static final GlobalConfig INSTANCE = new GlobalConfig();

    private volatile Context globalContext;
    private volatile AmberDomainConfig domainConfig;

    private GlobalConfig() {
    }

    public static GlobalConfig getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        globalContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getGlobalContext() {
        return globalContext;
    }

    public void setDomainConfig(AmberDomainConfig domainConfig) {
        this.domainConfig = domainConfig;
    }

    public AmberDomainConfig getDomainConfig() {
        return domainConfig;
    }
}
