package com.dorroto.sdk.amberadsdk.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The chain of one ad unit: its platforms in order, how they load and how long a queued or
 * parallel load may take.
 */
@Keep
public class ControllerData {

    @SerializedName("unit_id")
    private String unitId;

    @SerializedName("load_method")
    private String loadMethod;

    @SerializedName("load_max_time")
    private long loadMaxTime;

    @SerializedName("ad_list")
    private List<AdData> adList;

    public String getUnitId() {
        return unitId;
    }

    public List<AdData> getAdList() {
        return adList;
    }

    /**
     * 1 when the value is missing or not a number.
     */
    public int getLoadMethod() {
        try {
            return Integer.parseInt(loadMethod);
        } catch (Exception e) {
            return 1;
        }
    }

    public void setLoadMethod(String loadMethod) {
        this.loadMethod = loadMethod;
    }

    public long getLoadMaxTime() {
        return loadMaxTime;
    }
}
