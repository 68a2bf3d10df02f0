/*
 * Holds one process-wide ImageEngine and forwards display calls to it; display is
 * displayWithOptions with null options.
 */
package com.dorroto.sdk.amberadsdk.imageloader

import android.widget.ImageView

object ImageLoader {

    /**
     * setEngine must run before any display call, or reading this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mEngine: ImageEngine

    fun setEngine(engine: ImageEngine) {
        mEngine = engine
    }

    fun display(host: Any, view: ImageView, model: Any?) {
        displayWithOptions(host, view, model)
    }

    fun displayWithOptions(host: Any, view: ImageView, model: Any?, options: ImageOptions? = null) {
        mEngine.load(host, view, model, options)
    }

}
