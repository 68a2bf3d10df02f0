/*
 * Shows the first-launch agreement screen as its own activity. Two link phrases open the policy
 * pages, and a check icon gates the start button. Tapping start records data-collection consent
 * and sends a first-open event once. It then either shows the interstitial held on IRApplication
 * or opens GuidePageActivity, and it finishes in both cases. The back key is swallowed, so start
 * is the only way forward.
 */
package com.smart.iremote.view.activity.guide;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.amber.lib.statistical.StatisticalManager;
import com.amber.lib.statistical.privacy.PrivacyManager;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry;
import com.smart.iremote.R;
import com.smart.iremote.application.IRApplication;
import com.smart.iremote.base.BaseAct;
import com.smart.iremote.utils.ScreenUtil;
import com.smart.iremote.view.custom.ClickableTextHelper;
import com.smart.iremote.view.custom.ClickableTextHelper.ClickableTextItem;

import java.util.ArrayList;
import java.util.List;

public class GuidePageFirstActivity extends BaseAct {
	
	@BindView(R.id.iv_select)
	ImageView ivSelect;
	
	@BindView(R.id.tv_start)
	TextView tv_start;
	
	@BindView(R.id.tv_guide)
	TextView tv_guide;
	
	/**
	 * Starts false. Taps on the icon flip it, and updateStartButton repaints the icon and the
	 * button from it.
	 */
	private boolean isAgreed=false;
	
	private void setupAgreementText() {
		List<ClickableTextItem> tipList = new ArrayList<>();
		tipList.add(new ClickableTextItem("Privacy Policy",
				ScreenUtil.dp2Px(14),
				getResources().getColor(R.color.color_25A7FF),
				new ClickableSpan() {
					@Override
					public void onClick(@NonNull View widget) {
						// An ACTION_VIEW intent hands the address to whichever installed app
						// handles it.
						Intent intent = new Intent(Intent.ACTION_VIEW,
								Uri.parse("https://policies.example/privacy-policy"));
						startActivity(intent);
					}
				},
				true,
				true
		));
		tipList.add(new ClickableTextItem("Terms of Service",
				ScreenUtil.dp2Px(14),
				getResources().getColor(R.color.color_25A7FF),
				new ClickableSpan() {
					@Override
					public void onClick(@NonNull View widget) {
						Intent intent = new Intent(Intent.ACTION_VIEW,
								Uri.parse("https://policies.example/terms-of-service"));
						startActivity(intent);
					}
				},
				true,
				true
		));
		
		// The ClickableSpans receive taps only when a LinkMovementMethod is set.
		tv_guide.setMovementMethod(LinkMovementMethod.getInstance());
		CharSequence charSequence = ClickableTextHelper
				.buildClickableText(this, "By continuing, you agree to our \n Privacy Policy and Terms of Service", tipList);
		tv_guide.setText(charSequence);
	}
	
	public static void launch(Activity from) {
		from.startActivity(new Intent(from, GuidePageFirstActivity.class));
	}

	private AdCacheEntry loadedAd;
	
	@Override
	public void finish() {
		// The transition is applied right after super.finish, so it replaces the default exit
		// animation.
		super.finish();
		overridePendingTransition(R.anim.slide_in_from_right,R.anim.one_third_slide_out_to_left);
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_first_page_layout);
	    setupAgreementText();
    }
	/**
	 * 记录隐私政策同意情况
	 */
	private void recordPrivacyConsent() {
		PrivacyManager privacyManager = PrivacyManager.getInstance();
		int privacyLevel = privacyManager.getPrivacyLevel(this);
		
		// At privacy level 2 or above, a stored refusal is respected and consent is set only when
		// the user has not refused. For example, level 3 with a refusal leaves consent unchanged.
		// Below level 2, consent is always set.
		if (privacyLevel >= 2) {
			if (!privacyManager.isUserRefusedAuthorizeDataCollection(this)) {
				privacyManager.setUserAgreeAuthorizeDataCollection(this, true);
			}
		} else {
			privacyManager.setUserAgreeAuthorizeDataCollection(this, true);
		}
	}

	
	
	
	private void updateStartButton() {
		if (isAgreed) {
			tv_start.setEnabled(true);
			ivSelect.setImageResource(R.mipmap.icon_selected);
			tv_start.setBackgroundResource(R.drawable.round_bule_28_ripple);
		} else {
			ivSelect.setImageResource(R.mipmap.icon_unselect);
			tv_start.setEnabled(false);
			tv_start.setBackgroundResource(R.drawable.round_bule22_28_ripple);
		}
	}	
	
	@OnClick({R.id.iv_select, R.id.tv_start})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_select:// 同意按钮
				isAgreed = !isAgreed;
				updateStartButton();
				break;
			case R.id.tv_start:
				recordPrivacyConsent();

				// The "count" preference is a first-run marker. A value of 0 means the event was
				// never sent; after it is sent the value becomes 1, so later taps skip this block.
				SharedPreferences preferences = getSharedPreferences("count", MODE_PRIVATE);
				int count = preferences.getInt("count",0);
				if(count==0){//第一次进入则发送打点事件
					StatisticalManager.getInstance().sendAllEvent(GuidePageFirstActivity.this, "app_first_open");
					Log.e("stat","app_first_open");
					preferences.edit().putInt("count",++count).apply();
				}
				loadedAd = IRApplication.interstitialAd;
				// The held ad is shown only when the application flag equals 1 and the entry
				// exists and reports ready. In that branch no next screen is started here.
				if(IRApplication.interstitialReady == 1 && loadedAd != null && loadedAd.isReady()){
					loadedAd.show();
				}else {
					GuidePageActivity.launch(this);
				}
				// This runs after either branch, so this screen leaves the back stack and its
				// slide transition plays.
				finish();
				break;
		}
	}	


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// Consuming the back key keeps the user on this screen until they tap start.
				return true;
			default:
				break;
		}
		return super.onKeyDown(keyCode, event);
	}
	
}
