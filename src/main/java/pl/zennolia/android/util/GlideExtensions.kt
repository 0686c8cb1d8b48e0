package pl.zennolia.android.util

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import pl.zennolia.android.R

/**
 * While the image loads, a spinning primary-coloured ring is shown in the middle of the view.
 * squareShape gives the ring square ends instead of round ones.
 */
fun <T> RequestBuilder<T>.applyCircularProgressPlaceholder(context: Context, squareShape: Boolean = false): RequestBuilder<T> =
    placeholder(
        CircularProgressPlaceholder(
            context.getColorCompat(R.color.primary),
            if (squareShape) Paint.Cap.SQUARE else Paint.Cap.ROUND
        )
    )

/**
 * Shows progressBarContainer until the load ends; on success the image view is shown too.
 */
fun <T> RequestBuilder<T>.applyProgressView(progressBarContainer: View?, imageView: ImageView?): RequestBuilder<T> {
    progressBarContainer?.visible()
    return listener(object : RequestListener<T> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>?, isFirstResource: Boolean): Boolean {
            progressBarContainer?.gone()
            return false
        }

        override fun onResourceReady(resource: T, model: Any?, target: Target<T>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            progressBarContainer?.gone()
            imageView?.visible()
            return false
        }
    })
}

/**
 * A 270° arc of a 16 dp ring turning once a second. It has no size of its own, so it stays
 * centred and unscaled whatever the view's bounds. It turns only while its view shows it.
 */
private class CircularProgressPlaceholder(color: Int, cap: Paint.Cap) : Drawable(), Animatable {

    private val radius = 16.getAsDp().toFloat()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4.getAsDp().toFloat()
        strokeCap = cap
        this.color = color
    }

    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener { invalidateSelf() }
    }

    override fun draw(canvas: Canvas) {
        val x = bounds.exactCenterX()
        val y = bounds.exactCenterY()
        canvas.drawArc(x - radius, y - radius, x + radius, y + radius, animator.animatedValue as Float, 270f, false, paint)
    }

    override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
        if (visible) start() else stop()
        return super.setVisible(visible, restart)
    }

    override fun start() {
        if (!animator.isStarted) animator.start()
    }

    override fun stop() = animator.cancel()

    override fun isRunning() = animator.isRunning

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
