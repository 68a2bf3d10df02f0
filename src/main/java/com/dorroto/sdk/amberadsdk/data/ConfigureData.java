/*
 * Gson-bound configure block: the general config, the chains of ad units and a separate settings
 * block.
 */
package com.dorroto.sdk.amberadsdk.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class ConfigureData {

    /**
     * Declared as Object, so Gson fills it with generic maps, lists, strings and numbers.
     */
    @SerializedName("config")
    private Object config;

    @SerializedName("controller")
    private List<ControllerData> controller;

    @SerializedName("pixalate_config")
    private PixalateConfig pixalateConfig;

    public Object getConfig() {
        return config;
    }

    public List<ControllerData> getController() {
        return controller;
    }

    public PixalateConfig getPixalateConfig() {
        return pixalateConfig;
    }
}
