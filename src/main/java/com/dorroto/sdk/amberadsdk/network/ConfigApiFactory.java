package com.dorroto.sdk.amberadsdk.network;

import j.m;

public class ConfigApiFactory {

    private static volatile ConfigApi configApi;
    private static m retrofit;

    /**
     * Double-checked locking on a volatile field builds the API once. The config domain is read
     * only on that first call, so later domain changes are not picked up.
     */
    public static ConfigApi getConfigApi() {
        if (configApi == null) {
            synchronized (ConfigApiFactory.class) {
                if (configApi == null) {
                    m.b_2 builder = new m.b_2();
                    builder.b(DomainConfig.getInstance().getConfigDomain());
                    builder.a(j.p.a.a_2.d());
                    retrofit = builder.d();
                    configApi = retrofit.d(ConfigApi.class);
                }
            }
        }
        return configApi;
    }
}
