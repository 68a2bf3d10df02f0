/*
 * Lets the user name a remote picked earlier, save it and then open it, with an interstitial ad
 * possibly shown between the save and the opening. onCreate starts the ad request, and then
 * initViews reads the RemoteConfig from the launching intent. initViews also pre-fills the name
 * field and attaches the watcher that turns the save button on or off. A click on save with a
 * non-blank name runs saveRemote, which stores the config, sends an event and starts MainActivity.
 * It then either opens the remote at once or shows the loaded ad, whose onAdClose callback
 * performs the same timestamp-and-open steps.
 */
package com.smart.iremote.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amber.lib.statistical.StatisticalManager;
import com.dorroto.sdk.amberadsdk.cache2.AdManagerWrapper;
import com.smart.iremote.R;
import com.smart.iremote.base.ActionBarAct;
import com.smart.iremote.utils.IRemoteSPUtils;
import com.smart.iremote.utils.RemoteControlSelect;
import com.smart.iremote.utils.TimeUtils;
import com.smart.iremote.view.custom.SpaceInputFilter;
import com.smart.iremote.view.model.RemoteConfig;

import java.util.HashMap;
import java.util.Map;

public class AddNameActivity extends ActionBarAct {
    /**
     * Set from the launching intent in initViews; saveRemote writes the typed name into it, and
     * both open paths pass this same object to RemoteControlSelect.
     */
    private RemoteConfig remoteInfo;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_save_single)
    TextView tv_save_single;
    /**
     * Stays null until the ad callback's onAdLoaded delivers an entry; saveRemote shows it only
     * when it is non-null and isReady() returns true.
     */
    private com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry loadedAd;
    private AdManagerWrapper adLoader;
    @BindView(R.id.tv_ir_code)
    TextView tv_ir_code;
    /**
     * Millisecond timestamp of the last remote opening, written together with the "time" key of
     * the "count" preferences on both open paths.
     */
    private long adCloseTime;

    @SuppressLint({"SetTextI18n"})
    private void initViews() {
        // Expects the "BUNDLE" extra that start() puts; launching without it leaves bundle null
        // and the next line throws.
        Bundle bundle = getIntent().getBundleExtra("BUNDLE");
        this.remoteInfo = (RemoteConfig) bundle.getSerializable("SERIALIZABLES");
        // The default name is brand and category joined by one space, so brand "X" and category
        // "TV" give "X TV".
        this.et_name.setText(this.remoteInfo.getBrandName() + " " + this.remoteInfo.getCategoryName());
        // Called directly because the watcher is attached only further down, so the setText above
        // does not trigger it; this enables save and puts the cursor at the end of the preset
        // name.
        updateSaveButton(this.remoteInfo.getBrandName() + " " + this.remoteInfo.getCategoryName());
        this.tv_ir_code.setText(this.remoteInfo.getRemoteMap());
        // The filter is set after the preset text, so the default name is not passed through it;
        // only later edits are.
        this.et_name.setFilters(new InputFilter[]{new SpaceInputFilter()});
        this.et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Trims before checking, so a name made only of spaces counts as empty and
                // disables save.
                AddNameActivity.this.updateSaveButton(editable.toString().trim());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }
        });
        this.et_name.setOnEditorActionListener((v, actionId, event) -> onEditorDone(v, actionId, event));
    }

    /**
     * Wraps the config in a Bundle under "SERIALIZABLES" and stores that Bundle as the "BUNDLE"
     * extra, the two keys initViews reads back.
     */
    public static void start(Activity activity, RemoteConfig remoteConfig) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("SERIALIZABLES", remoteConfig);
        Intent intent = new Intent(activity, AddNameActivity.class);
        intent.putExtra("BUNDLE", bundle);
        activity.startActivity(intent);
    }

    /**
     * Hides the keyboard only when the action id is IME_NULL, the code for a plain Enter key
     * rather than an IME action; returning false leaves the event to the default editor handling.
     */
    private boolean onEditorDone(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_NULL) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        return false;
    }

    /**
     * Destroys any earlier loader before creating a new one, so only one loader's callbacks stay
     * attached; the ad entry itself arrives later through onAdLoaded.
     */
    private void loadAd() {
        if (this.adLoader != null) {
            Log.e("Ads", "has listener");
            this.adLoader.destroy();
        }
        this.adLoader = new AdManagerWrapper(this, "YOUR_APP_ID", "YOUR_AD_UNIT_ID", new com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheCallback() {
            @Override
            public void onError(String error) {
                Log.e("Ads", "onError：" + error);
            }

            @Override
            public void onAdLoaded(com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry entry) {
                Log.e("Ads", "onAdLoaded " + entry.isReady());
                // Kept for saveRemote; if save is clicked before this runs, loadedAd is still null
                // and the remote opens without an ad.
                AddNameActivity.this.loadedAd = entry;
            }

            @Override
            public void onAdClose(com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry entry) {
                Log.e("Ads", "onAdClose");
                long currentTimeMillis = System.currentTimeMillis();
                AddNameActivity.this.adCloseTime = currentTimeMillis;
                // Same steps and same arguments as the no-ad branch of saveRemote: record the
                // time, persist it, then open the remote.
                getSharedPreferences("count", MODE_PRIVATE).edit().putLong("time", currentTimeMillis).apply();
                RemoteControlSelect.openRemoteControl(AddNameActivity.this, AddNameActivity.this.remoteInfo,0);
            }

            @Override
            public void onAdClicked(com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry entry) {
                Log.e("Ads", "onAdClicked");
            }

            @Override
            public void onLoggingImpression(com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry entry) {
                Log.e("Ads", "onLoggingImpression");
            }

            @Override
            public void onAdRequest(com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry entry) {
                Log.e("Ads", "onAdRequest " + entry.getRequestInfo());
            }
        });
        this.adLoader.load();
    }

    /**
     * Storing the config, sending the event and starting MainActivity all happen before the ad
     * check, so they take place whether or not an ad is shown.
     */
    private void saveRemote() {
        // Takes the raw field text, untrimmed, although the click handler checked only the trimmed
        // text for emptiness.
        this.remoteInfo.typeName = this.et_name.getText().toString();
        this.remoteInfo.setSelectTimeDate(TimeUtils.getBJTime());
        IRemoteSPUtils.saveItem(this.remoteInfo);
        Map<String, String> params = new HashMap<>();
        // code_name is the text of tv_ir_code, which initViews set to the config's remote map.
        params.put("code_name", this.tv_ir_code.getText().toString());
        StatisticalManager.getInstance().sendAllEvent(this, "add_remote_finish", params);
        Log.e("stat", "add_remote_finish " + this.tv_ir_code.getText().toString());
        MainActivity.start(this);
        // With no loaded ad, or when isReady() is false on it, the remote opens here directly.
        // Otherwise it opens later from the ad listener's onAdClose callback.
        if (this.loadedAd == null || !this.loadedAd.isReady()) {
            long currentTimeMillis = System.currentTimeMillis();
            this.adCloseTime = currentTimeMillis;
            getSharedPreferences("count", MODE_PRIVATE).edit().putLong("time", currentTimeMillis).apply();
            RemoteControlSelect.openRemoteControl(this, this.remoteInfo,0);
            return;
        }
        this.loadedAd.show();
        // The impression event is sent right after show() is called, not from the ad's own
        // onLoggingImpression callback.
        StatisticalManager.getInstance().sendAllEvent(this, "ad_add_com_imp");
    }

    /**
     * Empty text switches to the round_bule22 background and disables save; any other text
     * restores the round_bule background, enables save and moves the cursor.
     */
    private void updateSaveButton(String text) {
        if (text.length() < 1) {
            this.tv_save_single.setBackgroundResource(R.drawable.round_bule22_28_ripple);
            this.tv_save_single.setEnabled(false);
            return;
        }
        this.tv_save_single.setBackgroundResource(R.drawable.round_bule_28_ripple);
        this.tv_save_single.setEnabled(true);
        // The cursor goes to text's length. text is trimmed when it comes from the watcher, so the
        // cursor lands before any trailing spaces.
        this.et_name.setSelection(text.length());
    }

    /**
     * Rechecks the trimmed name although the button is disabled for blank text, so a blank name
     * never reaches saveRemote.
     */
    @OnClick(R.id.tv_save_single)
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.tv_save_single:
                if (!et_name.getText().toString().trim().isEmpty()) {
                    saveRemote();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override 
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.add_name_layout);
        setTitleText("Add Remote");
        // The ad request starts before the form is filled in; an ad that has not loaded by the
        // time save is clicked is skipped.
        loadAd();
        initViews();
    }

    /**
     * Destroys and clears the ad loader, then drops the cached entry, before the base class
     * teardown runs.
     */
    @Override
    protected void onDestroy() {
        if (this.adLoader != null) {
            this.adLoader.destroy();
            this.adLoader = null;
        }
        this.loadedAd = null;
        super.onDestroy();
    }
}
