/*
 * Draws a five-bar waveform that changes at random every 170 ms while running. start subscribes to
 * an RxJava interval observed on the main thread. Each tick regenerates the bars and invalidates
 * the view, and onDraw paints the bars from the last tick. Until the first tick, nothing is drawn;
 * dispose stops the ticks.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.telrofen.welcome_sdk.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class WaveformAnimationView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {

    private val paint: Paint = Paint()
    private val waveformHeight: Float
    private val waveformWidth: Float
    private val bars: MutableList<RectF> = mutableListOf()
    private val disposables = CompositeDisposable()

    init {
        waveformHeight = resources.getDimension(R.dimen.onboard_sdk_video_selfie_waveform_height)
        waveformWidth = resources.getDimension(R.dimen.onboard_sdk_video_selfie_waveform_width)

        paint.color = ContextCompat.getColor(context, R.color.onboard_sdk_Waveform)
        paint.style = Paint.Style.FILL
    }

    /**
     * Bars are 7 px wide on a 17 px step, starting a quarter of waveformWidth in, with heights
     * from 40 to 99. For example, height 60, extraHeight 0.5 and waveformHeight 100 give top =
     * (100 - 60.5) / 2 = 19.75 and bottom = 79.75.
     */
    private fun generateBars(extraHeight: Float) {
        bars.clear()
        for (i in 0 until 5) {
            val heightFactor: Float = Random.nextInt(40, 100).toFloat()
            val left: Float = waveformWidth / 4f + (i * 17f)
            val top: Float = (waveformHeight - (heightFactor + extraHeight)) / 2f
            val right: Float = left + 7f
            val bottom: Float = top + heightFactor
            bars.add(RectF(left, top, right, bottom))
        }
    }

    fun start() {
        disposables.add(Observable.interval(170, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                generateBars(Random.nextFloat())
                invalidate()
            })
    }

    fun dispose() {
        // clear disposes the running interval but keeps the container usable, so start can be
        // called again afterwards.
        disposables.clear()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (bar in bars) {
            canvas.drawRoundRect(bar, 14f, 14f, paint)
        }
    }
}
