/*
 * Carries one load failure as an immutable code, message and optional source. The four factories
 * differ only in which of these they set: the code is -1 when none is given, and the source is
 * null when none is given. getPlatformName turns an Ad source into its platform name.
 */
package com.dorroto.sdk.amberadsdk.ad.error;

import com.dorroto.sdk.amberadsdk.ad.core.Ad;
import com.dorroto.sdk.amberadsdk.names.AdPlatformNames;

/**
 * A load error: a code, a message and the ad or chain node that failed, if known.
 */
public class AdError2 {
    /**
     * Whatever failed, an Ad or a chain node; it is null when built by the two factories that take
     * no source.
     */
    private final Object source;
    private final int errorCode;
    private final String errorMessage;

    private AdError2(Object source, int errorCode, String errorMessage) {
        this.source = source;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public static AdError2 fromMessage(String message) {
        return new AdError2(null, -1, message);
    }

    public static AdError2 create(int code, String message) {
        return new AdError2(null, code, message);
    }

    public static AdError2 fromMessage(Object source, String message) {
        return new AdError2(source, -1, message);
    }

    public static AdError2 fromCode(Object source, int code, String message) {
        return new AdError2(source, code, message);
    }

    public Object getSource() {
        return source;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getPlatformName() {
        if (source instanceof Ad) {
            return AdPlatformNames.getPlatformName(((Ad) source).getPlatformId());
        }
        // A null source, or one that isn't an Ad such as a chain node, yields an empty name rather
        // than null.
        return "";
    }

    @Override
    public String toString() {
        return "AdError2{code=" + errorCode + ", message=" + errorMessage + "}";
    }
}
