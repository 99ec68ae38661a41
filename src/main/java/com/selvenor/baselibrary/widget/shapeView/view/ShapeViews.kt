/*
 * Custom views for XML layouts, plus a small builder that sets a solid-color background. Only
 * ShapeButton exposes the builder; the edit text, text view and plain view add nothing to their
 * platform base classes.
 */
package com.selvenor.baselibrary.widget.shapeView.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton

/**
 * 设置纯色背景：setSolidColor(color).intoBackground()
 */
class ShapeDrawableBuilder(private val view: View) {
    /**
     * Starts at 0, which is fully transparent in ARGB, so calling intoBackground without
     * setSolidColor gives an invisible background.
     */
    private var solidColor = 0

    fun setSolidColor(color: Int) = apply { solidColor = color }

    fun intoBackground() {
        // Each call builds a new GradientDrawable and replaces any background set in XML.
        view.background = GradientDrawable().apply { setColor(solidColor) }
    }
}

class ShapeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    val shapeDrawableBuilder = ShapeDrawableBuilder(this)
}

class ShapeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs)

class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs)

class ShapeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
