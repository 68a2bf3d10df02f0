/*
 * Loads images into an ImageView through Glide as an ImageEngine. load gets a Glide RequestManager
 * for the host object and starts a GIF or ordinary request for the model. It then adds at most one
 * transformation, chosen from the ImageOptions flags, and hands the request to the target view.
 */
package com.dorroto.sdk.amberadsdk.glide

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.dorroto.sdk.amberadsdk.glide.transform.CircleBorderTransformation
import com.dorroto.sdk.amberadsdk.glide.transform.blur.BlurTransformation
import com.dorroto.sdk.amberadsdk.imageloader.ImageEngine
import com.dorroto.sdk.amberadsdk.imageloader.ImageOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions

class GlideImageEngine : ImageEngine{

    /**
     * More specific types are checked before their supertypes, so a FragmentActivity reaches
     * Glide's FragmentActivity overload rather than the Activity or Context one. Any other host
     * type throws IllegalArgumentException.
     */
    private fun getRequestManager(host: Any): RequestManager {
        return when (host) {
            is View -> Glide.with(host)
            is Fragment -> Glide.with(host)
            is androidx.fragment.app.Fragment -> Glide.with(host)
            is FragmentActivity -> Glide.with(host)
            is Activity -> Glide.with(host)
            is Context -> Glide.with(host)
            else -> throw IllegalArgumentException("Do not support type of ${host::class.java}")
        }
    }

    override fun load(host: Any, view: ImageView, model: Any?, options: ImageOptions?) {
        val requestManater = getRequestManager(host)
        var requestBuilder = if (options?.hasFlag(ImageOptions.FLAG_GIF) == true) {
            requestManater
                    .asGif()
                    .load(model)
        } else {
            requestManater.load(model)
        }

        if (options != null) {
            // The border takes precedence: options with both FLAG_BORDER and FLAG_BLUR set get
            // only the circle border transformation. Null options leave the request without a
            // transformation.
            if (options.hasFlag(ImageOptions.FLAG_BORDER)) {
                requestBuilder = requestBuilder.apply(RequestOptions().transform(CircleBorderTransformation(options.borderWidth, options.borderColor)))
            } else if (options.hasFlag(ImageOptions.FLAG_BLUR)) {
                requestBuilder = requestBuilder.apply(RequestOptions().transform(BlurTransformation(options.blurRadius, options.blurSampling)))
            }
        }
        requestBuilder.into(view)
    }
}
