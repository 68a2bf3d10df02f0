/*
 * Starts ad loads across a list of chain nodes a few at a time and passes each load result to an
 * inner ParallelAdapter built in the constructor. loadInitial starts the first loads. After that,
 * each onAdLoadFailure starts the next unstarted node after the failed one. loadAt moves straight
 * past any node whose adFailCode is 50003 right after loadAd. loadedIndexes is the shared record
 * of what has been started, so no index is loaded twice. Further loads stop once the inner adapter
 * reports itself exhausted.
 */
package com.dorroto.sdk.amberadsdk.controller.adapter

import android.content.Context
import com.dorroto.sdk.amberadsdk.ad.parallel.Exhaustible
import com.dorroto.sdk.amberadsdk.ad.parallel.ParallelAdapter
import com.dorroto.sdk.amberadsdk.ad.chain.AdAdapter
import com.dorroto.sdk.amberadsdk.ad.chain.AdChainNode as IAdController
import com.dorroto.sdk.amberadsdk.ad.core.Ad as IAd
import com.dorroto.sdk.amberadsdk.ad.error.AdError2
import com.dorroto.sdk.amberadsdk.ad.listener.base.AdConfigBase
import com.dorroto.sdk.amberadsdk.cache2.PlayableAd as IParallelAdapter
import java.util.LinkedHashSet

class ControllerQueueAdapter(
        private val context: Context, private val controllers: List<IAdController>, private val mode: Int,
        private val amberAppId: String, private val amberPlacementId: String, private val priority: Int,
        private val timeOut: Long, private val outerAdListener: AdConfigBase<*>
) : IParallelAdapter<IAdController, IAd> {
    private val controllerCount: Int = controllers.size
    /**
     * Indexes already started, which keeps loadInitial, loadAt and findNextIndex from starting the
     * same index twice; loadInitial adds controller.index while loadAt adds list positions.
     */
    private val loadedIndexes: MutableSet<Int> = LinkedHashSet()

    private var adapter: AdAdapter<IAdController, IAd>

    init {
        adapter = createAdapter()
    }

    private fun createAdapter(): AdAdapter<IAdController, IAd> {
        // The third argument is 4 when mode is 3 and 3 otherwise, and mode itself is also passed
        // on unchanged.
        return ParallelAdapter(context,
                controllers, if (mode == 3) 4 else 3,
                mode, amberAppId, amberPlacementId, priority, timeOut, outerAdListener)
    }

    /**
     * Returns the first position after index not yet in loadedIndexes, or -1; e.g. with 4
     * controllers and {0,1,3} loaded, findNextIndex(1) gives 2 and findNextIndex(2) gives -1.
     */
    private fun findNextIndex(index: Int): Int {
        // 向后找
        for (i in index + 1 until controllerCount) {
            if (i in 0 until controllerCount && !loadedIndexes.contains(i)) return i
            if (i !in 0 until controllerCount) break
        }

        return -1
    }

    private fun loadAt(index: Int) {
        // Marked before loadAd so the chained loadNextFrom call cannot pick this same index again.
        loadedIndexes.add(index)
        controllers[index]?.apply {
            // adFailCode is read right after loadAd returns; a 50003 code moves on at once, so a
            // run of such nodes is walked recursively until one loads normally, the list ends, or
            // the adapter is exhausted.
            this.loadAd()
            // 广告源不可用时直接加载下一个
            if (adFailCode == 50003) loadNextFrom(index)
        }
    }

    private fun loadNextFrom(index: Int) {
        // Nothing further is started once the inner adapter reports exhaustion.
        if (isExhausted()) return
        val nextIndex = findNextIndex(index)
        if (nextIndex != -1)
            loadAt(nextIndex)
    }

    private fun loadNextAfter(controller: IAdController) {
        // 不可用的广告源在加载时已经接着加载下一个，这里不再处理
        if (controller.adFailCode == 50003)
            return
        loadNextFrom(controller.index)
    }

    override fun onAdLoadSuccess(controller: IAdController, ad: IAd) {
        adapter.let {
            it.onAdLoadSuccess(controller, ad)
        }
    }

    override fun onAdLoadFailure(controller: IAdController, adError: AdError2) {
        adapter.let {
            it.onAdLoadFailure(controller, adError)
            // Runs after the inner adapter has seen the failure, so the isExhausted check in
            // loadNextFrom already reflects it.
            loadNextAfter(controller)
        }
    }

    /**
     * Plays only when the inner adapter is itself a PlayableAd, and does nothing otherwise.
     */
    override fun play() {
        (adapter as? IParallelAdapter<*, *>)?.play()
    }

    /**
     * Starts controllers in list order, moving past each whose adFailCode is 50003 right after
     * loadAd and stopping at the first that isn't, then also starts the last index. With 4
     * controllers whose index equals their position, where the first gets 50003, indexes 0, 1 and
     * 3 start, and index 2 waits for a failure callback.
     */
    fun loadInitial() {
        for (controller in controllers) {
            if (loadedIndexes.contains(controller.index)) continue
            loadedIndexes.add(controller.index)
            controller.loadAd()
            // 第一个不可解析并不影响第二个
            if (controller.adFailCode == 50003) continue
            break
        }
        // 拿最后一个去请求
        val lastIndex = controllerCount - 1
        // Skipped for a one-element list and when the last index was already started above.
        if (lastIndex > 0 && !loadedIndexes.contains(lastIndex)) {
            loadedIndexes.add(lastIndex)
            controllers[lastIndex].loadAd()
        }
    }

    /**
     * False when the inner adapter is not Exhaustible, so loading then goes on until the list runs
     * out.
     */
    override fun isExhausted() = (adapter as? Exhaustible)?.isExhausted() ?: false
}
