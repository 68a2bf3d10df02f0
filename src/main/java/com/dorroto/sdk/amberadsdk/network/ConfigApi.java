package com.dorroto.sdk.amberadsdk.network;

import com.dorroto.sdk.amberadsdk.data.AdRequestData;

import j.q.f_2;
import j.q.u;

import java.util.Map;

public interface ConfigApi {

    /**
     * The query comes from params; the base URL is set in ConfigApiFactory.
     */
    @f_2("Api/getConfigList/?")
    j.b_2<AdRequestData> fetchConfigList(@u Map<String, String> params);
}
