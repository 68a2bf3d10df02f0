package com.dorroto.sdk.amberadsdk;

/**
 * Request of a banner: its size code, 1001 for 320x50 or 1003 for 300x250.
 */
public class AdRequestParamsExtendedB extends AdRequestParams {
    public int bannerInfo;
}
