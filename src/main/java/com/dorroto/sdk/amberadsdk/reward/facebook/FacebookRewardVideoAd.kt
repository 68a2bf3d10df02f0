/*
 * Adapts the Facebook Audience Network RewardedVideoAd to the SDK's BaseAdLoader. The constructor
 * creates the Facebook ad and registers a listener that turns its callbacks into calls on the
 * inherited listener, helper and controller. loadAd then starts the request, and destroyAd
 * releases both the Facebook ad and the base loader's resources.
 */
package com.dorroto.sdk.amberadsdk.reward.facebook

import android.content.Context
import com.dorroto.sdk.amberadsdk.ad.error.AdError2
import com.dorroto.sdk.amberadsdk.ad.listener.base.AdLoadListener
import com.dorroto.sdk.amberadsdk.adapter.base.BaseAdLoader
import com.dorroto.sdk.amberadsdk.utils.AdLog
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.RewardedVideoAd
import com.facebook.ads.RewardedVideoAdListener
import java.lang.ref.WeakReference

class FacebookRewardVideoAd(context: Context, adId: Int, adType: Int, amberAppId: String, amberPlacementId: String, sdkAppId: String, sdkPlacementId: String, adListener: AdLoadListener<*>, weakReference: WeakReference<Context?>?) : BaseAdLoader(context, adId, adType, 50001, amberAppId, amberPlacementId, sdkAppId, sdkPlacementId, adListener, weakReference) {
    private val rewardedVideoAd: RewardedVideoAd

    init {
        rewardedVideoAd = RewardedVideoAd(context, sdkPlacementId)
        AdLog.i("FBRewardVideoAd initAd placementId = $placementId")
        rewardedVideoAd.setAdListener(object : RewardedVideoAdListener {
            override fun onAdLoaded(ad: Ad?) {
                // destroyed works as a one-shot guard shared with onError, so only the first load
                // or error result reaches the listener; any later result is ignored.
                if (!destroyed) {
                    destroyed = true
                    listener.onAdLoaded(this@FacebookRewardVideoAd)
                    helper.onAdFilled(this@FacebookRewardVideoAd)
                }
            }

            override fun onAdClicked(ad: Ad?) {
                listener.onAdClicked(this@FacebookRewardVideoAd)
                helper.onAdClick(this@FacebookRewardVideoAd)
            }

            override fun onError(ad: Ad?, error: AdError) {
                if (!destroyed) {
                    destroyed = true
                    listener.onAdFailed(AdError2.fromCode(this@FacebookRewardVideoAd, error.errorCode, error.errorMessage))
                    controller.reportError(error.errorMessage)
                }
            }

            override fun onLoggingImpression(ad: Ad?) {
                listener.onAdShown(this@FacebookRewardVideoAd)
                helper.onAdImpression(this@FacebookRewardVideoAd)
            }

            // Completion fires both onVideoCompleted and onRewarded, in that order, so the reward
            // is given whenever the video finishes.
            override fun onRewardedVideoCompleted() {
                listener.onVideoCompleted(this@FacebookRewardVideoAd)
                listener.onRewarded(this@FacebookRewardVideoAd)
            }

            override fun onRewardedVideoClosed() {
                listener.onAdClosed(this@FacebookRewardVideoAd)
            }
        })
    }

    /**
     * onAdRequest fires before the Facebook request starts and helper.onAdRequested fires after
     * it; results arrive later through the listener set in init.
     */
    fun loadAd() {
        listener.onAdRequest(this)
        rewardedVideoAd.loadAd()
        helper.onAdRequested(this)
    }

    override fun destroyAd() {
        rewardedVideoAd.destroy()
        release()
    }
}
