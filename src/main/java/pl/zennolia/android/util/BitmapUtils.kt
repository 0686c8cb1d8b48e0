package pl.zennolia.android.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

object BitmapUtils {
    /**
     * @param originalBitmap the original bitmap
     * @param cornerRadius radius of rounded corner of QR code
     * @param strokeWidth stroke size of QR code
     * @param strokeColor stroke color of QR code
     * @param resources resources received from context (such as activity)
     * @return A new Bitmap that has stroke and rounded corners.
     */
    fun addRoundedCornersAndStroke(originalBitmap: Bitmap, cornerRadius: Float, strokeWidth: Int, strokeColor: Int, resources: Resources): Bitmap {
        val width = originalBitmap.width
        val height = originalBitmap.height

        // Draws into a new bitmap of the same size and config, leaving the original unchanged.
        val workingBitmap = Bitmap.createBitmap(width, height, originalBitmap.config)
        val canvas = Canvas(workingBitmap)

        val paint = Paint()
        paint.isAntiAlias = true

        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        val cornerRadiusPx = TypeValueUtils.dpToPx(cornerRadius, resources)
        val path = Path().apply {
            addRoundRect(rectF, cornerRadiusPx, cornerRadiusPx, Path.Direction.CCW)
        }

        // Fill the rounded shape and then clip to it, so the bitmap drawn next loses its square
        // corners.
        canvas.drawPath(path, paint)
        canvas.clipPath(path)

        canvas.drawBitmap(originalBitmap, 0f, 0f, null)
        // clipRect intersects with the current clip, so the rounded path still bounds the stroke
        // drawn below.
        canvas.clipRect(0, 0, width, height)

        paint.color = strokeColor
        paint.style = Paint.Style.STROKE
        // Stroke width and the path's corner radius are given in dp and converted to pixels for
        // these resources.
        paint.strokeWidth = TypeValueUtils.dpToPx(strokeWidth.toFloat(), resources)

        canvas.drawRoundRect(rectF, cornerRadiusPx, cornerRadiusPx, paint)
        return workingBitmap
    }
}
