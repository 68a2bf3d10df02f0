/*
 * Gson-mapped config holding two thresholds as raw strings that are parsed to numbers on each
 * read.
 */
package com.dorroto.sdk.amberadsdk.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * @Description:
 * 记录Pixalate配置信息
 */
@Keep
public class PixalateConfig {

    @SerializedName("block_threshold")
    private String blockThreshold;

    @SerializedName("upload_impression_threshold")
    private String uploadImpressionThreshold;

    public double getBlockThreshold() {
        // A null or unparsable value, such as "abc", yields zero, while "0.75" yields 0.75.
        try {
            return Double.parseDouble(blockThreshold);
        } catch (Exception e) {
            return -0;
        }
    }

    public float getUploadImpressionThreshold() {
        try {
            return Float.parseFloat(uploadImpressionThreshold);
        } catch (Exception e) {
            return 0;
        }
    }

    public void setBlockThreshold(String blockThreshold) {
        this.blockThreshold = blockThreshold;
    }

    public void setUploadImpressionThreshold(String uploadImpressionThreshold) {
        this.uploadImpressionThreshold = uploadImpressionThreshold;
    }
}
