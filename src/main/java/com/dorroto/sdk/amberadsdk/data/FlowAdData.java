package com.dorroto.sdk.amberadsdk.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * An in-house ("flow") creative: where it leads, its images and its texts per language.
 */
@Keep
public class FlowAdData {

    @SerializedName("jump_link")
    private String jumpLink;

    @SerializedName("icon_img")
    private String iconImg;

    @SerializedName("main_img")
    private String mainImg;

    @SerializedName("referrer_campaign")
    private String referrerCampaign;

    /**
     * Keyed by language code, e.g. "en"; "default" is used for any other language.
     */
    @SerializedName("msg")
    private Map<String, FlowMsg> msg;

    public String getJumpLink() {
        return jumpLink;
    }

    public String getIconImg() {
        return iconImg;
    }

    public String getMainImg() {
        return mainImg;
    }

    public String getReferrerCampaign() {
        return referrerCampaign;
    }

    public Map<String, FlowMsg> getMsg() {
        return msg;
    }
}
