/*
 * An EditText that draws itself as a row of size digit boxes. init limits input to size digits and
 * makes the real text, cursor and background invisible. onDraw then paints each box, its underline
 * and its digit. onTextChanged reports each change's text and length to the listener, and it
 * reports completion whenever the length equals size.
 */
package com.veldevel.yuntongnumber.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.veldevel.yuntongnumber.R

class NumberCaptchaInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    /**
     * Set through setListener. The size callback fires on every change, including deletions; the
     * finish callback fires only when the length equals size.
     */
    interface OnCaptchaListener {
        fun onCaptchaInputFinish(captcha: CharSequence)
        fun onCaptchaTextSize(captcha: CharSequence, size: Int)
    }

    private var listener: OnCaptchaListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val size: Int
    private val gap: Float
    private val lineSize: Float
    private val lineColor: Int
    private val digitColor: Int
    private val boxColor: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.NumberCaptcha)
        val density = resources.displayMetrics.density
        size = a.getInt(R.styleable.NumberCaptcha_captchaSize, 6)
        gap = a.getDimension(R.styleable.NumberCaptcha_gapWidth, 12 * density)
        lineSize = a.getDimension(R.styleable.NumberCaptcha_cursorLineSize, 2 * density)
        lineColor = a.getColor(R.styleable.NumberCaptcha_line_color, Color.parseColor("#2A7BF6"))
        digitColor = a.getColor(R.styleable.NumberCaptcha_text_color, Color.parseColor("#333333"))
        boxColor = a.getColor(R.styleable.NumberCaptcha_view_color, Color.parseColor("#F2F3F5"))
        a.recycle()
        // Typing beyond size digits is dropped, so the length never goes above size.
        filters = arrayOf(InputFilter.LengthFilter(size))
        inputType = InputType.TYPE_CLASS_NUMBER
        isCursorVisible = false
        setTextColor(Color.TRANSPARENT)
        setBackgroundColor(Color.TRANSPARENT)
    }

    fun setListener(listener: OnCaptchaListener) {
        this.listener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, after: Int) {
        super.onTextChanged(text, start, before, after)
        // This also runs during construction, while listener is still null, so nothing is reported
        // then.
        val captcha = text ?: return
        listener?.onCaptchaTextSize(captcha, captcha.length)
        // Deleting one digit and typing it again reports completion a second time.
        if (captcha.length == size) listener?.onCaptchaInputFinish(captcha)
    }

    override fun onDraw(canvas: Canvas) {
        val input = text?.toString() ?: ""
        // Box width: for example, width 660, gap 12 and size 6 give (660 - 60) / 6 = 100, and box
        // i starts at i * 112.
        val w = (width - gap * (size - 1)) / size
        paint.textSize = textSize
        paint.textAlign = Paint.Align.CENTER
        for (i in 0 until size) {
            val left = i * (w + gap)
            paint.color = boxColor
            canvas.drawRect(left, 0f, left + w, height.toFloat(), paint)
            // Only the underline of the next empty box is highlighted; once all boxes are filled,
            // none is.
            paint.color = if (i == input.length) lineColor else Color.LTGRAY
            canvas.drawRect(left, height - lineSize, left + w, height.toFloat(), paint)
            if (i < input.length) {
                paint.color = digitColor
                // One character is drawn per box, centred vertically by offsetting half of descent
                // + ascent.
                canvas.drawText(input, i, i + 1, left + w / 2, height / 2f - (paint.descent() + paint.ascent()) / 2, paint)
            }
        }
    }
}
