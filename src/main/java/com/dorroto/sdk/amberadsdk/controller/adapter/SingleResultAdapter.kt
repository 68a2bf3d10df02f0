/*
 * Gives the listener at most one outcome: the first success, or a failure once the node chain runs
 * out. finished blocks later callbacks, and each failure moves to controller.next() and loads it.
 */
package com.dorroto.sdk.amberadsdk.controller.adapter

import com.dorroto.sdk.amberadsdk.ad.chain.AdAdapter
import com.dorroto.sdk.amberadsdk.ad.chain.AdChainNode as IAdController
import com.dorroto.sdk.amberadsdk.ad.core.Ad as IAd
import com.dorroto.sdk.amberadsdk.ad.error.AdError2
import com.dorroto.sdk.amberadsdk.ad.listener.base.AdConfigBase

class SingleResultAdapter(private val listener: AdConfigBase<IAd>) : AdAdapter<IAdController, IAd> {
    private var finished = false
    override fun onAdLoadSuccess(controller: IAdController, ad: IAd) {
        if (finished) return
        finished = true
        listener.onAdLoaded(ad)
    }

    override fun onAdLoadFailure(controller: IAdController, adError: AdError2) {
        if (finished) return
        retryOrFail(controller)
    }

    /**
     * With nodes A then B, A failing loads B, and B failing with no next reports All_Failures.
     */
    private fun retryOrFail(controller: IAdController) {
        if (controller.hasNext()) {
            controller.next().loadAd()
        } else {
            finished = true
            listener.onAdFailed(AdError2.fromMessage(controller, "All_Failures"))
        }
    }
}
