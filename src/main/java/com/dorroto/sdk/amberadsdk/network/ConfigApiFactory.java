/*
 * Lazily builds one shared ConfigApi client with Retrofit and a Gson converter, using the config
 * domain from DomainConfig as its base URL.
 */
package com.dorroto.sdk.amberadsdk.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ConfigApiFactory {

    private static volatile ConfigApi configApi;
    private static Retrofit retrofit;

    public static ConfigApi getConfigApi() {
        // This is double-checked locking. The volatile field lets later calls skip the lock. The
        // base URL is read only on the first call, so later domain changes never reach this
        // client.
        if (configApi == null) {
            synchronized (ConfigApiFactory.class) {
                if (configApi == null) {
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.baseUrl(DomainConfig.getInstance().getConfigDomain());
                    builder.addConverterFactory(GsonConverterFactory.create());
                    retrofit = builder.build();
                    configApi = retrofit.create(ConfigApi.class);
                }
            }
        }
        return configApi;
    }
}
