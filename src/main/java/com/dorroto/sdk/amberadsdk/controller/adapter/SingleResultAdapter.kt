package com.dorroto.sdk.amberadsdk.controller.adapter

import com.dorroto.sdk.amberadsdk.ad.controller.AdAdapter
import com.dorroto.sdk.amberadsdk.ad.controller.IAdController
import com.dorroto.sdk.amberadsdk.ad.core.IAd
import com.dorroto.sdk.amberadsdk.ad.error.AdError
import com.dorroto.sdk.amberadsdk.ad.listener.base.AdConfigBase

/**
 * Passes at most one result to the listener: the first loaded ad, or a single error once a failing
 * controller has no next one.
 */
class SingleResultAdapter(private val listener: AdConfigBase<IAd>) : AdAdapter<IAdController, IAd> {
    private var finished = false
    override fun onAdLoaded(controller: IAdController, ad: IAd) {
        if (finished) return
        finished = true
        listener.onAdLoaded(ad)
    }

    override fun onAdFailed(controller: IAdController, adError: AdError<*>) {
        // Failures that arrive after a result was delivered are ignored.
        if (finished) return
        retryOrFail(controller)
    }

    private fun retryOrFail(controller: IAdController) {
        if (controller.hasNext()) {
            controller.next.loadAd()
        } else {
            finished = true
            listener.onError(AdError.create(controller, "All_Failures"))
        }
    }
}
