package com.dorroto.sdk.amberadsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dorroto.sdk.amberadsdk.data.FlowAdData;
import com.dorroto.sdk.amberadsdk.data.FlowMsg;

import java.util.Locale;
import java.util.Map;

public class AdUtils {

    /**
     * The creative's texts in the device language, else its "default" texts; null when it has
     * none.
     */
    public static FlowMsg getFlowMsg(FlowAdData flowAdData) {
        if (flowAdData == null || flowAdData.getMsg() == null || flowAdData.getMsg().isEmpty()) {
            return null;
        }
        Map<String, FlowMsg> messages = flowAdData.getMsg();
        FlowMsg msg = messages.get(Locale.getDefault().getLanguage());
        if (msg == null) {
            msg = messages.get("default");
        }
        return msg;
    }

    /**
     * Opens the link in the app that handles it. A store link carries the campaign as its install
     * referrer.
     */
    public static void openLink(Context context, String url, String referrer) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        if (!TextUtils.isEmpty(referrer) && "market".equals(uri.getScheme())) {
            uri = uri.buildUpon().appendQueryParameter("referrer", referrer).build();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            AdLog.error("can't open " + url + ": " + e.getMessage());
        }
    }
}
