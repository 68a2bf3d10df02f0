/*
 * Glide transformation that crops a bitmap to a circle and, for a positive width, strokes a ring
 * of the border color along its edge; equals, hashCode and the disk cache key are built from the
 * class id, width and color.
 */
package com.dorroto.sdk.amberadsdk.glide.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

class CircleBorderTransformation(private val borderWidth: Int, private val borderColor: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        // A zero or negative width skips the border and returns the plain crop.
        if (borderWidth <= 0) {
            return circle
        }
        val canvas = Canvas(circle)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.color = borderColor
        paint.strokeWidth = borderWidth.toFloat()
        val size = Math.min(circle.width, circle.height)
        // The stroke is centered on the circle, so the radius is pulled in by half the width to
        // keep it inside: size 100 and width 10 give radius 45, and the ring covers 40 to 50 from
        // the center.
        canvas.drawCircle(circle.width / 2f, circle.height / 2f, (size - borderWidth) / 2f, paint)
        return circle
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$borderWidth$borderColor".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean {
        return other is CircleBorderTransformation && other.borderWidth == borderWidth && other.borderColor == borderColor
    }

    override fun hashCode(): Int {
        return ID.hashCode() + borderWidth * 1000 + borderColor
    }

    companion object {
        private const val ID = "com.dorroto.sdk.amberadsdk.glide.transform.CircleBorderTransformation"
    }
}
