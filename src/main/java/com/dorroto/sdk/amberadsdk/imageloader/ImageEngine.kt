/*
 * Declares the single load contract that ImageLoader forwards every display call to.
 */
package com.dorroto.sdk.amberadsdk.imageloader

import android.widget.ImageView

interface ImageEngine {

    fun load(host: Any, view: ImageView, model: Any?, options: ImageOptions?)
}
