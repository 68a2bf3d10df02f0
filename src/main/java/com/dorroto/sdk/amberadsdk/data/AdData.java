/*
 * Gson-bound description of one platform in a chain, plus a unit id that code can set after
 * parsing.
 */
package com.dorroto.sdk.amberadsdk.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One platform of a chain: the platform's own app and placement ids.
 */
@Keep
public class AdData {

    @SerializedName("platform_id")
    private int platformId;

    @SerializedName("app_id")
    private String appId;

    @SerializedName("placement_id")
    private String placementId;

    /**
     * Kept as a raw string; nothing here parses it.
     */
    @SerializedName("options")
    private String options;

    @SerializedName("extra_data")
    private FlowAdData extraData;

    private String unitId;

    public int getPlatformId() {
        return platformId;
    }

    public String getAppId() {
        return appId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getOptions() {
        return options;
    }

    /**
     * The house-ad creative, for platform 50010.
     */
    public FlowAdData getExtraData() {
        return extraData;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    @Override
    public String toString() {
        // Leaves out options and extraData.
        return "AdData{platformId=" + platformId + ", appId='" + appId + "', placementId='"
                + placementId + "', unitId='" + unitId + "'}";
    }
}
