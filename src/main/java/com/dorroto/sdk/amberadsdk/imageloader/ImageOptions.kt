/*
 * Collects image-loading settings through chainable setters, each storing its values and setting a
 * bit flag that engines read back with hasFlag.
 */
package com.dorroto.sdk.amberadsdk.imageloader

class ImageOptions {

    /**
     * Bits are only ever added, never cleared; for example, setBorder then setBlur gives
     * FLAG_BORDER or FLAG_BLUR, which is 4 or 8 = 12.
     */
    private var mFlags = 0

    var borderWidth = 0
        private set
    var borderColor = 0
        private set

    var blurRadius = 0
        private set
    var blurSampling = 0
        private set

    fun asGif(): ImageOptions {
        mFlags = mFlags or FLAG_GIF
        return this
    }

    fun hasFlag(flag: Int): Boolean {
        return (mFlags and flag) != 0
    }

    /**
     * useDefaultBlur calls this with its defaults, radius 25 and sampling 1.
     */
    fun setBlur(radius: Int = 25, sampling: Int = 1): ImageOptions {
        this.blurRadius = radius
        this.blurSampling = sampling
        mFlags = mFlags or FLAG_BLUR
        return this
    }

    fun setBorder(borderWidth: Int, borderColor: Int): ImageOptions {
        this.borderWidth = borderWidth
        this.borderColor = borderColor
        mFlags = mFlags or FLAG_BORDER
        return this
    }

    fun useDefaultBlur(): ImageOptions {
        setBlur()
        return this
    }

    companion object {
        const val FLAG_GIF = 1 shl 1
        const val FLAG_BORDER = 1 shl 2
        const val FLAG_BLUR = 1 shl 3
    }

}
