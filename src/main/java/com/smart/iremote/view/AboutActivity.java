/*
 * Shows about_layout with the title "About". Its two rows open the terms of service and the
 * privacy policy through ACTION_VIEW intents, so the system picks the app that handles each link.
 */
package com.smart.iremote.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.smart.iremote.R;
import com.smart.iremote.base.ActionBarAct;

/**
 * 关于：服务条款和隐私政策
 */
public class AboutActivity extends ActionBarAct {

    /**
     * Starts the screen from the given activity, with no extras.
     */
    public static void start(Activity a) {
        a.startActivity(new Intent(a, AboutActivity.class));
    }

    @OnClick({R.id.rl_tos, R.id.rl_pp})
    public void onClick(View view) {
        // Clicks from any other id do nothing.
        switch (view.getId()) {
            case R.id.rl_tos:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.example/terms-of-service")));
                break;
            case R.id.rl_pp:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.example/privacy-policy")));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_layout);
        setTitleText("About");
    }
}
