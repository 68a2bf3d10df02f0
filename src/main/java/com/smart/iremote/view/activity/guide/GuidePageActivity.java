/*
 * Runs the three-page guide as a ViewPager of GuidePageFragment pages with a row of indicator
 * dots, and starts loading an interstitial ad. Pages call nextPage to advance and showAdOrFinish
 * to leave. Leaving shows the loaded ad if it is ready; otherwise it finishes, opens MainActivity
 * and clears IS_FIRST_OPEN, and the ad's close callback repeats those same steps. The back key is
 * swallowed, so the guide ends only through these paths.
 */
package com.smart.iremote.view.activity.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.amber.lib.statistical.StatisticalManager;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry;
import com.dorroto.sdk.amberadsdk.cache2.AdManagerWrapper;
import com.smart.iremote.R;
import com.smart.iremote.base.BaseAct;
import com.smart.iremote.utils.SPUtils;
import com.smart.iremote.utils.ScreenUtil;
import com.smart.iremote.view.activity.MainActivity;

import java.util.ArrayList;

public class GuidePageActivity extends BaseAct implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;

    private LinearLayout indicatorLayout;
	FragmentManager fragmentManager = getSupportFragmentManager();
    private ArrayList<Fragment> fragments;
    private GuideFragmentAdapter adapter;
	private AdManagerWrapper adLoader;

	/**
	 * Current page, from 0 to 2. Both nextPage and onPageSelected set it, so swipes and button
	 * taps stay in step.
	 */
	private int pageIndex = 0;
	/**
	 * Index of the dot last enabled, so onPageSelected can disable it before enabling the new one.
	 */
	private int lastPageIndex = 0;

    /**
     * Set asynchronously by onAdLoaded. While it is null, showAdOrFinish takes the direct exit
     * path.
     */
    private AdCacheEntry loadedAd;

    private void initViewPager(){
    	initAds();
	    fragments = new ArrayList<>();

		fragments.add(new GuidePageFragment(1));
		fragments.add(new GuidePageFragment(2));
		fragments.add(new GuidePageFragment(3));

    	// One dot per fragment, each 10dp square with a 15dp left margin. Only the first starts
    	// enabled, to match page 0.
    	for (int i = 0; i < fragments.size(); i++) {
			ImageView child = new ImageView(this);
			child.setImageResource(R.drawable.bg_banner_indicator);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtil.dp2Px(10),
					ScreenUtil.dp2Px(10));
			params.leftMargin =ScreenUtil.dp2Px(15);
			if(i==0) {
				child.setEnabled(true);
			}else {
				child.setEnabled(false);
			}
			indicatorLayout.addView(child,params);
		}
		indicatorLayout.setVisibility(View.VISIBLE);
		adapter = new GuideFragmentAdapter(fragmentManager,fragments);
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(this);
    }
	public static void launch(Activity from) {
		from.startActivity(new Intent(from, GuidePageActivity.class));
	}

	private void initAds() {
		// Any previous loader is destroyed before it is replaced, so only one loader holds a
		// callback at a time.
		if(adLoader != null) {
			Log.e("Ads", "has listener");
			adLoader.destroy();
		}
		adLoader = new AdManagerWrapper(this,"YOUR_AD_APP_ID","YOUR_AD_UNIT_ID",new com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheCallback() {

			@Override
			public void onError(String s) {
				Log.e("Ads","onError："+s);
			}

			@Override
			public void onAdLoaded(AdCacheEntry ad) {
				Log.e("Ads","onAdLoaded "+ad.isReady());
				loadedAd = ad;
			}

			// Closing the ad ends the guide with the same three steps as the no-ad branch of
			// showAdOrFinish.
			@Override
			public void onAdClose(AdCacheEntry ad) {
				Log.e("Ads","onAdClose");
				GuidePageActivity.this.finish();
				MainActivity.start(GuidePageActivity.this);
				SPUtils.saveBoolean("IS_FIRST_OPEN",false);
			}

			@Override
			public void onAdClicked(AdCacheEntry ad) {
				Log.e("Ads","onAdClicked");
			}

			@Override
			public void onLoggingImpression(AdCacheEntry ad) {
				Log.e("Ads","onLoggingImpression");
			}

			@Override
			public void onAdRequest(AdCacheEntry ad) {
				Log.e("Ads","onAdRequest "+ad.getRequestInfo());
			}
		});
		adLoader.load();
	}

	public void showAdOrFinish(){
		Log.e("nanorrea", pageIndex+"");
		if(loadedAd != null && loadedAd.isReady()){
			loadedAd.show();
			// The event key uses the 1-based page number. For example, pageIndex 1 sends
			// ad_guide2_imp, and the last page (index 2) sends no event.
			if(pageIndex != 2){
				int page = pageIndex + 1;
				String key="ad_guide" + page + "_imp";
				StatisticalManager.getInstance().sendAllEvent(this,
											key);
			}
		}else{
			finish();
			MainActivity.start(this);
			SPUtils.saveBoolean("IS_FIRST_OPEN",false);
		}

	}

    public void nextPage(){
		// No upper bound is checked here. The last page calls showAdOrFinish instead of this
		// method.
		pageIndex++;
		viewPager.setCurrentItem(pageIndex);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		pageIndex = position;
		indicatorLayout.setVisibility(View.VISIBLE);
		//移除上一个点的选择状态
		indicatorLayout.getChildAt(lastPageIndex).setEnabled(false);
		//设置当前选择点状态
		indicatorLayout.getChildAt(position).setEnabled(true);
		//记录位置
		lastPageIndex = position;
		Log.e("IRemote", "onPageSelected  "+position+"===selectPageNumber==="+pageIndex);
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_page_activity_layout);
	
	    viewPager = (ViewPager) findViewById(R.id.viewpage);
	    indicatorLayout = (LinearLayout) findViewById(R.id.ll_indicator);
	    initViewPager();
    }



	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// Returning true consumes the back key, so the guide cannot be dismissed with it.
				return true;
			default:
				break;
		}
		return super.onKeyDown(keyCode, event);
	}
}
