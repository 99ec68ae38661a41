/*
 * Draws count dots with the selected one larger and coloured. setViewPager sets count and
 * subscribes to page changes. Each selection maps the pager position to a real index, stores it in
 * selected and redraws.
 */
package com.veldevel.yuntongnumber.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.veldevel.yuntongnumber.R
import com.youth.banner.adapter.BannerAdapter

class ViewPagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val defaultColor: Int
    private val selectedColor: Int
    private val radius: Float
    private val radiusSelected: Float
    private val distance: Float
    /**
     * Starts from the sbl_num attribute; a count of 0 draws nothing until setViewPager sets one.
     */
    private var count: Int
    private var selected = 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator)
        val density = resources.displayMetrics.density
        defaultColor = a.getColor(R.styleable.ViewPagerIndicator_sbl_default_color, Color.LTGRAY)
        selectedColor = a.getColor(R.styleable.ViewPagerIndicator_sbl_selected_color, Color.parseColor("#2A7BF6"))
        radius = a.getDimension(R.styleable.ViewPagerIndicator_sbl_radius, 3 * density)
        radiusSelected = a.getDimension(R.styleable.ViewPagerIndicator_sbl_radius_selected, 4 * density)
        distance = a.getDimension(R.styleable.ViewPagerIndicator_sbl_distance, 16 * density)
        count = a.getInt(R.styleable.ViewPagerIndicator_sbl_num, 0)
        a.recycle()
    }

    fun setViewPager(viewPager2: ViewPager2, count: Int) {
        this.count = count
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val adapter = viewPager2.adapter
                // A BannerAdapter's looping positions are mapped back by getRealPosition;
                // otherwise it takes position % count, so count 3 and position 4 give dot 1.
                selected = if (adapter is BannerAdapter<*, *>) adapter.getRealPosition(position) else position % count
                invalidate()
            }
        })
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Centres the row: the dots span distance * (count - 1); for example, width 200, distance
        // 16 and count 4 give dots at 76, 92, 108 and 124.
        val start = (width - distance * (count - 1)) / 2
        for (i in 0 until count) {
            paint.color = if (i == selected) selectedColor else defaultColor
            canvas.drawCircle(start + i * distance, height / 2f, if (i == selected) radiusSelected else radius, paint)
        }
    }
}
