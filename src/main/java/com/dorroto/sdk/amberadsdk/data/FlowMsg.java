/*
 * Texts of a flow creative in one language, one per entry of FlowAdData's msg map; @Keep stops R8
 * from renaming the fields that Gson fills.
 */
package com.dorroto.sdk.amberadsdk.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class FlowMsg {

    @SerializedName("title")
    private String title;

    @SerializedName("desc")
    private String desc;

    @SerializedName("call_to_action")
    private String callToAction;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getCallToAction() {
        return callToAction;
    }
}
