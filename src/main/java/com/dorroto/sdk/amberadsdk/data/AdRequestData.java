package com.dorroto.sdk.amberadsdk.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of the config server, also the form saved in preferences and shipped in assets.
 */
@Keep
public class AdRequestData {

    @SerializedName("configure")
    private ConfigureData configure;

    public ConfigureData getConfigure() {
        return configure;
    }
}
