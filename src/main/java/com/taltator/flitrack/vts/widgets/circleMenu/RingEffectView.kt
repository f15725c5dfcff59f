package com.taltator.flitrack.vts.widgets.circleMenu

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The ring drawn around the circle menu's centre button while a menu button is clicked.
 */
class RingEffectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = 0xFF1565C0.toInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = (minOf(width, height) - paint.strokeWidth) / 2f
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }
}
