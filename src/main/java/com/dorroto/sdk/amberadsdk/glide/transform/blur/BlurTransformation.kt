/*
 * Glide transformation that shrinks the bitmap by the sampling factor and then box-blurs it in
 * place with the given radius. The result has the shrunken size, comes from the pool, and its disk
 * key, equals and hashCode all depend on radius and sampling.
 */
package com.dorroto.sdk.amberadsdk.glide.transform.blur

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class BlurTransformation(private val radius: Int, private val sampling: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Sampling below 1 counts as 1, and each side keeps at least 1 pixel: a 400x300 bitmap
        // with sampling 4 becomes 100x75.
        val scale = Math.max(sampling, 1)
        val width = Math.max(toTransform.width / scale, 1)
        val height = Math.max(toTransform.height / scale, 1)
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Scaling the canvas by 1/scale draws the whole source into the smaller bitmap, and the
        // filter flag smooths the downscale.
        canvas.scale(1f / scale, 1f / scale)
        canvas.drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        return boxBlur(bitmap, radius)
    }

    /**
     * One horizontal and one vertical box pass over the pixels.
     */
    private fun boxBlur(bitmap: Bitmap, radius: Int): Bitmap {
        if (radius < 1) {
            return bitmap
        }
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val out = IntArray(w * h)
        blurPass(pixels, out, w, h, radius, 1, w)
        // The horizontal pass reads pixels into out, and the vertical pass reads out back into
        // pixels, which is what gets written to the bitmap.
        blurPass(out, pixels, h, w, radius, w, 1)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    /**
     * step is the distance between neighbours within a line and lineStep between line starts, so
     * the same loop blurs rows (1, w) or columns (w, 1).
     */
    private fun blurPass(src: IntArray, dst: IntArray, length: Int, lines: Int, radius: Int, step: Int, lineStep: Int) {
        for (line in 0 until lines) {
            val start = line * lineStep
            for (i in 0 until length) {
                var a = 0
                var r = 0
                var g = 0
                var b = 0
                var count = 0
                // The window is 2*radius+1 wide but clipped at the ends, and count divides by the
                // pixels actually summed: radius 2 at i=0 averages k 0 to 2, so 3 pixels.
                for (k in Math.max(i - radius, 0)..Math.min(i + radius, length - 1)) {
                    val p = src[start + k * step]
                    a += p ushr 24
                    r += (p shr 16) and 0xff
                    g += (p shr 8) and 0xff
                    b += p and 0xff
                    count++
                }
                dst[start + i * step] = ((a / count) shl 24) or ((r / count) shl 16) or ((g / count) shl 8) or (b / count)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius$sampling".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean {
        return other is BlurTransformation && other.radius == radius && other.sampling == sampling
    }

    override fun hashCode(): Int {
        return ID.hashCode() + radius * 1000 + sampling * 10
    }

    companion object {
        private const val ID = "com.dorroto.sdk.amberadsdk.glide.transform.blur.BlurTransformation"
    }
}
