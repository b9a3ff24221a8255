package com.norlanex.jejuair.android16.solutions.posicube

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import io.velrerel.ocr.OcrConfig

/**
 * The card scan overlay: dims the preview around a card-shaped guide frame drawn in the config's
 * guide colour (white when that colour is the dimmed background itself).
 */
class CustomOverlayView(context: Context?, attrs: AttributeSet?, private val ocrConfig: OcrConfig) : View(context, attrs) {
    private val dim = Paint().apply { color = Color.argb(0x99, 0, 0, 0) }
    private val guide = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f * resources.displayMetrics.density
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // ISO card proportions, 85.60 x 53.98 mm, at 80% of the width
        val w = width * 0.8f
        val h = w * 53.98f / 85.60f
        val frame = RectF((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
        canvas.drawRect(0f, 0f, width.toFloat(), frame.top, dim)
        canvas.drawRect(0f, frame.bottom, width.toFloat(), height.toFloat(), dim)
        canvas.drawRect(0f, frame.top, frame.left, frame.bottom, dim)
        canvas.drawRect(frame.right, frame.top, width.toFloat(), frame.bottom, dim)
        guide.color = if (ocrConfig.guideColor == Color.BLACK) Color.WHITE else ocrConfig.guideColor
        canvas.drawRoundRect(frame, 16f, 16f, guide)
    }
}
