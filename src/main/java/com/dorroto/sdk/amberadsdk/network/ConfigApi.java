/*
 * Declares the Retrofit GET call that fetches the ad configuration list, sending every map entry
 * as a query parameter.
 */
package com.dorroto.sdk.amberadsdk.network;

import com.dorroto.sdk.amberadsdk.data.AdRequestData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import java.util.Map;

public interface ConfigApi {

    @GET("Api/getConfigList/?")
    Call<AdRequestData> fetchConfigList(@QueryMap Map<String, String> params);
}
