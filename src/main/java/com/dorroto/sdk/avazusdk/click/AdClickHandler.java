/*
 * Handles a click on an ad: trackAdClick tags the URL with a click id, logs a statistics event,
 * and then opens the target either in the store app or in a WebView that follows redirects. Inside
 * the WebView, store URLs are again handed to openInMarket, other URLs load in the same view, and
 * file downloads go to the system DownloadManager. The static webViews set is shared by all
 * handlers, so building a WebView for one click destroys any WebView still alive from an earlier
 * click.
 */
package com.dorroto.sdk.avazusdk.click;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.amber.lib.statistical.StatisticalManager;
import com.amber.lib.tools.MD5Util;
import com.dorroto.sdk.avazusdk.AvazuSdk;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdClickHandler {

    /**
     * Soft references let the collector reclaim a WebView; after each createWebView only one entry
     * remains.
     */
    private static Set<SoftReference<WebView>> webViews = new HashSet<>();
    private WebView webView;
    private Context context;

    private void createWebView() {
        // Earlier WebViews are destroyed and dropped before the new one is made.
        for (SoftReference<WebView> ref : webViews) {
            WebView old = ref.get();
            if (old != null) {
                old.stopLoading();
                old.destroy();
            }
        }
        webViews.clear();
        webView = new WebView(context);
        webViews.add(new SoftReference<>(webView));

        WebSettings settings = webView.getSettings();
        // JavaScript runs so that script-driven redirects can proceed; network images are not
        // fetched.
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(true);
        webView.setDownloadListener(downloadListener);
        webView.setWebViewClient(webViewClient);
    }

    private static boolean isMarketUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();

        // Example: a URL with the market scheme matches on scheme, a URL whose host is
        // play.google.com or market.android.com matches on host, and an empty or null URL gives
        // false.
        return "play.google.com".equals(host) || "market.android.com".equals(host) || "market".equals(scheme);
    }

    private void startDownload(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        DownloadManager manager = (DownloadManager) context
                .getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(
                Uri.parse(url));
        // The request is enqueued without extra settings.
        manager.enqueue(request);
    }

    private DownloadListener downloadListener = new DownloadListener() {

        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {
            Log.d("ad_click", "onDownloadStart:" + url);
            startDownload(url);
        }
    };

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("ad_click", "shouldOverrideUrlLoading:" + url);
            if (isMarketUrl(url)) {
                openInMarket(url);
            } else {
                view.loadUrl(url);
            }
            // Returning true stops the WebView's own navigation; because the URL is loaded
            // explicitly above, the client also sees each later redirect.
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Log.d("ad_click", "onReceivedError:" + failingUrl + " " + errorCode + " " + description);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d("ad_click", "onPageFinished:" + url);
        }
    };

    private void openInMarket(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // NEW_TASK is needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> apps = pm.queryIntentActivities(intent, 0);
        // When the Play Store app resolves the intent it is targeted directly; otherwise the
        // system picks the handler.
        for (ResolveInfo ri : apps) {
            if ("com.android.vending".equals(ri.activityInfo.packageName)) {
                intent.setClassName(ri.activityInfo.packageName,
                        ri.activityInfo.name);
                break;
            }
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Uri uri = Uri.parse(url);
        String id = uri.getQueryParameter("id");
        if (!TextUtils.isEmpty(id)) {
        }
    }

    public static AdClickHandler create(Context context) {
        return new AdClickHandler(context, "", "");
    }

    public void trackAdClick(String url) {
        // The click id is the MD5 of the current time in milliseconds concatenated with the device
        // id, so clicks made at different times get different ids.
        String source = System.currentTimeMillis() + AvazuSdk.getDeviceId();
        String clickId = MD5Util.MD5(source);
        if (!TextUtils.isEmpty(url)) {
            // The same id goes both onto the URL and into the clickid event parameter.
            url += "&clickid=" + clickId;
        }
        Log.d("ad_click", "onAdClick:" + url);
        HashMap<String, String> param = new HashMap<>();
        param.put("clickid", clickId);
        StatisticalManager.getInstance().sendEvent(context, 4, "avazu_api_ad_click", param);
        if (isMarketUrl(url)) {
            openInMarket(url);
        } else {
            // A fresh WebView is built for every non-store click, and building it tears down the
            // previous one.
            createWebView();
            webView.loadUrl(url);
        }
    }

    private AdClickHandler(Context context, String adSys, String packageName) {
        this.context = context;
    }
}
