package com.dorroto.sdk.amberadsdk;

import com.dorroto.sdk.amberadsdk.view.binder.ViewBinder;

/**
 * Request of a native ad: the template its views are bound to.
 */
public class AdRequestParamsExtended extends AdRequestParams {
    public ViewBinder nativeInfo;
}
