/*
 * A ScrollView that clamps its measured height between the standard maxHeight and minHeight
 * attributes read from XML. The maximum is applied to the height spec before the normal measure,
 * and the minimum is forced onto the result afterwards, so when minHeight is larger than maxHeight
 * the minimum wins.
 */
package com.veldevel.yuntongnumber.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import kotlin.math.min

class MaxHeightScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    // 最大高度（像素）
    private var maxHeightPx: Int = 0
    // 最小高度（像素）
    private var minHeightPx: Int = 0

    init {
        // 从XML属性中读取最大/最小高度
        attrs?.let {
            context.obtainStyledAttributes(it, intArrayOf(
                android.R.attr.maxHeight,
                android.R.attr.minHeight
            )).apply {
                // Indexes 0 and 1 follow the order of the attribute array above; an absent
                // attribute yields 0, which turns that limit off.
                maxHeightPx = getDimensionPixelSize(0, 0)
                minHeightPx = getDimensionPixelSize(1, 0)
                recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var newHeightSpec = heightMeasureSpec
        
        // 限制最大高度
        if (maxHeightPx > 0) {
            val spec = MeasureSpec.getMode(newHeightSpec)
            val actualHeight = MeasureSpec.getSize(newHeightSpec)
            // UNSPECIFIED gives no limit, so maxHeight becomes an AT_MOST cap. Otherwise the
            // smaller wins, e.g. AT_MOST 900 with max 600 gives 600.
            val limitedHeight = if (spec == MeasureSpec.UNSPECIFIED) {
                maxHeightPx
            } else {
                min(actualHeight, maxHeightPx)
            }
            // An EXACTLY spec keeps its mode, so an exact 900 with max 600 measures exactly 600.
            newHeightSpec = MeasureSpec.makeMeasureSpec(limitedHeight, if (spec == MeasureSpec.UNSPECIFIED) MeasureSpec.AT_MOST else spec)
        }

        super.onMeasure(widthMeasureSpec, newHeightSpec)
        
        // 限制最小高度
        if (minHeightPx > 0 && measuredHeight < minHeightPx) {
            // e.g. content measuring 120 px with minHeight 200 is reported as 200 tall.
            setMeasuredDimension(measuredWidth, minHeightPx)
        }
    }
}
