/*
 * Draws the letter index and reports touches. onTouchEvent maps the finger's y to a letter index,
 * stores it in touched and calls the listener only when the index changes, then invalidates.
 * onDraw sizes, colours and shifts each letter by its distance from touched. Lifting or cancelling
 * the touch resets touched to -1, and every letter then draws at base size.
 */
package com.veldevel.yuntongnumber.module.phone.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.veldevel.yuntongnumber.R
import kotlin.math.abs

/**
 * Vertical A–Z/# index. While touched, the letter under the finger and its [scaleItemCount]
 * neighbours each side grow by up to [scaleSize] px and move left up to [scaleWidth] px.
 */
class SideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Receives the touched letter, e.g. "A" or "#". */
    var onIndexChangedListener: ((String) -> Unit)? = null

    /**
     * 27 entries: A to Z, then "#".
     */
    private val letters = ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val scaleItemCount: Int
    private val scaleSize: Float
    private val scaleWidth: Float
    /**
     * -1 means no touch in progress.
     */
    private var touched = -1

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SideBar)
        // The defaults are 3 neighbours, 12 dp of growth and no sideways shift.
        scaleItemCount = a.getInt(R.styleable.SideBar_scaleItemCount, 3)
        scaleSize = a.getDimension(R.styleable.SideBar_scaleSize, 12 * resources.displayMetrics.density)
        scaleWidth = a.getDimension(R.styleable.SideBar_scaleWidth, 0f)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val cell = height.toFloat() / letters.size
        // The base size is 70% of a cell, capped at 14 dp; for example, a 540 px view gives 20 px
        // cells and a 14 px base when the cap is higher.
        val base = minOf(cell * 0.7f, 14 * resources.displayMetrics.density)
        letters.forEachIndexed { i, letter ->
            val d = abs(i - touched)
            // k falls off linearly with distance; with scaleItemCount 3, distances 0 to 4 give 1,
            // 0.75, 0.5, 0.25 and 0.
            val k = if (touched < 0 || d > scaleItemCount) 0f else 1f - d.toFloat() / (scaleItemCount + 1)
            paint.textSize = base + scaleSize * k
            paint.color = if (i == touched) Color.parseColor("#1E88E5") else Color.parseColor("#666666")
            // The baseline is the cell centre plus a third of the text size, which roughly centres
            // the glyph in its cell.
            canvas.drawText(letter, width / 2f - scaleWidth * k, cell * i + cell / 2 + paint.textSize / 3, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // For example, y 100 in a 540 px view gives 100/540*27 = 5, which is "F"; coerceIn
                // holds fingers above or below the view on "A" or "#".
                val i = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
                if (i != touched) {
                    touched = i
                    onIndexChangedListener?.invoke(letters[i])
                }
            }
            else -> touched = -1
        }
        invalidate()
        // Returning true keeps the move and up events coming to this view.
        return true
    }
}
